/*
 * Opens one of fifteen web pages in a WebView and sets a matching title, chosen by the "position"
 * int extra in the range 0 to 14. A progress dialog that cannot be cancelled stays up until the
 * web client reports a finished page. Every link then opens in the same WebView. The back icon
 * starts a new ListActivity instead of finishing this screen.
 */
package callhistory.drivinglicence;

import android.app.ProgressDialog;
import android.content.Context;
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

public class WebNewActivity extends AppCompatActivity {
    public TextView text1;
    private ProgressDialog pDialog;
    public WebView wv;
    public ImageView iv_back;
    private int pos;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_new);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // A missing extra defaults to 0, the New Learners Licence page; any value outside 0 to 14
        // matches no branch, so nothing loads and the title keeps its layout text.
        pos = getIntent().getIntExtra("position", 0);

        mContext = getApplicationContext();

        text1 = findViewById(R.id.text1);

        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new BackClickListener());


        pDialog = new ProgressDialog(this);
        pDialog.setMessage("Please wait...");
        pDialog.setCancelable(false);
        // Shown before any load starts; with cancelling disabled, only onPageFinished can hide it.
        pDialog.show();

        wv = findViewById(R.id.wv);

        wv.setWebViewClient(new myWebClient());
        wv.getSettings().setLoadsImagesAutomatically(true);
        wv.getSettings().setJavaScriptEnabled(true);
        // Together with the wide viewport on the next line, overview mode starts pages zoomed out
        // to the screen width; built-in zoom then lets the user pinch in.
        wv.getSettings().setLoadWithOverviewMode(true);
        wv.getSettings().setUseWideViewPort(true);
        wv.getSettings().setBuiltInZoomControls(true);
        wv.getSettings().setCursiveFontFamily("true");
        wv.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // Each index maps to exactly one address and title; for example, position 7 loads
        // applViewStatus.do under the title "Application Status".
        if (pos == 0) {
            wv.loadUrl("https://parivahan.gov.in/sarathiservice/newLLDet.do");
            text1.setText("New Learners Licence");
        } else if (pos == 1) {
            wv.loadUrl("https://parivahan.gov.in/sarathiservice/newDLDet.do");
            text1.setText("New Driving Licence");
        } else if (pos == 2) {
            wv.loadUrl("https://parivahan.gov.in/sarathiservice/newLL_displayExpiredNewLL.do");
            text1.setText("Issue of Learners Licence for Expire Class of Vehicles");
        } else if (pos == 3) {
            wv.loadUrl("https://parivahan.gov.in/sarathiservice/displayLLServices.do");
            text1.setText("Services on Learners Licence");
        } else if (pos == 4) {
            wv.loadUrl("https://parivahan.gov.in/sarathiservice/dlServicesDet.do");
            text1.setText("Services on Driving Licence");
        } else if (pos == 5) {
            wv.loadUrl("https://parivahan.gov.in/sarathiservice/NewCLHome.do");
            text1.setText("New Conductor Licence");
        } else if (pos == 6) {
            wv.loadUrl("https://parivahan.gov.in/sarathiservice/displayCLServices.do");
            text1.setText("Services on Conductor Licence");
        } else if (pos == 7) {
            wv.loadUrl("https://parivahan.gov.in/sarathiservice/applViewStatus.do");
            text1.setText("Application Status");
        } else if (pos == 8) {
            wv.loadUrl("https://parivahan.gov.in/sarathiservice/relatedAppln.do");
            text1.setText("Search Related Applications");
        } else if (pos == 9) {
            wv.loadUrl("https://parivahan.gov.in/sarathiservice/applnoSearch.do");
            text1.setText("Find Application Number");
        } else if (pos == 10) {
            wv.loadUrl("https://parivahan.gov.in/sarathiservice/applCancel.do");
            text1.setText("Cancel Application");
        } else if (pos == 11) {
            wv.loadUrl("https://parivahan.gov.in/sarathiservice/regCampAppl.do");
            text1.setText("Camp Registration");
        } else if (pos == 12) {
            wv.loadUrl("https://parivahan.gov.in/sarathiservice/authenticationaction.do");
            text1.setText("Online LL Test");
        } else if (pos == 13) {
            wv.loadUrl("https://parivahan.gov.in/sarathiservice/stalllogin.do");
            text1.setText("Mock Test for LL");
        } else if (pos == 14) {
            // Only this index wraps a PDF address in the Google Docs viewer; the other fourteen
            // load service pages directly.
            wv.loadUrl("https://docs.google.com/gview?embedded=true&url=https://parivahan.gov.in/sarathiservice/pdf/STALL_QB_ENGLISH_NEW.pdf");
            text1.setText("Sample Question Bank");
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
            // Returning true after loading the link here keeps navigation inside this WebView
            // instead of handing it to another app.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            Log.e("Click", "onPageFinished-- " + url);
            // Runs after every finished load, including followed links; the first call hides the
            // dialog.
            pDialog.dismiss();
        }
    }

    class BackClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Starts a new ListActivity rather than finishing, so this screen remains on the back
            // stack beneath it.
            startActivity(new Intent(WebNewActivity.this, ListActivity.class));
        }
    }
}
