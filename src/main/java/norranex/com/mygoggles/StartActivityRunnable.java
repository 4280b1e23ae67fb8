/*
 * When run, it starts the stored intent from AdjustLandMarks and then finishes that activity, so
 * the new screen replaces it.
 */
package norranex.com.mygoggles;

import android.content.Intent;

class StartActivityRunnable implements Runnable
{
    final AdjustLandMarks marks;
    final Intent intent;

    StartActivityRunnable(AdjustLandMarks target, Intent sourceIntent)
    {
        marks = target;
        intent = sourceIntent;
    }

    @Override
    public void run()
    {
        marks.startActivity(intent);
        marks.finish();
    }

}
