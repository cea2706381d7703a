/* Shows a group member's identity mark, such as a title given by the owner. */
package identity;

import android.widget.TextView;

public class IdentityMarkUtils {
    public static void setIdentityMark(TextView view, String identityMark) {
        view.setText(identityMark);
    }
}
