// Stand-in for the HN union ad SDK (not served by any registry): an error code and message.
package com.hn.union.ad.sdk.platform;

public class HNAdError {
    private final int errorCode;
    private final String errorMsg;

    public HNAdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    @Override
    public String toString() {
        return "HNAdError{code=" + errorCode + ", msg=" + errorMsg + "}";
    }
}
