// Stand-in for the AppLovin SDK's creative debugger service: keeps the recently displayed ads and
// their bid responses, writes a report of an ad, and sends or shares that report by intent.
package com.applovin.impl.sdk;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.applovin.impl.a.a.a.a;
import com.applovin.impl.sdk.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CreativeDebuggerService {
    private boolean enabled = true;
    private final List<a> displayedAds = new ArrayList<>();
    private final Map<String, String> bidResponses = new HashMap<>();

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** Records a displayed ad, newest first; bidResponse may be null. */
    public void addDisplayedAd(a ad, String bidResponse) {
        displayedAds.add(0, ad);
        if (bidResponse != null) {
            bidResponses.put(ad.c(), bidResponse);
        }
    }

    public List<a> getDisplayedAds() {
        return displayedAds;
    }

    public boolean c() {
        return enabled;
    }

    public String a(a ad) {
        return "Network: " + ad.a() + "\nFormat: " + ad.b() + "\nAd Unit: " + ad.c()
                + "\nDisplayed: " + Utils.getPrettyDate(ad.d(), true);
    }

    public String b(String key) {
        return bidResponses.get(key);
    }

    /** Sends the report by e-mail when send is true, otherwise shares it as text. */
    public void a(a ad, Activity activity, boolean send) {
        String report = a(ad);
        String bidResponse = b(ad.c());
        if (bidResponse != null) {
            report += "\nBid Response Preview:\n" + bidResponse;
        }
        Intent intent = send
                ? new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                .putExtra(Intent.EXTRA_SUBJECT, "MAX Creative Debugger report: " + ad.a() + " - " + ad.b())
                : new Intent(Intent.ACTION_SEND).setType("text/plain");
        activity.startActivity(intent.putExtra(Intent.EXTRA_TEXT, report));
    }
}
