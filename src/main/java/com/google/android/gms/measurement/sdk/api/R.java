package com.google.android.gms.measurement.sdk.api;

/**
 * Holder class with no members; the private constructor keeps it from being instantiated.
 */
public final class R {
    private R() {
    }
}
