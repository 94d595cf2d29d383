/*
 * Copies model, board, brand, device, display, product, build ID, SDK level and codename from
 * Build into a new DeviceInfo on each call.
 */
package com.ixvotec.kinfoc.report;

import android.content.Context;
import android.os.Build;

public class KInfocCommon {

    public static DeviceInfo getDeviceInfo(Context context) {
        DeviceInfo info = new DeviceInfo();
        info.strModel = Build.MODEL;
        info.strBoard = Build.BOARD;
        info.strBrand = Build.BRAND;
        info.sdk = Build.VERSION.SDK_INT;
        info.strDevice = Build.DEVICE;
        info.strDisplay = Build.DISPLAY;
        info.strProduct = Build.PRODUCT;
        // CODENAME is "REL" on release builds, otherwise the preview name.
        info.strCodeName = Build.VERSION.CODENAME;
        info.strNid = Build.ID;
        return info;
    }
}
