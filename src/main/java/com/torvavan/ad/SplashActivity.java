package com.torvavan.ad;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.hn.union.ad.sdk.api.HNSplashActivity;
import com.hn.union.ad.sdk.api.HNSplashMgr;
import com.hn.union.ad.sdk.platform.HNAdError;
import com.hn.union.ad.sdk.platform.IHNAdListener;
import com.torvavan.ad.utils.AdConstant;
import com.torvavan.ad.utils.AssetsUtils;

public class SplashActivity extends HNSplashActivity {
    private static final String TAG = SplashActivity.class.getSimpleName();

    /**
     * Ad config is loaded here, before showSplash reads SPLASH_ID. Without launcher.png no content
     * view is set.
     */
    private void initView() {
        Bitmap splashBgBitmap = AssetsUtils.getAssetsBitmap(this, "launcher.png");
        Ads.initAdConfig(this);
        if (splashBgBitmap != null) {
            ImageView imageView = new ImageView(this);
            // FIT_XY stretches the image to fill without keeping its aspect ratio.
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setImageBitmap(splashBgBitmap);
            setContentView(imageView);
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initView();
        // The listener only logs. No callback here starts another activity or finishes this one.
        HNSplashMgr.getInstance().createSplash(new IHNAdListener() {
            @Override
            public void onAdShow() {
                Log.i(SplashActivity.TAG, "splash onAdShow");
            }

            @Override
            public void onAdFailed(HNAdError adError) {
                Log.i(SplashActivity.TAG, "splash onAdFailed: " + adError.toString());
            }

            @Override
            public void onAdReady() {
                Log.i(SplashActivity.TAG, "splash onAdReady");
            }

            @Override
            public void onAdClick() {
                Log.i(SplashActivity.TAG, "splash onAdClick");
            }

            @Override
            public void onAdDismissed() {
                Log.i(SplashActivity.TAG, "splash onAdDismissed");
            }

            @Override
            public void onAdReward() {
                Log.i(SplashActivity.TAG, "splash onAdReward");
            }
        });
        // Gives the splash manager MainGameActivity's class name as the entry class before the
        // splash is shown.
        HNSplashMgr.getInstance().setSplashEntryClsNm(MainGameActivity.class.getName());
        showSplash();
    }

    private void showSplash() {
        HNSplashMgr.getInstance().showSplash(AdConstant.SPLASH_ID);
    }
}
