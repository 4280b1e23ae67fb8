/*
 * Decodes a glasses drawable off the UI thread, downsampled for a request of about 250x250. Then,
 * on the UI thread, it scales the result to span 80% of faceRect's width and passes it to
 * faceDrawingView.
 */
package norranex.com.mygoggles;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.Log;

import norranex.com.mygoggles.util.BitmapDecoder;

public class GlassesBitmapTask extends AsyncTask<Void, Void, Bitmap> {
    final AdjustLandMarks marks;
    int resId = 0;

    public GlassesBitmapTask(AdjustLandMarks target, int resourceId) {
        marks = target;
        resId = resourceId;
    }

    @Override
    protected Bitmap doInBackground(Void... voids) {
        Log.d(marks.logTag, "doInBackground: Glasses Bitmap");
        return BitmapDecoder.decodeSampledBitmap(marks.getResources(), resId, 250, 250);
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        if (bitmap != null) {
            // glasses span 80% of the face width
            float widthRatio = (80f * (marks.faceRect.right - marks.faceRect.left) / 100f) / bitmap.getWidth();
            // Height uses the same ratio to keep the aspect ratio: a 300 px face gives a 240 px
            // target, so a 250x100 bitmap scales by 0.96 to 240x96.
            Bitmap scaledGlasses = Bitmap.createScaledBitmap(bitmap, (int)(bitmap.getWidth() * widthRatio), (int)(bitmap.getHeight() * widthRatio), false);
            marks.faceDrawingView.setGlassesBitmap(true, scaledGlasses);

        }
    }
}
