/*
 * Walks every screen's entries under Robolectric: each click must start the expected activity
 * class and carry the right position extra or CLEAR_TOP flag, and each page must load its URL into
 * its WebView and show its title. Activities are built with setup(), so they are resumed before
 * any click. Started intents are read back from the shadow of the clicking activity rather than
 * really launched.
 */
package callhistory.drivinglicence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import callhistory.drivinglicence.Splesh.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The screens as the app joins them: what each entry opens, and what each page loads. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Takes the screen through create, start and resume with an intent aimed at it; a null
     * position leaves the extra out entirely, so the screen's own fallback is exercised.
     */
    static <T extends Activity> T open(Class<T> screen, Integer position) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        if (position != null) {
            intent.putExtra("position", position);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Clicks, then pops the next intent the activity started and checks its target class; if the
     * click started nothing, started is null and the check throws. The intent is returned so
     * callers can test its extras or flags.
     */
    private static Intent click(Activity activity, View view, Class<?> expected) {
        view.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), started.getComponent().getClassName());
        return started;
    }

    /** Back returns to the screen below, which stays on the stack, instead of opening another. */
    private static void assertClearsTop(Intent started) {
        // Masking keeps other flags on the intent from failing the check.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    /**
     * Reads the last URL the WebView was asked to load, plus the title text.
     */
    private static void assertPage(WebView webView, TextView title, String url, String text) {
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        assertEquals(text, title.getText().toString());
    }

    @Test
    public void mainMenuOpensItsScreensAndBackReturnsToTheLauncher() {
        NextActivity next = open(NextActivity.class, null);
        // Lowered after the menu opens, so only the clicks below can raise it.
        NextActivity.fb_next_show = false;
        click(next, next.information, InformationActivity.class);
        click(next, next.Forms, FormsActivity.class);
        // Forms leaves the flag down, while onlinelicence raises it, which arms the Facebook ad on
        // ListActivity.
        assertFalse(NextActivity.fb_next_show);
        click(next, next.onlinelicence, ListActivity.class);
        assertTrue(NextActivity.fb_next_show);
        // Back from the menu starts the launcher with CLEAR_TOP and also finishes the menu.
        assertClearsTop(click(next, next.iv_back, MainActivity.class));
        assertTrue(next.isFinishing());
    }

    @Test
    public void licenceTypesOpenTheirStepsAndBackFinishes() {
        InformationActivity information = open(InformationActivity.class, null);
        click(information, information.learners, LearnersActivity.class);
        click(information, information.permanent, PermanentActivity.class);
        click(information, information.international, InternationalActivity.class);
        // Back is checked only by finishing, with no started screen asserted.
        information.iv_back.performClick();
        assertTrue(information.isFinishing());
    }

    @Test
    public void stepScreensShowTheirOwnStepsAndBackOpensLicenceTypes() {
        LearnersActivity learners = open(LearnersActivity.class, null);
        // Each step screen fills t1 with its own text, so a wrong layout or string shows up here.
        assertTrue(learners.t1.getText().toString().contains("Rs.385. This includes your Learning Licence"));
        click(learners, learners.iv_back, InformationActivity.class);
        PermanentActivity permanent = open(PermanentActivity.class, null);
        assertTrue(permanent.t1.getText().toString().contains("All set for The Permanent Licence."));
        click(permanent, permanent.iv_back, InformationActivity.class);
        InternationalActivity international = open(InternationalActivity.class, null);
        assertTrue(international.t1.getText().toString().contains("Fees will be Rs. 500."));
        click(international, international.iv_back, InformationActivity.class);
    }

    @Test
    public void formsOpenTheirViewerAndBackOpensTheMenu() {
        FormsActivity forms = open(FormsActivity.class, null);
        // Form positions are zero-based: form1 sends 0 and form2 sends 1.
        assertEquals(0, click(forms, forms.form1, PdfActivity.class).getIntExtra("position", -1));
        assertEquals(1, click(forms, forms.form2, PdfActivity.class).getIntExtra("position", -1));
        assertClearsTop(click(forms, forms.iv_back, NextActivity.class));
        assertTrue(forms.isFinishing());
    }

    @Test
    public void formViewerLoadsItsFormAndKeepsTheDialogUntilThePageFinishes() {
        // Position 1, as form2 sends, loads its document through the Google Docs viewer and titles
        // it Form 2.
        PdfActivity pdf = open(PdfActivity.class, 1);
        assertPage(pdf.w1, pdf.text1,
                "http://docs.google.com/gview?embedded=true&url=http://megtransport.gov.in/pdf/form4.pdf", "Form 2");
        Dialog dialog = ShadowDialog.getLatestDialog();
        WebViewClient client = shadowOf(pdf.w1).getWebViewClient();
        // The client returns true and loads the link itself, so links stay in the same WebView.
        assertTrue(client.shouldOverrideUrlLoading(pdf.w1, "http://megtransport.gov.in/pdf/form5.pdf"));
        assertEquals("http://megtransport.gov.in/pdf/form5.pdf", shadowOf(pdf.w1).getLastLoadedUrl());
        // The progress dialog shown on load stays up until onPageFinished dismisses it.
        assertTrue(dialog.isShowing());
        client.onPageFinished(pdf.w1, "http://megtransport.gov.in/pdf/form5.pdf");
        assertFalse(dialog.isShowing());
        click(pdf, pdf.iv_back, FormsActivity.class);
    }

    @Test
    public void onlineServicesOpenTheirPagesAndBackOpensTheMenu() {
        ListActivity list = open(ListActivity.class, null);
        // Service positions are zero-based too: string3 sends 2 and string14 sends 13, while
        // string15 opens the question bank instead.
        assertEquals(2, click(list, list.string3, WebNewActivity.class).getIntExtra("position", -1));
        assertEquals(13, click(list, list.string14, WebNewActivity.class).getIntExtra("position", -1));
        click(list, list.string15, QuestionBankActivity.class);
        assertClearsTop(click(list, list.iv_back, NextActivity.class));
        assertTrue(list.isFinishing());
    }

    @Test
    public void servicePageLoadsItsPositionAndDefaultsToTheFirst() {
        WebNewActivity page = open(WebNewActivity.class, 13);
        assertPage(page.wv, page.text1, "https://parivahan.gov.in/sarathiservice/stalllogin.do", "Mock Test for LL");
        click(page, page.iv_back, ListActivity.class);
        // Position 14 still has a page of its own here, though string15 opens QuestionBankActivity
        // instead.
        page = open(WebNewActivity.class, 14);
        assertPage(page.wv, page.text1, "https://docs.google.com/gview?embedded=true"
                + "&url=https://parivahan.gov.in/sarathiservice/pdf/STALL_QB_ENGLISH_NEW.pdf", "Sample Question Bank");
        // With no extra, the page falls back to the first entry.
        page = open(WebNewActivity.class, null);
        assertPage(page.wv, page.text1, "https://parivahan.gov.in/sarathiservice/newLLDet.do", "New Learners Licence");
    }

    @Test
    public void questionBankLoadsItsViewerAndBackFinishes() {
        QuestionBankActivity bank = open(QuestionBankActivity.class, null);
        assertPage(bank.w1, bank.text1, "http://docs.google.com/gview?embedded=true"
                + "&url=https://parivahan.gov.in/sarathiservice/pdf/STALL_QB_ENGLISH_NEW.pdf", "Question Bank");
        bank.iv_back.performClick();
        assertTrue(bank.isFinishing());
    }
}
