/*
 * Starts the zoom from the activity's thumbnail to its full image by calling zoomImageFromThumb
 * with both stored views.
 */
package norranex.com.mygoggles;

import android.view.View;

class ZoomInClickListener implements View.OnClickListener
{
    final AfterActivity target;

    ZoomInClickListener(AfterActivity source)
    {
        this.target = source;
    }

    @Override
    public void onClick(View view)
    {
        target.zoomImageFromThumb(target.thumbView, target.fullImage);
    }
}
