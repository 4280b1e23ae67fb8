package norranex.com.mygoggles;

import android.view.View;

/**
 * Applies point 1 for the option chosen last, using lastOptionIndex.
 */
class ApplyOnePointListener implements View.OnClickListener
{
    final AdjustLandMarks target;

    ApplyOnePointListener(AdjustLandMarks source)
    {
        this.target = source;
    }

    @Override
    public void onClick(View view)
    {
        target.faceDrawingView.applyPoint(target.lastOptionIndex, 1);
    }
}
