/*
 * Runnable that starts MainActivity from the held splash screen, then closes that screen.
 */
package norranex.com.mygoggles.util;

import android.content.Intent;

import norranex.com.mygoggles.MainActivity;

/**
 * From Splash Screen to MainActivity
 */
class SplashToMain implements Runnable {
    final SplashScreen splashScreen;

    SplashToMain(SplashScreen screen) {
        splashScreen = screen;
    }

    @Override
    public void run() {
        Intent intent = new Intent(splashScreen, MainActivity.class);
        splashScreen.startActivity(intent);
        // Finishing drops the splash screen from the back stack, so Back skips it.
        splashScreen.finish();

    }
}
