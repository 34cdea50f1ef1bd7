// Stand-in for the third-party Titanium module pw.custom.androidcamera (no registry serves it): onAppCreate only logs.
package pw.custom.androidcamera;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.titanium.TiApplication;

public class CustomAndroidCameraModule extends KrollModule
{
	public static void onAppCreate(TiApplication app)
	{
		Log.d("CustomAndroidCameraModule", "inside onAppCreate");
	}
}
