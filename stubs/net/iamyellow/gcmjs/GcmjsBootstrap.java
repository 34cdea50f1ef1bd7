// Stand-in for the third-party Titanium module net.iamyellow.gcmjs (no registry serves it): bootstrap only logs.
package net.iamyellow.gcmjs;

import org.appcelerator.kroll.KrollExternalModule;
import org.appcelerator.kroll.common.Log;

public class GcmjsBootstrap implements KrollExternalModule
{
	@Override
	public void bootstrap()
	{
		Log.d("GcmjsBootstrap", "bootstrap");
	}
}
