package norranex.com.mygoggles;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.Log;

import norranex.com.mygoggles.util.BitmapDecoder;

public class LoadCameraFaceTask extends AsyncTask<Void, Void, Bitmap> {
	final AdjustLandMarks marks;
	// Specify the path of Image which captured from camera
	String path=null;
	
	public LoadCameraFaceTask(AdjustLandMarks landMarks,String imagePath) {
		this.marks = landMarks;
		this.path=imagePath;
	}

	@Override
	protected Bitmap doInBackground(Void... params) {
		Log.d(marks.logTag, "doInBackground: Camera Face");
		// Decoding runs off the UI thread; 300 and 400 are passed as the target size to
		// BitmapDecoder.
		return BitmapDecoder.decodeFile(path, 300,
				400);
	}

	@Override
	protected void onPostExecute(Bitmap cameraBitmap) {
		// A null decode ends the chain here, so CameraFaceTask never starts and pictureBitmap
		// keeps its old value.
		if (cameraBitmap != null) {
			Log.d(marks.logTag, "onPostExecute: Camera Face");
            // Keep the image captured from the camera
			marks.pictureBitmap = cameraBitmap;
			// Started only after pictureBitmap is set, so the next task can rely on the camera
			// image.
			new CameraFaceTask(marks, R.drawable.forehead_40).execute();
		}
	}
}
