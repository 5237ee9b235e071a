// Stand-in for the hncp SDK (not served by any registry): records the game name it is started with.
package com.go.bs;

import android.app.Application;
import android.util.Log;

public class HnCp {
    public static void init(Application application, String gameName) {
        Log.i("HnCp", "init " + application.getPackageName() + " gm_name=" + gameName);
    }
}
