/* The binding of group_send_create_activity: title, recipient list and bottom bar. */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.chat.app.R;

/**
 * Each view is looked up once, in the constructor. findViewById gives null for an id the inflated
 * layout lacks, so each field is only as complete as that layout.
 */
public class GroupSendCreateActivityBinding extends ViewDataBinding {
    public final GroupTabSendTitleBinding groupSendTitle;
    public final RecyclerView groupSendContainer;
    public final LinearLayout groupSendBottomBar;
    /**
     * The session screen's binding reads the count view from this same id.
     */
    public final TextView groupSendCountTv;

    public GroupSendCreateActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // The title is an included layout with its own binding, built around the view found under
        // groupSendTitle.
        groupSendTitle = new GroupTabSendTitleBinding(bindingComponent, root.findViewById(R.id.groupSendTitle));
        groupSendContainer = root.findViewById(R.id.groupSendContainer);
        groupSendBottomBar = root.findViewById(R.id.groupSendBottomBar);
        groupSendCountTv = root.findViewById(R.id.groupSendCountTv);
    }
}
