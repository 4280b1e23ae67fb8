/*
 * Each click calls setGlasses(9) on the stored AdjustLandMarks; the sibling listeners differ only
 * in this number.
 */
package norranex.com.mygoggles;

import android.view.View;

class SelectGlasses9Listener implements View.OnClickListener
{
    final AdjustLandMarks target;

    SelectGlasses9Listener(AdjustLandMarks source)
    {
        this.target = source;
    }

    @Override
    public void onClick(View view)
    {
        target.setGlasses(9);
    }
}
