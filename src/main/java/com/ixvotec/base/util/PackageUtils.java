/*
 * Launches another installed app through its launcher intent, reporting false when the package has
 * none.
 */
package com.ixvotec.base.util;

import android.content.Context;
import android.content.Intent;

public class PackageUtils {

    public static boolean openApp(Context context, String pkgName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(pkgName);
        if (intent == null) {
            return false;
        }
        // NEW_TASK lets a non-Activity Context start the activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return true;
    }
}
