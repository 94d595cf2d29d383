/*
 * Reads the device's ANDROID_ID string from secure settings via the content resolver.
 */
package com.ixvotec.base.util;

import android.content.Context;
import android.provider.Settings;

public class RuntimeCheck {

    public static String getAndroidID(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
