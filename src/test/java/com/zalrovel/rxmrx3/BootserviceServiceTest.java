/*
 * Starts BootserviceService on Robolectric's paused main looper and counts runs of bootservice.js
 * by the line KrollRuntime.runModule logs.
 */
package com.zalrovel.rxmrx3;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class BootserviceServiceTest
{
	private static long runs()
	{
		// The match is exact and includes the script's length, so a changed asset body would make
		// the count zero.
		return ShadowLog.getLogsForTag("KrollRuntime").stream().filter(l -> l.msg.equals("Ran bootservice.js, 4368 chars")).count();
	}

	@Test
	public void runsBootserviceAtStartAndEachIntervalUntilDestroyed()
	{
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), BootserviceService.class).putExtra("interval", 1000L);
		// A 1000 ms interval is set. The first run must happen inside startCommand, before any
		// looper time passes.
		ServiceController<BootserviceService> service = Robolectric.buildService(BootserviceService.class, intent).create().startCommand(0, 1);
		ShadowLooper looper = shadowOf(Looper.getMainLooper());
		assertEquals(1, runs());
		looper.idleFor(Duration.ofMillis(1000));
		assertEquals(2, runs());
		looper.idleFor(Duration.ofMillis(1000));
		assertEquals(3, runs());
		// After destroy, no run may still be pending. Five more intervals of idle time must add
		// none.
		service.destroy();
		looper.idleFor(Duration.ofMillis(5000));
		assertEquals(3, runs());
	}
}
