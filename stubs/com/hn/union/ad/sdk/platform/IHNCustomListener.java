// Stand-in for the HN union SDK (not served by any registry): answer of a custom data request.
package com.hn.union.ad.sdk.platform;

public interface IHNCustomListener {
    void onSuccess(String data);

    void onFailure(String msg);
}
