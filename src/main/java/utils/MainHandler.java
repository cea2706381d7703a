/* A handler on the main thread. */
package utils;

import android.os.Handler;
import android.os.Looper;

public class MainHandler {
    public static Handler getHandler() {
        return new Handler(Looper.getMainLooper());
    }
}
