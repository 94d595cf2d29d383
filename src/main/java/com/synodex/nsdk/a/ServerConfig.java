package com.synodex.nsdk.a;

public class ServerConfig {
    public static boolean useTestServer = false;

    public static String getServerUrl() {
        return useTestServer ? "https://ntest.sdkserver.example/nsdk/sdkInterface" : "https://nsdk.sdkserver.example/sdkInterface";
    }

}
