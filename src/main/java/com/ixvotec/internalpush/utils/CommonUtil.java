/*
 * Storage and package checks: free bytes on external storage and on the data partition, and
 * whether a package is installed.
 */
package com.ixvotec.internalpush.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.StatFs;

public class CommonUtil {

    /** SD卡可用空间（字节），未挂载时为 0 */
    public static long getAvailableSDCardMemory() {
        // Any state other than MEDIA_MOUNTED, including read-only, reports 0 free bytes.
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return 0;
        }
        return new StatFs(Environment.getExternalStorageDirectory().getPath()).getAvailableBytes();
    }

    /** 机器自身存储的可用空间（字节） */
    public static long getAvailableMemory(Context context) {
        return new StatFs(Environment.getDataDirectory().getPath()).getAvailableBytes();
    }

    public static boolean isApplicationExsit(Context context, String pkgName) {
        try {
            // Lookup with flags 0 only tests existence; NameNotFoundException means the package is
            // not installed.
            context.getPackageManager().getPackageInfo(pkgName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
