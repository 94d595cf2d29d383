/*
 * Stand-in for the internal-push promotion SDK's start and stop (an ad service, not rebuilt).
 */
package com.ixvotec.base.util;

import android.content.Context;

public class PromotionSdkUtil {

    public static void promotionSdkInit(Context context) {
        CMLog.d("internal_push", "promotion sdk stand-in started");
    }

    public static void promotionSdkUninit() {
        CMLog.d("internal_push", "promotion sdk stand-in stopped");
    }
}
