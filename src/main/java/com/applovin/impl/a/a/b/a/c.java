/*
 * Shows a text report for a single ad and lets the user send it. a() must supply the ad and sdk
 * before onCreate runs, because onCreate reads the ad for the title and populateDetails reads
 * both. The report combines sdk.an().a(ad) with an optional bid response preview. Both the report
 * button and the share menu item hand the ad to sdk.an().a, differing only in the boolean passed.
 */
package com.applovin.impl.a.a.b.a;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.applovin.impl.a.a.a.a;
import com.applovin.impl.sdk.n;
import com.applovin.impl.sdk.utils.l;
import com.torvavan.ad.utils.RHelper;

public class c
        extends Activity
{
    private a ad;
    private n sdk;

    private TextView reportView;
    private Button reportButton;

    /**
     * Convert ad information to a email report
     */
    private void populateDetails()
    {
        // Populate the ad details
        final l report = new l();

        // Basic Information
        report.a( sdk.an().a( ad ) );

        // Add the bid response preview, if any
        final String rawJson = sdk.an().b( ad.c() );
        // When no raw JSON exists for ad.c(), the report holds only the basic information, with no
        // preview header.
        if ( rawJson != null )
        {
            report.a( "\nBid Response Preview:\n");
            report.a( rawJson );
        }

        // Set the text
        reportView = ( TextView ) findViewById( RHelper.getID( "id\u4e0eemail_report_tv" ) );
        reportView.setText( report.toString() );
        reportView.setTextColor( Color.BLACK );
    }

    public void a(a ad, final n sdk) {
        this.ad = ad;
        this.sdk = sdk;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate( savedInstanceState );

        setTitle( ad.a() + " - " + ad.b() );
        setContentView( RHelper.getID( "layout\u4e0ecreative_debugger_displayed_ad_detail_activity" ) );

        populateDetails();

        reportButton = ( Button ) findViewById( RHelper.getID( "id\u4e0ereport_ad_button" ) );
        reportButton.setOnClickListener( new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Passes true, whereas the share menu item passes false for the same ad.
                c.this.sdk.an().a( c.this.ad, c.this, true );
            }
        } );
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu)
    {
        final MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate( RHelper.getID( "menu\u4e0ecreative_debugger_displayed_ad_activity_menu" ), menu );
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Items that do not match fall through to the default handling.
        if ( RHelper.getID( "id\u4e0eaction_share" ) == item.getItemId() )
        {
            sdk.an().a( ad, this, false );
            return true;
        }

        return super.onOptionsItemSelected( item );
    }
}
