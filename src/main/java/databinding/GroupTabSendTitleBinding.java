/* The binding of group_tab_send_title: back button, plain title and the friend/group tabs. */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.chat.app.R;

import com.google.android.material.tabs.TabLayout;

/**
 * All four fields are found by id under the root when the binding is built. A field whose id is
 * missing from the layout holds null.
 */
public class GroupTabSendTitleBinding extends ViewDataBinding {
    public final ImageView backIv;
    /**
     * The field is typed as a plain View, so a caller can change its visibility or listeners but
     * not its text. The text goes through titleTv.
     */
    public final View titleLayout;
    public final TextView titleTv;
    /**
     * The TabLayout is exposed as it is. Selecting a tab and listening for it are left to whoever
     * owns the binding.
     */
    public final TabLayout groupSendTab;

    public GroupTabSendTitleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        backIv = root.findViewById(R.id.backIv);
        titleLayout = root.findViewById(R.id.titleLayout);
        titleTv = root.findViewById(R.id.titleTv);
        groupSendTab = root.findViewById(R.id.groupSendTab);
    }
}
