/*
 * Describes one detail row for a displayed ad: the constructor builds a title from ad.a() and
 * ad.b() and a secondary line from ad.d(), and stores them in the inherited d and e. Because this
 * happens once, later changes to the ad are not reflected. Because c() returns true here, a()
 * resolves the disclosure arrow drawable, and b() resolves its color against the stored context.
 */
package com.applovin.impl.a.a.b.a.a;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;

import com.applovin.impl.mediation.debugger.ui.d.c;
import com.applovin.impl.sdk.utils.Utils;
import com.applovin.impl.sdk.utils.g;
import com.torvavan.ad.utils.RHelper;

public class a
        extends c
{
    private final Context context;
    private final com.applovin.impl.a.a.a.a ad;

    public a(com.applovin.impl.a.a.a.a ad, Context context)
    {
        super( c.b.DETAIL );
        this.ad = ad;
        this.context = context;
        // ad must already be assigned at this point, since buildTitle reads it.
        d = buildTitle();

        e = buildDisplayedDate();
    }

    /**
     * Build the displayed title
     */
    private SpannedString buildTitle()
    {
        final SpannableStringBuilder title = new SpannableStringBuilder();

        title.append( ad.a() );
        title.append( " - " );
        // With ad.a() = "X" and ad.b() = "Y", the title becomes "X - Y".
        title.append( ad.b());


        return new SpannedString( title );
    }

    /**
     * Build the secondary displayed date
     */
    private SpannedString buildDisplayedDate()
    {
        return new SpannedString( "Displayed " + Utils.getPrettyDate( ad.d() , true ) );
    }

    @Override
    public int a()
    {
        return c()
                ? RHelper.getID( "drawable\u4e0eapplovin_ic_disclosure_arrow" )
                : super.g();
    }

    @Override
    public int b()
    {
        return g.a( RHelper.getID( "color\u4e0eapplovin_sdk_disclosureButtonColor" ), context );
    }

    @Override
    public boolean c()
    {
        return true;
    }
}
