// Stand-in for the support library's activity base class, whose obfuscated name AdjustLandMarks
// extends; that library is not served by any registry. A plain Activity is all the app uses of it.
package android.support.v7.a;

import android.app.Activity;

public class u extends Activity {
}
