/*
 * Fullscreen launcher screen whose only view, start, raises a static flag and then hands control
 * to NextActivity. Because the flag is a static field, it outlives this activity and is shared
 * with the screen that reads it.
 */
package callhistory.drivinglicence.Splesh;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import callhistory.drivinglicence.NextActivity;
import callhistory.drivinglicence.R;

/**
 * Launcher screen with one entry. Start raises fbshowss, which lets NextActivity show its Facebook
 * interstitial once, and opens NextActivity.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Static, so its value survives into later screens; nothing in this class lowers it.
     */
    public static boolean fbshowss;
    public LinearLayout start;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        start = findViewById(R.id.start);
        start.setOnClickListener(new StartClickListener());
    }

    class StartClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Raised before startActivity so it is already true when NextActivity starts.
            fbshowss = true;
            startActivity(new Intent(MainActivity.this, NextActivity.class));
        }
    }
}
