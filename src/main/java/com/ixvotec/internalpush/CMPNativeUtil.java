/*
 * Static helpers that report app version, device, network, storage, locale and SIM details, and
 * that open or look up installed packages. Every call reads the shared IxvoTecSDK.mContext, so
 * IxvoTecSDK.init must have run first. Version strings are cached in static fields after the first
 * non-empty read, while device fields are fetched again from KInfocCommon.getDeviceInfo on every
 * call. getMnc and getMcc are instance methods, unlike the rest, and parse the SIM operator string
 * themselves.
 */
package com.ixvotec.internalpush;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.ixvotec.base.util.Commons;
import com.ixvotec.base.util.NetUtil;
import com.ixvotec.base.util.PackageUtils;
import com.ixvotec.base.util.RuntimeCheck;
import com.ixvotec.internalpush.utils.CommonUtil;
import com.ixvotec.kinfoc.report.DeviceInfo;
import com.ixvotec.kinfoc.report.KInfocCommon;

public class CMPNativeUtil {

    /**
     * Lazily filled caches; an empty or null value is treated as not yet loaded, so a failed
     * lookup is retried on the next call.
     */
    private static String sAppVersionCode = null;
    private static String sAppVersionName = null;

    /**
     *
     * @return 游戏版本号
     */
    public static String getVersionCode() {
        // TextUtils.isEmpty covers both null and "", so a version that reads back empty is
        // requested again each time.
        if (TextUtils.isEmpty(sAppVersionCode)) {
            sAppVersionCode = Commons.getVersionCode(IxvoTecSDK.mContext);
        }

        return sAppVersionCode;
    }

    /**
     *
     * @return 游戏版本名称
     */
    public static String getVersionName() {
        if (TextUtils.isEmpty(sAppVersionName)) {
            sAppVersionName = Commons.getVersionName(IxvoTecSDK.mContext);
        }

        return sAppVersionName;
    }

    /**
     *
     * @return 获取设备ID
     */
    public static String getAndroidId() {
        return RuntimeCheck.getAndroidID(IxvoTecSDK.mContext);
    }

    /**
     *
     * @return 获取设备型号
     */
    public static String getModel() {
        // Each device getter asks KInfocCommon for a DeviceInfo and returns a single field of it;
        // nothing is cached in this class.
        DeviceInfo info = KInfocCommon.getDeviceInfo(IxvoTecSDK.mContext);
        return info.strModel;
    }

    /**
     *
     * @return 获取设备硬件信息
     */
    public static String getBoard() {
        DeviceInfo info = KInfocCommon.getDeviceInfo(IxvoTecSDK.mContext);
        return info.strBoard;
    }

    /**
     *
     * @return 获取设备品牌信息
     */
    public static String getBranch() {
        DeviceInfo info = KInfocCommon.getDeviceInfo(IxvoTecSDK.mContext);
        return info.strBrand;
    }

    /**
     *
     * @return 获取设备操作系统版本号
     */
    public static String getOSVersion() {
        DeviceInfo info = KInfocCommon.getDeviceInfo(IxvoTecSDK.mContext);
        // The sdk field is numeric and is turned into a String here to match the other getters.
        return String.valueOf(info.sdk);
    }

    /**
     *
     * @return 获取设备名称
     */
    public static String getDevice() {
        DeviceInfo info = KInfocCommon.getDeviceInfo(IxvoTecSDK.mContext);
        return info.strDevice;
    }

    /**
     *
     * @return 获取显示屏参数
     */
    public static String getDisplay() {
        DeviceInfo info = KInfocCommon.getDeviceInfo(IxvoTecSDK.mContext);
        return info.strDisplay;
    }

    /**
     *
     * @return 获取手机产品名称
     */
    public static String getProduct() {
        DeviceInfo info = KInfocCommon.getDeviceInfo(IxvoTecSDK.mContext);
        return info.strProduct;
    }

    /**
     *
     * @return 获取Android系统开发版本代号
     */
    public static String getCodeName() {
        DeviceInfo info = KInfocCommon.getDeviceInfo(IxvoTecSDK.mContext);
        return info.strCodeName;
    }

    /**
     *
     * @return 手机ROM信息
     */
    public static String getBuildID() {
        DeviceInfo info = KInfocCommon.getDeviceInfo(IxvoTecSDK.mContext);
        return info.strNid;
    }

    /**
     *
     * @return  获取当前网络状态
     */
    public static int getCurrentNetStatue() {
        return NetUtil.getNetworkState(IxvoTecSDK.mContext);
    }

    /**
     *
     * @return  获取SD卡可用空间
     */
    public static long getTotalDiskSpace() {
        // Despite the method name, the value returned is CommonUtil's available SD card memory,
        // not a total.
        return CommonUtil.getAvailableSDCardMemory();
    }

    /**
     *
     * @return  获取机器的可用空间
     */
    public static long getFreeDiskSpace() {
        // Returns CommonUtil.getAvailableMemory for the shared context; the unit is whatever that
        // helper reports.
        return CommonUtil.getAvailableMemory(IxvoTecSDK.mContext);
    }

    /**
     *
     * @return  获取手机语言
     */
    public static String getLanguage() {
        return Commons.getLanguage(IxvoTecSDK.mContext);
    }

    /**
     *
     * @return  获取手机国家
     */
    public static String getCountry() {
        return Commons.getCountry(IxvoTecSDK.mContext);
    }

    /**
     * The method returns null when there is no context or the SIM operator string is shorter than
     * five characters.
     */
    public String getMnc() {
        Context c = IxvoTecSDK.mContext;
        if(c != null) {
            TelephonyManager tManager = (TelephonyManager) c.getSystemService(Context.TELEPHONY_SERVICE);
            // getSimOperator returns the MCC followed by the MNC as one digit string, for example
            // "31026".
            String mcc_mnc = tManager.getSimOperator();
            if (mcc_mnc != null && mcc_mnc.length() >= 5) {
                // Takes characters 3 and 4 only; "31026" gives "26", and a six-character string
                // such as "310260" also gives "26".
                return mcc_mnc.substring(3, 5);
            }
        }
        return null;
    }

    public String getMcc() {
        Context c = IxvoTecSDK.mContext;
        if (c != null) {
            TelephonyManager tManager = (TelephonyManager) c.getSystemService(Context.TELEPHONY_SERVICE);
            String mcc_mnc = tManager.getSimOperator();
            if (mcc_mnc != null && mcc_mnc.length() >= 3) {
                // The first three characters are the MCC; "31026" gives "310".
                return mcc_mnc.substring(0, 3);
            }
        }
        return null;
    }

    /**
     * The method maps the SIM's ISO country to the first field of a matching CountryCodes resource
     * entry, and returns "" if no entry matches.
     */
    public static String getSimCountry(){
        String CountryZipCode="";

        // There is no null check on mContext here, unlike getMnc and getMcc, so init must have
        // run.
        TelephonyManager manager = (TelephonyManager)IxvoTecSDK.mContext.getSystemService(Context.TELEPHONY_SERVICE);

        //获取sim卡的实际国家
        String CountryID= manager.getSimCountryIso().toUpperCase();

        String[] rl=IxvoTecSDK.mContext.getResources().getStringArray(com.ixvotec.base.util.R.array.CountryCodes);
        for(int i=0;i<rl.length;i++){
            // Each entry is split on commas as "first,second"; only the first matching entry is
            // used, because the loop breaks on the first match.
            String[] g=rl[i].split(",");
            if(g[1].trim().equals(CountryID.trim())){
                CountryZipCode=g[0];
                break;
            }
        }
        return CountryZipCode;
    }

    public static boolean openApp(String pkgName){
        return PackageUtils.openApp(IxvoTecSDK.mContext,pkgName);
    }

    public static boolean isAppExist(String pkgName){
        return CommonUtil.isApplicationExsit(IxvoTecSDK.mContext, pkgName);
    }
}
