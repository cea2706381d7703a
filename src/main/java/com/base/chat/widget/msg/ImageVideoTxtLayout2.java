/*
 * Shows a message's media files in a RecyclerView laid out as a six-span vertical grid. Span sizes
 * depend on the file count, so a cell can take a full row, half a row or a third of a row. setData
 * hands the message, view holder and file list to the adapter, which binds the cells. The span
 * lookup reads the adapter's item count whenever the layout asks.
 */
package com.base.chat.widget.msg;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.chat.app.R;

import com.base.chat.feature.session.common.adapter.MsgAdapter;
import com.base.chat.feature.session.common.adapter.viewholder.MsgImageMixVideoTxtViewHolder;
import com.bus.httpclient.model.response.MediaInfo;

import message.ChatMessage;

import java.util.List;

public class ImageVideoTxtLayout2 extends FrameLayout {
    private RecyclerView mImRecycler;
    private ImgVidAdapter mAdapter = new ImgVidAdapter();

    public ImageVideoTxtLayout2(Context context) {
        super(context);
        init(context);
    }

    public ImageVideoTxtLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ImageVideoTxtLayout2(Context context, AttributeSet attr, int defStyleAttr) {
        super(context, attr, defStyleAttr);
        init(context);
    }

    public ImageVideoTxtLayout2(Context context, AttributeSet attr, int defStyleAttr, int defStyleRes) {
        super(context, attr, defStyleAttr, defStyleRes);
        init(context);
    }

    GridLayoutManager gridLayoutManager;

    /**
     * Six spans divide evenly by 2 and by 3, so a row can hold one, two or three cells.
     */
    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View layout = inflater.inflate(R.layout.layout_image_video_txt, this);
        mImRecycler = layout.findViewById(R.id.rv_image_video);
        int col = 6;
        gridLayoutManager = new GridLayoutManager(context, col, RecyclerView.VERTICAL, false);

        // The default span of 2 gives three cells per row, used for counts 3, 6 and 9 and any
        // count not listed. A count of 1 fills the row, and counts 2 and 4 give two cells per row.
        GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {

            @Override
            public int getSpanSize(int position) {
                // The count is read on every call, so spans follow the list last given to the
                // adapter rather than a value fixed in init.
                int size = mAdapter.getItemCount();
                int spansize = 2;
                switch (size) {
                    case 1:
                        spansize = 6;
                        break;

                    case 2:
                        spansize = 3;
                        break;

                    // Five files: positions 0 and 1 take half a row each, then three thirds
                    // follow, giving rows of 2 and 3.
                    case 5:
                        if (position <= 1) {
                            spansize = 3;
                        }
                        break;

                    case 4:
                        spansize = 3;
                        break;

                    // Seven files: positions 0 to 3 take halves, forming two rows of two, then
                    // three thirds make a last row of three.
                    case 7:
                        if (position <= 3) {
                            spansize = 3;
                        }
                        break;

                    // Eight files: positions 0 and 1 take halves, then six thirds follow, giving
                    // rows of 2, 3 and 3.
                    case 8:
                        if (position <= 1) {
                            spansize = 3;
                        }
                        break;

                }
                Log.d("MyTest", "spansize " + size + "  " + position + " ：" + spansize);
                return spansize;
            }
        };
        // The lookup is attached before the manager is given to the RecyclerView, so the first
        // layout already uses these span sizes.
        gridLayoutManager.setSpanSizeLookup(spanSizeLookup);
        gridLayoutManager.setAutoMeasureEnabled(true);
        mImRecycler.setAdapter(mAdapter);
        mImRecycler.setLayoutManager(gridLayoutManager);
    }

    public void setData(MsgImageMixVideoTxtViewHolder viewHolder, MsgAdapter adapter, ChatMessage message, List<MediaInfo.FileListBean> fileList, boolean isNeedEmoji) {
        try {
            // Any exception from these adapter calls is printed and not rethrown.
            mAdapter.setMsgData(message);
            mAdapter.setPviewHolder(viewHolder);
            mAdapter.setNewData(fileList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
