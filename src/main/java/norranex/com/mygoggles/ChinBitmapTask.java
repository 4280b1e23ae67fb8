/*
 * Decodes a chin drawable off the UI thread, stores it as chinBitmap on the UI thread and then
 * starts the forehead step. It is one link in a chain where each task starts the next only after a
 * successful decode.
 */
package norranex.com.mygoggles;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;

public class ChinBitmapTask extends AsyncTask<Void, Void, Bitmap> {
    final AdjustLandMarks marks;
    int resId = 0;

    public ChinBitmapTask(AdjustLandMarks target, int resourceId) {
        marks = target;
        resId = resourceId;
    }

    @Override
    protected Bitmap doInBackground(Void... voids) {
        Log.d(marks.logTag, "doInBackground: Chin ");
        return BitmapFactory.decodeResource(marks.getResources(), resId);
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        // If the decode returns null, the chain stops here and no feature bitmaps reach faceDrawingView.
        if (bitmap != null) {
            Log.d(marks.logTag, "onPostExecute: Chin ");
            marks.chinBitmap = bitmap;
            // The forehead step must run last because its scaling reads the chinBitmap set just
            // above.
            new ForeheadBitmapTask(marks, R.drawable.forehead_80).execute();
        }
    }
}
