/*
 * Picks the SDK server address; a non-null nsdk.serverUrl system property wins, otherwise
 * useTestServer chooses between two fixed endpoints.
 */
package com.synodex.nsdk.a;

public class ServerConfig {
    public static boolean useTestServer = false;

    public static String getServerUrl() {
        String url = System.getProperty("nsdk.serverUrl");
        if (url != null) {
            return url;
        }
        return useTestServer ? "https://ntest.sdkserver.example/nsdk/sdkInterface" : "https://nsdk.sdkserver.example/sdkInterface";
    }

}
