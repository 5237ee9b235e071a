/*
 * Resolves an Android resource id from a string holding type and name separated by 与, returning 1
 * on any failure.
 */
package com.torvavan.ad.utils;

import com.mobbanana.hnshell.HNApplication;

public class RHelper {



    public static int getID(String typeAndName) {
        try {
            String[] split = typeAndName.split("与");
            return HNApplication.mGameRes.getIdentifier(split[1],split[0],HNApplication.mPackageName);
        } catch (Exception e) {
            return 1;
        }
    }
}
