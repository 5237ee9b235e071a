/*
 * Drives the creative-debugger screens under Robolectric. It records two displayed ads and
 * launches the list activity through the b starter, so the a_2 tracker hands the created activity
 * its adapter. It then prints the rows, clicks one, builds the detail activity from the intent
 * that click started, and follows the report and share intents that the detail activity starts.
 * Each step reads the intent from the shadow of the activity or application that started it, so
 * the steps must run in this order.
 */
package examples;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.applovin.creative.MaxCreativeDebuggerDisplayedAdActivity;
import com.applovin.impl.a.a.b.a.a_2;
import com.applovin.impl.a.a.b.a.b;
import com.applovin.impl.sdk.n;
import com.torvavan.ad.utils.RHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The AppLovin SDK's part: two displayed ads, the list screen launched as the SDK does, a tap on
 * the first ad, then the detail screen with its report, report button and share item.
 * Run: mvn -q test -Dtest=examples.CreativeDebuggerHost
 */
@RunWith(RobolectricTestRunner.class)
public class CreativeDebuggerHost {
    @Test
    public void browse() {
        Application app = RuntimeEnvironment.getApplication();
        n sdk = new n(app);
        // addDisplayedAd inserts at index 0, so this ad, shown a minute earlier and with no bid
        // response, ends up after the next one. Only the second ad has a bid response, keyed by
        // its ad unit key.
        sdk.an().addDisplayedAd(new com.applovin.impl.a.a.a.a("Mintegral", "REWARDED", "reward_key", System.currentTimeMillis() - 60000), null);
        sdk.an().addDisplayedAd(new com.applovin.impl.a.a.a.a("AppLovin", "INTER", "inter_key", System.currentTimeMillis()), "{\"price\":1.25,\"adm\":\"<html/>\"}");
        // The tracker registers itself with the application in its constructor, so it must exist
        // before the list activity is created, or its onActivityCreated never sees it.
        final com.applovin.impl.sdk.a_2 tracker = new com.applovin.impl.sdk.a_2(app);
        final b adapter = new b(sdk, app);
        // Because the application is not an Activity, the starter adds FLAG_ACTIVITY_NEW_TASK.
        // Robolectric only records the intent. When the next line creates the activity, the
        // tracker removes its waiting entry and calls activity.a(adapter, tracker) once.
        com.applovin.impl.sdk.utils.b.a(app, a_2.class, tracker, activity -> activity.a(adapter, tracker));
        // getNextStartedActivity consumes the intent the application recorded; setup then runs
        // create, start and resume.
        a_2 list = Robolectric.buildActivity(a_2.class, shadowOf(app).getNextStartedActivity()).setup().get();

        ListView listView = list.findViewById(RHelper.getID("id\u4e0elistView"));
        View firstAd = null;
        for (int i = 0; i < adapter.getCount(); i++) {
            // A null convertView makes the adapter build a fresh row for each position.
            View row = adapter.getView(i, null, listView);
            System.out.println("== row " + i + ": " + ((TextView) row.findViewById(android.R.id.text1)).getText()
                    + " | " + ((TextView) row.findViewById(android.R.id.text2)).getText());
            // Keeps the row at index 1 and drops the others. If the adapter has fewer than two
            // items, firstAd stays null and the click below throws.
            firstAd = i == 1 ? row : firstAd;
        }
        firstAd.performClick();
        // The click is expected to start the detail activity from the list activity, so the intent
        // is read from the list's shadow.
        Intent intent = shadowOf(list).getNextStartedActivity();
        MaxCreativeDebuggerDisplayedAdActivity detail = Robolectric.buildActivity(MaxCreativeDebuggerDisplayedAdActivity.class, intent).setup().get();
        System.out.println("== detail title: " + detail.getTitle());
        System.out.println("== report:\n" + ((TextView) detail.findViewById(RHelper.getID("id\u4e0eemail_report_tv"))).getText());
        detail.findViewById(RHelper.getID("id\u4e0ereport_ad_button")).performClick();
        Intent sent = shadowOf(detail).getNextStartedActivity();
        System.out.println("== report intent: " + sent + " text:\n" + sent.getStringExtra(Intent.EXTRA_TEXT));
        // clickMenuItem delivers the item to the activity's options-item handling by id, without a
        // visible menu.
        shadowOf(detail).clickMenuItem(RHelper.getID("id\u4e0eaction_share"));
        Intent shared = shadowOf(detail).getNextStartedActivity();
        System.out.println("== share intent: " + shared + " text:\n" + shared.getStringExtra(Intent.EXTRA_TEXT));
    }
}
