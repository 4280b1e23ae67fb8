package norranex.com.mygoggles;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;

import norranex.com.mygoggles.util.BitmapDecoder;
import norranex.com.mygoggles.util.DebugLog;

/**
 * Last step of the chain. It relies on scratchBitmap3, 4 and 5 from the earlier steps and on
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
            marks.scratchBitmap6 = bitmap;
            float faceWidth = marks.faceRect.right - marks.faceRect.left;
            float faceHeight = marks.faceRect.bottom - marks.faceRect.top;

            // each feature is scaled to a share of the face width
            float targetWidth = 45F * faceWidth / 100F;
            float rightEyescal = targetWidth / (float) marks.scratchBitmap3.getWidth();
            targetWidth = 45F * faceWidth / 100F;
            float leftEyescal = targetWidth / (float) marks.scratchBitmap4.getWidth();
            targetWidth = (90F * faceWidth) / 100F;
            float chinEyescal = targetWidth / (float) marks.scratchBitmap5.getWidth();
            targetWidth = (100F * faceWidth) / 100F;
            float foreHeadcal = targetWidth / (float) marks.scratchBitmap6.getWidth();
            DebugLog.logDebug("rect width:" + marks.scratchBitmap3.getWidth() + " rect height:" + marks.scratchBitmap4.getWidth() + "righteyescal:" + marks.scratchBitmap5.getWidth() + marks.scratchBitmap6.getWidth());
            // The (int) casts truncate; the face must be wide enough that no scaled width or
            // height drops to 0, which createScaledBitmap rejects.
            Bitmap bitmapRightEyeScal = Bitmap.createScaledBitmap(marks.scratchBitmap3, (int) (marks.scratchBitmap3.getWidth() * rightEyescal), (int) (marks.scratchBitmap3.getHeight() * rightEyescal), false);
            Bitmap bitmapLeftEyeScal = Bitmap.createScaledBitmap(marks.scratchBitmap4, (int) (marks.scratchBitmap4.getWidth() * leftEyescal), (int) (marks.scratchBitmap4.getHeight() * leftEyescal), false);
            Bitmap bitmapChinScal = Bitmap.createScaledBitmap(marks.scratchBitmap5, (int) (marks.scratchBitmap5.getWidth() * chinEyescal), (int) (marks.scratchBitmap5.getHeight() * chinEyescal), false);
            Bitmap bitmapForeHeadScal = Bitmap.createScaledBitmap(marks.scratchBitmap6, (int) (marks.scratchBitmap6.getWidth() * foreHeadcal), (int) (marks.scratchBitmap6.getHeight() * foreHeadcal), false);
            // Glasses are sized as in GlassesBitmapTask, to 80% of the face width, from a fixed
            // drawable.
            Bitmap bitmap2 = BitmapDecoder.decodeSampledBitmap(marks.getResources(), R.drawable.glasses_1, 250, 250);
            float mWidthRatio = (80f * (marks.faceRect.right - marks.faceRect.left) / 100f) / (float) bitmap2.getWidth();
            bitmap2 = Bitmap.createScaledBitmap(bitmap2, (int)(bitmap2.getWidth() * mWidthRatio), (int)(bitmap2.getHeight() * mWidthRatio), false);
            marks.faceDrawingView.setFeatureBitmaps(true, bitmapRightEyeScal, bitmapLeftEyeScal, bitmapChinScal, bitmap2);
        }
    }
}
