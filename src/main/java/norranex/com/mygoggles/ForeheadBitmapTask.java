/*
 * Decodes the forehead drawable off the UI thread, then on the UI thread scales each stored
 * feature bitmap to a fixed share of the face rectangle's width and hands the results to
 * faceDrawingView. The shares are 45% for each eye, 90% for the chin, 100% for the forehead and
 * 80% for the glasses, which are decoded here on the UI thread.
 */
package norranex.com.mygoggles;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;

import norranex.com.mygoggles.util.BitmapDecoder;
import norranex.com.mygoggles.util.DebugLog;

/**
 * Last step of the chain. It relies on the eye and chin bitmaps from the earlier steps and on
 * faceRect, then hands the scaled bitmaps to faceDrawingView.
 */
public class ForeheadBitmapTask extends AsyncTask<Void, Void, Bitmap> {
    final AdjustLandMarks marks;
    int resId = 0;

    public ForeheadBitmapTask(AdjustLandMarks target, int resourceId) {
        marks = target;
        resId = resourceId;
    }

    @Override
    protected Bitmap doInBackground(Void... voids) {
        Log.d(marks.logTag, "doInBackground: ForeHead ");
        return BitmapFactory.decodeResource(marks.getResources(), resId);
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        if (bitmap != null) {
            Log.d(marks.logTag, "onPostExecute: ForeHead ");
            marks.foreheadBitmap = bitmap;
            // Face size comes from faceRect, which detection must have set before this step runs.
            float faceWidth = marks.faceRect.right - marks.faceRect.left;
            float faceHeight = marks.faceRect.bottom - marks.faceRect.top;

            // each feature is scaled to a share of the face width
            float targetWidth = 45F * faceWidth / 100F;
            // Scale is the target width over the drawable's own width: a 400 px wide face gives a
            // 180 px target, so a 90 px wide eye bitmap gets scale 2.0.
            float rightEyeScale = targetWidth / marks.rightEyeBitmap.getWidth();
            targetWidth = 45F * faceWidth / 100F;
            float leftEyeScale = targetWidth / marks.leftEyeBitmap.getWidth();
            targetWidth = (90F * faceWidth) / 100F;
            float chinScale = targetWidth / marks.chinBitmap.getWidth();
            targetWidth = (100F * faceWidth) / 100F;
            float foreheadScale = targetWidth / marks.foreheadBitmap.getWidth();
            DebugLog.logDebug("rect width:" + marks.rightEyeBitmap.getWidth() + " rect height:" + marks.leftEyeBitmap.getWidth() + "righteyescal:" + marks.chinBitmap.getWidth() + marks.foreheadBitmap.getWidth());
            // Width and height use the same scale, so the aspect ratio is kept: a 90x60 eye at
            // scale 2.0 becomes 180x120, and the int cast drops any fraction.
            Bitmap scaledRightEye = Bitmap.createScaledBitmap(marks.rightEyeBitmap, (int) (marks.rightEyeBitmap.getWidth() * rightEyeScale), (int) (marks.rightEyeBitmap.getHeight() * rightEyeScale), false);
            Bitmap scaledLeftEye = Bitmap.createScaledBitmap(marks.leftEyeBitmap, (int) (marks.leftEyeBitmap.getWidth() * leftEyeScale), (int) (marks.leftEyeBitmap.getHeight() * leftEyeScale), false);
            Bitmap scaledChin = Bitmap.createScaledBitmap(marks.chinBitmap, (int) (marks.chinBitmap.getWidth() * chinScale), (int) (marks.chinBitmap.getHeight() * chinScale), false);
            Bitmap scaledForehead = Bitmap.createScaledBitmap(marks.foreheadBitmap, (int) (marks.foreheadBitmap.getWidth() * foreheadScale), (int) (marks.foreheadBitmap.getHeight() * foreheadScale), false);
            Bitmap glassesBitmap = BitmapDecoder.decodeSampledBitmap(marks.getResources(), R.drawable.glasses_1, 250, 250);
            // This is the same rule as in GlassesBitmapTask: 80% of the face width divided by the
            // sampled glasses width.
            float widthRatio = (80f * (marks.faceRect.right - marks.faceRect.left) / 100f) / glassesBitmap.getWidth();
            glassesBitmap = Bitmap.createScaledBitmap(glassesBitmap, (int)(glassesBitmap.getWidth() * widthRatio), (int)(glassesBitmap.getHeight() * widthRatio), false);
            // Hands the results over in the order right eye, left eye, chin, glasses.
            marks.faceDrawingView.setFeatureBitmaps(true, scaledRightEye, scaledLeftEye, scaledChin, glassesBitmap);
        }
    }
}
