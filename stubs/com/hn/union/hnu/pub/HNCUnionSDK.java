// Stand-in for the HN union user SDK (not served by any registry): logs each lifecycle call it is
// handed, has no sign-in service (login fails), shows its own Quit/Cancel dialog, and answers
// custom data requests with the data the host set.
package com.hn.union.hnu.pub;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;

import com.hn.union.ad.sdk.platform.IHNCustomListener;
import com.hn.union.hnu.spg.intface.IHNELoginResultListener;
import com.hn.union.hnu.spg.intface.IHNQuitResultListener;

public class HNCUnionSDK {
    private static final String TAG = "HNCUnionSDK";
    private static String customData;

    /** Custom data that requestCustomData hands out; null makes requests fail. */
    public static void setCustomData(String data) {
        customData = data;
    }

    public static void onMainActivityCreate(Activity activity) {
        Log.i(TAG, "onMainActivityCreate " + activity);
    }

    public static void onStart(Activity activity) {
        Log.i(TAG, "onStart");
    }

    public static void onRestart(Activity activity) {
        Log.i(TAG, "onRestart");
    }

    public static void onResume(Activity activity) {
        Log.i(TAG, "onResume");
    }

    public static void onPause(Activity activity) {
        Log.i(TAG, "onPause");
    }

    public static void onStop(Activity activity) {
        Log.i(TAG, "onStop");
    }

    public static void onDestroy(Activity activity) {
        Log.i(TAG, "onDestroy");
    }

    public static void onNewIntent(Activity activity, Intent intent) {
        Log.i(TAG, "onNewIntent " + intent);
    }

    public static void onConfigurationChanged(Activity activity, Configuration configuration) {
        Log.i(TAG, "onConfigurationChanged");
    }

    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent intent) {
        Log.i(TAG, "onActivityResult " + requestCode + " " + resultCode);
    }

    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] results) {
        Log.i(TAG, "onRequestPermissionsResult " + requestCode);
    }

    public static void login(Activity activity, IHNELoginResultListener listener) {
        listener.onFailure("no HN union sign-in service in this stand-in");
    }

    public static void quit(Activity activity, final IHNQuitResultListener listener) {
        new AlertDialog.Builder(activity)
                .setMessage("Quit the game?")
                .setPositiveButton("Quit", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onQuit();
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onCancel();
                    }
                })
                .show();
    }

    public static void requestCustomData(Activity activity, IHNCustomListener listener) {
        if (customData == null) {
            listener.onFailure("no custom data");
        } else {
            listener.onSuccess(customData);
        }
    }
}
