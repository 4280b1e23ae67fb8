// Stand-in for the vision library's frame, under the names the app uses: one bitmap to search.
package com.google.android.gms.vision;

import android.graphics.Bitmap;

public class Frame {
    public final Bitmap bitmap;

    Frame(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
