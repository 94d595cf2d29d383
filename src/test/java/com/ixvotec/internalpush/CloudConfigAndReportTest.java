/*
 * Checks that CMPCloudConfigUtils returns values from the cloud_config preferences typed or as the
 * caller's default, and that CMPReportUtils' reports show in the log.
 */
package com.ixvotec.internalpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CloudConfigAndReportTest {

    @Test
    public void cloudValuesComeBackTypedOrAsTheCallersDefault() {
        // Values are stored as strings keyed funcType_section_key; commit writes synchronously, so
        // the reads below see them.
        IxvoTecSDK.mContext.getSharedPreferences("cloud_config", Context.MODE_PRIVATE).edit()
                .putString("3_ads_name", "promo")
                .putString("3_ads_count", "7")
                .putString("3_ads_until", "12345678901")
                .putString("3_ads_on", "true")
                .putString("3_ads_ratio", "0.25")
                .putString("3_ads_bad", "x")
                .commit();
        assertEquals("promo", CMPCloudConfigUtils.getStringValue(3, "ads", "name", "def"));
        assertEquals(7, CMPCloudConfigUtils.getIntValue(3, "ads", "count", 0));
        // 12345678901 exceeds the int range, so only getLongValue can return it.
        assertEquals(12345678901L, CMPCloudConfigUtils.getLongValue(3, "ads", "until", 0));
        assertTrue(CMPCloudConfigUtils.getBooleanValue(3, "ads", "on", false));
        assertEquals(0.25, CMPCloudConfigUtils.getDoubleValue(3, "ads", "ratio", 0), 0);

        // Function type 4 has no entries, so the default comes back.
        assertEquals("def", CMPCloudConfigUtils.getStringValue(4, "ads", "name", "def"));
        assertEquals(-1, CMPCloudConfigUtils.getIntValue(3, "ads", "missing", -1));
        // The unparsable x gives the default instead of throwing, for int, long and boolean alike.
        assertEquals(-1, CMPCloudConfigUtils.getIntValue(3, "ads", "bad", -1));
        assertEquals(-1L, CMPCloudConfigUtils.getLongValue(3, "ads", "bad", -1L));
        assertFalse(CMPCloudConfigUtils.getBooleanValue(3, "ads", "bad", false));
        // A missing double also falls back to the default rather than throwing.
        assertEquals(-1.0, CMPCloudConfigUtils.getDoubleValue(3, "ads", "missing", -1.0), 0);
    }

    @Test
    public void reportsReachTheReportServices() {
        CMPReportUtils.reportData("game_table", "level=3");
        CMPReportUtils.reportEvent(42);
        // anyMatch is used because the message need not be first under internal_push; the double
        // spaces in both expected messages must match exactly.
        assertTrue(ShadowLog.getLogsForTag("internal_push").stream()
                .anyMatch(l -> l.msg.equals("reportData  tableName:game_table  data:level=3")));
        assertEquals("reportEvent  action:42", ShadowLog.getLogsForTag("Kinfoc").get(0).msg);
    }
}
