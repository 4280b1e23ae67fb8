package norranex.com.mygoggles;

import android.view.View;

/**
 * Selects glasses option 6 on the adjust screen.
 */
class SelectMode6Listener implements View.OnClickListener
{
    final AdjustLandMarks target;

    SelectMode6Listener(AdjustLandMarks source)
    {
        this.target = source;
    }

    @Override
    public void onClick(View view)
    {
        target.setGlasses(6);
    }
}
