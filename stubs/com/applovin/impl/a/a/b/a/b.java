// Stand-in for the AppLovin SDK's creative-debugger list adapter: one section of the recently
// displayed ads, one row each.
package com.applovin.impl.a.a.b.a;

import android.content.Context;

import com.applovin.impl.mediation.debugger.ui.d.c;
import com.applovin.impl.mediation.debugger.ui.d.d;
import com.applovin.impl.mediation.debugger.ui.d.e;
import com.applovin.impl.sdk.n;

import java.util.ArrayList;
import java.util.List;

public class b extends d {
    public enum a {
        RECENT_ADS
    }

    private final n sdk;
    private final List<com.applovin.impl.a.a.a.a> ads;

    public b(n sdk, Context context) {
        super(context);
        this.sdk = sdk;
        this.ads = new ArrayList<>(sdk.an().getDisplayedAds());
        n();
    }

    public List<com.applovin.impl.a.a.a.a> d() {
        return ads;
    }

    public n c() {
        return sdk;
    }

    public boolean b() {
        return ads.isEmpty();
    }

    public void a() {
        ads.clear();
    }

    @Override
    protected int e() {
        return a.values().length;
    }

    @Override
    protected int a(int section) {
        return ads.size();
    }

    @Override
    protected c b(int section) {
        return new e("RECENT ADS");
    }

    @Override
    protected List<c> c(int section) {
        List<c> rows = new ArrayList<>();
        for (com.applovin.impl.a.a.a.a ad : ads) {
            rows.add(new com.applovin.impl.a.a.b.a.a.a(ad, context));
        }
        return rows;
    }
}
