/*
 * Drives the creative-debugger screens under Robolectric: a list activity, a_2, fed by adapter b,
 * and a detail activity for one displayed ad. Each test records ads through
 * sdk.an().addDisplayedAd and opens a screen the way the SDK does, through the utils.b launcher
 * and its callback. It then reads rows, click results and started intents. The list puts the
 * newest ad first under a header, and its adapter maps flat list positions to a section and a row.
 */
package com.applovin.impl.a.a.b.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.applovin.creative.MaxCreativeDebuggerDisplayedAdActivity;
import com.applovin.impl.mediation.debugger.ui.d.d;
import com.applovin.impl.sdk.n;
import com.applovin.impl.sdk.utils.b.a;
import com.torvavan.ad.utils.RHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CreativeDebuggerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final n sdk = new n(app);
    private final com.applovin.impl.sdk.a_2 tracker = new com.applovin.impl.sdk.a_2(app);
    /**
     * The first two constructor arguments appear joined by " - " in the row and detail titles.
     */
    private final com.applovin.impl.a.a.a.a inter = new com.applovin.impl.a.a.a.a("AppLovin", "INTER", "key1", 0L);
    private final com.applovin.impl.a.a.a.a rewarded = new com.applovin.impl.a.a.a.a("Mintegral", "REWARDED", "key2", 0L);

    /** Opens the list screen as the ad SDK does. */
    private a_2 openList() {
        // A fresh adapter built from the shared sdk, so it sees every ad the test added
        // beforehand.
        final b adapter = new b(sdk, app);
        // The launcher starts a_2, and its callback passes the adapter and tracker to the activity
        // it receives; Robolectric then builds that activity from the intent the launcher
        // recorded.
        com.applovin.impl.sdk.utils.b.a(app, a_2.class, tracker, new a<a_2>() {
            @Override
            public void a(a_2 activity) {
                activity.a(adapter, tracker);
            }
        });
        // setup() runs create, start and resume, so the list is laid out before any row is read.
        return Robolectric.buildActivity(a_2.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    private View row(a_2 list, int position) {
        ListView listView = list.findViewById(RHelper.getID("id\u4e0elistView"));
        // Passing null as convertView makes the adapter inflate a new row on each call, so clicks
        // act on a view that is not attached to the list.
        return listView.getAdapter().getView(position, null, listView);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static String message(a_2 list) {
        ViewGroup content = list.findViewById(android.R.id.content);
        // The no-ads and disabled messages sit as the last child of the content view; if that
        // child is not a TextView, there is no message and null comes back.
        View last = content.getChildAt(content.getChildCount() - 1);
        return last instanceof TextView ? ((TextView) last).getText().toString() : null;
    }

    @Test
    public void listShowsRecentAdsAndATapOpensThatAd() {
        // Ads are added oldest first, but the rows below show rewarded at position 1 and inter at
        // 2, so the list runs newest first with the header at 0.
        sdk.an().addDisplayedAd(inter, "{\"price\":1.5}");
        sdk.an().addDisplayedAd(rewarded, null);
        a_2 list = openList();
        assertEquals("RECENT ADS", text(row(list, 0), android.R.id.text1));
        View first = row(list, 1);
        assertEquals("Mintegral - REWARDED", text(first, android.R.id.text1));
        assertTrue(text(first, android.R.id.text2).startsWith("Displayed "));
        assertEquals(View.VISIBLE, first.findViewById(RHelper.getID("id\u4e0edetailImageView")).getVisibility());
        // null here means no message view was added, because ads exist.
        assertNull(message(list));

        // Row 2 holds the older inter ad; clicking it starts the detail activity, and the detail's
        // title confirms which ad the intent carried.
        row(list, 2).performClick();
        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals(MaxCreativeDebuggerDisplayedAdActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("AppLovin - INTER", Robolectric.buildActivity(MaxCreativeDebuggerDisplayedAdActivity.class, started)
                .setup().get().getTitle().toString());
    }

    @Test
    public void rebuildingTheShownListKeepsItInStepWithADrag() {
        sdk.an().addDisplayedAd(inter, null);
        ListView listView = openList().findViewById(RHelper.getID("id\u4e0elistView"));
        b adapter = (b) listView.getAdapter();
        // The second ad is added straight into the adapter's list, and n() must report the change
        // before the ListView next reads the adapter.
        adapter.d().add(rewarded);
        adapter.n();
        // A finger on the list: input comes before the next layout pass.
        listView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        listView.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 10, 80, 0));
        // Two ads give four positions, the same count the sectioned-list test gets for two ads, so
        // the drag met an up-to-date count.
        assertEquals(4, listView.getCount());
    }

    @Test
    public void listSaysWhenDebuggerIsDisabledOrHasNoAds() {
        // With no ads the list shows the no-ads text; after setEnabled(false) the disabled text
        // appears instead, so the disabled state wins over emptiness.
        assertEquals(app.getString(RHelper.getID("string\u4e0eapplovin_creative_debugger_no_ads_text")), message(openList()));
        sdk.an().setEnabled(false);
        assertEquals(app.getString(RHelper.getID("string\u4e0eapplovin_creative_debugger_disabled_text")), message(openList()));
    }

    /**
     * Same launcher path as openList, but the callback hands the ad and the sdk to the detail
     * activity.
     */
    private MaxCreativeDebuggerDisplayedAdActivity openDetail(final com.applovin.impl.a.a.a.a ad) {
        com.applovin.impl.sdk.utils.b.a(app, MaxCreativeDebuggerDisplayedAdActivity.class, tracker,
                new a<MaxCreativeDebuggerDisplayedAdActivity>() {
                    @Override
                    public void a(MaxCreativeDebuggerDisplayedAdActivity activity) {
                        activity.a(ad, sdk);
                    }
                });
        return Robolectric.buildActivity(MaxCreativeDebuggerDisplayedAdActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
    }

    @Test
    public void detailShowsTheReportAndSendsOrSharesIt() {
        sdk.an().addDisplayedAd(inter, "{\"price\":1.5}");
        sdk.an().addDisplayedAd(rewarded, null);
        MaxCreativeDebuggerDisplayedAdActivity detail = openDetail(inter);
        String report = ((TextView) detail.findViewById(RHelper.getID("id\u4e0eemail_report_tv"))).getText().toString();
        // The report is the sdk's text for the ad plus, when a bid response was stored, a "Bid
        // Response Preview" block holding the raw JSON.
        assertEquals(sdk.an().a(inter) + "\nBid Response Preview:\n{\"price\":1.5}", report);

        // The report button sends this same text with ACTION_SENDTO; the share menu item uses
        // ACTION_SEND instead.
        detail.findViewById(RHelper.getID("id\u4e0ereport_ad_button")).performClick();
        Intent sent = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sent.getAction());
        assertEquals(report, sent.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(shadowOf(detail).clickMenuItem(RHelper.getID("id\u4e0eaction_share")));
        assertEquals(Intent.ACTION_SEND, shadowOf(detail).getNextStartedActivity().getAction());

        MaxCreativeDebuggerDisplayedAdActivity other = openDetail(rewarded);
        String otherReport = ((TextView) other.findViewById(RHelper.getID("id\u4e0eemail_report_tv"))).getText().toString();
        // rewarded was stored with a null bid response, so its report has no preview block.
        assertFalse(otherReport.contains("Bid Response Preview"));
    }

    @Test
    public void sectionedListMapsRowClicksToSectionAndRow() {
        sdk.an().addDisplayedAd(inter, null);
        sdk.an().addDisplayedAd(rewarded, null);
        b adapter = new b(sdk, app);
        final List<String> clicks = new ArrayList<>();
        // The click listener receives a position object, and the test records its a() and b() as
        // "a:b".
        adapter.a(new d.a() {
            @Override
            public void a(com.applovin.impl.mediation.debugger.ui.d.a position,
                          com.applovin.impl.mediation.debugger.ui.d.c item) {
                clicks.add(position.a() + ":" + position.b());
            }
        });
        ListView parent = new ListView(app);
        // An sdk with no ads gives one position; the sdk with two ads gives four.
        assertEquals(1, new b(new n(app), app).getCount());
        assertEquals(4, adapter.getCount());
        // Positions 0 and 3 are not enabled, so the click on row 3 below records nothing.
        assertFalse(adapter.isEnabled(0));
        assertFalse(adapter.isEnabled(3));
        // Clicks at positions 2, 1 and 3 record "0:1" then "0:0": position 2 is row 1 of section
        // 0, position 1 is row 0, and the header at position 0 is not counted as a row.
        adapter.getView(2, null, parent).performClick();
        adapter.getView(1, null, parent).performClick();
        adapter.getView(3, null, parent).performClick();
        assertEquals("[0:1, 0:0]", clicks.toString());
    }
}
