/*
 * Shows a screen with two form choices, each of which opens PdfActivity with an integer "position"
 * extra of 0 or 1 and then tries to show an AdMob interstitial. onCreate binds the views, then
 * creates and starts loading one interstitial that the screen reuses. The ad's close callback
 * starts a fresh load, so a later tap can show a new ad. Back, whether from the icon or the system
 * key, leaves this screen and brings up NextActivity.
 */
package callhistory.drivinglicence;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class FormsActivity extends AppCompatActivity implements View.OnClickListener
{
    public ImageView iv_back;
    public LinearLayout form1,form2;
    private InterstitialAd mInterstitialAdMob;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forms);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        bind();

        // The field must be assigned before loadAdmobAd, which dereferences it without a null check.
        mInterstitialAdMob = createAdmobInterstitial();
        loadAdmobAd();
    }

    private void bind()
    {
        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(this);
        form1 = findViewById(R.id.form1);
        form1.setOnClickListener(this);
        form2 = findViewById(R.id.form2);
        form2.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // The intent is built on every click, the back icon included, but only the two form cases
        // start it. The "position" extra is the only data passed to PdfActivity to tell the forms
        // apart.
        Intent i = new Intent(FormsActivity.this,PdfActivity.class);
        switch (v.getId()) {

            case R.id.iv_back:
                onBackPressed();
                break;

            case R.id.form1:
                i.putExtra("position", 0);
                startActivity(i);
                // The ad is requested only after the new screen has been launched. When no ad has
                // loaded, the tap simply navigates.
                showAdmobInterstitial();
                break;


            case R.id.form2:
                i.putExtra("position", 1);
                startActivity(i);
                showAdmobInterstitial();
                break;

        }
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super finishes this screen first, then NextActivity is started, clearing the screens
        // above the menu below rather than adding a second menu.
        startActivity(new Intent(FormsActivity.this, NextActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    /**
     * Builds the interstitial with the ad unit id from the interstitial_full_screen string. Of the
     * listener's callbacks, only onAdClosed does work: it reloads so one ad can be ready for the
     * next tap.
     */
    private InterstitialAd createAdmobInterstitial() {
        InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @SuppressLint("WrongConstant")
            @Override
            public void onAdClosed() {
                // Load the next interstitial.
                loadAdmobAd();
            }

            @Override
            public void onAdOpened() {
            }
        });
        return interstitialAd;
    }

    private void loadAdmobAd() {
        mInterstitialAdMob.loadAd(new AdRequest.Builder().build());
    }

    private void showAdmobInterstitial() {
        // isLoaded is false while a request is still in flight or after it has failed. In that
        // case nothing is shown and no retry is made here.
        if (mInterstitialAdMob != null && mInterstitialAdMob.isLoaded()) {
            mInterstitialAdMob.show();
        }
    }
}
