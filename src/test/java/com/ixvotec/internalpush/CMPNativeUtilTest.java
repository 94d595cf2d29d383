/*
 * Checks that CMPNativeUtil's static getters report what Robolectric's shadows were given: Build
 * fields, the package's version, the locale, the SIM, the active network, file-system stats and
 * installed packages.
 */
package com.ixvotec.internalpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.telephony.TelephonyManager;

import com.ixvotec.base.util.NetUtil;
import com.syvotia.BallsTTTTTT.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class CMPNativeUtilTest {

    @Test
    public void deviceAndAppInfoComeFromBuildAndThePackage() {
        // Build's fields are static finals, so reflection overwrites them, each with a distinct
        // value so a getter reading the wrong field fails.
        for (String field : new String[]{"MODEL", "BOARD", "BRAND", "DEVICE", "DISPLAY", "PRODUCT", "ID"}) {
            ReflectionHelpers.setStaticField(Build.class, field, "build-" + field);
        }
        ReflectionHelpers.setStaticField(Build.VERSION.class, "CODENAME", "build-CODENAME");
        assertEquals("build-MODEL", CMPNativeUtil.getModel());
        assertEquals("build-BOARD", CMPNativeUtil.getBoard());
        // getBranch is expected to return Build.BRAND.
        assertEquals("build-BRAND", CMPNativeUtil.getBranch());
        assertEquals("build-DEVICE", CMPNativeUtil.getDevice());
        assertEquals("build-DISPLAY", CMPNativeUtil.getDisplay());
        assertEquals("build-PRODUCT", CMPNativeUtil.getProduct());
        assertEquals("build-CODENAME", CMPNativeUtil.getCodeName());
        assertEquals("build-ID", CMPNativeUtil.getBuildID());
        // The OS version is expected as Build.VERSION.SDK_INT in decimal text, not the release
        // name.
        assertEquals(String.valueOf(Build.VERSION.SDK_INT), CMPNativeUtil.getOSVersion());
        // These expect version code 5, version name 1.0.4 and an en_US default locale; changing
        // the app's version breaks them.
        assertEquals("5", CMPNativeUtil.getVersionCode());
        assertEquals("1.0.4", CMPNativeUtil.getVersionName());
        assertEquals("en", CMPNativeUtil.getLanguage());
        assertEquals("US", CMPNativeUtil.getCountry());
    }

    @Test
    public void simCountryAndOperatorComeFromTheSim() {
        TelephonyManager tm = (TelephonyManager) IxvoTecSDK.mContext.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(tm).setSimCountryIso("cn");
        // Operator 46001 must split into an MCC of its first three digits, 460, and an MNC of the
        // rest, 01; getMcc and getMnc are instance methods.
        shadowOf(tm).setSimOperator("46001");
        assertEquals("86", CMPNativeUtil.getSimCountry());
        assertEquals("460", new CMPNativeUtil().getMcc());
        assertEquals("01", new CMPNativeUtil().getMnc());

        // A SIM country without a mapping, here zz, yields an empty string rather than null, while
        // cn yields 86.
        shadowOf(tm).setSimCountryIso("zz");
        assertEquals("", CMPNativeUtil.getSimCountry());
    }

    @Test
    public void networkStateTellsNoneWifiAndMobile() {
        ConnectivityManager cm = (ConnectivityManager) IxvoTecSDK.mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network must give NETWORK_NONE; the next steps set a connected Wi-Fi, then
        // a connected mobile network.
        shadowOf(cm).setActiveNetworkInfo(null);
        assertEquals(NetUtil.NETWORK_NONE, CMPNativeUtil.getCurrentNetStatue());
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertEquals(NetUtil.NETWORK_WIFI, CMPNativeUtil.getCurrentNetStatue());
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        assertEquals(NetUtil.NETWORK_MOBILE, CMPNativeUtil.getCurrentNetStatue());
    }

    @Test
    public void diskSpaceIsTheAvailableBytesAndZeroWithoutSdCard() {
        // With 100 blocks, 20 free and 10 available, free disk space must be 10 × BLOCK_SIZE, the
        // available count, not the free one.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100, 20, 10);
        assertEquals(10L * ShadowStatFs.BLOCK_SIZE, CMPNativeUtil.getFreeDiskSpace());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        // With external storage unmounted the total is expected to be 0.
        assertEquals(0, CMPNativeUtil.getTotalDiskSpace());
    }

    @Test
    public void installedAppsAreFoundAndOpened() {
        String self = IxvoTecSDK.mContext.getPackageName();
        assertTrue(CMPNativeUtil.isAppExist(self));
        assertTrue(CMPNativeUtil.openApp(self));
        // Opening the app's own package must launch MainActivity, read back as the next activity
        // Robolectric recorded as started.
        assertEquals(MainActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        // A package that isn't installed gives false from both calls, not an exception.
        assertFalse(CMPNativeUtil.isAppExist("com.example.absent"));
        assertFalse(CMPNativeUtil.openApp("com.example.absent"));
    }
}
