// Stand-in for the Titanium SDK's KrollRuntime (no registry serves the SDK). No JavaScript engine
// runs here: running a script means reading its text through KrollAssetHelper and logging it.
package org.appcelerator.kroll;

import android.content.Context;

import org.appcelerator.kroll.common.Log;
import org.appcelerator.kroll.util.KrollAssetHelper;

public abstract class KrollRuntime
{
	private static final String TAG = "KrollRuntime";
	private static KrollRuntime instance;

	public static void init(Context context, KrollRuntime runtime)
	{
		instance = runtime;
		runtime.initRuntime();
	}

	public static KrollRuntime getInstance()
	{
		return instance;
	}

	protected abstract void initRuntime();

	public void runModule(String filename)
	{
		String source = KrollAssetHelper.readAsset(filename);
		Log.d(TAG, "Ran " + filename + ", " + source.length() + " chars");
	}
}
