/*
 * Flattens sectioned data into one list adapter. notifyDataSetChanged asks subclasses for the
 * section count e(), the section sizes a(), the headers b() and the rows c(), plus an optional
 * leading row o(), and rebuilds the row list and the header positions. getView binds each row
 * through a cached holder that also records the row's position. onClick turns that position back
 * into a section and an index before passing it to the registered listener. The rows are rebuilt
 * only on notifyDataSetChanged, so a data change needs that call, or n() when off the UI thread.
 */
package com.applovin.impl.mediation.debugger.ui.d;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.applovin.impl.sdk.utils.CollectionUtils;
import com.applovin.sdk.AppLovinSdkUtils;
import com.torvavan.ad.utils.RHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class d
    extends BaseAdapter
    implements View.OnClickListener
{
    protected Context context;
    private List<c> rows = new ArrayList<>();

    // 每个非空 section 的标题在列表中的位置，onClick 时用来换算出 section 和 section 内的位置
    private Map<Integer, Integer> sectionOffsets = CollectionUtils.map();

    /**
     * Scans sections in order and picks the first one whose last row is at or after position. For
     * example, with a leading row, section 0 of size 2 (header at 1) and section 1 of size 3
     * (header at 4), position 6 fails 6 <= 3, passes 6 <= 7, and yields section 1, index 6 - 5 =
     * 1. Positions past every section, such as the trailing row, give null.
     */
    private com.applovin.impl.mediation.debugger.ui.d.a e(int position) {
        int i = 0;

        while (i < e()) {
            Integer offset = sectionOffsets.get(i);
            if (offset != null) {
                int sectionSize = a(i);
                // offset 是 section 标题的位置，offset + sectionSize 是该 section 最后一项的位置
                if (position <= offset.intValue() + sectionSize) {
                    return new com.applovin.impl.mediation.debugger.ui.d.a(i, position - (offset.intValue() + 1));
                }
            }
            i += 1;
        }
        return null;
    }

    private a listener;

    protected d(Context context) {
        // Only the application context is kept, so the adapter holds no reference to the context
        // passed in.
        this.context = context.getApplicationContext();
    }

    protected abstract c b(int section);

    protected c o() {
        return null;
    }

    protected abstract List<c> c(int section);

    /**
     * Returning false makes the list ask isEnabled for each row, which follows that row's own c()
     * flag.
     */
    public boolean areAllItemsEnabled() {
        return false;
    }

    public int getCount() {
        return rows.size();
    }

    public c d(int position) {
        return rows.get(position);
    }

    @Override
    public Object getItem(int position) {
        return d(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public int getItemViewType(int position) {
        return d(position).i();
    }

    protected abstract int e();

    protected abstract int a(int section);

    public View getView(int position, View convertView, ViewGroup parent) {
        c item = d(position);
        b holder;
        // A view is inflated only when none is recycled. The holder caches its child views, and
        // the click listener is set once here.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(item.j(), parent, false);
            holder = new b();
            holder.a = (TextView) convertView.findViewById(android.R.id.text1);
            holder.b = (TextView) convertView.findViewById(android.R.id.text2);
            holder.c = (ImageView) convertView.findViewById(RHelper.getID("id与imageView"));
            holder.d = (ImageView) convertView.findViewById(RHelper.getID("id与detailImageView"));
            convertView.setTag(holder);
            convertView.setOnClickListener(this);
        } else {
            holder = (b) convertView.getTag();
        }
        // The position is stored on the holder on every bind, because a recycled view may now show
        // a different row, and onClick reads it back.
        holder.a(position);
        holder.a(item);
        convertView.setEnabled(item.c());
        return convertView;
    }

    public int getViewTypeCount() {
        return c.h();
    }

    public boolean isEnabled(int position) {
        return d(position).c();
    }

    public void notifyDataSetChanged() {
        rows = new ArrayList<>();
        int sectionCount = e();
        sectionOffsets = CollectionUtils.map(sectionCount);
        int offset = 0;

        c leadingItem = o();
        if (leadingItem != null) {
            rows.add(leadingItem);
            offset = 1;
        }

        int sectionNumber = 0;
        while (sectionNumber < sectionCount) {
            int sectionSize = a(sectionNumber);
            if (sectionSize != 0) {
                rows.add(b(sectionNumber));
                rows.addAll(c(sectionNumber));
                sectionOffsets.put(sectionNumber, offset);
                // Moves past the header and sectionSize rows, so the offsets assume c(section)
                // returns exactly a(section) items.
                offset += sectionSize + 1;
            }
            sectionNumber += 1;
        }

        // An empty trailing row follows the sections. It lies past every offset range, so clicks
        // on it reach no listener.
        rows.add(new e(""));

        super.notifyDataSetChanged();
    }

    public void onClick(View view) {
        b holder = (b) view.getTag();
        c item = holder.b();
        com.applovin.impl.mediation.debugger.ui.d.a sectionPosition = e(holder.a());

        if (listener != null && sectionPosition != null) {
            listener.a(sectionPosition, item);
        }
    }

    public void n() {
        // Posted to the UI thread, since the rebuild replaces the rows the list reads from.
        AppLovinSdkUtils.runOnUiThread(new Runnable() {
            public void run() {
                d.this.notifyDataSetChanged();
            }
        });
    }

    public void a(a listener) {
        this.listener = listener;
    }

    public static abstract interface a {
        public abstract void a(com.applovin.impl.mediation.debugger.ui.d.a sectionPosition, c item);
    }

}
