/* The screen that a TabPresenter fills: it finds the presenter's views. */
package tabs;

import android.view.View;

public interface TabView {
    <T extends View> T findViewById(int id);
}
