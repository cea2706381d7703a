/* The title bar of the home screens: a centred title, a back button and a right button. */
package com.base.chat.widget.titlebar;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import co.chat.app.R;

public class HomeTitleBar extends FrameLayout {

    public HomeTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.tmd_home_title_bar, this, true);
    }

    public void setTitle(CharSequence title) {
        ((TextView) findViewById(R.id.tv_title)).setText(title);
    }

    /** The back button closes the screen that holds the bar. */
    public void showBackButton() {
        View back = findViewById(R.id.iv_back);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(v -> {
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
    }

    public void hideRightButton() {
        findViewById(R.id.iv_right).setVisibility(View.GONE);
    }
}
