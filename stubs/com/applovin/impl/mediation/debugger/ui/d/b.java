// Stand-in for the AppLovin SDK's row view holder: binds a row's texts and accessory image.
package com.applovin.impl.mediation.debugger.ui.d;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class b {
    public TextView a;
    public TextView b;
    public ImageView c;
    public ImageView d;
    private int position;
    private com.applovin.impl.mediation.debugger.ui.d.c item;

    public void a(int position) {
        this.position = position;
    }

    public int a() {
        return position;
    }

    public com.applovin.impl.mediation.debugger.ui.d.c b() {
        return item;
    }

    public void a(com.applovin.impl.mediation.debugger.ui.d.c item) {
        this.item = item;
        a.setText(item.d);
        b.setText(item.e);
        b.setVisibility(item.e == null ? View.GONE : View.VISIBLE);
        d.setVisibility(item.a() == 0 ? View.GONE : View.VISIBLE);
        if (item.a() != 0) {
            d.setImageResource(item.a());
            d.setColorFilter(item.b());
        }
    }
}
