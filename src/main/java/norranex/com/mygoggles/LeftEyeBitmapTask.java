/*
 * Decodes the left-eye drawable off the UI thread and, on the UI thread, stores it as
 * leftEyeBitmap before starting the chin step. A null decode ends the chain here.
 */
package norranex.com.mygoggles;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;

public class LeftEyeBitmapTask extends AsyncTask<Void, Void, Bitmap> {
    final AdjustLandMarks marks;
    int resId = 0;

    public LeftEyeBitmapTask(AdjustLandMarks target, int resourceId) {
        marks = target;
        resId = resourceId;
    }

    @Override
    protected Bitmap doInBackground(Void... voids) {
        Log.d(marks.logTag, "doInBackground: Left Eye");
        return BitmapFactory.decodeResource(marks.getResources(), resId);
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {

        if (bitmap != null) {
            Log.d(marks.logTag, "onPostExecute: Left Eye");
            marks.leftEyeBitmap = bitmap;
            // The chin step must come next so that ForeheadBitmapTask finds both eyes and the chin
            // already set.
            new ChinBitmapTask(marks, R.drawable.chin_80).execute();
        }
    }
}
