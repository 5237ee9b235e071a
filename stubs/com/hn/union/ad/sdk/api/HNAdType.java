// Stand-in for the HN union ad SDK (not served by any registry): the ad types.
package com.hn.union.ad.sdk.api;

public enum HNAdType {
    REWARDVIDEO, INTERSTITIAL, BANNER, FULLVIDEO
}
