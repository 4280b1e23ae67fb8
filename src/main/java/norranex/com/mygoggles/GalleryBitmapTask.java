package norranex.com.mygoggles;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;

import norranex.com.mygoggles.util.ImageOrientationFixer;

/**
 * Decodes the photo file off the UI thread and corrects its orientation, then stores it as
 * pictureBitmap.
 */
public class GalleryBitmapTask extends AsyncTask<Void, Void, Bitmap> {
    final AdjustLandMarks marks;
    String path = null;

    public GalleryBitmapTask(AdjustLandMarks target, String filePath) {
        marks = target;
        path = filePath;
    }

    @Override
    protected Bitmap doInBackground(Void... voids) {
        Log.d(marks.logTag, "doInBackground: Camera Face");
        // The file is decoded at full size here, without downsampling.
        Bitmap bitmapOrg = BitmapFactory.decodeFile(path);
        // The orientation comes from the same path's EXIF data, before the bitmap reaches the UI
        // thread.
        return ImageOrientationFixer.fixOrientation(path, bitmapOrg);
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        // A null result stops the flow here, so no detection task is started.
        if (bitmap != null) {
            marks.pictureBitmap = bitmap;
            Log.d(marks.logTag, "onPostExecute: Camera Face");
            // pictureBitmap is set before the next task starts, because that task runs detection
            // with it.
            new GalleryFaceTask(marks, R.drawable.forehead_40).execute();
        }
    }
}
