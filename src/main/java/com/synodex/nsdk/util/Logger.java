/*
 * Debug-only logging; the tag is a String as-is or else the object's simple class name.
 */
package com.synodex.nsdk.util;

import android.util.Log;

public class Logger {
    public static boolean debug = false;

    public static void log(Object tag, Object msg) {
        if (debug) {
            Log.d(tag instanceof String ? (String) tag : tag.getClass().getSimpleName(), String.valueOf(msg));
        }
    }
}
