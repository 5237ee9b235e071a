// Stand-in for the AppLovin SDK's list row base: title d, subtitle e, the accessory image a()
// tinted with b(), whether the row is enabled c(), its view type and layout.
package com.applovin.impl.mediation.debugger.ui.d;

import android.text.SpannedString;

import com.torvavan.ad.utils.RHelper;

public class c {
    public enum b {
        SECTION, DETAIL
    }

    private final b type;
    protected SpannedString d;
    protected SpannedString e;

    public c(b type) {
        this.type = type;
    }

    public int a() {
        return g();
    }

    public int b() {
        return 0;
    }

    public boolean c() {
        return false;
    }

    public int g() {
        return 0;
    }

    public static int h() {
        return b.values().length;
    }

    public int i() {
        return type.ordinal();
    }

    public int j() {
        return RHelper.getID("layout\u4e0ecreative_debugger_list_item_detail");
    }
}
