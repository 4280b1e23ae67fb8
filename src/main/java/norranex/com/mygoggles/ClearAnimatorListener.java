/*
 * Clears AfterActivity.currentAnimator when the animation it listens to ends or is cancelled, so
 * the next zoom finds no running animator to cancel.
 */
package norranex.com.mygoggles;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class ClearAnimatorListener extends AnimatorListenerAdapter
{
    final AfterActivity activity;

    ClearAnimatorListener(AfterActivity source)
    {
        this.activity = source;
    }

    @Override
    public void onAnimationCancel(Animator animator)
    {
        activity.currentAnimator = null;
    }

    @Override
    public void onAnimationEnd(Animator animator)
    {
        activity.currentAnimator = null;
    }
}
