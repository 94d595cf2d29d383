/*
 * Stand-in for Unity's player activity (Unity is not rebuilt): a plain Activity, MainActivity's base class.
 */
package com.syvotia.BallsTTTTTT;

import android.app.Activity;

public class UnityPlayerActivity extends Activity {
}
