/*
 * Sets listener objects, each given this activity, on the camera, gallery and privacy buttons, and
 * owns a click sound player for the activity's lifetime.
 */
package norranex.com.mygoggles;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;

/**
 * Main screen: the camera and gallery buttons open AdjustLandMarks with their option, the third
 * button opens the privacy policy.
 */
public class MainActivity extends Activity {
    static final int cameraOption = 1;
    static final int galleryOption = 2;
    MediaPlayer clickSound;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        clickSound = MediaPlayer.create(this, R.raw.button_music);
        findViewById(R.id.camera_button).setOnClickListener(new StartAdjustCameraListener(this));
        findViewById(R.id.gallery_button).setOnClickListener(new StartAdjustGalleryListener(this));
        findViewById(R.id.privacy_button).setOnClickListener(new PrivacyPolicyClickListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is stopped and released here, so it must not be used after the activity is
        // destroyed.
        clickSound.stop();
        clickSound.release();
    }
}
