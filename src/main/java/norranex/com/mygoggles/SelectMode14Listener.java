package norranex.com.mygoggles;

import android.view.View;

/**
 * Selects glasses option 14 on the adjust screen.
 */
class SelectMode14Listener implements View.OnClickListener
{
    final AdjustLandMarks target;

    SelectMode14Listener(AdjustLandMarks source)
    {
        this.target = source;
    }

    @Override
    public void onClick(View view)
    {
        target.setGlasses(14);
    }
}
