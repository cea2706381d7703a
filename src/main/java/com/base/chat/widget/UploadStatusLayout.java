/* An overlay on a media cell that shows how far its upload has got. */
package com.base.chat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bus.httpclient.model.response.MediaInfo;

import java.util.Locale;

public class UploadStatusLayout extends FrameLayout {
    private final TextView progressTv;

    public UploadStatusLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressTv = new TextView(context);
        progressTv.setGravity(Gravity.CENTER);
        progressTv.setTextColor(0xFFFFFFFF);
        progressTv.setBackgroundColor(0x99000000);
        addView(progressTv, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setVisibility(View.GONE);
    }

    /** Shows the file's upload percentage; status is the message's send status. */
    public void bind(MediaInfo.FileListBean item, int status) {
        progressTv.setText(String.format(Locale.getDefault(), "%d%%", item.progress));
    }

    public void showProgress() {
        setVisibility(View.VISIBLE);
    }

    public void hideProgress() {
        setVisibility(View.GONE);
    }
}
