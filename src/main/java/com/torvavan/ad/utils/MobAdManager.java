/*
 * Drives an ad SDK for rewarded video, interstitial, banner and full-screen video slots from one
 * shared instance. Each method takes an ad unit id, creates one HNAd per id on first use with the
 * current activity and a callback listener, caches it in adMap, then loads or shows it. Rewarded
 * ads are preloaded and shown on demand, with the outcome reported through zAds success or failure
 * calls when the ad closes; the other formats show themselves from the ready callback.
 * setCurrentActivity must run before the first request for an id.
 */
package com.torvavan.ad.utils;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.google.ads.zAds;
import com.hn.union.ad.sdk.api.HNAd;
import com.hn.union.ad.sdk.api.HNAdType;
import com.hn.union.ad.sdk.platform.HNAdError;
import com.hn.union.ad.sdk.platform.IHNAdListener;

import java.util.HashMap;
import java.util.Map;

public class MobAdManager {
    private static final String TAG = "TorvaVanAds";
    /**
     * Used only when an HNAd is first created for an id, so later changes do not move existing ads
     * to a new activity; also the context for the not-ready toast.
     */
    private Activity mCurrentActivity;
    public static MobAdManager mInstance = null;
    public boolean mBannerIsShow;

    /**
     * One ad object per id regardless of type; an id reused by a different show method gets back
     * the object created with the first method's ad type.
     */
    Map<String, HNAd> adMap = new HashMap<String, HNAd>();

    /**
     * Reward state shared by all rewarded ids: isRewarded is set by the reward callback,
     * isRewardShowing by the show callback, and both are cleared on dismiss.
     */
    private boolean isRewarded = false;
    private boolean isRewardShowing = false;
    /**
     * Written only by showRewardAd and read only in log messages.
     */
    public String rewardTag = "default-reward";


    public static MobAdManager getInstance() {
        if (mInstance == null) {
            mInstance = new MobAdManager();
        }
        return mInstance;
    }

    public void setCurrentActivity(Activity activity) {
        Log.d(TAG, "setCurrentActivity:" + activity);
        this.mCurrentActivity = activity;
    }


    /**
     * Loads a rewarded ad so a later showRewardAd finds it ready; the first call for an id creates
     * and caches the ad object, later calls reuse it and load again.
     */
    public void preLoadRewardAd(final String rewardAdId) {
        if (TextUtils.isEmpty(rewardAdId)) {
            Log.e(TAG, "preLoadRewardAd fail cause rewardAdId  is null");
            return;
        }
        Log.d(TAG, "preLoadRewardAd:" + rewardAdId);
        HNAd rewardVideo = adMap.get(rewardAdId);
        if (rewardVideo == null) {
            rewardVideo = new HNAd(mCurrentActivity, new IHNAdListener() {
                @Override
                public void onAdShow() {
                    isRewardShowing = true;
                    Log.d(TAG, "RewardShowed!");
                }

                @Override
                public void onAdFailed(HNAdError hnAdError) {
                    Log.d(TAG, "RewardFailed:" + hnAdError.getErrorCode() + "  MSG:"
                            + hnAdError.getErrorMsg());
                    // A failure before the ad has shown sends nothing; only a failure after
                    // onAdShow is reported as a failed reward.
                    if (isRewardShowing) {
                        sendRewardFailEvent();
                    }
                }

                @Override
                public void onAdReady() {
                    Log.d(TAG, "RewardonAdReady");
                }

                @Override
                public void onAdClick() {
                    Log.d(TAG, "RewardonAdClick");
                }

                @Override
                public void onAdDismissed() {
                    Log.d(TAG, "RewardonAdDismissed");
                    // Example: if onAdReward fired before the user closed the ad, success is sent;
                    // closing early without it sends failure. Flags are then reset and the next ad
                    // is loaded so the following show can be ready.
                    if (isRewarded) {
                        sendRewardSuccessEvent();
                    } else {
                        sendRewardFailEvent();
                    }
                    isRewarded = false;
                    isRewardShowing = false;
                    preLoadRewardAd(rewardAdId);
                }

                @Override
                public void onAdReward() {
                    isRewarded = true;
                    Log.d(TAG, "RewardonAdReward");
                }

            }, HNAdType.REWARDVIDEO);
            adMap.put(rewardAdId, rewardVideo);
            rewardVideo.loadAd(rewardAdId);
        } else {
            rewardVideo.loadAd(rewardAdId);
        }
    }

    /**
     * The id must have been preloaded; otherwise this logs and returns without sending any event.
     */
    public void showRewardAd(String rewardAdId, String rewardTag) {
        if (TextUtils.isEmpty(rewardAdId)) {
            Log.e(TAG, "RewardShowFail cause rewardAdId  is null");
            // An empty id is treated as a granted reward: the success event is sent without any ad
            // being shown.
            sendRewardSuccessEvent();
            return;
        }
        Log.d(TAG, "ShowRewardAd:" + rewardAdId);
        this.rewardTag = rewardTag;
        HNAd rewardVideo = adMap.get(rewardAdId);
        if (rewardVideo == null) {
            Log.e(TAG, "RewardShowFail cause object is null");
            return;
        }
        if (rewardVideo.isReady()) {
            Log.d(TAG, "mRewardVideo isNotReady");
            rewardVideo.showAd(rewardAdId);
        } else {
            // When not ready the user is asked to retry, a reload starts, and the caller gets a
            // failure event at once.
            Toast.makeText(mCurrentActivity, "广告未准备好,请稍后重试", Toast.LENGTH_SHORT).show();
            Log.d(TAG, "mRewardVideo preload Again");
            preLoadRewardAd(rewardAdId);
            sendRewardFailEvent();
        }

    }

    public void sendRewardSuccessEvent() {
        Log.d(TAG, "sendRewardSucessEvent " + rewardTag);
        zAds.Reward();
    }

    public void sendRewardFailEvent() {
        Log.d(TAG, "sendRewardFailEvent :" + rewardTag);
        zAds.RewardFailed();
    }

    /**
     * Each call starts a fresh load; the ad is displayed from the onAdReady callback once that
     * load completes.
     */
    public void showInterstitialAd(final String adId) {
        if (TextUtils.isEmpty(adId)) {
            Log.e(TAG, "showInterstitialAd cause adId  is null");
            return;
        }
        Log.d(TAG, "showInterstitialAd:" + adId);
        HNAd interstitialAd = adMap.get(adId);
        if (interstitialAd == null) {
            interstitialAd = new HNAd(mCurrentActivity, new IHNAdListener() {

                @Override
                public void onAdReady() {
                    Log.d(TAG, "Interstitial onAdReady :" + adId);
                    // The ad is fetched from the map because the listener is built before the
                    // local variable holding the ad is assigned.
                    if (adMap.get(adId).isReady()) {
                        adMap.get(adId).showAd(adId);
                    }
                }

                @Override
                public void onAdReward() {
                    Log.d(TAG, "Interstitial onAdReward");
                }

                @Override
                public void onAdFailed(HNAdError hnAdError) {
                    Log.d(TAG, "Interstitial onAdFailed" + hnAdError);
                }

                @Override
                public void onAdDismissed() {
                    Log.d(TAG, "Interstitial onAdDismissed");
                }

                @Override
                public void onAdClick() {
                    Log.d(TAG, "Interstitial onAdClick");
                }

                @Override
                public void onAdShow() {
                    Log.d(TAG, "Interstitial onAdShow");
                }
            }, HNAdType.INTERSTITIAL);
            adMap.put(adId, interstitialAd);
        }
        interstitialAd.loadAd(adId);
    }

    public void showBanner(final String adId) {
        if (TextUtils.isEmpty(adId)) {
            Log.e(TAG, "showBanner fail cause adId  is null");
            return;
        }
        Log.d(TAG, "showBanner:" + adId);
        HNAd bannerAd = adMap.get(adId);
        if (bannerAd == null) {
            bannerAd = new HNAd(mCurrentActivity, new IHNAdListener() {

                @Override
                public void onAdReady() {
                    Log.d(TAG, "BannerAd onAdReady :" + adId);
                    setBannerShow(adId);
                }

                @Override
                public void onAdReward() {
                    Log.d(TAG, "BannerAd onAdReward");
                }

                @Override
                public void onAdFailed(HNAdError hnAdError) {
                    Log.d(TAG, "BannerAd onAdFailed" + hnAdError);
                }

                @Override
                public void onAdDismissed() {
                    Log.d(TAG, "BannerAd onAdDismissed");
                }

                @Override
                public void onAdClick() {
                    Log.d(TAG, "BannerAd onAdClick");
                }

                @Override
                public void onAdShow() {
                    Log.d(TAG, "BannerAd onAdShow");
                }
            }, HNAdType.BANNER);
            adMap.put(adId, bannerAd);
        }
        // showAd is called directly on each call, with no loadAd first; when the SDK reports
        // ready, setBannerShow makes the banner visible.
        adMap.get(adId).showAd(adId);
    }

    /**
     * Makes the cached banner visible if ready, otherwise starts a load whose onAdReady calls back
     * here; ids with no cached ad are ignored.
     */
    public void setBannerShow(String adId) {
        Log.d(TAG, "setBannerShow:" + adId);
        if (adMap.get(adId) != null) {
            Log.i(TAG, "Banner isReady?：" + adMap.get(adId).isReady());
            if (adMap.get(adId).isReady()) {
                adMap.get(adId).setVisibility(true);
            }else{
                adMap.get(adId).loadAd(adId);
            }
        }
    }


    /**
     * Same flow as showInterstitialAd for the full-screen video type: each call starts a load, and
     * onAdReady shows the ad.
     */
    public void showFullscreen(final String adId) {
        if (TextUtils.isEmpty(adId)) {
            Log.e(TAG, "showFullscreen fail cause adId  is null");
            return;
        }
        HNAd fullScreen = adMap.get(adId);
        if (fullScreen == null) {
            fullScreen = new HNAd(mCurrentActivity, new IHNAdListener() {

                @Override
                public void onAdReady() {
                    Log.d(TAG, "Fullscreen onAdReady :" + adId);
                    if (adMap.get(adId).isReady()) {
                        adMap.get(adId).showAd(adId);
                    }
                }

                @Override
                public void onAdReward() {
                    Log.d(TAG, "Fullscreen onAdReward");
                }

                @Override
                public void onAdFailed(HNAdError hnAdError) {
                    Log.d(TAG, "Fullscreen onAdFailed" + hnAdError);
                }

                @Override
                public void onAdDismissed() {
                    Log.d(TAG, "Fullscreen onAdDismissed");
                }

                @Override
                public void onAdClick() {
                    Log.d(TAG, "Fullscreen onAdClick");
                }

                @Override
                public void onAdShow() {
                    Log.d(TAG, "Fullscreen onAdShow");
                }
            }, HNAdType.FULLVIDEO);
            adMap.put(adId, fullScreen);
        }
        fullScreen.loadAd(adId);
    }


}
