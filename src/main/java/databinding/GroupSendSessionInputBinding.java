/* The binding of group_send_session_input: the text field and its send button. */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.chat.app.R;

/**
 * Each field is looked up by id in the root once, when the binding is built. If the layout has no
 * view with that id, the field stays null.
 */
public class GroupSendSessionInputBinding extends ViewDataBinding {
    public final EditText inputEt;
    public final TextView sendTv;

    public GroupSendSessionInputBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // An EditText is a TextView. So a caller can set its text through a TextView reference, as
        // ScreenStart does for R.id.inputEt.
        inputEt = root.findViewById(R.id.inputEt);
        sendTv = root.findViewById(R.id.sendTv);
    }
}
