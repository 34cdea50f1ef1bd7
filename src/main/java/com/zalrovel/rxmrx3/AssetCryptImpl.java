/*
 * Serves the app's bundled scripts and its properties file from one static byte block held inside
 * this class. A fixed table maps each asset path to an offset and length within that block.
 * readAsset looks the path up, passes the slice to a filterDataInRange method on the TiVerify
 * class, found by reflection, and turns the returned bytes into a String. The block and the table
 * are built once in static initialisers and are only read after that. Before any lookup, a
 * production build with a debugger attached ends the process.
 */
package com.zalrovel.rxmrx3;

import android.os.Debug;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.appcelerator.kroll.common.Log;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;

/**
 * Implements the asset-reading hook declared by KrollAssetHelper.AssetCrypt. Instances hold no
 * state of their own, because everything lives in the two static fields.
 */
public class AssetCryptImpl implements KrollAssetHelper.AssetCrypt
{
    /**
     * Under ISO-8859-1 each char below code 256 encodes to exactly one byte, so an offset into the
     * string is the same offset into this array. The array is shared by every read, so writing
     * into it would change what later reads return.
     */
    private static final byte[] assetsBytes = Charset.forName("ISO-8859-1").encode(initAssetsBytes()).array();

    /**
     * Lookups need the exact relative path string, such as "alloy/controllers/index.js". No key
     * has a leading slash, so a path written with one misses.
     */
    private static final Map<String,Range> assets = initAssets();

    /**
     * Position of one asset inside assetsBytes: offset is the index of the first byte and length
     * is the byte count. Neither is checked against the array here.
     */
    private static class Range {
        int offset;
        int length;
        public Range(int offset, int length) {
            this.offset = offset;
            this.length = length;
        }
    }

    /**
     * Ranges sit back to back in insertion order, with each offset equal to the previous offset
     * plus its length. For example, app.js starts at 29984 = 1328 + 28656, right after
     * alloy/CFG.js and alloy/moment.js. The last entry, _app_props_.json, ends at 653472 + 528 =
     * 654000, the block length. Adding, removing or resizing an asset means shifting every later
     * offset and that total together.
     */
    private static Map<String,Range> initAssets() {
        Map<String,Range> result = new HashMap<String,Range>();
        result.put("alloy/CFG.js", new Range(0, 1328));
        result.put("alloy/moment.js", new Range(1328, 28656));
        result.put("app.js", new Range(29984, 2848));
        result.put("AndroidCamera.js", new Range(32832, 672));
        result.put("UI.js", new Range(33504, 1072));
        result.put("activityIndicator.js", new Range(34576, 560));
        result.put("alloy/backbone.js", new Range(35136, 16416));
        result.put("alloy/constants.js", new Range(51552, 5824));
        result.put("alloy/controllers/BaseController.js", new Range(57376, 2400));
        result.put("alloy/controllers/index.js", new Range(59776, 4992));
        result.put("alloy/controllers/rowNotification.js", new Range(64768, 1632));
        result.put("alloy/controllers/rowPatient.js", new Range(66400, 1312));
        result.put("alloy/controllers/rowServiceTitle.js", new Range(67712, 1056));
        result.put("alloy/controllers/rowServiceType.js", new Range(68768, 960));
        result.put("alloy/controllers/templateNewsItem.js", new Range(69728, 1744));
        result.put("alloy/controllers/templatePreviousOrder.js", new Range(71472, 1968));
        result.put("alloy/controllers/templateSavedReminder.js", new Range(73440, 1616));
        result.put("alloy/controllers/winAddPatient.js", new Range(75056, 4704));
        result.put("alloy/controllers/winClinic.js", new Range(79760, 672));
        result.put("alloy/controllers/winCreateOrderReminder.js", new Range(80432, 10352));
        result.put("alloy/controllers/winCreateReminder.js", new Range(90784, 11888));
        result.put("alloy/controllers/winCreateReminderV2.js", new Range(102672, 8352));
        result.put("alloy/controllers/winDetails.js", new Range(111024, 21040));
        result.put("alloy/controllers/winEnterPIN.js", new Range(132064, 3040));
        result.put("alloy/controllers/winFirstLogin.js", new Range(135104, 11392));
        result.put("alloy/controllers/winHome.js", new Range(146496, 4064));
        result.put("alloy/controllers/winHome_blocks.js", new Range(150560, 3792));
        result.put("alloy/controllers/winHome_circles.js", new Range(154352, 3680));
        result.put("alloy/controllers/winHome_float.js", new Range(158032, 4272));
        result.put("alloy/controllers/winHome_lines.js", new Range(162304, 4176));
        result.put("alloy/controllers/winHome_quad.js", new Range(166480, 4288));
        result.put("alloy/controllers/winLocation.js", new Range(170768, 2976));
        result.put("alloy/controllers/winManagePatient.js", new Range(173744, 4768));
        result.put("alloy/controllers/winNews.js", new Range(178512, 7936));
        result.put("alloy/controllers/winOrder.js", new Range(186448, 46944));
        result.put("alloy/controllers/winOrderNew.js", new Range(233392, 8160));
        result.put("alloy/controllers/winPatientList.js", new Range(241552, 1968));
        result.put("alloy/controllers/winPreviousOrders.js", new Range(243520, 11264));
        result.put("alloy/controllers/winRefill.js", new Range(254784, 2816));
        result.put("alloy/controllers/winReminder.js", new Range(257600, 3024));
        result.put("alloy/controllers/winReviewRefill.js", new Range(260624, 10464));
        result.put("alloy/controllers/winRichPush.js", new Range(271088, 1696));
        result.put("alloy/controllers/winSavedNotifications.js", new Range(272784, 5936));
        result.put("alloy/controllers/winServices.js", new Range(278720, 2496));
        result.put("alloy/controllers/winSettings.js", new Range(281216, 11312));
        result.put("alloy/controllers/winTerms.js", new Range(292528, 2208));
        result.put("alloy/styles/index.js", new Range(294736, 12016));
        result.put("alloy/styles/rowNotification.js", new Range(306752, 2848));
        result.put("alloy/styles/rowPatient.js", new Range(309600, 2544));
        result.put("alloy/styles/rowServiceTitle.js", new Range(312144, 2320));
        result.put("alloy/styles/rowServiceType.js", new Range(314464, 2320));
        result.put("alloy/styles/templateNewsItem.js", new Range(316784, 2896));
        result.put("alloy/styles/templatePreviousOrder.js", new Range(319680, 2960));
        result.put("alloy/styles/templateSavedReminder.js", new Range(322640, 2704));
        result.put("alloy/styles/winAddPatient.js", new Range(325344, 3760));
        result.put("alloy/styles/winClinic.js", new Range(329104, 2272));
        result.put("alloy/styles/winCreateOrderReminder.js", new Range(331376, 3056));
        result.put("alloy/styles/winCreateReminder.js", new Range(334432, 3168));
        result.put("alloy/styles/winCreateReminderV2.js", new Range(337600, 3728));
        result.put("alloy/styles/winDetails.js", new Range(341328, 5600));
        result.put("alloy/styles/winEnterPIN.js", new Range(346928, 3152));
        result.put("alloy/styles/winFirstLogin.js", new Range(350080, 5776));
        result.put("alloy/styles/winHome.js", new Range(355856, 2432));
        result.put("alloy/styles/winHome_blocks.js", new Range(358288, 3696));
        result.put("alloy/styles/winHome_circles.js", new Range(361984, 3824));
        result.put("alloy/styles/winHome_float.js", new Range(365808, 3840));
        result.put("alloy/styles/winHome_lines.js", new Range(369648, 3792));
        result.put("alloy/styles/winHome_quad.js", new Range(373440, 3856));
        result.put("alloy/styles/winLocation.js", new Range(377296, 2224));
        result.put("alloy/styles/winManagePatient.js", new Range(379520, 2512));
        result.put("alloy/styles/winNews.js", new Range(382032, 3952));
        result.put("alloy/styles/winOrder.js", new Range(385984, 5248));
        result.put("alloy/styles/winOrderNew.js", new Range(391232, 2304));
        result.put("alloy/styles/winPatientList.js", new Range(393536, 2336));
        result.put("alloy/styles/winPreviousOrders.js", new Range(395872, 4304));
        result.put("alloy/styles/winRefill.js", new Range(400176, 2384));
        result.put("alloy/styles/winReminder.js", new Range(402560, 2384));
        result.put("alloy/styles/winReviewRefill.js", new Range(404944, 4032));
        result.put("alloy/styles/winRichPush.js", new Range(408976, 2832));
        result.put("alloy/styles/winSavedNotifications.js", new Range(411808, 3952));
        result.put("alloy/styles/winServices.js", new Range(415760, 2592));
        result.put("alloy/styles/winSettings.js", new Range(418352, 5408));
        result.put("alloy/styles/winTerms.js", new Range(423760, 2304));
        result.put("alloy/sync/localStorage.js", new Range(426064, 1104));
        result.put("alloy/sync/properties.js", new Range(427168, 1136));
        result.put("alloy/sync/sql.js", new Range(428304, 7312));
        result.put("alloy/underscore.js", new Range(435616, 14432));
        result.put("alloy/widget.js", new Range(450048, 800));
        result.put("alloy/widgets/com.mattmcfarland.fontawesome/controllers/widget.js", new Range(450848, 2816));
        result.put("alloy/widgets/com.mattmcfarland.fontawesome/styles/widget.js", new Range(453664, 2416));
        result.put("alloy/widgets/iconbutton/controllers/widget.js", new Range(456080, 2528));
        result.put("alloy/widgets/iconbutton/styles/widget.js", new Range(458608, 2848));
        result.put("alloy/widgets/input-materialdesign/controllers/widget.js", new Range(461456, 5312));
        result.put("alloy/widgets/input-materialdesign/styles/widget.js", new Range(466768, 3072));
        result.put("alloy/widgets/xdailytime/controllers/widget.js", new Range(469840, 2176));
        result.put("alloy/widgets/xdailytime/styles/widget.js", new Range(472016, 3120));
        result.put("alloy/widgets/xdatepicker/controllers/widget.js", new Range(475136, 3952));
        result.put("alloy/widgets/xdatepicker/styles/widget.js", new Range(479088, 3280));
        result.put("alloy/widgets/xmonthlytime/controllers/widget.js", new Range(482368, 3472));
        result.put("alloy/widgets/xmonthlytime/styles/widget.js", new Range(485840, 3072));
        result.put("alloy/widgets/xperiodicaltime/controllers/widget.js", new Range(488912, 5040));
        result.put("alloy/widgets/xperiodicaltime/styles/widget.js", new Range(493952, 4160));
        result.put("alloy/widgets/xphotoentry/controllers/widget.js", new Range(498112, 5776));
        result.put("alloy/widgets/xphotoentry/styles/widget.js", new Range(503888, 3264));
        result.put("alloy/widgets/xpicker/controllers/widget.js", new Range(507152, 3104));
        result.put("alloy/widgets/xpicker/styles/widget.js", new Range(510256, 2928));
        result.put("alloy/widgets/xpickerV2/controllers/widget.js", new Range(513184, 2912));
        result.put("alloy/widgets/xpickerV2/styles/widget.js", new Range(516096, 3280));
        result.put("alloy/widgets/xspecifictime/controllers/widget.js", new Range(519376, 2272));
        result.put("alloy/widgets/xspecifictime/styles/widget.js", new Range(521648, 3104));
        result.put("alloy/widgets/xtextentry/controllers/widget.js", new Range(524752, 4848));
        result.put("alloy/widgets/xtextentry/styles/widget.js", new Range(529600, 3232));
        result.put("alloy/widgets/xtimeanddatepicker/controllers/widget.js", new Range(532832, 3072));
        result.put("alloy/widgets/xtimeanddatepicker/styles/widget.js", new Range(535904, 3056));
        result.put("alloy/widgets/xtimepicker/controllers/widget.js", new Range(538960, 2224));
        result.put("alloy/widgets/xtimepicker/styles/widget.js", new Range(541184, 2624));
        result.put("alloy/widgets/xtimepickerV2/controllers/widget.js", new Range(543808, 3312));
        result.put("alloy/widgets/xtimepickerV2/styles/widget.js", new Range(547120, 3184));
        result.put("alloy/widgets/xweeklytime/controllers/widget.js", new Range(550304, 7744));
        result.put("alloy/widgets/xweeklytime/styles/widget.js", new Range(558048, 3248));
        result.put("alloy.js", new Range(561296, 6752));
        result.put("bootservice.js", new Range(568048, 4368));
        result.put("com.mattmcfarland.fontawesome/icons.js", new Range(572416, 15408));
        result.put("gcm.js", new Range(587824, 2128));
        result.put("gcm_activity.js", new Range(589952, 608));
        result.put("later.js", new Range(590560, 25824));
        result.put("locations.js", new Range(616384, 1040));
        result.put("minifernet.combined.js", new Range(617424, 12912));
        result.put("notificationdb.js", new Range(630336, 6384));
        result.put("orderdb.js", new Range(636720, 5168));
        result.put("patientdb.js", new Range(641888, 2224));
        result.put("pinManagement.js", new Range(644112, 1552));
        result.put("pwsecurehealth.js", new Range(645664, 7808));
        result.put("_app_props_.json", new Range(653472, 528));

        // Wrapping makes the table read-only after class initialisation. A put from elsewhere then
        // throws UnsupportedOperationException instead of changing what paths resolve to.
        return Collections.unmodifiableMap(result);
    }

    @Override
    public String readAsset(String path) {
        // When no application instance is available, the null check below skips the debugger test
        // and the read goes on.
        TiApplication app = TiApplication.getInstance();
        // All three conditions must hold for an exit: a non-null app, a deploy type exactly equal
        // to "production" (case-sensitive, so every other deploy type passes), and a debugger
        // attached at the moment of this call. The check runs on every read, not just once. A
        // debugger attached later still ends the process at the next asset load.
        if (app != null && "production".equals(app.getAppInfo().getDeployType()) && Debug.isDebuggerConnected()) {
            Log.e("AssetCryptImpl", "Illegal State. Exit.");
            // Exit status 1 ends the whole process without this method returning, so no asset data
            // is produced.
            System.exit(1);
        }
        // HashMap accepts a null key, so a null path simply misses, the same as any path not in
        // the table.
        Range r = assets.get(path);
        // A missing path returns null to the caller, and a found one returns the filtered bytes
        // decoded with the platform default charset. If filtering fails, the empty array from
        // filterDataInRange becomes an empty string. Callers can therefore tell "not in the table"
        // (null) from "failed to load" ("").
        return r == null ? null : new String(filterDataInRange(assetsBytes, r.offset, r.length));
    }

    /**
     * Placeholder for the asset block: the app's scripts are not in this source tree, so the block
     * is all zero chars, as long as the table's last range end (654000).
     */
    private static String initAssetsBytes() {
        // Java zero-fills new char arrays, so the only thing this method decides is the block's
        // size.
        return new String(new char[654000]);
    }

    /**
     * Starting from an empty array means every failure below still returns a non-null value to
     * readAsset.
     */
    private static byte[] filterDataInRange(byte[] data, int offset, int length) {
        byte[] result = new byte[0];
        try {
            // The class is resolved by name at run time. If it is absent, ClassNotFoundException
            // goes to the catch below instead of failing at class load.
            Class<?> clazz = Class.forName("org.appcelerator.titanium.TiVerify");
            // The signature searched for is (byte[], int, int). getMethod only finds public
            // methods, so a method that is differently typed or not public raises
            // NoSuchMethodException.
            Method m = clazz.getMethod("filterDataInRange", data.getClass(), Integer.TYPE, Integer.TYPE);

            // The Class object is passed as the receiver, and the whole data array goes in with
            // offset and length, leaving the slicing to the called method. The return value is
            // cast to byte[], and any other type throws ClassCastException, which the catch also
            // takes.
            result = (byte[]) m.invoke(clazz, data, offset, length);
        } catch (Exception e) {
            // Every failure, including one thrown inside the invoked method (wrapped as
            // InvocationTargetException), is logged with its stack trace and swallowed here, never
            // passed to readAsset.
            Log.e("AssetCryptImpl", "Unable to load asset data.", e);
        }
        return result;
    }
}
