package com.hn.union.hncp;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;

import com.go.bs.HnCp;
import com.hn.union.ad.sdk.platform.BaseEntry;
import com.hn.union.ad.sdk.platform.IHNCustomListener;
import com.hn.union.hnu.pub.HNCUnionSDK;
import com.hn.union.hnu.spg.tool.KeyControlTool;

import java.util.ArrayList;
import java.util.HashMap;

public class Entry extends BaseEntry {
    private static final String logTag = "cadp";
    private String gmName;

    /**
     * Registers name, version and permission list with the base entry.
     */
    public Entry() {
        this.sdkNm = "hncp";
        this.sdkVer = "1.0.3";
        this.sdkPermission = HncpPermissions.PERMISSIONS;
    }

    /**
     * Logs, then requests custom data with a fresh CustomDataListener each call.
     */
    static void logAndRequestCustomData(Activity activity) {
        Log.i(logTag, "qqt custom data rcd.");
        requestCustomData(activity, new CustomDataListener());
    }

    public static void requestCustomData(Activity activity, IHNCustomListener listener) {
        HNCUnionSDK.requestCustomData(activity, listener);
    }

    public void onActivityCreate(Activity activity) {
        ArrayList<String> keys = new ArrayList<>();
        keys.add("cp_sc");
        HashMap<String, String> params = new HashMap<>();
        // Dots in the version become '@', so "1.0.3" gives sdkId "hncp_1@0@3".
        params.put("sdkId", "hncp_" + this.sdkVer.replaceAll("\\.", "@"));
        KeyControlTool.keyControl(this.mContext, keys, params, new KeyControlResultListener(this, activity));
    }

    /**
     * gm_name may be absent, in which case null is passed to HnCp.init. mContext must be an
     * Application or the cast throws. Success is reported whenever init returns.
     */
    public void onApplicationCreate() {
        this.gmName = this.mInitParams.optString("gm_name", null);
        HnCp.init((Application) this.mContext, this.gmName);
        if (this.mInitListener != null) {
            this.mInitListener.onSuccess();
        }
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    public void onApplicationConfigurationChanged(Context context, Configuration configuration) {
    }

    public void onApplicationLowMemory(Context context) {
    }

    public void onApplicationTerminate(Context context) {
    }

    public void onConfigurationChanged(Activity activity, Configuration configuration) {
    }

    public void onDestroy(Activity activity) {
    }

    public void onNewIntent(Activity activity, Intent intent) {
    }

    public void onPause(Activity activity) {
    }

    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
    }

    public void onRestart(Activity activity) {
    }

    public void onResume(Activity activity) {
    }

    public void onStart(Activity activity) {
    }

    public void onStop(Activity activity) {
    }
}
