package norranex.com.mygoggles;

import android.view.View;

/**
 * Sets lastOptionIndex to 2 before showing options layout 3, so later point actions apply to that
 * option.
 */
class PointModeClickListener implements View.OnClickListener
{
    final AdjustLandMarks target;

    PointModeClickListener(AdjustLandMarks source)
    {
        this.target = source;
    }

    @Override
    public void onClick(View view)
    {
        target.lastOptionIndex = 2;
        target.showHideOptionsLayout(3);
    }
}
