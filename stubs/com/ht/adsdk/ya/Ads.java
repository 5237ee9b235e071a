// Stand-in for another ad host that zAds can drive (sdkversion 3; not served by any registry).
// With com.torvavan.ad.Ads present zAds never calls it; each call is logged.
package com.ht.adsdk.ya;

import android.util.Log;

import java.util.ArrayList;

public class Ads {
    public static void showBanner() {
        Log.i("YaAds", "showBanner");
    }

    public static void triggerScene(String scene) {
        Log.i("YaAds", "triggerScene " + scene);
    }

    public static void showInsert() {
        Log.i("YaAds", "showInsert");
    }

    public static void showRewardVideo(ArrayList<String> args) {
        Log.i("YaAds", "showRewardVideo " + args);
    }

    public static void showFullVideo() {
        Log.i("YaAds", "showFullVideo");
    }
}
