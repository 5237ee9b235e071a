// Stand-in for the HN union ad SDK (not served by any registry): one ad unit. No ad network is
// reached; a load is ready on the next turn of the main looper, and a shown ad goes through the
// callbacks a real one gives, logging each step.
package com.hn.union.ad.sdk.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.hn.union.ad.sdk.platform.HNAdError;
import com.hn.union.ad.sdk.platform.IHNAdListener;

public class HNAd {
    private static final String TAG = "HNAd";
    private final Activity activity;
    private final IHNAdListener listener;
    private final HNAdType type;
    private boolean ready;

    public HNAd(Activity activity, IHNAdListener listener, HNAdType type) {
        this.activity = activity;
        this.listener = listener;
        this.type = type;
    }

    public void loadAd(final String adId) {
        Log.i(TAG, type + " loadAd " + adId);
        ready = false;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ready = true;
                Log.i(TAG, type + " ready " + adId);
                listener.onAdReady();
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd(String adId) {
        if (!ready) {
            if (type == HNAdType.BANNER) {
                loadAd(adId);
            } else {
                Log.i(TAG, type + " not ready " + adId);
                listener.onAdFailed(new HNAdError(-1, "ad not ready"));
            }
            return;
        }
        Log.i(TAG, type + " shown " + adId + " on " + activity);
        listener.onAdShow();
        if (type == HNAdType.BANNER) {
            return;
        }
        ready = false;
        if (type == HNAdType.REWARDVIDEO) {
            listener.onAdReward();
        }
        listener.onAdDismissed();
    }

    public void setVisibility(boolean visible) {
        Log.i(TAG, type + " visible=" + visible);
    }
}
