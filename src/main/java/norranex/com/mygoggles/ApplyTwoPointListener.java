package norranex.com.mygoggles;

import android.view.View;

/**
 * Applies point 2 for the option chosen last, using lastOptionIndex.
 */
class ApplyTwoPointListener implements View.OnClickListener
{
    final AdjustLandMarks target;

    ApplyTwoPointListener(AdjustLandMarks source)
    {
        this.target = source;
    }

    @Override
    public void onClick(View view)
    {
        target.faceDrawingView.applyPoint(target.lastOptionIndex, 2);
    }
}
