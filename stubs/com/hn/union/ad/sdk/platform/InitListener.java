// Stand-in for the HN union SDK (not served by any registry): a plug-in's init result.
package com.hn.union.ad.sdk.platform;

public interface InitListener {
    void onSuccess();

    void onFail(HNAdError hNAdError);
}
