// Stand-in for the Titanium SDK's TiApplication (no registry serves the SDK): keeps the instance
// and the app info, and reports the start steps that the app calls.
package org.appcelerator.titanium;

import android.app.Application;

import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.common.Log;

public abstract class TiApplication extends Application
{
	private static final String TAG = "TiApplication";
	private static TiApplication instance;

	protected ITiAppInfo appInfo;

	public static TiApplication getInstance()
	{
		return instance;
	}

	@Override
	public void onCreate()
	{
		super.onCreate();
		instance = this;
	}

	public ITiAppInfo getAppInfo()
	{
		return appInfo;
	}

	public void postAppInfo()
	{
		Log.d(TAG, "App info: " + appInfo.getName() + " " + appInfo.getVersion());
	}

	public void postOnCreate()
	{
		Log.d(TAG, "Created with runtime " + KrollRuntime.getInstance().getClass().getSimpleName());
	}

	public abstract void verifyCustomModules(TiRootActivity activity);
}
