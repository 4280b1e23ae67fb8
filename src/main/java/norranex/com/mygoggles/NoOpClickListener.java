/*
 * Its click handler is empty, so a tap on any view using it does nothing.
 */
package norranex.com.mygoggles;

import android.view.View;

class NoOpClickListener implements View.OnClickListener
{
    final AfterActivity target;

    NoOpClickListener(AfterActivity source)
    {
        this.target = source;
    }

    @Override
    public void onClick(View view)
    {
    }
}
