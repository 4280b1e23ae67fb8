/*
 * Plays MainActivity's click sound, then opens AdjustLandMarks with the "option" extra set to
 * cameraOption. This is the same extra CameraFaceTask sends when it asks for a retake.
 */
package norranex.com.mygoggles;

import android.content.Intent;
import android.view.View;

class StartAdjustCameraListener implements View.OnClickListener
{
    final MainActivity target;

    StartAdjustCameraListener(MainActivity source)
    {
        this.target = source;
    }

    @Override
    public void onClick(View view)
    {
        target.clickSound.start();
        Intent intent = new Intent(target, AdjustLandMarks.class);
        intent.putExtra("option", MainActivity.cameraOption);
        target.startActivity(intent);
    }
}
