/*
 * Covers saving the adjusted picture and the result screen. Save writes what the drawing layout
 * shows to a MyGoggles folder under the public Pictures directory and, after a delay, opens
 * AfterActivity with the file's URI; when the folder cannot be made, the screen stays, re-enables
 * save and shows a toast. AfterActivity is tested alone: a tap on the thumbnail zooms the full
 * picture in with an animator, and a tap on the full picture zooms it back.
 */
package norranex.com.mygoggles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.time.Duration;

import norranex.com.mygoggles.a.Images;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SaveAndResultTest {

    @Before
    public void setUp() {
        Host.setUp();
    }

    @Test
    public void saveWritesTheDrawnPictureAndOpensTheResultScreen() throws Exception {
        // A screen whose picture already has features drawn, so there is something to save.
        AdjustLandMarks adjust = AdjustLandMarksTest.withFeatures();
        View save = adjust.findViewById(R.id.save_button);
        save.performClick();
        // Save is disabled at once, so a second click cannot start another write while the first
        // is under way.
        assertFalse(save.isEnabled());
        // Host.setUp runs background work at once, so the missing start here shows the move to
        // AfterActivity waits on a delay on the main looper, which the two seconds below cover.
        assertNull(shadowOf(adjust).peekNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent after = shadowOf(adjust).getNextStartedActivity();
        assertEquals(AfterActivity.class.getName(), after.getComponent().getClassName());
        assertTrue(adjust.isFinishing());
        // The imagepath extra carries a file URI as text, so its path is taken out before use.
        File saved = new File(Uri.parse(after.getStringExtra("imagepath")).getPath());
        assertEquals("MyGoggles", saved.getParentFile().getName());
        assertTrue(saved.getName().endsWith(".jpg"));
        Bitmap written = BitmapFactory.decodeFile(saved.getPath());
        // Byte-for-byte equality of pixels with a fresh render of the drawing layout shows that
        // the saved JPEG holds what the layout draws.
        assertTrue(written.sameAs(AdjustLandMarksTest.drawn(adjust.drawingRelativeLayout)));
    }

    @Test
    public void failedSaveStaysOnTheScreenAndSaysSo() throws Exception {
        AdjustLandMarks adjust = AdjustLandMarksTest.withFeatures();
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        // A plain file named MyGoggles stands where the folder must be made, so making the folder
        // fails and the save takes its error path.
        assertTrue(new File(pictures, "MyGoggles").createNewFile()); // a file where the folder goes
        View save = adjust.findViewById(R.id.save_button);
        save.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(shadowOf(adjust).getNextStartedActivity());
        assertFalse(adjust.isFinishing());
        assertTrue(save.isEnabled());
        // The progress dialog must be closed again on failure, not left over the screen.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Image not saved", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void resultScreenShowsThePictureAndZoomsItInAndBack() throws Exception {
        File file = new File(Host.pictureFile(300, 400, 0xFF3366CC));
        Bitmap picture = BitmapFactory.decodeFile(file.getPath());
        // The full view is expected to show this exact bitmap object from Images.maskBitmap, not a
        // new decode of the file.
        Images.maskBitmap = picture;
        AfterActivity after = Host.open(new Intent(RuntimeEnvironment.getApplication(), AfterActivity.class)
                .putExtra("imagepath", Uri.fromFile(file).toString()));
        // The thumbnail is loaded from the file, whose width is 300.
        assertEquals(300, after.thumbView.getDrawable().getIntrinsicWidth());

        after.thumbView.performClick();
        assertEquals(View.VISIBLE, after.fullImageView.getVisibility());
        assertSame(picture, ((BitmapDrawable) after.fullImageView.getDrawable()).getBitmap());
        assertNotNull(after.currentAnimator);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The animator is cleared when the zoom ends, so a null here means the animation finished
        // within the second.
        assertNull(after.currentAnimator);
        assertEquals(1f, after.fullImageView.getScaleX(), 0.001f);

        after.fullImageView.performClick();
        assertNotNull(after.currentAnimator);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(after.currentAnimator);
        assertEquals(View.GONE, after.fullImageView.getVisibility());
        // Zooming back hides the full view and brings the thumbnail back to full opacity.
        assertEquals(1f, after.thumbView.getAlpha(), 0.001f);
    }
}
