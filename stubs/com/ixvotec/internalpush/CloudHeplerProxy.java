/*
 * Stand-in for the cloud-config service (the maker's server, not to be had): it answers from the local copy
 * of the pulled config, the SharedPreferences file "cloud_config", one String entry per value under the key
 * funcType + "_" + section + "_" + key. A missing entry, or one that doesn't convert, gives the caller's default.
 */
package com.ixvotec.internalpush;

import android.content.Context;

public class CloudHeplerProxy {

    private static String get(int funcType, String section, String key) {
        return IxvoTecSDK.mContext.getSharedPreferences("cloud_config", Context.MODE_PRIVATE)
                .getString(funcType + "_" + section + "_" + key, null);
    }

    public static String getStringValue(int funcType, String section, String key, String def) {
        String value = get(funcType, section, key);
        return value == null ? def : value;
    }

    public static int getIntValue(int funcType, String section, String key, int def) {
        try {
            return Integer.parseInt(get(funcType, section, key));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public static long getLongValue(int funcType, String section, String key, long def) {
        try {
            return Long.parseLong(get(funcType, section, key));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public static boolean getBooleanValue(int funcType, String section, String key, boolean def) {
        String value = get(funcType, section, key);
        if ("true".equalsIgnoreCase(value) || "false".equalsIgnoreCase(value)) {
            return Boolean.parseBoolean(value);
        }
        return def;
    }

    public static double getDoubleValue(int funcType, String section, String key, double def) {
        try {
            return Double.parseDouble(get(funcType, section, key));
        } catch (NumberFormatException | NullPointerException e) {
            return def;
        }
    }
}
