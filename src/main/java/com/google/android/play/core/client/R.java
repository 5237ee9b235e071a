package com.google.android.play.core.client;

/**
 * Holder class with no members; the private constructor keeps it from being instantiated.
 */
public final class R {
    private R() {
    }
}
