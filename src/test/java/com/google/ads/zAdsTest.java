/*
 * Checks the static zAds entry points that the game calls. Each ad type keeps a last-call time, so
 * a repeat within three seconds is dropped, and the ads post their results to the main looper.
 * Every test starts from a fresh MobAdManager, cleared zAds statics and a launched game. It uses
 * later() to age the guard times and run the queued work before reading the log lines the ads
 * leave.
 */
package com.google.ads;

import static com.torvavan.ad.AppStartTest.count;
import static com.torvavan.ad.AppStartTest.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.torvavan.ad.AppStartTest;
import com.torvavan.ad.MainGameActivity;
import com.torvavan.ad.utils.AdConstant;
import com.torvavan.ad.utils.MobAdManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class zAdsTest {
    private MainGameActivity game;

    @Before
    public void reset() {
        // Clearing the singleton, handler and timestamps keeps one test's guards and counters out
        // of the next; startApp then preloads the reward ad again.
        MobAdManager.mInstance = null;
        zAds.handler = null;
        zAds.lastbannerTime = zAds.lastfullvideoTime = zAds.lastinsertTime = 0;
        zAds.lastSceneAdTime = zAds.lastrewardvideoTime = 0;
        // showBannerNum counts calls toward the banner that only every third call shows.
        zAds.showBannerNum = 0;
        game = AppStartTest.startApp();
    }

    @After
    public void stopBanner() {
        // Ads.showBanner's thread goes on for 20 minutes; without an id it does nothing more.
        AdConstant.BANNER_ID = "";
    }

    /** Lets the 3 s guard of every zAds call pass and runs what the ads posted. */
    private static void later() {
        // Moving each last-call time back by 4000 ms puts it beyond the 3 s guard; a call stamped
        // now then looks 4 s old.
        zAds.lastbannerTime -= 4000;
        zAds.lastfullvideoTime -= 4000;
        zAds.lastinsertTime -= 4000;
        zAds.lastSceneAdTime -= 4000;
        zAds.lastrewardvideoTime -= 4000;
        // Runs the loads, shows and reward callbacks that the ads posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void rewardVideoRewardsTheBridgeNamedByTheIdPrefix() {
        later();
        // The prefix before the underscore picks the receiver: AndroidBridge and MaxUnityPlugin
        // get the rest as their id, UnityRewardAd logs with no id, and any other prefix goes to
        // CustomAd with the whole string.
        zAds.showRewardVideo("AndroidBridge_level1");
        later();
        assertTrue(logged("HNAd", "REWARDVIDEO shown rewardvideo_001"));
        assertTrue(logged("AndroidBridge", "doReward level1"));
        assertFalse(logged("AndroidBridge", "doFailed"));

        zAds.showRewardVideo("MaxUnityPlugin_unit2");
        later();
        zAds.showRewardVideo("UnityRewardAd_x");
        later();
        zAds.showRewardVideo("Custom_coins");
        later();
        assertTrue(logged("MaxUnityPlugin", "doReward unit2"));
        assertTrue(logged("UnityRewardedAd", "doReward"));
        assertTrue(logged("CustomAd", "doReward Custom_coins"));
        // There is one show per request because later() ran between the requests.
        assertEquals(4, count("HNAd", "REWARDVIDEO shown"));
    }

    @Test
    public void aRewardAskedAgainWithinThreeSecondsLeavesTheFirstRewardItsId() {
        later();
        zAds.showRewardVideo("AndroidBridge_level1");
        // The second call comes at once, inside the guard, so it fails with its own id while the
        // pending reward still goes to level1.
        zAds.showRewardVideo("MaxUnityPlugin_unit2");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(logged("AndroidBridge", "doReward level1"));
        assertTrue(logged("MaxUnityPlugin", "doFailed unit2"));
        assertFalse(logged("MaxUnityPlugin", "doReward unit2"));
    }

    @Test
    public void rewardVideoFailsWhenNotReadyOrCalledAgainWithinThreeSeconds() {
        // As when the game asks before the game activity's preload has finished.
        MobAdManager.mInstance = null;
        // The fresh manager has started but not finished loading the reward ad, so the show finds
        // nothing ready, shows a toast and reports doFailed.
        MobAdManager.getInstance().setCurrentActivity(game);
        MobAdManager.getInstance().preLoadRewardAd(AdConstant.REWARDVIDEO_ID);
        zAds.showRewardVideo("AndroidBridge_level1");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("广告未准备好,请稍后重试", ShadowToast.getTextOfLatestToast());
        assertTrue(logged("AndroidBridge", "doFailed"));

        // These calls follow without later(), so the guard rejects each one and every receiver
        // gets doFailed with its id; no show is logged at all.
        zAds.showRewardVideo("MaxUnityPlugin_unit2");
        shadowOf(Looper.getMainLooper()).idle();
        zAds.showRewardVideo("UnityRewardAd_x");
        shadowOf(Looper.getMainLooper()).idle();
        zAds.showRewardVideo("Custom_coins");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(logged("MaxUnityPlugin", "doFailed unit2"));
        assertTrue(logged("UnityRewardedAd", "doFailed"));
        assertTrue(logged("CustomAd", "doFailed Custom_coins"));
        assertFalse(logged("HNAd", "REWARDVIDEO shown"));
    }

    @Test
    public void interstitialLoadsThenShowsAndDropsCallsWithinThreeSeconds() {
        later();
        zAds.showInsert();
        // The repeat call falls inside the guard, so only one load and one show happen.
        zAds.showInsert();
        later();
        assertEquals(1, count("HNAd", "INTERSTITIAL loadAd interstitial_001"));
        assertEquals(1, count("HNAd", "INTERSTITIAL shown interstitial_001"));
    }

    @Test
    public void fullVideoLoadsThenShows() {
        later();
        zAds.showFullVideo();
        later();
        assertEquals(1, count("HNAd", "FULLVIDEO shown fullvideo_001"));
    }

    @Test
    public void everyThirdBannerCallMakesTheBannerVisible() throws InterruptedException {
        later();
        // The first two calls only count; the third starts Ads.showBanner's background thread.
        zAds.showBanner();
        later();
        zAds.showBanner();
        later();
        assertFalse(logged("GoogleAd", "Hn showBanner"));
        zAds.showBanner();
        // The banner is shown from another thread, so the test polls up to 50 times at 100 ms (5
        // s), idling the main looper each time to run what that thread posted.
        for (int i = 0; i < 50 && !logged("HNAd", "BANNER visible=true"); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(logged("HNAd", "BANNER visible=true"));
        assertEquals(1, count("GoogleAd", "Hn showBanner"));
    }

    @Test
    public void sceneAdsRouteByNumber() {
        later();
        // Scene numbers route as follows: 2 to interstitial, 5 to full video and 8 to reward
        // video, while 9 matches none and leaves every count unchanged.
        zAds.showSceneAd("2");
        later();
        assertEquals(1, count("HNAd", "INTERSTITIAL shown"));
        zAds.showSceneAd("5");
        later();
        assertEquals(1, count("HNAd", "FULLVIDEO shown"));
        zAds.showSceneAd("8");
        later();
        assertEquals(1, count("HNAd", "REWARDVIDEO shown"));
        zAds.showSceneAd("9");
        later();
        assertEquals(1, count("HNAd", "INTERSTITIAL shown"));
        assertEquals(1, count("HNAd", "FULLVIDEO shown"));
        assertEquals(1, count("HNAd", "REWARDVIDEO shown"));
    }
}
