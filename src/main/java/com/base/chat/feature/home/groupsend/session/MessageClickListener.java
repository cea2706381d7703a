/* A tap on a message in the group-send screen, where messages open nothing. */
package com.base.chat.feature.home.groupsend.session;

import android.view.View;

public class MessageClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        // Group-send messages are only composed here, so a tap has nothing to open.
    }
}
