/*
 * Moves on from face detection. With no face counted it only shows a toast; otherwise it shows
 * options layout 2 and calls setMasks(4).
 */
package norranex.com.mygoggles;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

class NextClickListener implements View.OnClickListener
{
    final AdjustLandMarks target;

    NextClickListener(AdjustLandMarks source)
    {
        this.target = source;
    }

    @Override
    public void onClick(View view)
    {

        // A zero or negative count both block moving on.
        if (target.faceCount <= 0)
        {
            Toast.makeText(target, "No Face Detected", Toast.LENGTH_LONG).show();
        } else
            {
            Log.d(target.logTag, "onClick: Action");
            target.showHideOptionsLayout(2);
            target.setMasks(4);
        }
    }
}
