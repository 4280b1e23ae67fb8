// Stand-in for the vision library's face detector builder, under the obfuscated names the app
// calls: a(boolean) tracking, a(int) landmark mode (0 none, else eyes too), a() builds.
package com.google.android.gms.vision.face;

import android.content.Context;

public class d {
    private int landmarkMode;

    public d(Context context) {
    }

    /**
     * Ignores the flag, whereas the library's builder keeps it.
     */
    public d a(boolean tracking) {
        return this;
    }

    public d a(int landmarkMode) {
        this.landmarkMode = landmarkMode;
        return this;
    }

    public b a() {
        return new b(landmarkMode != 0);
    }
}
