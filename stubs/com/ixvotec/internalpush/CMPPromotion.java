/*
 * Stand-in for the internal-push promotion SDK (an ad service, not rebuilt). It has no promotion to offer:
 * nothing can be shown, every data answer is empty, and showing or clicking does nothing.
 */
package com.ixvotec.internalpush;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.ixvotec.base.util.CMLog;

public class CMPPromotion {
    private static boolean debug;

    public static boolean changeLanguage(String currentLanguage, String defaultLanguage) {
        return false;
    }

    public static boolean canShowOpenScreen(Context context, int scenes, boolean isNewPlayer) {
        return false;
    }

    public static void showOpenScreen(Context context) {
    }

    public static boolean canShowInsertScreen(Context context) {
        return false;
    }

    public static void showInsertScreen(Context context) {
    }

    public static boolean canShowResultCard(Context context, int scenes, boolean isNewPlayer) {
        return false;
    }

    public static String getResultCardData(Context context) {
        return "";
    }

    public static void clickResultCard(Context context, String jsonData) {
    }

    public static boolean canShowSettingCardRedDot(Context context) {
        return false;
    }

    public static boolean canShowSettingCard(Context context) {
        return false;
    }

    public static String getSettingCardData(Context context) {
        return "";
    }

    public static void clickSettingCard(Context context, String jsonData) {
    }

    public static boolean canShowFamilyGamesRedDot(Context context) {
        return false;
    }

    public static boolean canShowFamilyGamesCard(Context context) {
        return false;
    }

    public static String getFamilyGamesData(Context context) {
        return "";
    }

    public static void clickFamilyGameCard(Context context, String jsonData) {
    }

    public static boolean isInnerPushAppInstalled(Context context, String jsonDataForShow) {
        return false;
    }

    public static boolean canShowRewardedVideo(int scene, boolean isClicked) {
        return false;
    }

    public static boolean showRewardedVideo(int scene) {
        return false;
    }

    public static boolean canShowHitTopRewardedVideo(int scene, boolean isClicked) {
        return false;
    }

    public static void setDebugModel(boolean isDebug) {
        debug = isDebug;
    }

    public static void reportData(String tableName, String data) {
        CMLog.d("internal_push", "report " + tableName + ": " + data);
    }

    public static void startWebView(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        IxvoTecSDK.mContext.startActivity(intent);
    }
}
