// Stand-in for the Unity-side ad bridge of the game (Unity is not rebuilt): logs the reward
// results it gets.
package com.ironsource.unity.androidbridge;

import android.util.Log;

public class AndroidBridge {
    public static AndroidBridge mInstance = new AndroidBridge();

    public void doReward(String placement) {
        Log.i("AndroidBridge", "doReward " + placement);
    }

    public void doFailed() {
        Log.i("AndroidBridge", "doFailed");
    }
}
