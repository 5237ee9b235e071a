// Stand-in for the Unity-side ad bridge of the game (Unity is not rebuilt): logs the reward
// results it gets.
package com.applovin.mediation.unity;

import android.util.Log;

public class MaxUnityPlugin {
    public static void doReward(String adUnit) {
        Log.i("MaxUnityPlugin", "doReward " + adUnit);
    }

    public static void doFailed(String adUnit) {
        Log.i("MaxUnityPlugin", "doFailed " + adUnit);
    }
}
