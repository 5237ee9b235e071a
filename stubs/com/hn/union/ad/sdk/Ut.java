// Stand-in for the HN union SDK (not served by any registry): its small helpers.
package com.hn.union.ad.sdk;

import android.text.TextUtils;
import android.util.Log;

public class Ut {
    public static void logI(String msg) {
        Log.i("HNUnion", msg);
    }

    public static Class<?> getCls(ClassLoader classLoader, String name) {
        try {
            return Class.forName(name, false, classLoader);
        } catch (Throwable e) {
            return null;
        }
    }

    public static boolean isStringEmpty(String str) {
        return TextUtils.isEmpty(str);
    }
}
