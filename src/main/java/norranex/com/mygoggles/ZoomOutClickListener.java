/*
 * Animates the zoomed image back to the bounds and scale given at construction, then lets
 * HideAnimatorListener hide it and restore the stored view's opacity. The running animation is
 * tracked in AfterActivity.currentAnimator, which this click first cancels and then replaces.
 */
package norranex.com.mygoggles;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

class ZoomOutClickListener implements View.OnClickListener
{
    final AfterActivity activity;
    final ImageView image;
    final View view;
    final float scale;
    final Rect rect;

    ZoomOutClickListener(AfterActivity source, ImageView imageView, Rect rect, float scale, View view)
    {
        this.activity = source;
        this.image = imageView;
        this.rect = rect;
        this.scale = scale;
        this.view = view;
    }

    @Override
    public void onClick(View view)
    {

        // cancel running animations first
        if (activity.currentAnimator != null)
        {
            // Cancelling first stops an unfinished zoom-in from acting on the same image
            // properties as the zoom-out.
            activity.currentAnimator.cancel();
        }

        AnimatorSet anim = new AnimatorSet();

        // animate position and scale back to the given bounds

        anim.play(ObjectAnimator.ofFloat(image, View.X, rect.left)).with(ObjectAnimator.ofFloat(image, View.Y, rect.top)).with(ObjectAnimator.ofFloat(image, View.SCALE_X, scale)).with(ObjectAnimator.ofFloat(image, View.SCALE_Y, scale));

        anim.setDuration(activity.animationDuration);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.addListener(new HideAnimatorListener(this));

        anim.start();

        // Stored so that a later click can cancel it; HideAnimatorListener clears it again when it
        // ends.
        activity.currentAnimator = anim;
    }
}
