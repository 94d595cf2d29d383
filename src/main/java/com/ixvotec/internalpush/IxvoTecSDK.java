/*
 * Holds the SDK's Context and video flag, and forwards init and unInit to CMPPromotionUtils.
 */
package com.ixvotec.internalpush;

import android.content.Context;

public class IxvoTecSDK {
    public static Context mContext;

    /** 激励视频是否可展示，切换语言后由 CMPPromotionUtils.changeLanguage 关闭 */
    public static boolean isVideoCanshow = true;

    public static void init(Context context) {
        // mContext is set before the promotion SDK starts.
        mContext = context;
        CMPPromotionUtils.initPromotionSdk(context);
    }

    public static void unInit() {
        CMPPromotionUtils.unInitPromotionSdk();
    }
}
