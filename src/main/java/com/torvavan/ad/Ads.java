package com.torvavan.ad;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torvavan.ad.utils.AdConfig;
import com.torvavan.ad.utils.AdConstant;
import com.torvavan.ad.utils.AssetsUtils;
import com.torvavan.ad.utils.MobAdManager;

import java.util.ArrayList;
import java.util.List;

public class Ads {
    /**
     * Reads adconfig.json from assets as a list of type/id pairs and stores each id in AdConstant.
     * Entries with an empty type or id, or an unknown type, are skipped. A later entry of the same
     * type overwrites an earlier one. Any read or parse failure is logged and leaves the constants
     * unchanged.
     */
    public static void initAdConfig(Context context) {
        try {
            String json = AssetsUtils.getAssetsString(context, "adconfig.json");
            Gson gson = new Gson();
            List<AdConfig> configs = gson.fromJson(json, new TypeToken<ArrayList<AdConfig>>() {
            }.getType());
            if (configs != null) {
                if (configs.size() > 0) {
                    for (AdConfig config : configs) {
                        if (config != null && !TextUtils.isEmpty(config.getAdType()) && !TextUtils.isEmpty(config.getAdId())) {
                            if (config.getAdType().equals("Interstitial")) {
                                AdConstant.INTERSTITIAL_ID = config.getAdId();
                            } else if (config.getAdType().equals("FullVideo")) {
                                AdConstant.FULLVIDEO_ID = config.getAdId();
                            } else if (config.getAdType().equals("RewardVideo")) {
                                AdConstant.REWARDVIDEO_ID = config.getAdId();
                            } else if (config.getAdType().equals("Banner")) {
                                AdConstant.BANNER_ID = config.getAdId();
                            } else if (config.getAdType().equals("Feed")) {
                                AdConstant.FEED_ID = config.getAdId();
                            } else if (config.getAdType().equals("Splash")) {
                                AdConstant.SPLASH_ID = config.getAdId();
                            }
                        }
                    }
                }
            }
        } catch (Exception ex) {
            Log.e("Ads", "Ads Init Fail:\n" + Log.getStackTraceString(ex));
        }
    }

    public static void showReward(String rewardId) {
        Log.d("MobAssist", "showReward");
        // A null or empty id falls back to "default_reward".
        if (rewardId == null || TextUtils.isEmpty(rewardId)) {
            rewardId = "default_reward";
        }
        MobAdManager.getInstance().showRewardAd(AdConstant.REWARDVIDEO_ID, rewardId);
    }

    public static void showInterstitial() {
        Log.d("MobAssist", "showInterstitial");
        MobAdManager.getInstance().showInterstitialAd(AdConstant.INTERSTITIAL_ID);
    }

    public static void showBanner() {
        // Repeats showBanner 20 times, 60 s apart, on a new thread, about 20 minutes in all. An
        // interrupt only cuts one sleep short; the loop keeps going. Each call starts another
        // thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < 20; i++) {
                    Log.d("MobAssist", "showBanner");
                    MobAdManager.getInstance().showBanner(AdConstant.BANNER_ID);
                    try {
                        Thread.sleep(60000L);
                    } catch (InterruptedException e) {
                    }
                }
            }
        }).start();
    }

    public static void showFullScreen() {
        Log.d("MobAssist", "showFullScreen");
        MobAdManager.getInstance().showFullscreen(AdConstant.FULLVIDEO_ID);
    }

    /**
     * Same call as showFullScreen.
     */
    public static void showFullScreen2() {
        Log.d("MobAssist", "showFullScreen");
        MobAdManager.getInstance().showFullscreen(AdConstant.FULLVIDEO_ID);
    }
}
