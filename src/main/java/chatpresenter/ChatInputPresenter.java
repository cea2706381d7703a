/*
 * The text input at the bottom of a chat screen, placed in its groupSendInputFl. Send is enabled
 * only when there are receivers, and hands the trimmed text to the screen's ChatListener; the
 * field is cleared once the screen takes it. The panel is open while the field has the focus.
 */
package chatpresenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;

import co.chat.app.R;

import chatinput.ChatInputConfig;
import databinding.GroupSendSessionInputBinding;

public class ChatInputPresenter {
    private final ChatInputConfig config;
    private final boolean groupSend;
    private final boolean isGroup;
    private final View panel;
    private final GroupSendSessionInputBinding input;

    public ChatInputPresenter(ChatInputConfig config, boolean groupSend, String checkedIds, boolean isGroup) {
        this.config = config;
        this.groupSend = groupSend;
        this.isGroup = isGroup;
        panel = config.rootView.findViewById(R.id.groupSendInputFl);
        input = DataBindingUtil.inflate(LayoutInflater.from(config.activity), R.layout.group_send_session_input, (ViewGroup) panel, true);
        input.sendTv.setEnabled(!TextUtils.isEmpty(checkedIds));
        input.sendTv.setOnClickListener(v -> send());
    }

    private void send() {
        String content = input.inputEt.getText().toString().trim();
        if (!content.isEmpty() && config.listener.onSendMessage(content)) {
            input.inputEt.setText("");
        }
    }

    /** Closes an open panel, hiding the keyboard when asked; returns whether it was open. */
    public boolean closePanel(boolean hideKeyboard) {
        boolean open = input.inputEt.hasFocus();
        if (open) {
            panel.requestFocus();
        }
        if (hideKeyboard) {
            InputMethodManager manager = (InputMethodManager) config.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(input.inputEt.getWindowToken(), 0);
        }
        return open;
    }
}
