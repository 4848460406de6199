/*
 * Drives real screens under Robolectric and checks their interstitial traffic by reading the log
 * lines the ad classes write under the tags AdMob and FacebookAds. A menu click must show the
 * loaded AdMob ad and then load the next one. The Facebook ad shows only four seconds after its
 * screen resumes, and only while that screen's static flag, MainActivity.fbshowss or
 * NextActivity.fb_next_show, is raised. Advancing the main looper's clock is what runs the delayed
 * show.
 */
package callhistory.drivinglicence;

import static callhistory.drivinglicence.ScreensTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import callhistory.drivinglicence.Splesh.MainActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** The interstitials as the screens drive them, read from what the ad stand-ins log. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * Returns the messages logged under the tag, in log order, so whole sequences can be compared.
     */
    private static List<String> log(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    private static void assertShownAndReloaded(View choice) {
        // Cleared first so only the lines from this one click are compared.
        ShadowLog.clear();
        choice.performClick();
        // Show coming before load proves that the reload comes from the close callback that show
        // fires.
        assertEquals(Arrays.asList("show interstitial-full-screen", "load interstitial-full-screen"), log("AdMob"));
    }

    @Test
    public void menuChoiceShowsTheLoadedAdMobAdAndItsCloseLoadsTheNext() {
        assertShownAndReloaded(open(NextActivity.class, null).information);
        assertShownAndReloaded(open(InformationActivity.class, null).permanent);
        assertShownAndReloaded(open(FormsActivity.class, null).form2);
        assertShownAndReloaded(open(ListActivity.class, null).string15);
    }

    @Test
    public void facebookAdShowsFourSecondsAfterResumeWhileItsFlagIsRaised() {
        List<String> shownOnce = Arrays.asList("load fb-interstitial", "show fb-interstitial", "load fb-interstitial");
        // Raised by hand, as MainActivity's start would raise it.
        MainActivity.fbshowss = true;
        open(NextActivity.class, null);
        // Three seconds in, only the first load is logged, because the show has not run yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(shownOnce.subList(0, 1), log("FacebookAds"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(shownOnce, log("FacebookAds"));
        // Showing lowers the flag, so the ad appears once per raise.
        assertFalse(MainActivity.fbshowss);

        ShadowLog.clear();
        // ListActivity reads NextActivity's flag instead, with the same four-second delay.
        NextActivity.fb_next_show = true;
        open(ListActivity.class, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(shownOnce, log("FacebookAds"));
        assertFalse(NextActivity.fb_next_show);
    }

    @Test
    public void facebookAdWaitsWhileItsScreenIsPausedAndShowsAfterItResumes() {
        MainActivity.fbshowss = true;
        NextActivity.fb_next_show = true;
        ActivityController<NextActivity> next = Robolectric.buildActivity(NextActivity.class).setup();
        ActivityController<ListActivity> list = Robolectric.buildActivity(ListActivity.class).setup();
        next.get().Forms.performClick();
        list.get().string3.performClick();
        // With both screens paused, four seconds bring no show, only the two startup loads.
        next.pause();
        list.pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(Arrays.asList("load fb-interstitial", "load fb-interstitial"), log("FacebookAds"));
        next.resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // Each show lands only after its own screen resumes, and it lowers that screen's flag.
        assertEquals("show fb-interstitial", log("FacebookAds").get(3));
        assertFalse(MainActivity.fbshowss);
        list.resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals("show fb-interstitial", log("FacebookAds").get(6));
        assertFalse(NextActivity.fb_next_show);
    }

    @Test
    public void facebookAdStaysHiddenWhileItsFlagIsDown() {
        MainActivity.fbshowss = false;
        NextActivity.fb_next_show = false;
        open(NextActivity.class, null);
        open(ListActivity.class, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(Arrays.asList("load fb-interstitial", "load fb-interstitial"), log("FacebookAds"));
    }
}
