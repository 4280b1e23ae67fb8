/*
 * Tests two helpers on one-colour JPEGs written by Host: BitmapDecoder picks the sample size for a
 * requested size, and ImageOrientationFixer turns a bitmap by the orientation tag in the file's
 * EXIF data or, when there is none, hands back the same bitmap.
 */
package norranex.com.mygoggles.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.media.ExifInterface;

import norranex.com.mygoggles.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PictureRulesTest {

    @Test
    public void decodeFileTakesTheLargestPowerOfTwoThatKeepsBothSidesAtLeastTheRequest() throws Exception {
        // The same 1000 by 800 file serves a second request of 501 by 100: halving gives 500,
        // under 501, so sample 1 is kept and the width stays 1000.
        String path = Host.pictureFile(1000, 800, 0);
        Bitmap halved = BitmapDecoder.decodeFile(path, 300, 200);
        assertEquals(500, halved.getWidth());
        assertEquals(400, halved.getHeight());
        // the narrower request side decides: 800 / 4 = 200 still holds, 1000 / 4 = 250 does not hold 300
        assertEquals(1000, BitmapDecoder.decodeFile(path, 501, 100).getWidth());
    }

    @Test
    public void fixOrientationTurnsByTheExifTagAndLeavesOtherPicturesAlone() throws Exception {
        String path = Host.pictureFile(40, 20, 0);
        Bitmap upright = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        // With no orientation tag in the file, the very object passed in comes back, not a copy.
        assertSame(upright, ImageOrientationFixer.fixOrientation(path, upright));

        ExifInterface exif = new ExifInterface(path);
        // The tag is written into the file, since fixOrientation reads it from the path, not from
        // the bitmap.
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();
        Bitmap turned = ImageOrientationFixer.fixOrientation(path, upright);
        // A quarter turn swaps the sides: 40 by 20 becomes 20 by 40.
        assertEquals(20, turned.getWidth());
        assertEquals(40, turned.getHeight());
    }
}
