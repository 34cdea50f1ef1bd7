// Stand-in for the third-party Titanium module pw.custom.androidcamera (no registry serves it): bootstrap only logs.
package pw.custom.androidcamera;

import org.appcelerator.kroll.KrollExternalModule;
import org.appcelerator.kroll.common.Log;

public class CustomAndroidCameraBootstrap implements KrollExternalModule
{
	@Override
	public void bootstrap()
	{
		Log.d("CustomAndroidCameraBootstrap", "bootstrap");
	}
}
