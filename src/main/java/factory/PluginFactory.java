/* Makes the list that the input plug-ins fill with the files a user picks. */
package factory;

import android.net.Uri;

import java.util.ArrayList;

public class PluginFactory {
    public static ArrayList<Uri> create() {
        return new ArrayList<>();
    }
}
