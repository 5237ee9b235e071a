// Stand-in for the AppLovin SDK's activity-lifecycle tracker: registered with the application, it
// hands each newly created activity of a waited-for class to its callback, once.
package com.applovin.impl.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.applovin.impl.sdk.utils.b;

import java.util.HashMap;
import java.util.Map;

public class a_2 implements Application.ActivityLifecycleCallbacks {
    private final Map<Class<?>, b.a> waiting = new HashMap<>();

    public a_2(Context context) {
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(this);
    }

    public void a(Class<?> activityClass, b.a callback) {
        waiting.put(activityClass, callback);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        b.a callback = waiting.remove(activity.getClass());
        if (callback != null) {
            callback.a(activity);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
