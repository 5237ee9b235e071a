/*
 * Stands in for the union host around two plug-in entries. It sets the global switches and custom
 * data, creates the hncp and umeng entries, and fills the BaseEntry fields a host would set. It
 * then calls their application and activity hooks, runs the main looper's posted and delayed work,
 * prints umeng's oaid and destroys umeng for the activity. The two entries share one application
 * context and one activity.
 */
package examples;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.util.Log;

import com.hn.union.ad.sdk.platform.BaseEntry;
import com.hn.union.ad.sdk.platform.HNAdError;
import com.hn.union.ad.sdk.platform.InitListener;
import com.hn.union.hnu.pub.HNCUnionSDK;
import com.hn.union.hnu.spg.tool.KeyControlTool;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/**
 * The HN union host's part: creates the hncp and umeng plug-in entries, hands them the app, their
 * init params and an init listener, and drives them. Run: mvn -q test -Dtest=examples.UnionHost
 */
@RunWith(RobolectricTestRunner.class)
public class UnionHost {
    /**
     * Writes BaseEntry's public fields directly and must run before any lifecycle call on the
     * entry. The listener only logs, so init results show in the log under the entry's sdkNm and
     * sdkVer.
     */
    private static void setUp(final BaseEntry entry, Context app, JSONObject params) {
        entry.mContext = app;
        entry.mInitParams = params;
        entry.mInitListener = new InitListener() {
            @Override
            public void onSuccess() {
                Log.i("UnionHost", entry.sdkNm + " " + entry.sdkVer + " init success");
            }

            @Override
            public void onFail(HNAdError hNAdError) {
                Log.i("UnionHost", entry.sdkNm + " init failed: " + hNAdError);
            }
        };
    }

    @Test
    public void drive() throws Exception {
        ShadowLog.stream = System.out;
        Context app = RuntimeEnvironment.getApplication();
        // The switches and custom data are set before either entry is created or called.
        KeyControlTool.setSwitches(new JSONObject().put("cp_sc", true).put("enableUmeng", true));
        HNCUnionSDK.setCustomData("{\"giftCode\":\"TORVA\"}");

        com.hn.union.hncp.Entry hncp = new com.hn.union.hncp.Entry();
        setUp(hncp, app, new JSONObject().put("gm_name", "TorvaVan"));
        com.hn.union.umeng.Entry umeng = new com.hn.union.umeng.Entry();
        setUp(umeng, app, new JSONObject().put("appKey", "5fc8b4774af3f7e3642c3162").put("delayInitM", 2)
                .put("isShowInter1ReportActivation", true));
        // Application hooks for both entries run before any activity exists, as at process start.
        hncp.onApplicationCreate();
        umeng.onApplicationCreate();

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        hncp.onActivityCreate(activity);
        // The static interstitial hook runs after hncp sees the activity and before umeng does;
        // this order is kept here.
        com.hn.union.umeng.Entry.onInterstitialShow();
        umeng.onActivityCreate(activity);
        // idleFor advances Robolectric's clock by 2 s and runs posts due by then. The following
        // idle runs whatever those posts queued without delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        shadowOf(Looper.getMainLooper()).idle();
        // getOaid is static and read after the looper has run, so it shows the value as it stands
        // after everything posted by then.
        System.out.println("== umeng oaid: " + com.hn.union.umeng.Entry.getOaid());
        umeng.onDestroy(activity);
    }
}
