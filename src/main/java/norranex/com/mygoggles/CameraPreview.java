/*
 * Runs a camera preview on this view's surface. The preview starts only once both a camera and a
 * created surface exist, whichever of the two comes second. surfaceReady tracks the surface, and
 * setCamera and surfaceCreated both go through startPreview.
 */
package norranex.com.mygoggles;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

import norranex.com.mygoggles.util.DebugLog;

/**
 * Shows the preview of the camera given to setCamera while its surface exists.
 */
public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {
    Camera camera;
    private boolean surfaceReady = false;

    public CameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    public void setCamera(Camera camera) {
        // The previous camera's preview is stopped before it is replaced, also when null is
        // passed.
        if (this.camera != null) {
            this.camera.stopPreview();
        }
        this.camera = camera;
        if (surfaceReady) {
            startPreview();
        }
    }

    private void startPreview() {
        if (camera == null) {
            return;
        }
        try {
            camera.setPreviewDisplay(getHolder());
            camera.startPreview();
        } catch (IOException e) {
            DebugLog.logError("Camera preview failed", e);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Only the preview stops here. The camera stays set, so the next surfaceCreated restarts
        // the preview on it.
        surfaceReady = false;
        if (camera != null) {
            camera.stopPreview();
        }
    }
}
