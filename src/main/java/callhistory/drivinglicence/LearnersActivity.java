/*
 * Shows the learner's licence procedure as HTML rendered into one TextView: seven steps, two lists
 * of accepted residential and age proofs, and a single Rs.385 fee that covers learning and
 * permanent licences. onCreate makes the window fullscreen, points the back icon at
 * InformationActivity and parses the markup once. Nothing alters the text afterwards. The icon and
 * the system back key lead to different stack states: the icon adds a screen on top, while the key
 * finishes this one.
 */
package callhistory.drivinglicence;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * No click interface is implemented here, because the back icon gets an anonymous listener. This
 * screen loads no ads.
 */
public class LearnersActivity extends AppCompatActivity
{

    /**
     * This view receives the parsed HTML and is assigned only in onCreate.
     */
    public TextView t1;
    public ImageView iv_back;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learners);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The lookup relies on setContentView having inflated activity_learners just above. Before
        // that, findViewById has no view hierarchy to search.
        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This opens InformationActivity on top without intent flags and without
                // finishing. This screen therefore stays in the back stack, and each press of the
                // icon adds another screen.
                startActivity(new Intent(LearnersActivity.this,InformationActivity.class));
            }
        });
        // The view is resolved before the long setText call, which would throw if the layout
        // lacked an element with id t1.
        t1 = findViewById(R.id.t1);
        // Newlines inside the string are collapsed as HTML whitespace. Each h4 and li produces its
        // own block, which is what separates the lines on screen. Entities like &lsquo;, &rsquo;,
        // &ldquo; and &amp; are decoded into characters. To change the wording, edit this string;
        // there is no resource to update.
        t1.setText(Html.fromHtml("<h4 style=\"text-align: justify;\">Step1:</h4>\n" +
                "<h4 style=\"text-align: justify;\">Register&nbsp;</h4>\n" +
                "<h4 style=\"text-align: justify;\">Step2:</h4>\n" +
                "<h4 style=\"text-align: justify;\">Fill the form shown to you on the system only when the Application Number is generated. Boxes marked with &lsquo;*&rsquo; in RED color are mandatory and should be filled in without fail.</h4>\n" +
                "<h4 style=\"text-align: justify;\">Step3:</h4>\n" +
                "<h4 style=\"text-align: justify;\">Once you fill up the necessary details, press &ldquo;Submit&rdquo; button.Then a message will be displayed as &ldquo;Your Application is Saved Successfully&rdquo;. You should note down the Application No. before submitting the form.</h4>\n" +
                "<h4 style=\"text-align: justify;\">Step4:</h4>\n" +
                "<h4 style=\"text-align: justify;\">Once done with the Form now you need to fix an appointment for the Learner&rsquo;s Licence Test. To fix the meeting choose &ldquo;Appointment for LL Test&rdquo; under the &ldquo;Online Transaction with Sarathi&rdquo; Section.</h4>\n" +
                "<h4 style=\"text-align: justify;\">Step5:</h4>\n" +
                "<h4 style=\"text-align: justify;\">After clicking on that Link, you&rsquo;ll see &ldquo;LL Slot Booking&rdquo; option in the navigation Bar. Choose &ldquo;LL Test For Online Applicants&rdquo; thereafter. You&rsquo;ll require Application Form number &amp; Birthdate in order to login to fix the Test timings.</h4>\n" +
                "<h4 style=\"text-align: justify;\">Step6:</h4>\n" +
                "<h4 style=\"text-align: justify;\">Choose the appropriate date-time of your convenience &amp; be there with the following proofs along with the printout of your appointment letter.</h4>\n" +
                "<h4 class=\"singleLine\" style=\"text-align: justify;\">-&nbsp;<span class=\"orange\">Any one&nbsp;</span>of the Follwing&nbsp;<strong>Residential proofs</strong>&nbsp;is valid</h4>\n" +
                "<ol style=\"text-align: justify;\">\n" +
                "<ol>\n" +
                "<ul class=\"green\">\n" +
                "<li>\n" +
                "<h4>Passport</h4>\n" +
                "</li>\n" +
                "<li>\n" +
                "<h4>Light Bill</h4>\n" +
                "</li>\n" +
                "<li>\n" +
                "<h4>Election Card</h4>\n" +
                "</li>\n" +
                "<li>\n" +
                "<h4>Life Insurance Policy</h4>\n" +
                "</li>\n" +
                "</ul>\n" +
                "</ol>\n" +
                "</ol>\n" +
                "<h4 class=\"singleLine\" style=\"text-align: justify;\">-&nbsp;<span class=\"orange\">Any one&nbsp;</span>of the Follwing&nbsp;<strong>Age related proofs</strong>&nbsp;is valid</h4>\n" +
                "<ol style=\"text-align: justify;\">\n" +
                "<ol>\n" +
                "<ul class=\"green\">\n" +
                "<li>\n" +
                "<h4>School Leaving Certificate</h4>\n" +
                "</li>\n" +
                "<li>\n" +
                "<h4>Birth Certificate</h4>\n" +
                "</li>\n" +
                "</ul>\n" +
                "</ol>\n" +
                "</ol>\n" +
                "<h4 class=\"singleLine\" style=\"text-align: justify;\">You also need to bring Original Copies of your prefered proofs along with the photocopies. Original copies will be returned to you.</h4>\n" +
                "<h4 class=\"singleLine\" style=\"text-align: justify;\">Step7:</h4>\n" +
                "<h4 class=\"singleLine\" style=\"text-align: justify;\">You&rsquo;ll have to pay Rs.385. This includes your Learning Licence &amp; Permanent Licence for Two wheeler with gear as well as LMV(four-wheeler) NON-TRANSPORT.</h4>"));

    }

    /**
     * This only calls the default, which finishes the screen. It does not launch
     * InformationActivity the way the back icon does.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
