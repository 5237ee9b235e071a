// Stand-in for the HN union SDK (not served by any registry): base of a plug-in entry. The host
// fills mContext, mInitParams and mInitListener before it calls onApplicationCreate.
package com.hn.union.ad.sdk.platform;

import android.content.Context;

import org.json.JSONObject;

public class BaseEntry {
    public String sdkNm;
    public String sdkVer;
    public String[] sdkPermission;
    public Context mContext;
    public JSONObject mInitParams = new JSONObject();
    public InitListener mInitListener;
}
