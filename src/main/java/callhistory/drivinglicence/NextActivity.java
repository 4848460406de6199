/*
 * Sets up a full-screen menu screen whose back icon and three tappable areas open other screens,
 * and it runs two interstitial ad networks alongside. An AdMob interstitial is created and loaded
 * once in onCreate. It is shown after a tap opens the information or forms screen, and it is
 * reloaded whenever it is closed. A Facebook interstitial is rebuilt on every resume, and a
 * delayed runnable shows it 4000 ms later if MainActivity.fbshowss is still true. Dismissing that
 * ad clears the shared flag, and pausing cancels the pending check. Leaving the screen by either
 * back route relaunches MainActivity.
 */
package callhistory.drivinglicence;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import callhistory.drivinglicence.Splesh.MainActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

public class NextActivity extends AppCompatActivity {

    public ImageView iv_back;
    public LinearLayout information, onlinelicence, Forms;
    private InterstitialAd interstitialAdFB;
    private com.google.android.gms.ads.InterstitialAd mInterstitialAdMob;
    /**
     * Set true only by the online-licence tap and never cleared in this class; being static, it
     * outlives this activity instance.
     */
    public static boolean fb_next_show;
    Handler handler = new Handler();
    /**
     * MainActivity.fbshowss is read when the runnable runs, not when it is posted, so a change
     * during the 4000 ms delay still counts; if the Facebook ad has not loaded by then, nothing is
     * shown and there is no retry.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (MainActivity.fbshowss) {
                showFBInterstitial();
            }
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_next);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The ad object must exist before loadAdmobAd(), which calls loadAd on mInterstitialAdMob.
        mInterstitialAdMob = createAdmobInterstitial();
        loadAdmobAd();

        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new BackClickListener());

        information = findViewById(R.id.information);
        information.setOnClickListener(new InformationClickListener());

        onlinelicence = findViewById(R.id.onlinelicence);
        onlinelicence.setOnClickListener(new OnlineLicenceClickListener());

        Forms = findViewById(R.id.Forms);
        Forms.setOnClickListener(new FormsClickListener());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Once super has finished this screen, MainActivity is started again as a fresh launch,
        // replacing the one below rather than adding a second.
        startActivity(new Intent(getApplicationContext(), MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    class BackClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Routing the icon through onBackPressed makes it behave exactly like the system back
            // key, including the MainActivity relaunch.
            onBackPressed();
        }
    }
    class InformationClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            startActivity(new Intent(NextActivity.this, InformationActivity.class));
            // The ad appears only if the AdMob load has already completed; otherwise the tap just
            // opens InformationActivity.
            showAdmobInterstitial();
        }
    }

    class OnlineLicenceClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // No interstitial is shown on this path; the flag is raised before ListActivity
            // starts.
            fb_next_show = true;
            startActivity(new Intent(NextActivity.this, ListActivity.class));
        }
    }
    class FormsClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            startActivity(new Intent(NextActivity.this, FormsActivity.class));
            showAdmobInterstitial();
        }
    }

    /**
     * Builds a new Facebook interstitial on every call and destroys the previous one.
     * onResume calls this each time.
     */
    private void loadFBInterstitialAd() {
        if (interstitialAdFB != null) interstitialAdFB.destroy();
        interstitialAdFB = new InterstitialAd(this, getResources().getString(R.string.fb_interstitial));
        interstitialAdFB.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Clearing the shared flag means neither this runnable nor one posted on a later
                // resume shows another Facebook ad until the flag is set true again.
                MainActivity.fbshowss=false;
                // Reloads into the same ad object, so a later showFBInterstitial call finds a
                // loaded ad without waiting for the next resume.
                interstitialAdFB.loadAd();
                // Drops any check still pending, so the ad is not shown again right after being
                // dismissed.
                handler.removeCallbacks(runnable);
            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        interstitialAdFB.loadAd();
    }

    private void showFBInterstitial() {
        // Covers the window before the first load finishes and loads that failed, which reach the
        // empty onError; in both cases show is skipped.
        if (interstitialAdFB != null && interstitialAdFB.isAdLoaded()) {
            interstitialAdFB.show();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        loadFBInterstitialAd();
        // Each resume queues another 4000 ms check. The Facebook dismissal callback and onPause
        // remove it.
        handler.postDelayed(runnable, 4000);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Without this, the delayed check could fire while the screen is not in the foreground.
        handler.removeCallbacks(runnable);
    }

    private com.google.android.gms.ads.InterstitialAd createAdmobInterstitial() {
        com.google.android.gms.ads.InterstitialAd interstitialAdMob = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAdMob.setAdUnitId(getString(R.string.interstitial_full_screen));
        interstitialAdMob.setAdListener(new AdListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onAdClosed() {
                // Starts a new load as soon as the ad closes, so the next Information or Forms tap
                // can find a loaded ad.
                loadAdmobAd();
            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdLoaded() {

            }
        });
        return interstitialAdMob;
    }

    private void loadAdmobAd() {
        mInterstitialAdMob.loadAd(new AdRequest.Builder().build());
    }

    private void showAdmobInterstitial() {
        // isLoaded stays false until a loadAd request completes, so taps made before then show
        // nothing.
        if (mInterstitialAdMob != null && mInterstitialAdMob.isLoaded()) {
            mInterstitialAdMob.show();
        }
    }
}
