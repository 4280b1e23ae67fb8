/*
 * Checks the app's first two screens: the launcher's splash hands over to MainActivity only after
 * its delay, the camera and gallery buttons start AdjustLandMarks with options 1 and 2 and play
 * the click sound, and the privacy button opens the policy address in a viewer. Host.setUp gives
 * the sound a length so that it can play.
 */
package norranex.com.mygoggles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Before
    public void setUp() {
        Host.setUp();
    }

    @Test
    public void launcherOpensMainActivityOnceTheSplashDelayHasPassed() throws Exception {
        // The launcher intent comes from the manifest, so this checks which activity is declared
        // as launcher, not just its class.
        Activity splash = Host.open(Host.launcherIntent());
        // Straight after opening, nothing has been started yet: the handover waits on a delayed
        // post.
        assertNull(shadowOf(splash).peekNextStartedActivity());
        // Moving the clock three seconds runs that post, so the splash delay must be no longer
        // than this.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void cameraAndGalleryButtonsOpenTheAdjustScreenWithTheirOptionAndClick() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] buttons = {R.id.camera_button, R.id.gallery_button};
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(AdjustLandMarks.class.getName(), next.getComponent().getClassName());
            // The option is the button's place plus one: camera 1, gallery 2; 0 would mean the
            // extra is missing.
            assertEquals(i + 1, next.getIntExtra("option", 0));
            assertTrue(main.clickSound.isPlaying());
            // Pausing makes the next pass's isPlaying check depend on its own click alone.
            main.clickSound.pause();
        }
    }

    @Test
    public void privacyButtonViewsThePolicyAddress() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.privacy_button).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals(Uri.parse("http://app-policy.example/privacy_policy.php"), next.getData());
    }
}
