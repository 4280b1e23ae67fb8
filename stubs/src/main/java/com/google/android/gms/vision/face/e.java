// Stand-in for the vision library's face landmark, under the obfuscated names the app calls:
// a() centre, b() type (10 the eye on the picture's left, 4 the eye on its right).
package com.google.android.gms.vision.face;

import android.graphics.PointF;

public class e {
    static final int LEFT_EYE_IN_PICTURE = 10;
    static final int RIGHT_EYE_IN_PICTURE = 4;

    private final PointF centre;
    private final int type;

    e(PointF centre, int type) {
        this.centre = centre;
        this.type = type;
    }

    public PointF a() {
        return centre;
    }

    public int b() {
        return type;
    }
}
