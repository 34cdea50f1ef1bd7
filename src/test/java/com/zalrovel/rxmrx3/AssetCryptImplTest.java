/*
 * Checks, through KrollAssetHelper and the AssetCrypt the app installed, that each known asset
 * path yields text of a fixed length and that other paths yield null.
 */
package com.zalrovel.rxmrx3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.appcelerator.kroll.util.KrollAssetHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AssetCryptImplTest
{
	@Test
	public void readsEachKnownPathAsItsRangeAndNoOther()
	{
		assertEquals(2848, KrollAssetHelper.readAsset("app.js").length());
		assertEquals(528, KrollAssetHelper.readAsset("_app_props_.json").length());
		assertNull(KrollAssetHelper.readAsset("missing.js"));
		// Lookup is case-sensitive, so the upper-case form of a known path gets null.
		assertNull(KrollAssetHelper.readAsset("APP.JS"));
	}
}
