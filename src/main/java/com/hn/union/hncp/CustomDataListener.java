/*
 * Receives the result of the custom-data request that Entry.logAndRequestCustomData starts, and
 * only logs it; neither the data nor the failure message is kept.
 */
package com.hn.union.hncp;

import android.util.Log;

import com.hn.union.ad.sdk.platform.IHNCustomListener;

/**
 * Takes the custom data that the union SDK returns for the hncp plug-in.
 */
public class CustomDataListener implements IHNCustomListener {
    @Override
    public void onSuccess(String data) {
        // The hncp EntryTest looks for the "cadp" tag and the "custom data: " prefix.
        Log.i("cadp", "custom data: " + data);
    }

    @Override
    public void onFailure(String msg) {
        Log.i("cadp", "custom data failed: " + msg);
    }
}
