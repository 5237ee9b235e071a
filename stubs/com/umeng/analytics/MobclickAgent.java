// Stand-in for Umeng's MobclickAgent (see UMConfigure): logs the process end it is told of.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {
    /**
     * Umeng's real call saves pending analytics data before the process ends; this one only logs.
     */
    public static void onKillProcess(Context context) {
        Log.i("MobclickAgent", "onKillProcess");
    }
}
