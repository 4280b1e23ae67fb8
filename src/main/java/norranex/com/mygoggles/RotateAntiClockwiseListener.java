package norranex.com.mygoggles;

import android.view.View;

/**
 * Turns the overlay of the option chosen last anticlockwise, using lastOptionIndex.
 */
class RotateAntiClockwiseListener implements View.OnClickListener
{
    final AdjustLandMarks target;

    RotateAntiClockwiseListener(AdjustLandMarks source)
    {
        this.target = source;
    }

    @Override
    public void onClick(View view)
    {
        // 2 means anticlockwise; only the glasses option turns, by 10 degrees each tap.
        target.faceDrawingView.rotateOverlay(target.lastOptionIndex, 2);
    }
}
