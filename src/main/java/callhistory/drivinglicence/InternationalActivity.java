/*
 * Shows the steps and documents for an international driving licence as one block of
 * HTML-formatted text. onCreate makes the window fullscreen, wires the back icon to launch
 * InformationActivity, and parses a fixed markup string into the single TextView. The text exists
 * only in this source file, not in resources, and nothing changes it after onCreate.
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

public class InternationalActivity extends AppCompatActivity {

    public TextView t1;
    public ImageView iv_back;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_international);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This starts a new InformationActivity without finishing, so this screen stays
                // beneath it in the back stack. The system back key instead goes through
                // onBackPressed, which finishes this screen.
                startActivity(new Intent(InternationalActivity.this,InformationActivity.class));
            }
        });

        // The lookup must come after setContentView has inflated activity_international. Otherwise
        // findViewById finds nothing and the setText call that follows would fail on a null view.
        t1 = findViewById(R.id.t1);
        // Html.fromHtml decodes entities such as &nbsp; and &amp;. The "\n" breaks are plain
        // whitespace to the parser. Visible line breaks come from the h4 and list elements.
        t1.setText(Html.fromHtml("<h4 style=\"text-align: justify;\">Step1:</h4>\n" +
                "<h4 style=\"text-align: justify;\">For International Driving Licence, you need to have following things:</h4>\n" +
                "<ul class=\"green\" style=\"text-align: justify;\">\n" +
                "<li>\n" +
                "<h4>Passport</h4>\n" +
                "</li>\n" +
                "<li>\n" +
                "<h4>Visa</h4>\n" +
                "</li>\n" +
                "<li>\n" +
                "<h4>Ticket</h4>\n" +
                "</li>\n" +
                "<li>\n" +
                "<h4>Your Local Permanent Licence</h4>\n" +
                "</li>\n" +
                "<li>\n" +
                "<h4>FIVE passport size photographs</h4>\n" +
                "</li>\n" +
                "</ul>\n" +
                "<h4 style=\"text-align: justify;\">Step2:</h4>\n" +
                "<h4 style=\"text-align: justify;\">You need to fill up a Form. Download the form&nbsp;&amp; fill up the necessary details.</h4>\n" +
                "<h4 style=\"text-align: justify;\">Step3:</h4>\n" +
                "<h4 style=\"text-align: justify;\">Also you need to fill up this Medical Form.&nbsp;</h4>\n" +
                "<h4 style=\"text-align: justify;\">Step4:</h4>\n" +
                "<h4 style=\"text-align: justify;\">Fees will be Rs. 500.</h4>\n" +
                "<h4 style=\"text-align: justify;\">&nbsp;</h4>"));

    }

    /**
     * This keeps the default behaviour: it finishes the screen and returns to whatever lies
     * beneath it in the back stack.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
