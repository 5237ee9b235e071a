// Stand-in for the AppLovin SDK's date helper.
package com.applovin.impl.sdk.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Utils {
    public static String getPrettyDate(long time, boolean withTime) {
        return new SimpleDateFormat(withTime ? "MMM d, yyyy h:mm:ss a" : "MMM d, yyyy", Locale.US).format(new Date(time));
    }
}
