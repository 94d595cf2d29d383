/*
 * Static helpers reading the app version from the package manager, language and country from the
 * first configured locale, and a UUID derived from Build fields.
 */
package com.ixvotec.base.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.Locale;
import java.util.UUID;

public class Commons {

    public static String getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        // A missing package gives ""; otherwise the int code becomes text, e.g. 42 gives "42".
        return info == null ? "" : String.valueOf(info.versionCode);
    }

    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? "" : info.versionName;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getLanguage(Context context) {
        return getLocale(context).getLanguage();
    }

    public static String getCountry(Context context) {
        return getLocale(context).getCountry();
    }

    private static Locale getLocale(Context context) {
        // Index 0 is the top-priority locale, so "en-US" yields "en" and "US".
        return context.getResources().getConfiguration().getLocales().get(0);
    }

    /** 由设备的 Build 信息生成的 ID，同一设备上不变 */
    public static String getUniquePsuedoID(Context context) {
        String device = Build.BOARD + Build.BRAND + Build.DEVICE + Build.DISPLAY + Build.HOST + Build.ID
                + Build.MANUFACTURER + Build.MODEL + Build.PRODUCT + Build.TAGS + Build.TYPE + Build.USER;
        // nameUUIDFromBytes builds a type-3 (MD5-based) UUID, so an unchanged concatenated Build
        // string always gives the same ID.
        return UUID.nameUUIDFromBytes(device.getBytes()).toString();
    }
}
