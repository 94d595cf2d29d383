/*
 * Application subclass that starts the IxvoTec SDK when the process is created and offers a static
 * call that shuts it down.
 */
package com.ixvotec;

import android.app.Application;

import com.ixvotec.internalpush.IxvoTecSDK;

public class GameApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        IxvoTecSDK.init(this);
    }

    public static void unInit(){
        IxvoTecSDK.unInit();
    }

}
