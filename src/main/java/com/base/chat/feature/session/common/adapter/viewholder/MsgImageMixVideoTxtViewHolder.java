/*
 * The view holder of a message with media files. A tap on a file goes to the screen's click
 * listener for the message, a long press to its long-click handling.
 */
package com.base.chat.feature.session.common.adapter.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.base.chat.feature.session.common.adapter.MsgAdapter;
import com.bus.httpclient.model.response.MediaInfo;

import message.ChatMessage;

public class MsgImageMixVideoTxtViewHolder extends RecyclerView.ViewHolder {
    private final MsgAdapter adapter;
    private final ChatMessage message;

    public MsgImageMixVideoTxtViewHolder(View itemView, MsgAdapter adapter, ChatMessage message) {
        super(itemView);
        this.adapter = adapter;
        this.message = message;
    }

    public ChatMessage getMessage() {
        return message;
    }

    public View.OnClickListener onChildItemClick(boolean isNeedEmoji, MediaInfo.FileListBean fileInfo) {
        return adapter.getListener().createOnClickListener(message);
    }

    public View.OnLongClickListener onChildItemLongClick() {
        return v -> adapter.getListener().onItemLongClick(v, message);
    }
}
