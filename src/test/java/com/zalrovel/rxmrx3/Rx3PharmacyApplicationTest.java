/*
 * Inspects the application Robolectric creates from the manifest. It checks the order of start
 * steps in the captured log, which external modules the runtime bootstrapped, and the permissions
 * the manifest declares and requests.
 */
package com.zalrovel.rxmrx3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.titanium.TiApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class Rx3PharmacyApplicationTest
{
	/**
	 * V8Runtime writes this prefix once per bootstrapped module, followed by the module's key.
	 */
	private static final String BOOTSTRAPPED = "V8Runtime: Bootstrapped external module ";

	private static List<String> log()
	{
		// Joins each entry as "tag: msg" so a whole line can be found with indexOf or a prefix.
		return ShadowLog.getLogs().stream().map(l -> l.tag + ": " + l.msg).collect(Collectors.toList());
	}

	@Test
	public void onCreateRunsTheStartStepsInOrder()
	{
		TiApplication app = (TiApplication) RuntimeEnvironment.getApplication();
		assertTrue(app instanceof Rx3PharmacyApplication);
		assertSame(app, TiApplication.getInstance());
		List<String> log = log();
		int appInfo = log.indexOf("TiApplication: App info: Rx3 Pharmacy 3.0.92");
		int bootstrap = log.indexOf(BOOTSTRAPPED + "bencoding.securely");
		int postOnCreate = log.indexOf("TiApplication: Created with runtime V8Runtime");
		int hook = log.indexOf("PwBootreceiverModule: inside onAppCreate");
		// indexOf returns -1 for a missing line. Requiring appInfo to be at least 0, and each
		// index to be below the next, means all four lines are present in this order.
		assertTrue(log.toString(), 0 <= appInfo && appInfo < bootstrap && bootstrap < postOnCreate && postOnCreate < hook);
	}

	@Test
	public void runtimeBootstrapsEachModuleUnderItsInfoId()
	{
		Set<String> keys = log().stream().filter(l -> l.startsWith(BOOTSTRAPPED))
			.map(l -> l.substring(BOOTSTRAPPED.length())).collect(Collectors.toSet());
		List<KrollModuleInfo> infos = KrollModule.getCustomModuleInfoList();
		// The test takes the last eight registered infos as the app's modules.
		Set<String> ids = infos.subList(infos.size() - 8, infos.size()).stream()
			.map(KrollModuleInfo::getId).collect(Collectors.toSet());
		// Keys form a set, so eight means eight distinct bootstrap lines, and each must match an
		// info id exactly.
		assertEquals(8, keys.size());
		assertEquals(ids, keys);
		assertTrue(keys.contains("pw.bootreceiver") && keys.contains("yy.tidialogs"));
		// GcmjsBootstrap logs once per bootstrap() call, so one entry means it was bootstrapped
		// exactly once.
		assertEquals(1, ShadowLog.getLogsForTag("GcmjsBootstrap").size());
	}

	@Test
	public void manifestDeclaresAndUsesBothPermissions() throws Exception
	{
		PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
		PackageInfo info = pm.getPackageInfo("com.zalrovel.rxmrx3", PackageManager.GET_PERMISSIONS);
		Set<String> names = new HashSet<String>(Arrays.asList(Manifest.permission.C2D_MESSAGE,
			Manifest.permission.MAPS_RECEIVE, ti.modules.titanium.ui.Manifest.permission.C2D_MESSAGE,
			ti.modules.titanium.ui.Manifest.permission.MAPS_RECEIVE));
		// Equal names from the two Manifest classes collapse in the HashSet, so each name counts
		// once.
		assertEquals(names, new HashSet<String>(Arrays.asList(info.requestedPermissions)));
		Set<String> declared = new HashSet<String>();
		for (PermissionInfo permission : info.permissions) {
			// Every declared permission must use signature protection.
			assertEquals(PermissionInfo.PROTECTION_SIGNATURE, permission.protectionLevel);
			declared.add(permission.name);
		}
		assertEquals(names, declared);
	}
}
