/*
 * Holds two static bitmaps that any code can share through the class.
 */
package norranex.com.mygoggles.a;

import android.graphics.Bitmap;

public class Images {

	public static Bitmap maskBitmap;

	public static Bitmap cameraBitmap;

};
