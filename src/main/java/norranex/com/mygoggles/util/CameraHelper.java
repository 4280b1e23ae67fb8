package norranex.com.mygoggles.util;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.hardware.Camera;

@TargetApi(9)
public class CameraHelper {

	/**
	 * Opens the back (0) or front (1) camera of the device and sets its
	 * display orientation to portrait.
	 * 
	 * @return the opened camera, or null if none could be opened
	 */
	@SuppressLint("NewApi")
	public static Camera openCamera(int camera) {

		Camera cam = null;
		Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
		// get the number of cameras
		int numberOfCameras = Camera.getNumberOfCameras();
		// for every camera check
		if (camera == 0) {
			// The loop stops at the first back camera that opens, so no other one is left open.
			for (int i = 0; i < numberOfCameras; i++) {
				Camera.getCameraInfo(i, cameraInfo);
				if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
					try {
						cam = Camera.open(i);
						// Portrait preview turns the display by 90 degrees.
						cam.setDisplayOrientation(90);
						break;
					} catch (RuntimeException e) {
						DebugLog.logDebug("Camera failed to open: Back Camera "
								+ e.getLocalizedMessage());
					}
				}

			}
		} else if (camera == 1) {
			for (int i = 0; i < numberOfCameras; i++) {
				Camera.getCameraInfo(i, cameraInfo);
				if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
					try {
						cam = Camera.open(i);
						cam.setDisplayOrientation(90);
						break;
					} catch (RuntimeException e) {
						DebugLog.logDebug("Camera failed to open: Front Camera"
								+ e.getLocalizedMessage());
					}
				}

			}
		}
		return cam;
	}

	/**
	 * Method to ensure that we have a camera
	 */
	public static boolean isOpen(Camera camera) {
		// Only a null check; a released camera still counts as open.
		if (camera == null) {
			return false;
		}
		return true;
	}

}
