/*
 * Holds a fixed array of permission names; nothing here checks or requests them.
 */
package com.hn.union.hncp;

/**
 * Permissions the hncp plug-in asks the host for: custom data is fetched over the network.
 */
public class HncpPermissions {
    public static final String[] PERMISSIONS = {
            "android.permission.INTERNET",
            "android.permission.ACCESS_NETWORK_STATE"
    };
}
