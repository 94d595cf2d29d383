package com.ixvotec.base.util;

public class Configure {
    /** 接收 SDK 回调的 Unity GameObject */
    private static final String UNITY_MSG_RECEIVER = "InternalPushReceiver";

    public static String getUnityMsgReceiverName() {
        return UNITY_MSG_RECEIVER;
    }
}
