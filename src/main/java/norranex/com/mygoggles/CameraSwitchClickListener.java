/*
 * Each click toggles the shared static CameraActivity.cameraId between 0 and 1, then opens that
 * camera through CameraHelper and hands it to the preview.
 */
package norranex.com.mygoggles;

import android.annotation.SuppressLint;
import android.view.View;

import norranex.com.mygoggles.util.CameraHelper;

class CameraSwitchClickListener implements View.OnClickListener
{
    final CameraActivity target;

    CameraSwitchClickListener(CameraActivity source)
    {
        this.target = source;
    }

    @Override
    @SuppressLint("NewApi")
    public void onClick(View view)
    {

        // The current camera is released before the other id is opened.
        target.releaseCamera();
        if (CameraActivity.cameraId == 0)
        {
            CameraActivity.cameraId = 1;// switch to the second camera
            // Only the switch to id 1 resets flashMode to 0.
            target.flashMode = 0;
            target.camera = CameraHelper.openCamera(1);
            target.preview.setCamera(target.camera);
        } else
            {
            CameraActivity.cameraId = 0;
            target.camera = CameraHelper.openCamera(0);
            target.preview.setCamera(target.camera);
        }


    }
}
