package norranex.com.mygoggles;

import android.view.View;

/**
 * Switches landmark adjusting on and off on the face drawing.
 */
class AdjustFaceClickListener implements View.OnClickListener
{
    final AdjustLandMarks target;

    AdjustFaceClickListener(AdjustLandMarks source)
    {
        this.target = source;
    }

    @Override
    public void onClick(View view)
    {
        // Each tap flips adjusting, and any circle being dragged is dropped.
        target.faceDrawingView.toggleAdjusting();
    }
}
