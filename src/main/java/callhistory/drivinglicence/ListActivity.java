/*
 * Shows a menu of topic rows. Fourteen rows open WebNewActivity with a zero-based "position" extra
 * from 0 to 13, and a fifteenth row opens QuestionBankActivity. An AdMob interstitial is tried
 * after each launch. Two ad systems share the screen: the AdMob ad is created once in onCreate and
 * reloaded after every close, while a Facebook interstitial is rebuilt on each onResume and shown
 * by a delayed Handler callback. That callback shows the Facebook ad only while NextActivity's
 * static fb_next_show flag is true. Dismissing the ad clears the flag, so later callbacks show
 * nothing until the flag is set true again elsewhere.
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

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

public class ListActivity extends AppCompatActivity implements View.OnClickListener
{

    public ImageView iv_back;
    public LinearLayout string1,string2,string3,string4,string5,
            string6,string7,string8,string9,string10,string11,string12,string13,string14,string15,string16,string17,string18;
    /**
     * The name is fully qualified because the imported InterstitialAd refers to the Facebook
     * class.
     */
    private com.google.android.gms.ads.InterstitialAd mInterstitialAdMob;
    /**
     * Holds the Facebook interstitial, which loadFBInterstitialAd replaces on every resume and
     * which runnable shows.
     */
    private InterstitialAd interstitialAdFB;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);

        // This is created and loading before setFlags and bind run. loadAdmobAd has no null check,
        // so it depends on this assignment.
        mInterstitialAdMob = createAdmobInterstitial();
        loadAdmobAd();

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        bind();
    }

    /**
     * Each row is given this activity as its listener, so onClick can route by view id.
     */
    private void bind() {
        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(this);
        string1 = findViewById(R.id.string1);
        string1.setOnClickListener(this);
        string2 = findViewById(R.id.string2);
        string2.setOnClickListener(this);
        string3 = findViewById(R.id.string3);
        string3.setOnClickListener(this);
        string4 = findViewById(R.id.string4);
        string4.setOnClickListener(this);
        string5 = findViewById(R.id.string5);
        string5.setOnClickListener(this);
        string6 = findViewById(R.id.string6);
        string6.setOnClickListener(this);
        string7 = findViewById(R.id.string7);
        string7.setOnClickListener(this);
        string8 = findViewById(R.id.string8);
        string8.setOnClickListener(this);
        string9 = findViewById(R.id.string9);
        string9.setOnClickListener(this);
        string10 = findViewById(R.id.string10);
        string10.setOnClickListener(this);
        string11 = findViewById(R.id.string11);
        string11.setOnClickListener(this);
        string12 = findViewById(R.id.string12);
        string12.setOnClickListener(this);
        string13 = findViewById(R.id.string13);
        string13.setOnClickListener(this);
        string14 = findViewById(R.id.string14);
        string14.setOnClickListener(this);
        string15 = findViewById(R.id.string15);
        string15.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // For rows string1 to string14, the extra is the row number minus one; string3, for
        // example, sends position 2. The back icon and string15 never use this intent.
        Intent i = new Intent(ListActivity.this,WebNewActivity.class);
        switch (v.getId()) {

            case R.id.iv_back:
                onBackPressed();
                break;

            case R.id.string1:
                i.putExtra("position", 0);
                startActivity(i);
                showAdmobInterstitial();
                break;


            case R.id.string2:
                i.putExtra("position", 1);
                startActivity(i);
                showAdmobInterstitial();
                break;

            case R.id.string3:
                i.putExtra("position", 2);
                startActivity(i);
                showAdmobInterstitial();
                break;

            case R.id.string4:
                i.putExtra("position", 3);
                startActivity(i);
                showAdmobInterstitial();
                break;

            case R.id.string5:
                i.putExtra("position", 4);
                startActivity(i);
                showAdmobInterstitial();
                break;

            case R.id.string6:
                i.putExtra("position", 5);
                startActivity(i);
                showAdmobInterstitial();
                break;

            case R.id.string7:
                i.putExtra("position", 6);
                startActivity(i);
                showAdmobInterstitial();
                break;

            case R.id.string8:
                i.putExtra("position", 7);
                startActivity(i);
                showAdmobInterstitial();
                break;

            case R.id.string9:
                i.putExtra("position", 8);
                startActivity(i);
                showAdmobInterstitial();
                break;

            case R.id.string10:
                i.putExtra("position", 9);
                startActivity(i);
                showAdmobInterstitial();
                break;

            case R.id.string11:
                i.putExtra("position", 10);
                startActivity(i);
                showAdmobInterstitial();
                break;

            case R.id.string12:
                i.putExtra("position", 11);
                startActivity(i);
                showAdmobInterstitial();
                break;

            case R.id.string13:
                i.putExtra("position", 12);
                startActivity(i);
                showAdmobInterstitial();
                break;

            case R.id.string14:
                i.putExtra("position", 13);
                startActivity(i);
                showAdmobInterstitial();
                break;

            case R.id.string15:
                // This last row bypasses WebNewActivity and opens the question bank with no
                // position extra, but it still requests the AdMob ad.
                startActivity(new Intent(ListActivity.this,QuestionBankActivity.class));
                showAdmobInterstitial();
                break;


        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super finishes this screen first, then NextActivity is started, clearing the screens
        // above the menu below rather than adding a second menu. The back icon takes the same path
        // through onBackPressed.
        startActivity(new Intent(ListActivity.this, NextActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }


    /**
     * The ad unit id comes from the interstitial_full_screen string. Reloading in onAdClosed keeps
     * one ad loading for the next row tap.
     */
    private com.google.android.gms.ads.InterstitialAd createAdmobInterstitial() {
        com.google.android.gms.ads.InterstitialAd interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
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
     * The ad shows only once its load has finished. A tap that comes before that just navigates,
     * with no ad.
     */
    private void showAdmobInterstitial() {
        if (mInterstitialAdMob != null && mInterstitialAdMob.isLoaded()) {
            mInterstitialAdMob.show();
        }
    }

    /**
     * Builds the Facebook interstitial from the fb_interstitial string id and starts loading it.
     * The ad is never shown from here, only later by runnable.
     */
    private void loadFBInterstitialAd() {
        // Called from onResume, so every resume creates a new Facebook ad object and destroys the
        // previous one.
        if (interstitialAdFB != null) interstitialAdFB.destroy();
        interstitialAdFB = new InterstitialAd(this, getResources().getString(R.string.fb_interstitial));
        interstitialAdFB.setAdListener(new InterstitialAdListener() {

            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Clearing the shared flag stops later runnable posts from showing an ad. The ad
                // then reloads, and a callback still pending is removed, so it cannot fire right
                // after the dismissal.
                NextActivity.fb_next_show = false;
                interstitialAdFB.loadAd();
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
        // isAdLoaded is false when the load takes longer than the 4000 ms delay or fails. In that
        // case the callback shows nothing and does not try again.
        if (interstitialAdFB != null && interstitialAdFB.isAdLoaded()) {
            interstitialAdFB.show();
        }
    }

    /**
     * The no-argument constructor binds to the looper of the thread that constructs the activity,
     * which is the main thread, so runnable runs on the UI thread.
     */
    Handler handler = new Handler();
    /**
     * The flag is checked when the callback runs, not when it is posted, so a change made during
     * the delay takes effect.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (NextActivity.fb_next_show) {
                showFBInterstitial();
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        loadFBInterstitialAd();
        // The ad load starts just before this call, so the ad appears 4000 ms after resume only if
        // it loaded in that time. Each resume posts another callback. Pending ones are removed
        // when an ad is dismissed or the screen pauses.
        handler.postDelayed(runnable, 4000);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // This removes every pending post of runnable, so the Facebook ad is not shown while the
        // screen is in the background.
        handler.removeCallbacks(runnable);
    }
}
