package norranex.com.mygoggles;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.Log;

import norranex.com.mygoggles.a.Images;
import norranex.com.mygoggles.util.BitmapDecoder;

/**
 * Gallery path: decodes a downsampled drawable, requested at about 300x400, and runs detection
 * with pictureBitmap, which must already be set.
 */
public class GalleryFaceTask extends AsyncTask<Void, Void, Bitmap> {
    final AdjustLandMarks marks;
    int resId = 0;

    public GalleryFaceTask(AdjustLandMarks target, int resourceId) {
        marks = target;
        resId = resourceId;
    }

    @Override
    protected Bitmap doInBackground(Void... voids) {
        Log.d(marks.logTag, "doInBackground: Gallery Face");
        return BitmapDecoder.decodeSampledBitmap(marks.getResources(), resId, 300, 400);
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        if (bitmap != null) {
            marks.overlayBitmap = bitmap;
            Log.d(marks.logTag, "onPostExecute: Gallery");
            // Shares the pictureBitmap reference itself, unlike the camera path, which makes a
            // scaled copy.
            Images.cameraBitmap = marks.pictureBitmap;
            marks.detectFace(marks.pictureBitmap, marks.overlayBitmap);
        }
    }
}
