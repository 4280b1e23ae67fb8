// Stand-in for the vision library's frame builder, under the obfuscated names the app calls:
// a(Bitmap) sets the picture, a() builds the frame.
package com.google.android.gms.vision;

import android.graphics.Bitmap;

public class e {
    private Bitmap bitmap;

    public e a(Bitmap bitmap) {
        this.bitmap = bitmap;
        return this;
    }

    /**
     * This stub builds a frame with a null bitmap when none was set; the library's builder throws
     * instead.
     */
    public Frame a() {
        return new Frame(bitmap);
    }
}
