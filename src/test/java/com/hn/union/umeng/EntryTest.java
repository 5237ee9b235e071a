/*
 * Tests the umeng plug-in's Entry. onApplicationCreate checks for the SDK and an appKey, then
 * pre-inits; the real init waits for a key check on enableUmeng, and the OAID arrives later on the
 * main looper. Entry keeps its progress in statics (initialized, initializing, oaid,
 * interShowCount), and every test shares them, so @Before resets them together with the switches.
 */
package com.hn.union.umeng;

import static com.torvavan.ad.AppStartTest.count;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Looper;

import com.hn.union.ad.sdk.platform.HNAdError;
import com.hn.union.ad.sdk.platform.InitListener;
import com.hn.union.hnu.spg.tool.KeyControlTool;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class EntryTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private String result;

    @Before
    public void reset() {
        Entry.initialized = false;
        Entry.initializing = false;
        Entry.oaid = null;
        Entry.interShowCount = 0;
        KeyControlTool.setSwitches(null);
    }

    /**
     * Wires the InitListener to record "success" or "fail <code>" in result, then runs
     * onApplicationCreate at once.
     */
    private Entry start(Context context, JSONObject params) {
        Entry entry = new Entry();
        entry.mContext = context;
        entry.mInitParams = params;
        entry.mInitListener = new InitListener() {
            @Override
            public void onSuccess() {
                result = "success";
            }

            @Override
            public void onFail(HNAdError hNAdError) {
                result = "fail " + hNAdError.getErrorCode();
            }
        };
        entry.onApplicationCreate();
        return entry;
    }

    private Entry start(String params) throws Exception {
        return start(RuntimeEnvironment.getApplication(), new JSONObject(params));
    }

    @Test
    public void hostStartsUmengWhichInitsOnceAfterTheKeyCheckAndGetsTheOaid() throws Exception {
        Entry entry = start("{\"appKey\":\"key1\"}");
        assertEquals("success", result);
        // With no channel in the params, the pre-init uses ec_default.
        assertEquals(1, count("UMConfigure", "preInit appKey=key1 channel=ec_default"));
        KeyControlTool.setSwitches(new JSONObject().put("enableUmeng", true));
        entry.onActivityCreate(activity);
        // The second activity create repeats neither the key check nor the init.
        entry.onActivityCreate(activity);
        assertEquals(1, count("KeyControlTool", "sdkId=umeng_9@7@3"));
        assertEquals(1, count("UMConfigure", "init appKey=key1 channel=ec_default"));
        // The OAID is fetched through the main looper, so it stays null until the looper idles.
        assertNull(Entry.oaid);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(Entry.oaid);
        entry.onDestroy(activity);
        // onDestroy tells the analytics SDK that the process is being killed.
        assertEquals(1, count("MobclickAgent", "onKillProcess"));
    }

    @Test
    public void applicationCreateFailsWithoutTheSdkOrAnAppKey() throws Exception {
        Context noUmeng = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public ClassLoader getClassLoader() {
                // This class loader has no parent and no classes, so the umeng SDK cannot be found
                // through this context.
                return new ClassLoader(null) {
                };
            }
        };
        start(noUmeng, new JSONObject("{\"appKey\":\"key1\"}"));
        // A missing SDK fails with code 112 and a missing appKey with code 111; neither case
        // reaches pre-init.
        assertEquals("fail 112", result);
        start("{}");
        assertEquals("fail 111", result);
        assertEquals(0, count("UMConfigure", "preInit"));
    }

    @Test
    public void keyCheckDecidesTheInit() throws Exception {
        start("{\"appKey\":\"key1\"}");
        KeyControlTool.setSwitches(new JSONObject().put("enableUmeng", false));
        // startInit runs the key check directly, and an off switch stops the init.
        Entry.startInit();
        assertEquals(0, count("UMConfigure", "init appKey"));
        KeyControlTool.setSwitches(null);
        // A failed check (null switches) still leads to init, so only an explicit off blocks it.
        Entry.startInit();
        assertEquals(1, count("UMConfigure", "init appKey"));
    }

    @Test
    public void delayedInitWaitsTheGivenSeconds() throws Exception {
        start("{\"appKey\":\"key1\",\"delayInitM\":5}");
        Entry.startInit();
        // A delayInitM of 5 holds the init for five seconds: nothing has happened at 4 s, and the
        // init runs at 5 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(0, count("UMConfigure", "init appKey"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, count("UMConfigure", "init appKey"));
    }

    @Test
    public void onlyTheFlaggedInterstitialShowStartsTheKeyCheck() throws Exception {
        start("{\"appKey\":\"key1\",\"isShowInter3ReportActivation\":true}");
        // With isShowInter3ReportActivation set, only the third interstitial show starts the
        // enableUmeng check; shows one and two are only counted.
        Entry.onInterstitialShow();
        Entry.onInterstitialShow();
        assertEquals(0, count("KeyControlTool", "enableUmeng"));
        Entry.onInterstitialShow();
        assertEquals(1, count("KeyControlTool", "enableUmeng"));
    }
}
