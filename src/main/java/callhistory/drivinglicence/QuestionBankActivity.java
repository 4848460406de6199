/*
 * Shows a single fixed question-bank PDF in a WebView through the Google Docs viewer, under a
 * fixed title. A progress dialog that cannot be cancelled covers the screen until the web client
 * reports a finished page. Links open inside the same WebView, and the back icon finishes the
 * screen.
 */
package callhistory.drivinglicence;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

public class QuestionBankActivity extends AppCompatActivity{
    public TextView text1;
    private ProgressDialog pDialog;
    public WebView w1;
    public ImageView iv_back;
    private int pos;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_bank);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        text1 = findViewById(R.id.text1);

        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new BackClickListener());

        pDialog = new ProgressDialog(this);
        pDialog.setMessage("Please wait...");
        pDialog.setCancelable(false);
        // The dialog is shown before the load begins and cannot be cancelled, so it stays until
        // onPageFinished runs.
        pDialog.show();
        w1 = findViewById(R.id.w1);
        w1.getSettings().setJavaScriptEnabled(true);
        w1.setWebViewClient(new myWebClient());
        w1.getSettings().setLoadWithOverviewMode(true);
        w1.getSettings().setUseWideViewPort(true);
        w1.getSettings().setBuiltInZoomControls(true);

            // No intent extras are read; every launch loads this one address.
            w1.loadUrl("http://docs.google.com/gview?embedded=true&url=https://parivahan.gov.in/sarathiservice/pdf/STALL_QB_ENGLISH_NEW.pdf");
            text1.setText("Question Bank");

    }

    public class myWebClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            Log.e("Click", "onPageStarted-- " + url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Keeps each followed link in this WebView; returning true marks the navigation as
            // handled here.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            Log.e("Click", "onPageFinished-- " + url);
            // Called after each finished load, including followed links; the first call hides the
            // dialog.
            pDialog.dismiss();
        }
    }

    class BackClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Finishing returns to whichever screen started this one, with no new activity
            // launched.
            finish();
        }
    }
}
