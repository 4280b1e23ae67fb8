package norranex.com.mygoggles;

import android.view.View;

/**
 * Turns the overlay of the option chosen last clockwise, using lastOptionIndex.
 */
class RotateClockwiseListener implements View.OnClickListener
{
    final AdjustLandMarks target;

    RotateClockwiseListener(AdjustLandMarks source)
    {
        this.target = source;
    }

    @Override
    public void onClick(View view)
    {
        // 1 means clockwise; only the glasses option turns, by 10 degrees each tap.
        target.faceDrawingView.rotateOverlay(target.lastOptionIndex, 1);
    }
}
