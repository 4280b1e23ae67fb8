/*
 * Shows a picture, loaded from the URI in the "imagepath" extra, as a thumbnail, and zooms the
 * full bitmap taken from Images.maskBitmap out of it. onCreate looks up the views and sets the
 * listeners. zoomImageFromThumb measures the thumbnail and the container on screen, widens the
 * start rectangle to the container's aspect ratio, and animates the full view's position and scale
 * together. currentAnimator holds the running zoom so that a new zoom can cancel it first.
 */
package norranex.com.mygoggles;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import norranex.com.mygoggles.a.Images;

/**
 * Result screen: shows the saved picture as a thumbnail; a tap zooms the full picture in from it,
 * a tap on the full picture zooms it back.
 */
public class AfterActivity extends Activity {
    ImageView thumbView;
    ImageView fullImageView;
    View container;
    Bitmap fullImage;
    Animator currentAnimator;
    int animationDuration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_after);
        // Duration in milliseconds for every zoom, read once from the platform's medium animation
        // time.
        animationDuration = getResources().getInteger(android.R.integer.config_mediumAnimTime);
        container = findViewById(R.id.after_container);
        thumbView = findViewById(R.id.thumb_imageView);
        fullImageView = findViewById(R.id.full_imageView);
        fullImage = Images.maskBitmap;
        thumbView.setImageURI(Uri.parse(getIntent().getStringExtra("imagepath")));
        thumbView.setOnClickListener(new ZoomInClickListener(this));
        container.setOnClickListener(new NoOpClickListener(this));
    }

    void zoomImageFromThumb(final View thumbView, Bitmap fullImage) {
        // Cancelling a running zoom first keeps two animator sets from driving the same view
        // properties at once.
        if (currentAnimator != null) {
            currentAnimator.cancel();
        }
        fullImageView.setImageBitmap(fullImage);

        Rect startBounds = new Rect();
        Rect finalBounds = new Rect();
        Point globalOffset = new Point();
        thumbView.getGlobalVisibleRect(startBounds);
        container.getGlobalVisibleRect(finalBounds, globalOffset);
        // Both rectangles are shifted by the container's global offset, so they are in the
        // container's coordinates, the frame the X and Y animations use.
        startBounds.offset(-globalOffset.x, -globalOffset.y);
        finalBounds.offset(-globalOffset.x, -globalOffset.y);

        // Keep the start bounds in the final aspect ratio so the picture is not stretched.
        float startScale;
        // Example: a 1080x1920 container (ratio 0.5625) and a 200x200 thumbnail (ratio 1) take the
        // else branch. There startScale = 200/1080 ≈ 0.185, the start height becomes about 356,
        // and top and bottom each move out by about 78. Rect fields are ints, so the float deltas
        // are truncated.
        if ((float) finalBounds.width() / finalBounds.height() > (float) startBounds.width() / startBounds.height()) {
            startScale = (float) startBounds.height() / finalBounds.height();
            float startWidth = startScale * finalBounds.width();
            float deltaWidth = (startWidth - startBounds.width()) / 2;
            startBounds.left -= deltaWidth;
            startBounds.right += deltaWidth;
        } else {
            startScale = (float) startBounds.width() / finalBounds.width();
            float startHeight = startScale * finalBounds.height();
            float deltaHeight = (startHeight - startBounds.height()) / 2;
            startBounds.top -= deltaHeight;
            startBounds.bottom += deltaHeight;
        }

        thumbView.setAlpha(0f);
        fullImageView.setVisibility(View.VISIBLE);
        // The pivot is at the top-left corner, so scaling grows from the same point that the X and
        // Y animations move.
        fullImageView.setPivotX(0f);
        fullImageView.setPivotY(0f);

        AnimatorSet set = new AnimatorSet();
        set.play(ObjectAnimator.ofFloat(fullImageView, View.X, startBounds.left, finalBounds.left))
                .with(ObjectAnimator.ofFloat(fullImageView, View.Y, startBounds.top, finalBounds.top))
                .with(ObjectAnimator.ofFloat(fullImageView, View.SCALE_X, startScale, 1f))
                .with(ObjectAnimator.ofFloat(fullImageView, View.SCALE_Y, startScale, 1f));
        set.setDuration(animationDuration);
        set.setInterpolator(new DecelerateInterpolator());
        set.addListener(new ClearAnimatorListener(this));
        set.start();
        // Kept so that the next zoom can cancel this one.
        currentAnimator = set;

        fullImageView.setOnClickListener(new ZoomOutClickListener(this, fullImageView, startBounds, startScale, thumbView));
    }
}
