/*
 * Data holder filled by JSON binding, as AssetsUtils.getAssetsBean does in the tests; it has no
 * setters, so both getters return null until a parse sets the fields.
 */
package com.torvavan.ad.utils;

/**
 * One entry of adconfig.json: the ad type ("Splash", "Interstitial", ...) and its ad unit id.
 */
public class AdConfig {
    private String adType;
    private String adId;

    public String getAdType() {
        return adType;
    }

    public String getAdId() {
        return adId;
    }
}
