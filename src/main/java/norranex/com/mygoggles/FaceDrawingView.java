/*
 * Paints the picture and the overlay at the top-left. For a detected face it then draws each
 * feature bitmap centred on the face circle with the same index, and the glasses are also turned
 * and scaled about their circle. The option buttons change glassesAngle and glassesScale through
 * rotateOverlay and resizeOverlay. In adjusting mode the circles are drawn as red rings, and a
 * touch drag moves a circle's centre, which the bitmap on it follows on the next draw.
 */
package norranex.com.mygoggles;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import norranex.com.mygoggles.a.Circle;
import norranex.com.mygoggles.a.Face;

/**
 * Draws the picture, the overlay over it and the feature bitmaps centred on the detected face's
 * circles: right eye on 0, left eye on 1, chin on 2 and glasses on 3. In landmark adjusting the
 * circles are drawn and can be dragged; what is drawn on a circle follows it.
 */
public class FaceDrawingView extends View {
    /**
     * Option value for glasses. Any other option leaves rotateOverlay and resizeOverlay without
     * effect.
     */
    static final int GLASSES_OPTION = 2;
    static final int GLASSES_CIRCLE = 3;
    static final float ROTATE_STEP = 10f;
    static final float SIZE_STEP = 1.1f;

    private Bitmap picture, overlay;
    Face face;
    final Bitmap[] features = new Bitmap[4];
    private boolean showFeatures, showGlasses;
    float glassesAngle = 0f, glassesScale = 1f;
    boolean adjusting = false;
    private Circle draggedCircle;
    private final Paint circlePaint = new Paint();

    public FaceDrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        circlePaint.setStrokeWidth(10);
        circlePaint.setColor(Color.RED);
        circlePaint.setStyle(Paint.Style.STROKE);
    }

    public void setImageBitmaps(Bitmap picture, Bitmap overlay) {
        this.picture = picture;
        this.overlay = overlay;
        invalidate();
    }

    public void setDetectedFace(Face face) {
        this.face = face;
        invalidate();
    }

    public void setFeatureBitmaps(boolean show, Bitmap rightEye, Bitmap leftEye, Bitmap chin, Bitmap glasses) {
        showFeatures = show;
        showGlasses = show;
        features[0] = rightEye;
        features[1] = leftEye;
        features[2] = chin;
        features[GLASSES_CIRCLE] = glasses;
        invalidate();
    }

    public void setGlassesBitmap(boolean show, Bitmap glasses) {
        showGlasses = show;
        features[GLASSES_CIRCLE] = glasses;
        invalidate();
    }

    /** Turns the option's overlay clockwise (n = 1) or anticlockwise (n = 2). */
    public void rotateOverlay(int option, int n) {
        if (option == GLASSES_OPTION) {
            // Any n other than 1 turns anticlockwise. One turn each way sums to exactly 0 degrees.
            glassesAngle += n == 1 ? ROTATE_STEP : -ROTATE_STEP;
            invalidate();
        }
    }

    /** Makes the option's overlay larger (n = 1) or smaller (n = 2). */
    public void resizeOverlay(int option, int n) {
        if (option == GLASSES_OPTION) {
            // Any n other than 1 shrinks. Two increases give 1.1 × 1.1 = 1.21, and an increase
            // followed by a decrease returns to about 1.
            glassesScale *= n == 1 ? SIZE_STEP : 1f / SIZE_STEP;
            invalidate();
        }
    }

    public void toggleAdjusting() {
        adjusting = !adjusting;
        // The drag is dropped so that a gesture begun before the switch cannot move a circle.
        draggedCircle = null;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (picture != null) {
            canvas.drawBitmap(picture, 0, 0, null);
        }
        if (overlay != null) {
            canvas.drawBitmap(overlay, 0, 0, null);
        }
        if (face == null) {
            return;
        }
        // Glasses come last, at index 3, so they paint over the eye bitmaps where the two overlap.
        // face.circles needs an entry for every index that is shown.
        for (int i = 0; i < features.length; i++) {
            boolean shown = i == GLASSES_CIRCLE ? showGlasses : showFeatures;
            if (!shown || features[i] == null) {
                continue;
            }
            Circle circle = face.circles.get(i);
            canvas.save();
            if (i == GLASSES_CIRCLE) {
                // The rotation and the scale both pivot on the circle's centre. save and restore
                // keep this transform from reaching the next feature.
                canvas.rotate(glassesAngle, circle.x, circle.y);
                canvas.scale(glassesScale, glassesScale, circle.x, circle.y);
            }
            // Example: an 80x40 bitmap on a circle at (200, 300) is drawn from (160, 280), which
            // puts its centre on the circle.
            canvas.drawBitmap(features[i], circle.x - features[i].getWidth() / 2f, circle.y - features[i].getHeight() / 2f, null);
            canvas.restore();
        }
        if (adjusting) {
            for (Circle circle : face.circles) {
                canvas.drawCircle(circle.x, circle.y, circle.radius, circlePaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!adjusting || face == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                draggedCircle = null;
                for (Circle circle : face.circles) {
                    // The first circle in list order whose radius contains the touch is taken.
                    // Returning false when no circle is hit makes the view skip the rest of that
                    // gesture.
                    if (Math.hypot(event.getX() - circle.x, event.getY() - circle.y) <= circle.radius) {
                        draggedCircle = circle;
                        break;
                    }
                }
                return draggedCircle != null;
            case MotionEvent.ACTION_MOVE:
                if (draggedCircle != null) {
                    // The centre jumps to the finger, truncated to int, rather than keeping the
                    // offset from where the touch began.
                    draggedCircle.x = (int) event.getX();
                    draggedCircle.y = (int) event.getY();
                    invalidate();
                }
                return true;
            default:
                // Up, cancel and any other action end the drag.
                draggedCircle = null;
                return true;
        }
    }
}
