/*
 * Launches the app the way the launcher does and checks the first screens. SplashActivity shows
 * the splash ad and starts MainGameActivity, which preloads the reward ad and forwards lifecycle
 * calls to the union SDK. It also provides the log-counting helpers and startApp, which other
 * tests use to check log lines and to reach a running game.
 */
package com.torvavan.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.ImageView;

import com.torvavan.ad.utils.AdConstant;
import com.torvavan.ad.utils.MobAdManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Before
    public void reset() {
        // Clearing the manager and two ids shows that the app start fills them again, rather than
        // an earlier test.
        MobAdManager.mInstance = null;
        AdConstant.SPLASH_ID = "";
        AdConstant.REWARDVIDEO_ID = "";
    }

    public static int count(String tag, String text) {
        int n = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            // An entry counts when its message contains text anywhere, so a short text also
            // matches longer messages.
            n += item.msg.contains(text) ? 1 : 0;
        }
        return n;
    }

    public static boolean logged(String tag, String text) {
        return count(tag, text) > 0;
    }

    public static MainGameActivity startApp() {
        // Resolving the launch intent through the package manager checks the manifest's launcher
        // entry instead of naming the splash class.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.torvavan.ad");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainGameActivity.class.getName(), next.getComponent().getClassName());
        // The splash finishes itself after starting the game.
        assertTrue(splash.isFinishing());
        MainGameActivity game = Robolectric.buildActivity(MainGameActivity.class, next).setup().get();
        // Runs the posted preload and SDK work, so callers see it already done.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return game;
    }

    @Test
    public void launcherShowsSplashAdThenStartsGameWithRewardPreloaded() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.torvavan.ad");
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        ImageView content = (ImageView) ((android.view.ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
        // 96 is the width of launcher.png in the assets, which the splash shows as its image.
        assertEquals(96, content.getDrawable().getIntrinsicWidth());
        assertEquals("splash_001", AdConstant.SPLASH_ID);
        assertTrue(logged("HNAd", "SPLASH shown splash_001"));

        MainGameActivity game = Robolectric.buildActivity(MainGameActivity.class,
                shadowOf(splash).getNextStartedActivity()).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(logged("HNAd", "REWARDVIDEO ready rewardvideo_001"));
        // The login attempt fails in this environment and is only logged; the game keeps running.
        assertTrue(logged("MobUnityActivity", "login onFailure"));
        assertTrue(logged("HNCUnionSDK", "onMainActivityCreate"));
        assertTrue(logged("HNCUnionSDK", "onResume"));
        assertFalse(game.isFinishing());
    }

    @Test
    public void backKeyShowsQuitDialogAndCancelKeepsTheGame() {
        ActivityController<MainGameActivity> controller = Robolectric.buildActivity(MainGameActivity.class).setup();
        MainGameActivity game = controller.get();
        // Keys other than back are not consumed and open no dialog.
        assertFalse(game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());

        assertTrue(game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Quit", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        // The negative button dismisses the dialog and leaves the game open.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(game.isFinishing());
        // Tearing the activity down forwards onStop and onDestroy to the union SDK.
        controller.pause().stop().destroy();
        assertTrue(logged("HNCUnionSDK", "onStop"));
        assertTrue(logged("HNCUnionSDK", "onDestroy"));
    }
}
