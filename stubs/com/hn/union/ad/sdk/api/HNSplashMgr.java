// Stand-in for the HN union ad SDK (not served by any registry): shows the splash ad (or fails on
// an empty id), then starts the entry class and finishes the splash activity.
package com.hn.union.ad.sdk.api;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.hn.union.ad.sdk.platform.HNAdError;
import com.hn.union.ad.sdk.platform.IHNAdListener;

public class HNSplashMgr {
    private static HNSplashMgr instance;
    Activity activity;
    private IHNAdListener listener;
    private String entryClsNm;

    public static HNSplashMgr getInstance() {
        if (instance == null) {
            instance = new HNSplashMgr();
        }
        return instance;
    }

    public void createSplash(IHNAdListener listener) {
        this.listener = listener;
    }

    public void setSplashEntryClsNm(String entryClsNm) {
        this.entryClsNm = entryClsNm;
    }

    public void showSplash(String adId) {
        if (TextUtils.isEmpty(adId)) {
            listener.onAdFailed(new HNAdError(-1, "splash ad id is empty"));
        } else {
            Log.i("HNAd", "SPLASH shown " + adId);
            listener.onAdReady();
            listener.onAdShow();
            listener.onAdDismissed();
        }
        activity.startActivity(new Intent().setClassName(activity, entryClsNm));
        activity.finish();
    }
}
