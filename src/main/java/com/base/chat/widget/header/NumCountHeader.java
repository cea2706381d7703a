/* A list header with one centred line, such as a count. */
package com.base.chat.widget.header;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import co.chat.app.R;

public class NumCountHeader extends FrameLayout {

    public NumCountHeader(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.header_num_count, this, true);
    }

    public void setCenterText(CharSequence text) {
        ((TextView) findViewById(R.id.tv_center)).setText(text);
    }
}
