/*
 * Launches MainActivity against a local SDK server or a port nobody listens on, and parses the ad
 * keys it sends to Unity as JSON; the server URL goes through the nsdk.serverUrl system property,
 * which restoreServerUrl puts back after each test.
 */
package com.syvotia.BallsTTTTTT;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;
import com.synodex.nsdk.server.SdkServer;

import java.net.ServerSocket;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Read before any test changes it; it must be set, since System.setProperty rejects a null
     * value.
     */
    private final String defaultServerUrl = System.getProperty("nsdk.serverUrl");

    @After
    public void restoreServerUrl() {
        System.setProperty("nsdk.serverUrl", defaultServerUrl);
    }

    /**
     * Port 0 lets the OS pick a free port; the socket closes at once so the port is left unbound.
     */
    private static int freePort() throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    /** starts the game against the SDK server at port and answers what Unity received */
    private static JSONObject startGame(int port) throws Exception {
        System.setProperty("nsdk.serverUrl", "http://127.0.0.1:" + port + "/sdkInterface");
        Robolectric.buildActivity(MainActivity.class).setup();
        String msg = ShadowLog.getLogsForTag("Unity").get(0).msg;
        assertEquals("UnityAdsAndAdmob.InitGamekeyValue(", msg.substring(0, msg.indexOf('(') + 1));
        // The JSON is the text between the first ( and the last character, so
        // InitGamekeyValue({"UmengID":"k"}) gives {"UmengID":"k"}.
        return new JSONObject(msg.substring(msg.indexOf('(') + 1, msg.length() - 1));
    }

    @Test
    public void adKeysComeFromTheServedGameConfig() throws Exception {
        int port = freePort();
        // The server answers every request with the config file's text wrapped as {"c": {"s":
        // ...}}, gzipped.
        HttpServer server = SdkServer.start(port, "stubs/game-config.json");
        try {
            JSONObject keys = startGame(port);
            assertEquals("Android-facebook", keys.getString("UmengChannel"));
            assertEquals("served-unity-game-id", keys.getString("UnityAdID"));
            assertEquals("served-admob-rewarded-id", keys.getString("RewardedVideo"));
            assertEquals("umeng-app-key", keys.getString("UmengID"));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void adKeysFallBackToTheManifestWithoutServer() throws Exception {
        // Nothing listens on this port, so the request fails and each key falls back to its
        // manifest value.
        JSONObject keys = startGame(freePort());
        assertEquals("Android", keys.getString("UmengChannel"));
        assertEquals("unity-game-id", keys.getString("UnityAdID"));
        assertEquals("admob-banner-id", keys.getString("AdmobBannerID"));
    }

    @Test
    public void metaDataIsTheManifestValueOrEmpty() {
        assertEquals("admob-app-id", MainActivity.getMetaData(RuntimeEnvironment.getApplication(), "AdmobGameID"));
        // A key missing from the manifest gives an empty string, not null.
        assertEquals("", MainActivity.getMetaData(RuntimeEnvironment.getApplication(), "Absent"));
    }
}
