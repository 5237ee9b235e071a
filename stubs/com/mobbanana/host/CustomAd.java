// Stand-in for the Unity-side ad bridge of the game (Unity is not rebuilt): logs the reward
// results it gets.
package com.mobbanana.host;

import android.util.Log;

public class CustomAd {
    public static void doReward(String id) {
        Log.i("CustomAd", "doReward " + id);
    }

    public static void doFailed(String id) {
        Log.i("CustomAd", "doFailed " + id);
    }
}
