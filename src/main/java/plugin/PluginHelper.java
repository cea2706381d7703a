/* Collects the files that the input plug-ins hand back into a screen's selected items. */
package plugin;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.List;

public class PluginHelper {
    public static void init(List<Uri> selectedItems, Activity activity, String chatLinkId) {
        selectedItems.clear();
    }

    /** A picker that returns OK with data adds the file it picked. */
    public static void onActivityResult(int requestCode, int resultCode, Intent data, List<Uri> selectedItems) {
        if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            selectedItems.add(data.getData());
        }
    }

    /** No plug-in here asks for permissions. */
    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults, List<Uri> selectedItems) {
    }

    public static void release(List<Uri> selectedItems) {
        selectedItems.clear();
    }
}
