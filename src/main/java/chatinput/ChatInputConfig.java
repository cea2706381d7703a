/* What a chat input needs from its screen. */
package chatinput;

import android.app.Activity;
import android.net.Uri;
import android.view.View;

import java.util.List;

import chat.ChatListener;

/**
 * ChatInputPresenter reads every field except selectedItems and chatLinkId.
 */
public class ChatInputConfig {
    /**
     * The presenter uses this activity twice: to inflate the input layout, and to reach the input
     * method service when it hides the keyboard.
     */
    public final Activity activity;
    public final ChatListener listener;
    /**
     * The presenter finds its groupSendInputFl panel in this view, so the view must already
     * contain that container.
     */
    public final View rootView;
    public final List<Uri> selectedItems;
    public final String chatLinkId;

    public ChatInputConfig(Activity activity, ChatListener listener, View rootView, List<Uri> selectedItems, String chatLinkId) {
        this.activity = activity;
        this.listener = listener;
        this.rootView = rootView;
        this.selectedItems = selectedItems;
        this.chatLinkId = chatLinkId;
    }
}
