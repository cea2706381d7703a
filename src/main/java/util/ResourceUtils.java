/* The app's resources, reached without a Context at hand. */
package util;

import android.app.ActivityThread;
import android.graphics.drawable.Drawable;

public class ResourceUtils {
    public static Drawable getDrawable(int id) {
        return ActivityThread.currentApplication().getDrawable(id);
    }
}
