/* Sets a text view's text; a maxLines above 0 also caps its lines. */
package widget;

import android.widget.TextView;

public class TextViewUtils {
    public static void setText(TextView view, CharSequence text, int maxLines) {
        if (maxLines > 0) {
            view.setMaxLines(maxLines);
        }
        view.setText(text);
    }
}
