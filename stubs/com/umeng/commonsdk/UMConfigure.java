// Stand-in for Umeng's UMConfigure. The real SDK is an analytics service that reports to its own
// servers and reads the oaid from the device vendor's services, neither of which is reached here.
// This one keeps the state its callers set, logs each call, and hands out an oaid made once per
// process, asynchronously on the main looper.
package com.umeng.commonsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.umeng.commonsdk.listener.OnGetOaidListener;

import java.util.UUID;

public class UMConfigure {
    private static final String TAG = "UMConfigure";
    private static String oaid;

    public static void setLogEnabled(boolean enabled) {
        Log.i(TAG, "setLogEnabled " + enabled);
    }

    public static void preInit(Context context, String appKey, String channel) {
        Log.i(TAG, "preInit appKey=" + appKey + " channel=" + channel);
    }

    public static void submitPolicyGrantResult(Context context, boolean granted) {
        Log.i(TAG, "submitPolicyGrantResult " + granted);
    }

    /**
     * The context and pushSecret are ignored here, while Umeng's real init starts its analytics
     * collection with the appKey and channel.
     */
    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        Log.i(TAG, "init appKey=" + appKey + " channel=" + channel + " deviceType=" + deviceType);
    }

    public static void getOaid(Context context, final OnGetOaidListener listener) {
        if (oaid == null) {
            oaid = UUID.randomUUID().toString();
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onGetOaid(oaid);
            }
        });
    }
}
