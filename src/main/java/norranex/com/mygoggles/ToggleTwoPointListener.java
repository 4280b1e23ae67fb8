package norranex.com.mygoggles;

import android.view.View;

/**
 * Toggles point 2 for the option chosen last, using lastOptionIndex.
 */
class ToggleTwoPointListener implements View.OnClickListener
{
    final AdjustLandMarks target;

    ToggleTwoPointListener(AdjustLandMarks source)
    {
        this.target = source;
    }

    @Override
    public void onClick(View view)
    {
        target.faceDrawingView.togglePoint(target.lastOptionIndex, 2);
    }
}
