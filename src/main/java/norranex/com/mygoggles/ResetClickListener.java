package norranex.com.mygoggles;

import android.util.Log;
import android.view.View;

/**
 * Hides the upper layout through showHideUpperLayout(false).
 */
class ResetClickListener implements View.OnClickListener
{
    final AdjustLandMarks target;

    ResetClickListener(AdjustLandMarks source)
    {
        this.target = source;
    }

    @Override
    public void onClick(View view)
    {
        Log.d(target.logTag, "onClick: ");
        target.showHideUpperLayout(false);
    }
}
