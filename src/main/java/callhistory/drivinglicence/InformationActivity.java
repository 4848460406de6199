/*
 * Shows a menu of three licence types (learner's, permanent and international). Each tap starts
 * that type's detail activity and then tries to show an AdMob interstitial. onCreate creates and
 * begins loading a single interstitial before it binds the views. The ad listener reloads the ad
 * when it closes, so the next tap can show a new one. Back, by icon or system key, just finishes
 * this screen through the superclass.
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

public class InformationActivity extends AppCompatActivity implements View.OnClickListener
{
    public ImageView iv_back;
    public LinearLayout learners,permanent,international;
    private InterstitialAd mInterstitialAdMob;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // This is assigned before loadAdmobAd runs, because that method uses the field without a
        // null check.
        mInterstitialAdMob = createAdmobInterstitial();
        loadAdmobAd();

        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(this);
        learners = findViewById(R.id.learners);
        learners.setOnClickListener(this);
        permanent = findViewById(R.id.permanent);
        permanent.setOnClickListener(this);
        international = findViewById(R.id.international);
        international.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Every target except the back icon follows the same order: start the screen, then request
        // the ad. An ad that is missing or not yet loaded therefore never blocks navigation.
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;

            case R.id.learners:
                startActivity(new Intent(InformationActivity.this,LearnersActivity.class));
                showAdmobInterstitial();
                break;

            case R.id.permanent:
                startActivity(new Intent(InformationActivity.this,PermanentActivity.class));
                showAdmobInterstitial();
                break;

            case R.id.international:
                startActivity(new Intent(InformationActivity.this,InternationalActivity.class));
                showAdmobInterstitial();
                break;

        }
    }


    /**
     * This only defers to the default, which finishes the screen. Unlike FormsActivity, it does
     * not start NextActivity afterwards.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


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

    /**
     * The ad shows only once the last request has finished loading. Otherwise the call does
     * nothing, and the ad loaded in onCreate or after a close is what a later tap will try.
     */
    private void showAdmobInterstitial() {
        if (mInterstitialAdMob != null && mInterstitialAdMob.isLoaded()) {
            mInterstitialAdMob.show();
        }
    }
}
