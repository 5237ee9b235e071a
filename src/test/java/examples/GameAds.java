/*
 * Replays the ad calls the game makes after start-up, one for each zAds entry point, with a pause
 * after each. Posted work is drained between calls, so the log lines each call produces appear
 * under its printed heading.
 */
package examples;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.ads.zAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The game's part: after the app has started, calls zAds as the Unity game does, 3 s apart.
 * Run: mvn -q test -Dtest=examples.GameAds
 */
@RunWith(RobolectricTestRunner.class)
public class GameAds {
    /**
     * Drains the main looper, waits 3.1 s of real time, then drains again to run anything posted
     * in the meantime. Thread.sleep does not advance Robolectric's paused looper clock, so delayed
     * posts are run only if their time has come on that clock.
     */
    private static void waitForNextCall() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(3100);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void play() throws Exception {
        // The app is brought through its launch chain first, so zAds is called in the state the
        // game would call it in.
        StartApp.launch();
        System.out.println("== game: showRewardVideo(AndroidBridge_level1)");
        zAds.showRewardVideo("AndroidBridge_level1");
        waitForNextCall();
        System.out.println("== game: showInsert()");
        zAds.showInsert();
        waitForNextCall();
        System.out.println("== game: showFullVideo()");
        zAds.showFullVideo();
        waitForNextCall();
        System.out.println("== game: showSceneAd(8)");
        zAds.showSceneAd("8");
        waitForNextCall();
    }
}
