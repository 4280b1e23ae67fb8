package norranex.com.mygoggles;

import android.view.View;

/**
 * Sets lastOptionIndex to the glasses option before showing the glasses list, options layout 3, so
 * later turn and size actions apply to the glasses.
 */
class GlassesOptionsClickListener implements View.OnClickListener
{
    final AdjustLandMarks target;

    GlassesOptionsClickListener(AdjustLandMarks source)
    {
        this.target = source;
    }

    @Override
    public void onClick(View view)
    {
        // This is the only option that rotateOverlay and resizeOverlay act on.
        target.lastOptionIndex = FaceDrawingView.GLASSES_OPTION;
        target.showHideOptionsLayout(3);
    }
}
