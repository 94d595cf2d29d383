/*
 * Unity launcher activity that initialises FYGameSdk and the analytics agent, then builds ad and
 * analytics keys and sends them to Unity. The keys come from the SDK's "adParams" JSON when it
 * parses, and otherwise from manifest meta-data, with a different channel string in each case. The
 * resulting JSON is sent to the "UnityAdsAndAdmob" object's InitGamekeyValue method.
 */
package com.syvotia.BallsTTTTTT;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import com.synodex.nsdk.FYGameSdk;
import com.umeng.analytics.game.UMGameAgent;
import com.unity3d.player.UnityPlayer;

import org.json.JSONObject;

public class MainActivity extends UnityPlayerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FYGameSdk is initialised before InitGamekeyValue, which calls getGameConfig on it.
        FYGameSdk.getInstance().init(this, false);
        Log.d("test","onCreate");

        UMGameAgent.init(this);
        InitGamekeyValue();
    }

    public void InitGamekeyValue() {
        try {
            Log.d("test","InitGamekeyValue");

            String config = FYGameSdk.getInstance().getGameConfig("adParams");
            JSONObject payJson = null;
            String UnityAdID;
            String SingleVideo;
            String RewardedVideo;
            String AdmobBannerID;
            String AdmobGameID;
            String UmengID;
            String UmengChannel;
            try{
                // Any failure here, such as a null config, a missing "unityAd" or "admob" object,
                // or a missing key, jumps to the catch block, and that block rebuilds every value
                // from meta-data.
                JSONObject json = new JSONObject(config);
                JSONObject unity = json.getJSONObject("unityAd");
                JSONObject admob = json.getJSONObject("admob");

                UnityAdID = unity.getString("gameId");
                SingleVideo = admob.getString("insertScreen");
                RewardedVideo = admob.getString("rewardedVideo");
                AdmobBannerID = admob.getString("banner");
                AdmobGameID = admob.getString("appId");
                UmengID = getMetaData(this, "UmengID");
                UmengChannel = "Android-facebook";
                // On success the whole config object is reused, so the flat keys added below sit
                // beside the original nested "unityAd" and "admob" objects.
                payJson = json;
             }
            catch (Exception e)
            {
                Log.d("test","use default params");

                 // In the fallback a fresh empty object is used, so the JSON sent holds only the
                 // seven flat keys.
                 payJson = new JSONObject();
                 UmengID = getMetaData(this, "UmengID");
                 UmengChannel = "Android";

                 UnityAdID = getMetaData(this, "UnityAdID");
                 AdmobGameID = getMetaData(this, "AdmobGameID");
                 AdmobBannerID = getMetaData(this, "AdmobBannerID");
                 SingleVideo = getMetaData(this, "SingleVideo");
                 RewardedVideo = getMetaData(this, "RewardedVideo");
             }

            // Both branches assign all seven values, so these put calls always receive a value; a
            // meta-data lookup that failed gives "".
            payJson.put("UmengID",UmengID);
            payJson.put("UmengChannel",UmengChannel);
            payJson.put("UnityAdID",UnityAdID);
            payJson.put("AdmobGameID",AdmobGameID);
            payJson.put("AdmobBannerID",AdmobBannerID);
            payJson.put("SingleVideo",SingleVideo);
            payJson.put("RewardedVideo",RewardedVideo);

            // Because this runs from onCreate, delivery depends on the Unity scene having the
            // receiver object when the message is handled.
            UnityPlayer.UnitySendMessage("UnityAdsAndAdmob", "InitGamekeyValue",payJson.toString());
            Log.d("test","config1 "+payJson.toString() );

        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    /**
     * Returns the trimmed string meta-data value for the key, or "" when the bundle is missing; a
     * missing key or a non-string value raises an error inside the try, which is printed, and ""
     * is returned.
     */
    public static String getMetaData(Context context, String key) {
        String val ="";
        try {
            PackageManager pm = context.getPackageManager();

            ApplicationInfo appinfo = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = appinfo.metaData;
            if(bundle != null){
                val = bundle.getString(key).trim();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return val;
    }
}
