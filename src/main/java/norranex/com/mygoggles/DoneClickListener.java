package norranex.com.mygoggles;

import android.util.Log;
import android.view.View;

/**
 * Ends turning and sizing: brings back the first upper bar through showHideUpperLayout(false).
 */
class DoneClickListener implements View.OnClickListener
{
    final AdjustLandMarks target;

    DoneClickListener(AdjustLandMarks source)
    {
        this.target = source;
    }

    @Override
    public void onClick(View view)
    {
        Log.d(target.logTag, "onClick: ");
        // Passing false brings the first upper bar back, ending turning and sizing.
        target.showHideUpperLayout(false);
    }
}
