/*
 * Stand-in for the Unity engine's UnityPlayer (Unity is not rebuilt): each message that the Java side
 * sends to a Unity GameObject is written to Android's log under the tag "Unity".
 */
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {

    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.d("Unity", gameObject + "." + method + "(" + message + ")");
    }
}
