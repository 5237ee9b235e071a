/*
 * Stores the app's Resources and package name in static fields when the process creates its
 * Application, so code without a Context can look up resource ids.
 */
package com.mobbanana.hnshell;

import android.app.Application;
import android.content.res.Resources;

/**
 * The app's Application. Keeps the resources and package name that RHelper looks ids up in.
 */
public class HNApplication extends Application {
    public static Resources mGameRes;
    public static String mPackageName;

    @Override
    public void onCreate() {
        super.onCreate();
        // Both statics stay null until onCreate runs, so lookups made earlier see null.
        mGameRes = getResources();
        mPackageName = getPackageName();
    }
}
