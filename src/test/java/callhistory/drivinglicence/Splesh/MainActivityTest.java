/*
 * Resolves the launch intent the manifest declares, starts MainActivity from it, and checks that
 * start raises MainActivity.fbshowss and starts NextActivity.
 */
package callhistory.drivinglicence.Splesh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import callhistory.drivinglicence.NextActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as a launcher does, from the manifest's MAIN/LAUNCHER intent. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherOpensMainActivityWhoseStartRaisesFbshowssAndOpensTheMenu() {
        Application app = RuntimeEnvironment.getApplication();
        // A null here would mean there is no MAIN/LAUNCHER entry, and the next line would throw.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // Lowered after setup, since the static field can keep a value from earlier tests or from
        // startup; a true after the click then comes from the click alone.
        MainActivity.fbshowss = false;
        main.start.performClick();
        assertTrue(MainActivity.fbshowss);
        assertEquals(NextActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
