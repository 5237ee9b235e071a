/*
 * Holds mutable ad unit ids, one per ad format, each starting as an empty string.
 */
package com.torvavan.ad.utils;

public class AdConstant {

    public static String SPLASH_ID="";
    public static String INTERSTITIAL_ID="";
    public static String BANNER_ID="";
    public static String REWARDVIDEO_ID="";
    public static String FULLVIDEO_ID="";
    public static String FEED_ID="";
    public static String INFEED_ID="";
    public static String ICON_ID="";
}
