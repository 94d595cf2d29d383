/*
 * Returns the active network's extra info, or null when there is no connectivity service or no
 * active network.
 */
package com.synodex.nsdk.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class HttpClientFactory {

    public static String getNetworkExtraInfo(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info == null ? null : info.getExtraInfo();
    }
}
