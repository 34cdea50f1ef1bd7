/*
 * Resolves the launcher activity from the package manager and drives it through setup with
 * Robolectric. It then checks the class and that app.js ran.
 */
package com.zalrovel.rxmrx3;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app as a device would: the launcher intent opens the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class Rx3PharmacyActivityTest
{
	@Test
	public void launcherIntentOpensMainScreenThatRunsAppJs() throws Exception
	{
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// The class comes from the manifest's launcher entry by reflection, so the test follows
		// whatever the manifest names.
		Class<? extends Activity> screen = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(screen, launch).setup().get();
		assertTrue(activity instanceof Rx3PharmacyActivity);
		// This relies on the activity's creation running app.js through KrollRuntime, which logs
		// the name and text length.
		assertTrue(ShadowLog.getLogsForTag("KrollRuntime").stream().anyMatch(l -> l.msg.equals("Ran app.js, 2848 chars")));
	}
}
