/*
 * Starts the app the way a launcher does. It resolves the package's launch intent, builds that
 * activity, drains the main looper, and prints the first content child and whether the activity is
 * finishing. It then repeats with the next activity that activity started, and returns the last
 * activity, which is where other tests such as GameAds pick up.
 */
package examples;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The Android host's part: launches the manifest's launcher activity and follows each activity
 * it starts, printing the Android log. Run: mvn -q test -Dtest=examples.StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    /** Starts the app and returns the activity it ends on. */
    static Activity launch() throws ClassNotFoundException {
        // Sends android.util.Log output to stdout, so the log lines from the app and the stubs
        // print alongside the == lines.
        ShadowLog.stream = System.out;
        // The result is null when the manifest declares no launcher activity; the loop then never
        // runs and null is returned.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = null;
        // The loop ends only when an activity starts nothing, so a chain of activities that keep
        // starting one another never ends.
        while (intent != null) {
            System.out.println("== start " + intent.getComponent().getClassName());
            // The class is loaded by the name in the intent's component. It must be on the test
            // classpath and be an Activity, or ClassNotFoundException or ClassCastException is
            // thrown.
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(cls, intent).setup().get();
            // Runs work that onCreate or onResume posted, so an activity started from a posted
            // runnable is recorded before the check below.
            shadowOf(Looper.getMainLooper()).idle();
            ViewGroup content = activity.findViewById(android.R.id.content);
            // getChildAt(0) is null if the activity set no content view.
            System.out.println("== " + activity.getLocalClassName() + " content: " + content.getChildAt(0)
                    + " finishing=" + activity.isFinishing());
            // Consumes the recorded start; null ends the chain.
            intent = shadowOf(activity).getNextStartedActivity();
        }
        return activity;
    }

    @Test
    public void start() throws Exception {
        launch();
    }
}
