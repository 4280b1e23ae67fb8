package norranex.com.mygoggles;

import android.view.View;

/**
 * Makes the overlay of the option chosen last smaller, using lastOptionIndex.
 */
class DecreaseSizeListener implements View.OnClickListener
{
    final AdjustLandMarks target;

    DecreaseSizeListener(AdjustLandMarks source)
    {
        this.target = source;
    }

    @Override
    public void onClick(View view)
    {
        // 2 means smaller; each tap divides the glasses scale by 1.1, and other options do
        // nothing.
        target.faceDrawingView.resizeOverlay(target.lastOptionIndex, 2);
    }
}
