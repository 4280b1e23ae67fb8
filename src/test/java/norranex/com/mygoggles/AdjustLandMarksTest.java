/*
 * Drives AdjustLandMarks through Robolectric the way a user would. MainActivity's buttons start
 * it, a camera or gallery result is delivered by hand, and the asserts read its fields, views,
 * toasts and started intents. Pictures come from a face photo resource or a single-colour file.
 * The face view is rendered into a bitmap so that pixel colours can be compared with the centre
 * colour of the drawable art. withFeatures is the common start for tests that need eye and glasses
 * overlays.
 */
package norranex.com.mygoggles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import norranex.com.mygoggles.a.Circle;
import norranex.com.mygoggles.a.Images;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AdjustLandMarksTest {

    @Before
    public void setUp() {
        Host.setUp();
    }

    static AdjustLandMarks openFromMain(int buttonId) throws Exception {
        // setup() takes the main screen through its start lifecycle, so its button listeners are
        // attached before the click.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(buttonId).performClick();
        // The intent that the click started is opened as the AdjustLandMarks under test.
        return Host.open(shadowOf(main).getNextStartedActivity());
    }

    static String facePhoto() throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "face.jpg");
        // REPLACE_EXISTING lets several tests in one run copy the photo to the same cache path.
        Files.copy(AdjustLandMarksTest.class.getResourceAsStream("/face.jpg"), photo.toPath(), StandardCopyOption.REPLACE_EXISTING);
        return photo.getPath();
    }

    /** The gallery path: the photo is put in the host's media store, whose DATA column names its file. */
    static AdjustLandMarks fromGallery(String path) throws Exception {
        AdjustLandMarks adjust = openFromMain(R.id.gallery_button);
        ContentResolver media = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, new File(path).getName());
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // insert returns the content URI of the new row. The photo bytes are written to it, and
        // that URI is what the picker result hands back.
        Uri picked = media.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try (OutputStream out = media.openOutputStream(picked)) {
            Files.copy(new File(path).toPath(), out);
        }
        // The picker intent that the screen started is taken so the result can be delivered
        // against it.
        Intent chooser = shadowOf(adjust).getNextStartedActivity();
        shadowOf(adjust).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(picked));
        Host.idle();
        return adjust;
    }

    static Bitmap drawn(View view) {
        // The view must already have a size, since a bitmap with zero width or height cannot be
        // created.
        Bitmap picture = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(picture));
        return picture;
    }

    static AdjustLandMarks withFeatures() throws Exception {
        AdjustLandMarks adjust = fromGallery(facePhoto());
        // Next is pressed on a gallery face photo, so the eye and glasses bitmaps are set on the
        // view.
        adjust.nextButton.performClick();
        Host.idle();
        return adjust;
    }

    static int colourOf(int drawableId) {
        Bitmap art = BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), drawableId);
        // The art's centre pixel is the value later compared with pixels of drawn screens and
        // loaded bitmaps.
        return art.getPixel(art.getWidth() / 2, art.getHeight() / 2);
    }

    @Test
    public void galleryPhotoWithAFaceIsShownAboveTheOptionsBarAndCancelCloses() throws Exception {
        AdjustLandMarks adjust = fromGallery(facePhoto());
        // A face photo gives one face and a picture that shares the Images.cameraBitmap object.
        // The drawing view fills the screen height left above the options bar. Both eye centres
        // lie in the face rectangle, with the right eye further left as seen on the picture.
        assertEquals(1, adjust.faceCount);
        assertSame(adjust.pictureBitmap, Images.cameraBitmap);
        assertEquals(adjust.screenHeight - adjust.optionsLinearLayout.getLayoutParams().height,
                adjust.faceDrawingView.getLayoutParams().height);
        Circle rightEye = adjust.faceDrawingView.face.circles.get(0), leftEye = adjust.faceDrawingView.face.circles.get(1);
        assertTrue(adjust.faceRect.contains(rightEye.x, rightEye.y) && adjust.faceRect.contains(leftEye.x, leftEye.y));
        assertTrue(rightEye.x < leftEye.x);

        AdjustLandMarks cancelled = openFromMain(R.id.gallery_button);
        // A cancelled picker closes the screen.
        shadowOf(cancelled).receiveResult(shadowOf(cancelled).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertTrue(cancelled.isFinishing());

        AdjustLandMarks gone = openFromMain(R.id.gallery_button);
        // A URI with no media row behind it also closes the screen.
        shadowOf(gone).receiveResult(shadowOf(gone).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "999")));
        assertTrue(gone.isFinishing());
    }

    @Test
    public void cameraPictureWithoutAFaceAsksForARetakeAndCancelCloses() throws Exception {
        AdjustLandMarks adjust = openFromMain(R.id.camera_button);
        Intent camera = shadowOf(adjust).getNextStartedActivityForResult().intent;
        assertEquals(CameraActivity.class.getName(), camera.getComponent().getClassName());
        // A 300x400 single-colour picture has no face to detect.
        shadowOf(adjust).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra(CameraActivity.EXTRA_IMAGE_PATH, Host.pictureFile(300, 400, 0xFF808080)));
        Host.idle();
        assertEquals(0, adjust.faceCount);
        // The retake starts AdjustLandMarks again with option 1, the camera option, and finishes
        // this instance.
        assertEquals("Kindly Retake Picture With Face Infront of Camera", ShadowToast.getTextOfLatestToast());
        Intent retake = shadowOf(adjust).getNextStartedActivity();
        assertEquals(AdjustLandMarks.class.getName(), retake.getComponent().getClassName());
        assertEquals(1, retake.getIntExtra("option", 0));
        assertTrue(adjust.isFinishing());

        AdjustLandMarks cancelled = openFromMain(R.id.camera_button);
        shadowOf(cancelled).receiveResult(shadowOf(cancelled).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertTrue(cancelled.isFinishing());
    }

    @Test
    public void nextNeedsAFaceThenDrawsEyesAndGlassesOnIt() throws Exception {
        AdjustLandMarks noFace = fromGallery(Host.pictureFile(300, 400, 0xFF808080));
        noFace.nextButton.performClick();
        // Without a face, Next only shows a toast, and the first options bar stays.
        assertEquals("No Face Detected", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, noFace.optionsLinearLayout1.getVisibility());

        AdjustLandMarks adjust = withFeatures();
        assertEquals(View.VISIBLE, adjust.optionsLinearLayout2.getVisibility());
        Bitmap screen = drawn(adjust.faceDrawingView);
        Circle rightEye = adjust.faceDrawingView.face.circles.get(0), glasses = adjust.faceDrawingView.face.circles.get(3);
        // the eye overlay shows below the glasses' band, the glasses at their anchor between the eyes
        int belowGlasses = adjust.faceDrawingView.features[3].getHeight() / 2 + 4;
        assertEquals(colourOf(R.drawable.righteye_80), screen.getPixel(rightEye.x, rightEye.y + belowGlasses));
        assertEquals(colourOf(R.drawable.glasses_1), screen.getPixel(glasses.x, glasses.y));
        // The glasses width is 80% of the face rectangle's width, for example 200 px for a 250 px
        // face.
        assertEquals((int) (0.8f * adjust.faceRect.width()), adjust.faceDrawingView.features[3].getWidth());
    }

    @Test
    public void eachGlassesIconLoadsItsOwnGlassesSizedToTheFace() throws Exception {
        AdjustLandMarks adjust = withFeatures();
        adjust.glassesIcon0ImageView.performClick();
        assertEquals(View.VISIBLE, adjust.optionsLinearLayout3.getVisibility());
        // The glasses list sets lastOptionIndex to 2, FaceDrawingView's glasses option, so the
        // turn and size buttons act on the glasses.
        assertEquals(2, adjust.lastOptionIndex);
        String prefix = "glassesIcon";
        for (int n = 1; n <= 15; n++) {
            Resources res = adjust.getResources();
            // Icons and drawables are found by name, glassesIcon1_imageView to
            // glassesIcon15_imageView and glasses_1 to glasses_15, so each icon is checked against
            // the art with the same number.
            adjust.findViewById(res.getIdentifier(prefix + n + "_imageView", "id", adjust.getPackageName())).performClick();
            Host.idle();
            assertEquals(View.VISIBLE, adjust.upperBarRelativeLayout2.getVisibility());
            Bitmap glasses = adjust.faceDrawingView.features[3];
            assertEquals(colourOf(res.getIdentifier("glasses_" + n, "drawable", adjust.getPackageName())),
                    glasses.getPixel(glasses.getWidth() / 2, glasses.getHeight() / 2));
            assertEquals((int) (0.8f * adjust.faceRect.width()), glasses.getWidth());
        }
    }

    @Test
    public void turnAndSizeButtonsChangeTheGlassesAsDrawnAndDoneRestoresTheBar() throws Exception {
        AdjustLandMarks adjust = withFeatures();
        adjust.glassesIcon0ImageView.performClick();
        adjust.glassesIcon2ImageView.performClick();
        Host.idle();
        Bitmap before = drawn(adjust.faceDrawingView);
        Circle anchor = adjust.faceDrawingView.face.circles.get(3);
        // A point 5 px past the right edge of the unturned glasses at scale 1, on the anchor's
        // row.
        int justRightOfGlasses = anchor.x + adjust.faceDrawingView.features[3].getWidth() / 2 + 5;
        int glassesColour = colourOf(R.drawable.glasses_2);

        adjust.rotateClockImageView.performClick();
        // A 10 degree turn changes the drawing. Turning back sums to exactly 0 degrees, so the
        // rendering matches the original pixel for pixel.
        assertFalse(before.sameAs(drawn(adjust.faceDrawingView)));
        adjust.rotateAntiClockImageView.performClick();
        assertTrue(before.sameAs(drawn(adjust.faceDrawingView)));

        assertNotEquals(glassesColour, before.getPixel(justRightOfGlasses, anchor.y));
        adjust.increaseSizeImageView.performClick();
        // At scale 1.1 the half-width grows by 10%, for example from 100 to 110 px for 200 px
        // glasses, so the sampled point now falls inside them.
        assertEquals(glassesColour, drawn(adjust.faceDrawingView).getPixel(justRightOfGlasses, anchor.y));
        adjust.decreaseSizeImageView.performClick();
        // Dividing by 1.1 brings the edge back inside the sampled point.
        assertNotEquals(glassesColour, drawn(adjust.faceDrawingView).getPixel(justRightOfGlasses, anchor.y));

        adjust.doneImageView.performClick();
        assertEquals(View.VISIBLE, adjust.upperBarRelativeLayout1.getVisibility());
        assertEquals(View.GONE, adjust.upperBarRelativeLayout2.getVisibility());
    }

    @Test
    public void adjustingLetsAnEyeCircleBeDraggedWithItsOverlay() throws Exception {
        AdjustLandMarks adjust = withFeatures();
        FaceDrawingView view = adjust.faceDrawingView;
        Circle rightEye = view.face.circles.get(0);
        int x = rightEye.x, y = rightEye.y + 200;
        // off, a drag moves nothing
        drag(view, rightEye.x, rightEye.y, x, y);
        // onTouchEvent defers to View while adjusting is off, so the circle's y is unchanged.
        assertEquals(y - 200, rightEye.y);

        adjust.adjustFaceImageView.performClick();
        // The ring's 10 px red stroke is centred on the radius, so the pixel one radius to the
        // right of the centre is red.
        assertEquals(Color.RED, drawn(view).getPixel(rightEye.x + rightEye.radius, rightEye.y));
        drag(view, rightEye.x, rightEye.y, x, y);
        assertEquals(y, rightEye.y);
        // The eye bitmap follows the circle to its new centre 200 px lower.
        assertEquals(colourOf(R.drawable.righteye_80), drawn(view).getPixel(x, y));

        adjust.adjustFaceImageView.performClick();
        assertNotEquals(Color.RED, drawn(view).getPixel(rightEye.x + rightEye.radius, rightEye.y));
    }

    private static void drag(View view, int fromX, int fromY, int toX, int toY) {
        // obtain takes down time, event time, action, x, y and meta state. The down lands on the
        // circle centre, the move sets the new centre and the up ends the drag.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, toX, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, toX, toY, 0));
    }

    @Test
    public void backReturnsToTheRootListThenClosesTheScreen() throws Exception {
        AdjustLandMarks adjust = withFeatures();
        adjust.glassesIcon0ImageView.performClick();
        View back = adjust.findViewById(R.id.back_button);
        // The first back leaves the glasses list for the second options bar. Only the second back
        // closes the screen.
        back.performClick();
        assertEquals(View.VISIBLE, adjust.optionsLinearLayout2.getVisibility());
        assertFalse(adjust.isFinishing());
        back.performClick();
        assertTrue(adjust.isFinishing());
    }
}
