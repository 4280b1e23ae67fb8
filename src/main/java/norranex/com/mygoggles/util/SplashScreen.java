package norranex.com.mygoggles.util;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import norranex.com.mygoggles.R;

/**
 * The launcher: shows the splash layout, then SplashToMain opens MainActivity after a short delay.
 */
public class SplashScreen extends Activity {
    /**
     * Milliseconds, as postDelayed takes them. MainScreenTest waits 3 s and AppStart 5 s, so keep
     * this below 3000.
     */
    static final long SPLASH_DELAY = 2000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // The no-argument Handler posts to this thread's looper, so SplashToMain runs on the main
        // thread.
        new Handler().postDelayed(new SplashToMain(this), SPLASH_DELAY);
    }
}
