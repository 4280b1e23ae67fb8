package norranex.com.mygoggles;

import android.view.View;

/**
 * Makes the overlay of the option chosen last larger, using lastOptionIndex.
 */
class IncreaseSizeListener implements View.OnClickListener
{
    final AdjustLandMarks target;

    IncreaseSizeListener(AdjustLandMarks source)
    {
        this.target = source;
    }

    @Override
    public void onClick(View view)
    {
        // 1 means larger; each tap multiplies the glasses scale by 1.1, and other options do
        // nothing.
        target.faceDrawingView.resizeOverlay(target.lastOptionIndex, 1);
    }
}
