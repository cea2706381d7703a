/*
 * A RelativeLayout that fills itself with the chat list header layout when it is built. Every
 * constructor chains down to the three-argument one, so creating it from code or from XML inflates
 * the same layout, attached directly under this view.
 */
package com.base.chat.feature.home.chat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import co.chat.app.R;

public class ChatListHeader extends RelativeLayout {


    public ChatListHeader(Context context) {
        this(context, null);
    }

    public ChatListHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatListHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.layout_chat_list_header, this, true);
    }
}
