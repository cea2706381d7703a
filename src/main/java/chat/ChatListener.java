/* What a chat screen does for its messages and its input. */
package chat;

import android.view.View;

import message.ChatMessage;

public interface ChatListener {
    boolean onItemLongClick(View v, ChatMessage message);

    View.OnClickListener createOnClickListener(ChatMessage message);

    void loadData();

    /** true when the text was taken, so the input can be cleared. */
    boolean onSendMessage(String content);

    void onSelectionCleared();
}
