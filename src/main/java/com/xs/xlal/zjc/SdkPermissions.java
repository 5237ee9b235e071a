/*
 * Holds a fixed array of permission names; nothing here checks or requests them, and the host
 * reads the array as given.
 */
package com.xs.xlal.zjc;

/**
 * Permissions the umeng plug-in asks the host for: analytics reports over the network and reads
 * the device state for its ids.
 */
public class SdkPermissions {
    public static final String[] PERMISSIONS = {
            "android.permission.INTERNET",
            "android.permission.ACCESS_NETWORK_STATE",
            "android.permission.ACCESS_WIFI_STATE",
            "android.permission.READ_PHONE_STATE"
    };
}
