/*
 * Shows one of two PDF forms in a WebView through the Google Docs viewer, chosen by the "position"
 * int extra. It also sets a matching title. A progress dialog that cannot be cancelled blocks the
 * screen until the web client reports a finished page. Links stay inside the WebView, and the back
 * icon opens FormsActivity.
 */
package callhistory.drivinglicence;

import android.app.ProgressDialog;
import android.content.Intent;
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

public class PdfActivity extends AppCompatActivity{
    public TextView text1;
    private ProgressDialog pDialog;
    public WebView w1;
    public ImageView iv_back;
    private int pos;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // A missing extra defaults to 0, which selects Form 1; values other than 0 and 1 match no
        // branch below, so no page is loaded and the title is left unset.
        pos = getIntent().getIntExtra("position", 0);

        text1 = findViewById(R.id.text1);

        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new BackClickListener());

        pDialog = new ProgressDialog(this);
        pDialog.setMessage("Please wait...");
        // Because the dialog cannot be cancelled, only onPageFinished removes it.
        pDialog.setCancelable(false);
        pDialog.show();
        w1 = findViewById(R.id.w1);
        w1.getSettings().setJavaScriptEnabled(true);
        w1.setWebViewClient(new myWebClient());
        w1.getSettings().setLoadWithOverviewMode(true);
        w1.getSettings().setUseWideViewPort(true);
        w1.getSettings().setBuiltInZoomControls(true);
        if (pos == 0) {
            w1.loadUrl("http://docs.google.com/gview?embedded=true&url=http://chdtransport.gov.in/Forms/Form2.pdf");
            text1.setText("Form 1");
        } else if (pos == 1) {
            w1.loadUrl("http://docs.google.com/gview?embedded=true&url=http://megtransport.gov.in/pdf/form4.pdf");
            text1.setText("Form 2");
        }
    }

    public class myWebClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            Log.e("Click", "onPageStarted-- " + url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every link is loaded in this same WebView instead of another app; returning true
            // tells the WebView the navigation was handled here.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            Log.e("Click", "onPageFinished-- " + url);
            // This runs after every finished load, including followed links; the first call hides
            // the dialog.
            pDialog.dismiss();
        }
    }

    class BackClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Starts a new FormsActivity instead of finishing this one, so this screen stays on
            // the back stack beneath it.
            startActivity(new Intent(PdfActivity.this, FormsActivity.class));
        }
    }
}
