/*
 * Finishes a zoom-out started by ZoomOutClickListener. Whether the animation ends or is cancelled,
 * it restores the owner's view to full opacity, hides the zoomed image and clears currentAnimator.
 */
package norranex.com.mygoggles;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class HideAnimatorListener extends AnimatorListenerAdapter
{
    final ZoomOutClickListener owner;

    HideAnimatorListener(ZoomOutClickListener owner)
    {
        this.owner = owner;
    }

    @Override
    public void onAnimationCancel(Animator animator)
    { // hide ImageView
        owner.view.setAlpha(1);
        owner.image.setVisibility(View.GONE);
        // Clearing it tells the next click that nothing is left to cancel.
        owner.activity.currentAnimator = null;
    }

    @Override
    public void onAnimationEnd(Animator animator)
    { // hide ImageView
        owner.view.setAlpha(1);
        owner.image.setVisibility(View.GONE);
        owner.activity.currentAnimator = null;
    }


}
