/*
 * Static bridge between the game engine and CMPPromotion: it forwards queries and clicks for
 * open-screen, insert-screen, result-card, setting-card, family-games and rewarded-video
 * promotions, passing IxvoTecSDK.mContext. It shares the IxvoTecSDK.isVideoCanshow flag, which
 * changeLanguage can clear and which both rewarded-video checks read first. Callbacks toward Unity
 * are sent only after setUnityInit(true), which sets the private mUnityInit flag. Any failure
 * while sending is swallowed.
 */
package com.ixvotec.internalpush;

import android.content.Context;
import android.util.Log;

import com.ixvotec.base.util.CMLog;
import com.ixvotec.base.util.Commons;
import com.ixvotec.base.util.Configure;
import com.ixvotec.base.util.PromotionSdkUtil;
import com.unity3d.player.UnityPlayer;

public class CMPPromotionUtils {
    public static void initPromotionSdk(Context appContext){
        Log.d("internal_push","CMPPromotionUtils.initPromotionSdk " + " UI入口初始化所有进程");
        PromotionSdkUtil.promotionSdkInit(appContext);
    }

    public static void unInitPromotionSdk(){
        PromotionSdkUtil.promotionSdkUninit();
    }

    public static void pullCloudConfigData(String language){
        // Same behaviour as CMPCloudConfigUtils.pullCloudConfigData, with "en" as the fallback
        // language.
        changeLanguage(language,"en");
    }

    public static void changeLanguage(String currentLanguage, String defultLanguage){
        CMLog.d("internal_push","changeLanguage " + " currentLanguage:" + currentLanguage + "  defultLanguage:" + defultLanguage);
        CMLog.d("zzb_ads","changeLanguage " + "------" + currentLanguage);
        CMLog.d("zzb_video","changeLanguage " + "=" + IxvoTecSDK.isVideoCanshow);
        // When CMPPromotion reports true for the language switch, rewarded video is turned off
        // through the shared flag; a false result leaves the flag as it was.
        if(CMPPromotion.changeLanguage(currentLanguage,defultLanguage)){
            IxvoTecSDK.isVideoCanshow=false;
        }

    }

    public static boolean canShowOpenScreen(int scenes,boolean isNewPlayer){
        CMLog.d("internal_push","canShowOpenScreen " + "  scenes:" + scenes + "  isNewPlayer:" + isNewPlayer);
        return CMPPromotion.canShowOpenScreen(IxvoTecSDK.mContext,scenes,isNewPlayer);
    }

    public static void showOpenScreen(){
        CMLog.d("internal_push","showOpenScreen");
        // The show methods skip the call when the context is null, while the matching canShow
        // methods pass mContext through without that check.
        if(null!=IxvoTecSDK.mContext) {
            CMPPromotion.showOpenScreen(IxvoTecSDK.mContext);
        }
    }

    public static boolean canShowInsertScreen(){
        CMLog.d("internal_push","canShowInsertScreen");
        return CMPPromotion.canShowInsertScreen(IxvoTecSDK.mContext);
    }

    public static void showInsertScreen(){
        CMLog.d("internal_push","showInsertScreen");
        if(null!=IxvoTecSDK.mContext) {
            CMPPromotion.showInsertScreen(IxvoTecSDK.mContext);
        }
    }

    public static boolean canShowResultCard(){
        CMLog.d("internal_push","canShowResultCard");
        // Scene 0 and isNewPlayer false are fixed here, so the caller cannot choose them.
        return CMPPromotion.canShowResultCard(IxvoTecSDK.mContext,0,false);
    }

    public static String getResultCardData(){
        CMLog.d("internal_push","getResultCardData");
        return CMPPromotion.getResultCardData(IxvoTecSDK.mContext);
    }

    public static void clickResultCard(String jsonData){
        CMLog.d("internal_push","clickResultCard " + " jsonData:" + jsonData);
        CMPPromotion.clickResultCard(IxvoTecSDK.mContext,jsonData);
    }

    public static boolean canShowSettingCardRedDot(){
        CMLog.d("internal_push","canShowSettingCardRedDot from unity");
        boolean canShowSettingCardRedDot = CMPPromotion.canShowSettingCardRedDot(IxvoTecSDK.mContext);
        CMLog.d("internal_push","canShowSettingCardRedDot:" + canShowSettingCardRedDot);
        return canShowSettingCardRedDot;
    }

    public static boolean canShowSettingCard(){
        CMLog.d("internal_push","canShowSettingCard");
        return CMPPromotion.canShowSettingCard(IxvoTecSDK.mContext);
    }

    public static String getSettingCardData(){
        CMLog.d("internal_push","getSettingCardData");
        return CMPPromotion.getSettingCardData(IxvoTecSDK.mContext);
    }

    public static void clickSettingCard(String jsonData){
        CMLog.d("internal_push","clickSettingCard " + " jsonData:" + jsonData);
        CMPPromotion.clickSettingCard(IxvoTecSDK.mContext,jsonData);
    }

    public static boolean canShowFamilyGamesRedDot(){
        CMLog.d("internal_push","canShowFamilyGamesRedDot from unity");
        boolean canShowFamilyGamesRedDot = CMPPromotion.canShowFamilyGamesRedDot(IxvoTecSDK.mContext);
        CMLog.d("internal_push","canShowFamilyGamesRedDot:" + canShowFamilyGamesRedDot);
        return canShowFamilyGamesRedDot;
    }

    public static boolean canShowFamilyGamesCard(){
        CMLog.d("internal_push","canShowFamilyGamesCard");
        return CMPPromotion.canShowFamilyGamesCard(IxvoTecSDK.mContext);
    }

    public static String getFamilyGamesData(){
        CMLog.d("internal_push","getFamilyGamesData");
        return CMPPromotion.getFamilyGamesData(IxvoTecSDK.mContext);
    }

    public static void clickFamilyGameCard(String jsonData){
        CMLog.d("internal_push","clickFamilyGameCard " + " jsonData:" + jsonData);
        CMPPromotion.clickFamilyGameCard(IxvoTecSDK.mContext,jsonData);
    }

    public static boolean isInnerPushAppInstalled(String jsonDataForShow){
        boolean isInnerPushAppInstalled = CMPPromotion.isInnerPushAppInstalled(IxvoTecSDK.mContext,jsonDataForShow);
        CMLog.d("internal_push","isInnerPushAppInstalled:" + isInnerPushAppInstalled);
        return isInnerPushAppInstalled;
    }

    public static boolean canShowRewardedVideo(int scene, boolean isClicked){
        CMLog.d("internal_push","canShowRewardedVideo " + "  IxvoTecSDK.isVideoCanshow=" + IxvoTecSDK.isVideoCanshow);
        boolean result = false;
        // The shared flag is checked before CMPPromotion is asked, so after changeLanguage clears
        // it this returns false without calling CMPPromotion.
        if(!IxvoTecSDK.isVideoCanshow){
            return result;
        }
        result = CMPPromotion.canShowRewardedVideo(scene,isClicked);
        CMLog.d("internal_push","canShowRewardedVideo:" + result);
        return result;
    }

    public static boolean showRewardedVideo(int scene){
        CMLog.d("internal_push","showRewardedVideo");
        return CMPPromotion.showRewardedVideo(scene);
    }

    public static boolean canShowHitTopRewardedVideo(int scene, boolean isClicked){
        CMLog.d("internal_push","canShowHitTopRewardedVideo " + "  IxvoTecSDK.isVideoCanshow=" + IxvoTecSDK.isVideoCanshow);
        boolean result = false;
        // The hit-top check is gated the same way, by the same IxvoTecSDK.isVideoCanshow flag.
        if(!IxvoTecSDK.isVideoCanshow){
            return result;
        }
        result = CMPPromotion.canShowHitTopRewardedVideo(scene,isClicked);
        CMLog.d("internal_push","canShowHitTopRewardedVideo:" + result);
        return result;
    }

    public static void showHitTopRewardedVideo(int sence){
        // This reuses the ordinary rewarded-video path and drops its boolean result.
        showRewardedVideo(sence);
    }

    public static void onVideoClosed(boolean isCompleteView){
        CMLog.d("internal_push","onVideoClosed   " + " UnityPlayer.UnitySendMessage");
        try {
            // Sending before Unity is marked ready would target a receiver that may not exist yet,
            // so the message is skipped; the Throwable catch also hides any error from
            // UnitySendMessage.
            if (mUnityInit) {
                // The receiver object name comes from Configure, the method name matches the
                // callback, and the completion flag is sent as "true" or "false".
                UnityPlayer.UnitySendMessage(Configure.getUnityMsgReceiverName(), "onVideoClosed", String.valueOf(isCompleteView));
            }
        }catch (Throwable e){}
    }

    public static void onSettingsPushUpdate(){
        CMLog.d("internal_push","onSettingsPushUpdate   " + " UnityPlayer.UnitySendMessage");
        try {
            if (mUnityInit) {
                UnityPlayer.UnitySendMessage(Configure.getUnityMsgReceiverName(), "onSettingsPushUpdate", "");
            }
        }catch (Throwable e){}
    }

    public static void onFamilyGamesPushUpdate(){
        CMLog.d("internal_push","onFamilyGamesPushUpdate   " + " UnityPlayer.UnitySendMessage");
        try {
            if (mUnityInit) {
                UnityPlayer.UnitySendMessage(Configure.getUnityMsgReceiverName(), "onFamilyGamesPushUpdate", "");
            }
        }catch (Throwable e){}
    }

    public static void setDebugModel(boolean isDebug){
        CMPPromotion.setDebugModel(isDebug);
        CMLog.d("internal_push","setDebugModel " + " isDebug:" + isDebug);
    }

    public static void reportData(String tableName, String data){
        CMLog.d("internal_push","reportData " + " tableName:" + tableName + "  data:" + data);
        CMPPromotion.reportData(tableName,data);
    }

    public static void startWebView(String url){
        CMPPromotion.startWebView(url);
    }

    /**
     * This flag is set only through setUnityInit, and it starts false, so no Unity callback is
     * sent until the game calls setUnityInit(true).
     */
    private static boolean mUnityInit = false;
    public static void setUnityInit(boolean isInit){
        CMLog.d("internal_push","setUnityInit " + " isInit:" + isInit);
        mUnityInit = isInit;
    }

    public static boolean isUnityInit(){
        return mUnityInit;
    }

    public static String getUniquePsuedoID(Context pContext){
        return Commons.getUniquePsuedoID(pContext);
    }
}
