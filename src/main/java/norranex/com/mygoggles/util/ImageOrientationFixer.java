package norranex.com.mygoggles.util;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.IOException;

/**
 * Turns a decoded picture upright by the EXIF orientation of its file.
 */
public class ImageOrientationFixer {

    /**
     * Returns the bitmap turned by 90, 180 or 270 degrees as the file's EXIF orientation says, or
     * the bitmap as it was for any other orientation or an unreadable file.
     */
    public static Bitmap fixOrientation(String path, Bitmap bitmap) {
        int degrees;
        try {
            // A missing tag counts as normal, so the bitmap comes back unchanged.
            switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degrees = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degrees = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degrees = 270;
                    break;
                default:
                    // Flipped and transposed orientations also land here and are left as they are.
                    return bitmap;
            }
        } catch (IOException e) {
            DebugLog.logError("No EXIF orientation: " + path, e);
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // Filtering smooths the turned pixels. A 90 or 270 degree turn swaps width and height.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
