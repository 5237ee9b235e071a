package com.torvavan.ad;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import com.hn.union.hnu.pub.HNCUnionSDK;
import com.hn.union.hnu.spg.intface.IHNELoginResultListener;
import com.hn.union.hnu.spg.intface.IHNQuitResultListener;
import com.hn.union.hnu.spg.model.UserInfo;
import com.torvavan.ad.utils.AdConstant;
import com.torvavan.ad.utils.MobAdManager;
import com.unity3d.player.UnityPlayerActivity;

public class MainGameActivity extends UnityPlayerActivity {
    @Override
    protected void onCreate(Bundle bundle) {
        // The activity is registered with the ad manager before the reward ad is preloaded.
        // REWARDVIDEO_ID is filled by Ads.initAdConfig, which SplashActivity runs before handing
        // over to this activity.
        super.onCreate(bundle);
        MobAdManager.getInstance().setCurrentActivity(this);
        MobAdManager.getInstance().preLoadRewardAd(AdConstant.REWARDVIDEO_ID);
        HNCUnionSDK.onMainActivityCreate(this);
        // Login starts on every onCreate. Results are only logged, so a failed login does not
        // block the game.
        login();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each lifecycle callback runs super first, then forwards to HNCUnionSDK.
        HNCUnionSDK.onStart(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        HNCUnionSDK.onRestart(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        HNCUnionSDK.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        HNCUnionSDK.onPause(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        HNCUnionSDK.onStop(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        HNCUnionSDK.onDestroy(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        HNCUnionSDK.onNewIntent(this, intent);
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        HNCUnionSDK.onConfigurationChanged(this, configuration);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        HNCUnionSDK.onActivityResult(this, requestCode, resultCode, data);
    }

    private void login() {
        HNCUnionSDK.login(this, new IHNELoginResultListener() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                Log.i("MobUnityActivity", "login onSuccess ");
            }

            @Override
            public void onFailure(String errMsg) {
                Log.i("MobUnityActivity", "login onFailure errMsg=" + errMsg);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        HNCUnionSDK.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent keyEvent) {
        // Back key pressed: ask the SDK to show its quit dialog
        if (keyEvent.getKeyCode() != KeyEvent.KEYCODE_BACK || keyEvent.getAction() != KeyEvent.ACTION_DOWN) {
            return super.dispatchKeyEvent(keyEvent);
        }
        Log.i("HN GameMain", "调用退出接口---->");
        HNCUnionSDK.quit(this, new IHNQuitResultListener() {
            @Override
            public void onQuit() {
                // Finishes, then kills the process and exits, so no later lifecycle callbacks of
                // this activity are forwarded.
                MainGameActivity.this.finish();
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(0);
            }

            @Override
            public void onCancel() {
            }
        });
        // Consumes the back press whether the user quits or cancels.
        return true;
    }
}
