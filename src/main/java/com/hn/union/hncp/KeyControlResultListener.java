/*
 * Links the cp_sc key check to the custom-data request. The listener is given the Entry that asked
 * and its Activity, and logs every answer under the entry's sdkNm. On a successful check it passes
 * the activity to Entry.logAndRequestCustomData.
 */
package com.hn.union.hncp;

import android.app.Activity;
import android.util.Log;

import com.hn.union.hnu.spg.intface.IHNKeyControlResultListener;

import org.json.JSONObject;

/**
 * Answer of the cp_sc key check: custom data is requested only when the switch is on.
 */
public class KeyControlResultListener implements IHNKeyControlResultListener {
    private final Entry entry;
    private final Activity activity;

    public KeyControlResultListener(Entry entry, Activity activity) {
        this.entry = entry;
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject data) {
        Log.i("cadp", entry.sdkNm + " keyControl onSuccess data=" + data);
        // optBoolean gives false when cp_sc is missing, so a missing switch counts as off and
        // nothing is requested.
        if (data.optBoolean("cp_sc")) {
            Entry.logAndRequestCustomData(activity);
        }
    }

    @Override
    public void onFailure(String msg) {
        // A failed check only logs and requests no custom data, as the hncp EntryTest shows with
        // null switches.
        Log.i("cadp", entry.sdkNm + " keyControl onFailure msg=" + msg);
    }
}
