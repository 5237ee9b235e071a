// Stand-in for the HN union ad SDK (not served by any registry): the splash activity base, which
// hands itself to HNSplashMgr.
package com.hn.union.ad.sdk.api;

import android.app.Activity;
import android.os.Bundle;

public class HNSplashActivity extends Activity {
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        HNSplashMgr.getInstance().activity = this;
    }
}
