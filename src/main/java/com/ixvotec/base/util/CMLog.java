/*
 * Thin debug-log wrapper passing tag and message to Android's log.
 */
package com.ixvotec.base.util;

import android.util.Log;

public class CMLog {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
