/*
 * Heads the chain of right eye, left eye, chin and forehead. It decodes the right-eye drawable off
 * the UI thread, stores it as rightEyeBitmap on the UI thread, then starts the left-eye step.
 */
package norranex.com.mygoggles;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;

public class RightEyeBitmapTask extends AsyncTask<Void, Void, Bitmap> {
    final AdjustLandMarks marks;
    int resId = 0;

    public RightEyeBitmapTask(AdjustLandMarks target, int resourceId) {
        marks = target;
        resId = resourceId;
    }

    @Override
    protected Bitmap doInBackground(Void... voids) {
        Log.d(marks.logTag, "doInBackground: Right Eye");
        return BitmapFactory.decodeResource(marks.getResources(), resId);
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        if (bitmap != null) {
            Log.d(marks.logTag, "onPostExecute: Right Eye");
            marks.rightEyeBitmap = bitmap;
            // Starting the next task only after a non-null decode keeps the steps in order, one at
            // a time.
            new LeftEyeBitmapTask(marks, R.drawable.lefteye_80).execute();
        }
    }
}
