/*
 * Drives HY_TouTiaoTrack.init from manifest meta-data and stored preferences, then checks what the
 * tracker handed on, using the lines logged under the tag AppLog. Each test starts from reset
 * static tracker fields and writes the meta-data bundle it needs.
 */
package com.hy.game.toutiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;

import com.hy.gametools.manager.HY_Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class HY_TouTiaoTrackTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void resetTrack() {
        // The tracker keeps this state in static fields, so it would otherwise carry over from one
        // test to the next.
        HY_TouTiaoTrack.appid = "";
        HY_TouTiaoTrack.isTouTiao = false;
        HY_TouTiaoTrack.sub_channel_id = "";
        HY_TouTiaoTrack.channelCode = null;
    }

    /**
     * The host app's manifest meta-data: name, value pairs.
     */
    private void manifest(String... pairs) {
        Bundle meta = new Bundle();
        // pairs must have an even length; an odd count throws on pairs[i + 1].
        for (int i = 0; i < pairs.length; i += 2) {
            meta.putString(pairs[i], pairs[i + 1]);
        }
        // Each call replaces the whole bundle, so keys from an earlier call are gone when
        // HY_Utils.getManifestMeta reads it.
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).applicationInfo.metaData = meta;
    }

    private static String appLog() {
        StringBuilder text = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AppLog")) {
            text.append(item.msg).append('\n');
        }
        return text.toString();
    }

    private static void reportAll() {
        HY_TouTiaoTrack.setTouTiaoLogin("u7");
        HY_TouTiaoTrack.setTouTiaoCreate("u7");
        HY_TouTiaoTrack.setPurchase();
    }

    @Test
    public void trackedChannelInitsAndReports() {
        manifest("HY_CHANNEL_ID", "2133", "HY_PLAN_ID", "88", "TOUTIAO_APPID", "5001");
        HY_TouTiaoTrack.init(context);
        reportAll();

        // Channel 2133 is tracked: plan id 88 becomes the init channel, the login event gets an
        // empty method (hence two spaces), and every event reports success true.
        assertEquals("setEnableLog false\ninit aid=5001 channel=88 uriConfig=0 enablePlay=true\n"
                + "setUserUniqueID u7\nonEventLogin  true\nsetUserUniqueID u7\nonEventRegister wechat true\n"
                + "onEventPurchase unknown unknown unknown 1 unknown unknown true 1\n", appLog());
        assertEquals("5001", HY_Utils.getData(context, "TOUTIAO_APPID", ""));
    }

    @Test
    public void storedAppIdWinsAndEmptyPlanIdBecomesZero() {
        HY_Utils.storageData(context, "TOUTIAO_APPID", "6001");
        manifest("HY_CHANNEL_ID", "2156", "HY_PLAN_ID", "", "TOUTIAO_APPID", "5001");
        HY_TouTiaoTrack.init(context);

        // The stored 6001 beats the manifest's 5001, and an empty HY_PLAN_ID is sent as channel 0.
        assertTrue(appLog().contains("init aid=6001 channel=0 "));
    }

    @Test
    public void otherChannelOrNoAppIdLeavesReportingOff() {
        manifest("HY_CHANNEL_ID", "1000", "TOUTIAO_APPID", "5001");
        HY_TouTiaoTrack.init(context);
        manifest("HY_CHANNEL_ID", "2133");
        // This is a tracked channel, but the bundle has no TOUTIAO_APPID, so init still leaves
        // reporting off.
        HY_TouTiaoTrack.init(context);
        reportAll();

        assertFalse(HY_TouTiaoTrack.isTouTiao);
        // Not even setEnableLog is logged, so neither init call reached AppLog.
        assertEquals("", appLog());
    }
}
