// Stand-in for the AppLovin SDK's colour helper.
package com.applovin.impl.sdk.utils;

import android.content.Context;

public class g {
    public static int a(int colorRes, Context context) {
        return context.getResources().getColor(colorRes, context.getTheme());
    }
}
