/*
 * Reads and writes strings in named private SharedPreferences files; missing keys read as "".
 */
package com.synodex.nsdk.util;

import android.content.Context;

public class PrefsHelper {

    public static String getPref(Context context, String file, String key) {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE).getString(key, "");
    }

    public static void putPref(Context context, String file, String key, String value) {
        // apply saves in the background and reports no failure.
        context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
