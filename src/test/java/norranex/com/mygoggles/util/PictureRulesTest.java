package norranex.com.mygoggles.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PictureRulesTest {

    private static String jpeg(int width, int height) throws Exception {
        File file = File.createTempFile("picture", ".jpg", RuntimeEnvironment.getApplication().getCacheDir());
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getPath();
    }

    @Test
    public void decodeFileTakesTheLargestPowerOfTwoThatKeepsBothSidesAtLeastTheRequest() throws Exception {
        String path = jpeg(1000, 800);
        Bitmap halved = BitmapDecoder.decodeFile(path, 300, 200);
        assertEquals(500, halved.getWidth());
        assertEquals(400, halved.getHeight());
        // the narrower request side decides: 800 / 4 = 200 still holds, 1000 / 4 = 250 does not hold 300
        assertEquals(1000, BitmapDecoder.decodeFile(path, 501, 100).getWidth());
    }

    @Test
    public void fixOrientationTurnsByTheExifTagAndLeavesOtherPicturesAlone() throws Exception {
        String path = jpeg(40, 20);
        Bitmap upright = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        assertSame(upright, ImageOrientationFixer.fixOrientation(path, upright));

        ExifInterface exif = new ExifInterface(path);
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();
        Bitmap turned = ImageOrientationFixer.fixOrientation(path, upright);
        assertEquals(20, turned.getWidth());
        assertEquals(40, turned.getHeight());
    }
}
