/*
 * Runs the hncp Entry as the host does. onApplicationCreate reports success and logs gm_name, then
 * onActivityCreate starts the key check, whose cp_sc switch decides whether custom data is
 * requested. KeyControlTool.setSwitches and HNCUnionSDK.setCustomData set what the check and the
 * request answer.
 */
package com.hn.union.hncp;

import static com.torvavan.ad.AppStartTest.logged;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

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

@RunWith(RobolectricTestRunner.class)
public class EntryTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Builds an Entry with the application context and the given params; the one-element array
     * lets the anonymous listener report success back to the test.
     */
    private Entry entry(JSONObject params, final boolean[] initialised) {
        Entry entry = new Entry();
        entry.mContext = RuntimeEnvironment.getApplication();
        entry.mInitParams = params;
        entry.mInitListener = new InitListener() {
            @Override
            public void onSuccess() {
                initialised[0] = true;
            }

            @Override
            public void onFail(HNAdError hNAdError) {
            }
        };
        return entry;
    }

    @Test
    public void hostStartsHncpAndCustomDataArrivesWhenSwitchIsOn() throws Exception {
        boolean[] initialised = {false};
        Entry entry = entry(new JSONObject().put("gm_name", "Torva"), initialised);
        entry.onApplicationCreate();
        assertTrue(initialised[0]);
        assertTrue(logged("HnCp", "gm_name=Torva"));

        // Switches and custom data are set before onActivityCreate, because that is when the check
        // runs.
        KeyControlTool.setSwitches(new JSONObject().put("cp_sc", true));
        HNCUnionSDK.setCustomData("{\"reward\":5}");
        entry.onActivityCreate(activity);
        // The key check identifies the plug-in by this sdkId.
        assertTrue(logged("KeyControlTool", "sdkId=hncp_1@0@3"));
        assertTrue(logged("cadp", "custom data: {\"reward\":5}"));
    }

    @Test
    public void noCustomDataWhenSwitchIsOffOrKeyControlFails() throws Exception {
        Entry entry = entry(new JSONObject(), new boolean[1]);
        entry.onApplicationCreate();
        // A missing gm_name is logged as null instead of failing the start.
        assertTrue(logged("HnCp", "gm_name=null"));
        HNCUnionSDK.setCustomData("{\"reward\":5}");
        KeyControlTool.setSwitches(new JSONObject().put("cp_sc", false));
        entry.onActivityCreate(activity);
        // Null switches make the key check fail, which only logs onFailure.
        KeyControlTool.setSwitches(null);
        entry.onActivityCreate(activity);
        assertTrue(logged("cadp", "keyControl onFailure"));
        // Neither the off switch nor the failed check requested custom data.
        assertFalse(logged("cadp", "custom data"));
    }
}
