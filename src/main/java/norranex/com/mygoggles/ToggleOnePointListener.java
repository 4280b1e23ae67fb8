package norranex.com.mygoggles;

import android.view.View;

/**
 * Toggles point 1 for the option chosen last, using lastOptionIndex.
 */
class ToggleOnePointListener implements View.OnClickListener
{
    final AdjustLandMarks target;

    ToggleOnePointListener(AdjustLandMarks source)
    {
        this.target = source;
    }

    @Override
    public void onClick(View view)
    {
        target.faceDrawingView.togglePoint(target.lastOptionIndex, 1);
    }
}
