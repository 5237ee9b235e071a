// Stand-in for the Unity-side ad bridge of the game (Unity is not rebuilt): logs the reward
// results it gets.
package com.google.unity.ads;

import android.util.Log;

public class UnityRewardedAd {
    public static UnityRewardedAd mInstance = new UnityRewardedAd();

    public void doReward() {
        Log.i("UnityRewardedAd", "doReward");
    }

    public void doFailed() {
        Log.i("UnityRewardedAd", "doFailed");
    }
}
