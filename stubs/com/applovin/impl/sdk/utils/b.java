// Stand-in for the AppLovin SDK's activity starter: starts an activity and hands it to the
// callback when it is created, before its own onCreate goes on.
package com.applovin.impl.sdk.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.applovin.impl.sdk.a_2;

public class b {
    public interface a<T extends Activity> {
        void a(T activity);
    }

    public static <T extends Activity> void a(Context context, Class<T> activityClass, a_2 tracker, a<T> callback) {
        tracker.a(activityClass, callback);
        Intent intent = new Intent(context, activityClass);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
