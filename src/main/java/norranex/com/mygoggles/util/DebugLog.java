/*
 * Sends debug, info and error messages to Android's log under one tag, each prefixed with the
 * calling thread's name and a bar, so output from different threads can be told apart.
 */
package norranex.com.mygoggles.util;

import android.util.Log;

/**
 * Utility class for controlled logging.
 */
public class DebugLog {

    public static void logDebug(String message) {
        // Passes a null throwable, so no stack trace is logged.
        logDebug(message, null);
    }

    public static void logDebug(String message, Throwable throwable) {
        Log.d("CameraSpike", Thread.currentThread().getName() + "| " + message, throwable);
    }

    public static void logInfo(String message) {
        logInfo(message, null);
    }

    public static void logInfo(String message, Throwable throwable) {
        Log.i("CameraSpike", Thread.currentThread().getName() + "| " + message, throwable);
    }

    public static void logError(String message, Throwable throwable) {
        Log.e("CameraSpike", Thread.currentThread().getName() + "| " + message, throwable);
    }

}
