/* The adapter of a chat's messages; its views reach the screen through the listener. */
package com.base.chat.feature.session.common.adapter;

import chat.ChatListener;

public class MsgAdapter {
    private final ChatListener listener;

    public MsgAdapter(ChatListener listener) {
        this.listener = listener;
    }

    public ChatListener getListener() {
        return listener;
    }
}
