// Stand-in for the AppLovin SDK's report builder.
package com.applovin.impl.sdk.utils;

public class l {
    private final StringBuilder text = new StringBuilder();

    public l a(String part) {
        text.append(part);
        return this;
    }

    @Override
    public String toString() {
        return text.toString();
    }
}
