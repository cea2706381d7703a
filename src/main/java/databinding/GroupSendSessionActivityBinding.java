/* The binding of group_send_session_activity: title, receiver count and names. */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.chat.app.R;

/**
 * Uses the same ids as the create screen's binding for the title and count views, and adds
 * groupSendNamesTv.
 */
public class GroupSendSessionActivityBinding extends ViewDataBinding {
    public final GroupTabSendTitleBinding groupSendTitle;
    public final TextView groupSendCountTv;
    public final TextView groupSendNamesTv;

    public GroupSendSessionActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // The title's own views are reached through this nested binding, not through fields of
        // this class.
        groupSendTitle = new GroupTabSendTitleBinding(bindingComponent, root.findViewById(R.id.groupSendTitle));
        groupSendCountTv = root.findViewById(R.id.groupSendCountTv);
        // The input panel groupSendInputFl, which ChatInputPresenter fills, is found through
        // rootView, not bound here.
        groupSendNamesTv = root.findViewById(R.id.groupSendNamesTv);
    }
}
