package com.syvotia.BallsTTTTTT;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Starts the game as Android does (GameApp from the manifest, then MainActivity): mvn test -Dtest=LaunchGame */
@RunWith(RobolectricTestRunner.class)
public class LaunchGame {

    @Test
    public void launch() {
        // Sends android.util.Log output to stdout so the launch can be followed on the console.
        ShadowLog.stream = System.out;
        // setup drives the activity through create, start and resume.
        Robolectric.buildActivity(MainActivity.class).setup();
    }
}
