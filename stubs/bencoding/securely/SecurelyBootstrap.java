// Stand-in for the third-party Titanium module bencoding.securely (no registry serves it): bootstrap only logs.
package bencoding.securely;

import org.appcelerator.kroll.KrollExternalModule;
import org.appcelerator.kroll.common.Log;

public class SecurelyBootstrap implements KrollExternalModule
{
	@Override
	public void bootstrap()
	{
		Log.d("SecurelyBootstrap", "bootstrap");
	}
}
