/*
 * Hosts a list of recent ads and opens a detail screen when one is tapped. A caller attaches the
 * adapter and sdk through a(), which must happen before onStart so the list has data. onCreate
 * inflates the layout and finds the list, onStart binds the adapter and may overlay a centered
 * message, and onDestroy detaches the row listener. Taps outside the RECENT_ADS section are
 * ignored.
 */
package com.applovin.impl.a.a.b.a;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.applovin.creative.MaxCreativeDebuggerDisplayedAdActivity;
import com.applovin.impl.mediation.debugger.ui.d.a;
import com.applovin.impl.mediation.debugger.ui.d.d;
import com.torvavan.ad.utils.RHelper;

public class a_2
        extends Activity
{
    private FrameLayout container;
    private ListView listView;
    private b adapter;

    private void showMessage(int stringID)
    {
        final TextView textView = new TextView( this );
        textView.setGravity( Gravity.CENTER );
        textView.setTextSize( 18 );
        textView.setText( stringID );

        final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER );
        // The message is added to the content frame on top of the list, so it covers the list
        // rather than replacing it.
        container.addView( textView, params );
        container.bringChildToFront( textView );
    }

    public void a(b adapter, final com.applovin.impl.sdk.a_2 sdk) {
        this.adapter = adapter;
        this.adapter.a(new d.a() {
            @Override
            public void a(a position, com.applovin.impl.mediation.debugger.ui.d.c item) {
                final int section = position.a();
                if (section != b.a.RECENT_ADS.ordinal()) {
                    return;
                }

                // Captured as final so the launch callback can read it; the ad itself is fetched
                // from adapter.d() only when that callback runs, not at tap time.
                final int adIndex = position.b();

                com.applovin.impl.sdk.utils.b.a(
                        a_2.this,
                        MaxCreativeDebuggerDisplayedAdActivity.class,
                        sdk,
                        new com.applovin.impl.sdk.utils.b.a<MaxCreativeDebuggerDisplayedAdActivity>(){
                            @Override
                            public void a(MaxCreativeDebuggerDisplayedAdActivity activity) {
                                // The cast assumes the entry at adIndex is a
                                // com.applovin.impl.a.a.a.a; any other type throws
                                // ClassCastException.
                                activity.a(
                                        (com.applovin.impl.a.a.a.a)a_2.this.adapter.d().get( adIndex ),
                                        a_2.this.adapter.c()
                                );
                            }
                        }
                );
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate( savedInstanceState );

        setTitle( "MAX Creative Debugger" );
        setContentView( RHelper.getID( "layout\u4e0emediation_debugger_list_view" ) );

        container = ( FrameLayout ) findViewById( android.R.id.content );
        listView = ( ListView ) findViewById( RHelper.getID( "id\u4e0elistView" ) );
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        if (adapter != null) {
            // Clearing the listener drops the adapter's reference to the anonymous listener, which
            // holds this activity.
            adapter.a(null);
            adapter.a();
        }
    }

    @Override
    protected void onStart()
    {
        super.onStart();
        // With no adapter attached, the list is given null and neither message is shown.
        listView.setAdapter( adapter );

        // If the creative debugger is disabled, show a message
        if ( adapter != null && ! adapter.c().an().c() )
        {
            // Only this message appears when both conditions hold, because the empty-list check
            // sits in the else branch.
            showMessage( RHelper.getID( "string\u4e0eapplovin_creative_debugger_disabled_text" ) );
        }
        // Otherwise, if there are no ads, show a message
        else if ( adapter != null && adapter.b() )
        {
            showMessage( RHelper.getID( "string\u4e0eapplovin_creative_debugger_no_ads_text" ) );
        }
    }
}
