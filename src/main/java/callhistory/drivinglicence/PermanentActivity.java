/*
 * Shows a fixed five-step guide to applying for a permanent licence. The guide is built from an
 * HTML string and rendered into a single TextView. The back icon opens InformationActivity as a
 * new screen, while the system back key only finishes this one.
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

public class PermanentActivity extends AppCompatActivity {
    public ImageView iv_back;
    public TextView t1;
   @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permanent);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        iv_back = findViewById(R.id.iv_back);
        // Despite the listener's name, this is the back icon; it starts InformationActivity rather
        // than finishing, so icon and system back lead to different stacks.
        iv_back.setOnClickListener(new InformationClickListener());

       t1 = findViewById(R.id.t1);

       // Entities such as &nbsp; and &rsquo; are decoded by Html.fromHtml. Each step is its own h4
       // block, so each one starts on a new line.
       t1.setText(Html.fromHtml("<h4 style=\"text-align: justify;\">Step1:</h4>\n" +
               "<h4 style=\"text-align: justify;\">&nbsp;Download the&nbsp;Form. Take a print of this Form.</h4>\n" +
               "<h4 style=\"text-align: justify;\">Step2:</h4>\n" +
               "<h4 style=\"text-align: justify;\">Fill up the necessary Details in this Form.</h4>\n" +
               "<h4 style=\"text-align: justify;\">Step3:</h4>\n" +
               "<h4 style=\"text-align: justify;\">Paste your passport size photograph (5cm x 6cm) on the form. DO NOT STAPLE. Keep couple of more photos with you.</h4>\n" +
               "<h4 style=\"text-align: justify;\">Step4:</h4>\n" +
               "<h4 style=\"text-align: justify;\">You already have paid the fees while obtaining The Learner&rsquo;s Licence. So, you need to bring those couple of fee receipts along with this filled form.</h4>\n" +
               "<h4 style=\"text-align: justify;\">Step5:</h4>\n" +
               "<h4 style=\"text-align: justify;\">That&rsquo;s it. All set for The Permanent Licence. Now you need to pass the driving test.&nbsp;</h4>\n" +
               "<h4 style=\"text-align: justify;\">&nbsp;</h4>"));
    }
    @Override
    public void onBackPressed() {
        // Adds nothing to the default, which finishes this screen and returns to whatever is
        // beneath it.
        super.onBackPressed();
    }
    class InformationClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            startActivity(new Intent(PermanentActivity.this, InformationActivity.class));
        }
    }
}
