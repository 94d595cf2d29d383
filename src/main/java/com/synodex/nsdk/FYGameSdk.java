/*
 * Singleton that posts device properties to the SDK server and keeps the returned game config.
 * init builds a JSON body keyed by the properties' short name, runs exchange on a worker thread
 * and waits up to TIMEOUT. exchange writes the body and reads the reply through Encrypt2, then
 * swaps in a new BaseData only when parsing succeeds. getGameConfig reads whichever BaseData is
 * current, so before a reply arrives it sees the empty one that init reset.
 */
package com.synodex.nsdk;

import android.app.Activity;

import com.synodex.encrypt.Encrypt2;
import com.synodex.nsdk.a.ServerConfig;
import com.synodex.nsdk.entity.BaseData;
import com.synodex.nsdk.entity.DeviceProperties;
import com.synodex.nsdk.util.Logger;

import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

public class FYGameSdk {
    private static final FYGameSdk instance = new FYGameSdk();
    /** 等待服务器应答的最长时间（毫秒） */
    private static final int TIMEOUT = 5000;

    /**
     * volatile because the worker thread writes it while callers on other threads read it.
     */
    private volatile BaseData baseData = new BaseData();

    public static FYGameSdk getInstance() {
        return instance;
    }

    /** 把设备信息发给 SDK 服务器，并保存应答中的游戏配置；网络不能在主线程，最多等 TIMEOUT */
    public void init(Activity activity, boolean debug) {
        Logger.debug = debug;
        baseData = new BaseData();
        DeviceProperties properties = new DeviceProperties(activity);
        final String body;
        try {
            body = new JSONObject().put(properties.getShortName(), properties.buildJson()).toString();
        } catch (JSONException e) {
            Logger.log(this, e);
            return;
        }
        Thread thread = new Thread(() -> exchange(body), "FYGameSdk-init");
        thread.start();
        try {
            // join returns after TIMEOUT even if exchange is still running; a later reply still
            // replaces baseData.
            thread.join(TIMEOUT);
        } catch (InterruptedException e) {
            // Restores the interrupt flag so the caller can still see it.
            Thread.currentThread().interrupt();
        }
    }

    private void exchange(String body) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(ServerConfig.getServerUrl()).openConnection();
            conn.setConnectTimeout(TIMEOUT);
            conn.setReadTimeout(TIMEOUT);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            Encrypt2.compress(conn.getOutputStream(), body, "1");
            BaseData data = new BaseData();
            JSONObject reply = new JSONObject(Encrypt2.decompress(conn.getInputStream(), "1"));
            data.parseJson(reply.getJSONObject(data.getShortName()));
            // Assigned only after a full parse, so any failure leaves the previous data in place.
            baseData = data;
            Logger.log(this, data);
        } catch (Exception e) {
            Logger.log(this, "init failed: " + e);
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /** 游戏配置中 key 的值，没有时为 "" */
    public String getGameConfig(String key) {
        try {
            return new JSONObject(baseData.gameConfig).optString(key);
        } catch (JSONException e) {
            return "";
        }
    }
}
