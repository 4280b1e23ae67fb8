/*
 * Drives CameraActivity the way the app reaches it: each test first walks from the main screen
 * into AdjustLandMarks with the camera button and opens the camera screen from the intent that
 * screen started for a result. The tests check that the preview starts once its surface exists,
 * that the switch button moves between the two registered cameras, and that a taken picture's path
 * returns to AdjustLandMarks.
 */
package norranex.com.mygoggles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSurfaceView;

@RunWith(RobolectricTestRunner.class)
public class CameraActivityTest {
    private AdjustLandMarks adjust;
    private Intent cameraIntent;

    @Before
    public void setUp() throws Exception {
        Host.setUp();
        // cameraId is static, so each test puts it back on 0, the back camera Host.setUp
        // registers; otherwise a switch in one test would change where the next one starts.
        CameraActivity.cameraId = 0;
        adjust = AdjustLandMarksTest.openFromMain(R.id.camera_button);
        // The same intent is handed back with the result in the last test, so AdjustLandMarks
        // matches the reply to its own request.
        cameraIntent = shadowOf(adjust).getNextStartedActivityForResult().intent;
    }

    @Test
    public void screenOpensTheBackCameraIntoThePreview() throws Exception {
        // A second back camera is registered, yet id 0 is still opened, the one cameraId names.
        Host.addCamera(2, Camera.CameraInfo.CAMERA_FACING_BACK);
        CameraActivity screen = Host.open(cameraIntent);
        assertNotNull(screen.camera);
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());
        // The test environment creates no surface by itself, so every callback is told the surface
        // exists; only then may the preview start on this holder.
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(screen.preview).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        assertTrue(shadowOf(screen.camera).isPreviewing());
        assertSame(holder, shadowOf(screen.camera).getPreviewDisplay());
    }

    @Test
    public void switchGoesToTheFrontCameraAndBackAgain() throws Exception {
        CameraActivity screen = Host.open(cameraIntent);
        // From 0 with two cameras, three clicks give 1, 0, 1.
        int[] expected = {1, 0, 1};
        for (int id : expected) {
            Camera previous = screen.camera;
            screen.findViewById(R.id.switch_camera_button).performClick();
            // The camera that was showing must be released by each switch before the next one is
            // opened.
            assertTrue(shadowOf(previous).isReleased());
            assertEquals(id, CameraActivity.cameraId);
            assertEquals(id, ShadowCamera.getLastOpenedCameraId());
            assertSame(screen.camera, screen.preview.camera);
        }
    }

    @Test
    public void takenPictureIsWrittenAndItsPathReachesTheAdjustScreen() throws Exception {
        CameraActivity screen = Host.open(cameraIntent);
        screen.findViewById(R.id.take_picture_button).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        String path = result.getStringExtra(CameraActivity.EXTRA_IMAGE_PATH);
        assertTrue(new File(path).isFile());

        // Delivers the camera screen's result to AdjustLandMarks, and the idle runs what it posts
        // to the main looper, before imagePath is read.
        shadowOf(adjust).receiveResult(cameraIntent, Activity.RESULT_OK, result);
        Host.idle();
        assertEquals(path, adjust.imagePath);
    }
}
