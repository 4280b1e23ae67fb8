package norranex.com.mygoggles;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import norranex.com.mygoggles.a.Images;

/**
 * Loads a drawable off the UI thread, then on the UI thread stores it as overlayBitmap and runs
 * face detection against pictureBitmap. pictureBitmap must already be set before this task runs.
 */
public class CameraFaceTask extends AsyncTask<Void, Void, Bitmap> {
    final AdjustLandMarks marks;
    int resId = 0;

    public CameraFaceTask(AdjustLandMarks target, int resourceId) {
        marks = target;
        resId = resourceId;
    }

    @Override
    protected Bitmap doInBackground(Void... voids) {
        Log.d(marks.logTag, "doInBackground: Camera Old Face");
        // A resource that cannot be decoded gives null, and onPostExecute then does nothing.
        return BitmapFactory.decodeResource(marks.getResources(), resId);
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        if (bitmap != null) {
            marks.overlayBitmap = bitmap;
            Log.d(marks.logTag, "onPostExecute: Camera old Face");
            // Keeps a same-size copy of pictureBitmap in Images.cameraBitmap before detection
            // runs.
            Images.cameraBitmap = Bitmap.createScaledBitmap(marks.pictureBitmap, marks.pictureBitmap.getWidth(), marks.pictureBitmap.getHeight(), false);
            // The count returned here decides whether this screen stays or is reopened.
            int faces = marks.detectFace(marks.pictureBitmap, marks.overlayBitmap);
            // A count of zero or less reopens this screen with the camera option and closes the
            // current one.
            if (faces<=0)
            {
                Toast.makeText(marks.getApplicationContext(),"Kindly Retake Picture With Face Infront of Camera",Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(marks,AdjustLandMarks.class);
                intent.putExtra("option", MainActivity.cameraOption);
                marks.startActivity(intent);
                // Finishing after starting the new instance keeps the retried screen from stacking
                // on this one.
                marks.finish();
            }
        }
    }
}
