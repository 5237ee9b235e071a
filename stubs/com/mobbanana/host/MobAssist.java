// Stand-in for another ad host that zAds can drive (sdkversion 2; not served by any registry).
// With com.torvavan.ad.Ads present zAds never calls it; each call is logged.
package com.mobbanana.host;

import android.util.Log;

public class MobAssist {
    public static void showTimingBanner() {
        Log.i("MobAssist", "showTimingBanner");
    }

    public static void showDieInsert(Object arg) {
        Log.i("MobAssist", "showDieInsert");
    }

    public static void showFullVideo(Object arg) {
        Log.i("MobAssist", "showFullVideo");
    }

    public static void showRewardVideo(Object arg) {
        Log.i("MobAssist", "showRewardVideo " + arg);
    }
}
