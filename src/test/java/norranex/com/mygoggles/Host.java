package norranex.com.mygoggles;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.graphics.Bitmap;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * The host's part that a device does for the app: its sound, a back and a front camera, background
 * tasks, and opening the activity that an intent names.
 */
public final class Host {

    public static void setUp() {
        // Every sound source gets a 100 ms duration and no preparation delay. Without this,
        // ShadowMediaPlayer rejects a source it has no info for.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        // Id 0 faces back and id 1 faces front. CameraActivityTest's switch order depends on these
        // ids.
        addCamera(0, Camera.CameraInfo.CAMERA_FACING_BACK);
        addCamera(1, Camera.CameraInfo.CAMERA_FACING_FRONT);
        // background work runs at once; its results reach the main looper as on a device
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    static void addCamera(int id, int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = facing;
        ShadowCamera.addCameraInfo(id, info);
    }

    /** The manifest's launcher activity, resolved as Android does. */
    static Intent launcherIntent() {
        Context app = RuntimeEnvironment.getApplication();
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
        // The intent must be explicit, or getComponent() is null. The caller's T must match the
        // named class, because the cast is unchecked.
        Class<T> activityClass = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(activityClass, intent).setup().get();
    }

    /** A JPEG file of one colour in the app's cache, as a camera or the gallery would leave it. */
    public static String pictureFile(int width, int height, int colour) throws IOException {
        Bitmap picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        picture.eraseColor(colour);
        // Temp names are unique, so several pictures in one test do not overwrite each other.
        File file = File.createTempFile("picture", ".jpg", RuntimeEnvironment.getApplication().getCacheDir());
        try (FileOutputStream out = new FileOutputStream(file)) {
            // JPEG at quality 90 can shift the colour slightly. Only tests that look for a face,
            // or for no face, rely on these pictures.
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getPath();
    }

    static void idle() {
        // Runs only what is already due and does not move the clock. Delayed posts need idleFor
        // instead.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
