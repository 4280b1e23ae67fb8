package norranex.com.mygoggles;

import android.view.View;

/**
 * Selects glasses option 11 on the adjust screen.
 */
class SelectMode11Listener implements View.OnClickListener
{
    final AdjustLandMarks target;

    SelectMode11Listener(AdjustLandMarks source)
    {
        this.target = source;
    }

    @Override
    public void onClick(View view)
    {
        target.setGlasses(11);
    }
}
