/*
 * Shows a camera preview. On the picture button it writes the JPEG bytes to a new timestamped file
 * in the app's external pictures folder and returns that file's absolute path as the result under
 * EXTRA_IMAGE_PATH. The camera is opened in onResume and released in onPause, so it is held only
 * while the screen is in front. cameraId is static, so the chosen camera carries over to later
 * instances of this screen.
 */
package norranex.com.mygoggles;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import norranex.com.mygoggles.util.CameraHelper;
import norranex.com.mygoggles.util.DebugLog;

/**
 * Camera screen: previews the back (0) or front (1) camera, takes a JPEG picture into a new file
 * and hands its path back under EXTRA_IMAGE_PATH.
 */
public class CameraActivity extends Activity {
    public static final String EXTRA_IMAGE_PATH = "com.blundell.tut.cameraoverlay.ui.CameraActivity.EXTRA_IMAGE_PATH";
    static int cameraId = 0;
    int flashMode = 0;
    Camera camera;
    CameraPreview preview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera);
        preview = findViewById(R.id.camera_preview);
        // Only the third callback is given, so the saved data is the JPEG-compressed picture.
        findViewById(R.id.take_picture_button).setOnClickListener(view -> camera.takePicture(null, null, (data, taken) -> savePicture(data)));
        findViewById(R.id.switch_camera_button).setOnClickListener(new CameraSwitchClickListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        camera = CameraHelper.openCamera(cameraId);
        preview.setCamera(camera);
    }

    @Override
    protected void onPause() {
        super.onPause();
        releaseCamera();
    }

    void releaseCamera() {
        if (camera != null) {
            // The camera is detached from the preview first, which stops its preview, and only
            // then released.
            preview.setCamera(null);
            camera.release();
            camera = null;
        }
    }

    private void savePicture(byte[] data) {
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "Picture" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        } catch (IOException e) {
            // On a write failure the activity finishes without setting a result, so the caller
            // gets RESULT_CANCELED.
            DebugLog.logError("Picture not saved", e);
            finish();
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_IMAGE_PATH, file.getAbsolutePath()));
        finish();
    }
}
