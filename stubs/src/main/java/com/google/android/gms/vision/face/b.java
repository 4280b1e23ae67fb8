// Stand-in for the vision library's face detector, under the obfuscated names the app calls:
// a(frame) finds faces, a() releases. The work is handed on to OpenCV's Haar cascades from
// Debian's opencv-data: faces in the whole picture, then at most two eyes in each face's upper half.
package com.google.android.gms.vision.face;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.util.SparseArray;

import com.google.android.gms.vision.Frame;

import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.MatOfRect;
import org.opencv.core.Rect;
import org.opencv.core.Size;
import org.opencv.objdetect.CascadeClassifier;

import java.util.ArrayList;
import java.util.List;

public class b {
    static final String CASCADES = "/usr/share/opencv4/haarcascades/";

    static {
        nu.pattern.OpenCV.loadLocally();
    }

    private final CascadeClassifier faces = new CascadeClassifier(CASCADES + "haarcascade_frontalface_default.xml");
    private final CascadeClassifier eyes;

    b(boolean landmarks) {
        eyes = landmarks ? new CascadeClassifier(CASCADES + "haarcascade_eye.xml") : null;
    }

    public SparseArray<a> a(Frame frame) {
        Mat gray = grayOf(frame.bitmap);
        int minFace = Math.min(gray.cols(), gray.rows()) / 8;
        MatOfRect found = new MatOfRect();
        faces.detectMultiScale(gray, found, 1.1, 5, 0, new Size(minFace, minFace), new Size());
        SparseArray<a> result = new SparseArray<>();
        for (Rect face : found.toArray()) {
            List<e> landmarks = new ArrayList<>();
            if (eyes != null) {
                MatOfRect eyesFound = new MatOfRect();
                eyes.detectMultiScale(gray.submat(new Rect(face.x, face.y, face.width, face.height / 2)), eyesFound);
                Rect[] eyeRects = eyesFound.toArray();
                for (int i = 0; i < eyeRects.length && i < 2; i++) {
                    float x = face.x + eyeRects[i].x + eyeRects[i].width / 2f;
                    float y = face.y + eyeRects[i].y + eyeRects[i].height / 2f;
                    int type = x < face.x + face.width / 2f ? e.LEFT_EYE_IN_PICTURE : e.RIGHT_EYE_IN_PICTURE;
                    landmarks.add(new e(new PointF(x, y), type));
                }
            }
            // Keys run 0, 1, 2 in the order the cascade found the faces, whereas the library's
            // detector keys each face by its id.
            result.put(result.size(), new a(new PointF(face.x, face.y), face.width, face.height, landmarks));
        }
        return result;
    }

    /**
     * Does nothing here; the library's detector frees its native resources on release.
     */
    public void a() {
    }

    private static Mat grayOf(Bitmap bitmap) {
        int width = bitmap.getWidth(), height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        byte[] gray = new byte[pixels.length];
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            gray[i] = (byte) ((299 * ((p >> 16) & 0xff) + 587 * ((p >> 8) & 0xff) + 114 * (p & 0xff)) / 1000);
        }
        Mat mat = new Mat(height, width, CvType.CV_8UC1);
        mat.put(0, 0, gray);
        return mat;
    }
}
