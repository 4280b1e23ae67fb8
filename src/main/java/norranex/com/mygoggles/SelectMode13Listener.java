package norranex.com.mygoggles;

import android.view.View;

/**
 * Selects glasses option 13 on the adjust screen.
 */
class SelectMode13Listener implements View.OnClickListener
{
    final AdjustLandMarks target;

    SelectMode13Listener(AdjustLandMarks source)
    {
        this.target = source;
    }

    @Override
    public void onClick(View view)
    {
        target.setGlasses(13);
    }
}
