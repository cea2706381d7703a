/* A short toast from anywhere in the app. */
package toast;

import android.app.ActivityThread;
import android.widget.Toast;

public class ToastUtils {
    public static void show(CharSequence text) {
        Toast.makeText(ActivityThread.currentApplication(), text, Toast.LENGTH_SHORT).show();
    }
}
