// Stand-in for the vision library's detected face, under the obfuscated names the app calls:
// a() top-left corner, b() width, c() height, d() landmarks; bitmap pixels.
package com.google.android.gms.vision.face;

import android.graphics.PointF;

import java.util.List;

public class a {
    private final PointF topLeft;
    private final float width, height;
    private final List<e> landmarks;

    a(PointF topLeft, float width, float height, List<e> landmarks) {
        this.topLeft = topLeft;
        this.width = width;
        this.height = height;
        this.landmarks = landmarks;
    }

    public PointF a() {
        return topLeft;
    }

    public float b() {
        return width;
    }

    public float c() {
        return height;
    }

    public List<e> d() {
        return landmarks;
    }
}
