// Stand-in for the AppLovin SDK's displayed-ad record: network, format, ad unit key, time shown.
package com.applovin.impl.a.a.a;

public class a {
    private final String network;
    private final String format;
    private final String key;
    private final long time;

    public a(String network, String format, String key, long time) {
        this.network = network;
        this.format = format;
        this.key = key;
        this.time = time;
    }

    public String a() {
        return network;
    }

    public String b() {
        return format;
    }

    public String c() {
        return key;
    }

    public long d() {
        return time;
    }
}
