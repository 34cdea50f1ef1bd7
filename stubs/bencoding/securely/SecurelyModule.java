// Stand-in for the third-party Titanium module bencoding.securely (no registry serves it): onAppCreate only logs.
package bencoding.securely;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.titanium.TiApplication;

public class SecurelyModule extends KrollModule
{
	public static void onAppCreate(TiApplication app)
	{
		Log.d("SecurelyModule", "inside onAppCreate");
	}
}
