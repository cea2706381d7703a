/*
 * Shows the media files of one chat message as a fixed grid picked by file count, from one to
 * nine. Each setData call first hides every grid container looked up so far. It then finds the
 * container for the current count, makes it visible and fills each cell with a cover image, a
 * video flag, an upload progress overlay and click handlers taken from the message view holder.
 * Containers are looked up lazily and cached in fields, so a reused instance searches its view
 * hierarchy only once per count.
 */
package com.base.chat.widget.msg;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.chat.app.R;

import com.base.chat.feature.session.common.adapter.MsgAdapter;
import com.base.chat.feature.session.common.adapter.viewholder.MsgImageMixVideoTxtViewHolder;
import com.base.chat.widget.UploadStatusLayout;
import com.bus.androidutils.widget.imageview.TmdImageView;
import com.bus.httpclient.model.request.GroupSendReq;
import com.bus.httpclient.model.response.MediaInfo;

import message.ChatMessage;

import log.Logger;

import java.util.List;

import util.DensityUtil;

public class ImageVideoTxtLayout extends FrameLayout {
    private RecyclerView mImRecycler;
    private ImgVidAdapter mAdapter = new ImgVidAdapter();

    public ImageVideoTxtLayout(Context context) {
        super(context);
        init(context);
    }

    public ImageVideoTxtLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ImageVideoTxtLayout(Context context, AttributeSet attr, int defStyleAttr) {
        super(context, attr, defStyleAttr);
        init(context);
    }

    public ImageVideoTxtLayout(Context context, AttributeSet attr, int defStyleAttr, int defStyleRes) {
        super(context, attr, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * All four constructors call this, so the inflated hierarchy exists before any setData call.
     * Inflating with this as the root attaches the layout to this FrameLayout, which is why later
     * findViewById calls on this find the grid containers.
     */
    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View layout = inflater.inflate(R.layout.layout_image_video_txt, this);
        mImRecycler = layout.findViewById(R.id.rv_image_video);
        // Three columns, vertical orientation, not reversed.
        mImRecycler.setLayoutManager(new GridLayoutManager(context, 3, RecyclerView.VERTICAL, false));
        mImRecycler.setAdapter(mAdapter);
    }

    /**
     * Called on each bind of a message. Counts of zero or above nine show nothing. Any exception
     * thrown while filling cells, whether from list access, view lookup or image loading, is
     * caught and printed, and the grid is hidden.
     */
    public void setData(MsgImageMixVideoTxtViewHolder viewHolder, MsgAdapter adapter, ChatMessage message, List<MediaInfo.FileListBean> fileList, boolean isNeedEmoji) {
        try {
            // The same instance can be rebound to messages with different counts. Without this
            // step, a nine-cell container from an earlier bind would stay visible under a two-cell
            // one. Only containers already cached are hidden; one never looked up keeps the
            // visibility it had when inflated.
            setAllGone();

            // A null list returns after the hiding step, so no grid is shown.
            if (fileList == null) {
                return;
            }
            switch (fileList.size()) {
                // The single file uses its own container and cell ids, and its own sizing rule,
                // instead of going through initItem.
                case 1:
                    if (view1 == null)
                        view1 = findViewById(R.id.layout_grid_1);
                    setItemVisible(view1);
                    MediaInfo.FileListBean fileListBean = fileList.get(0);

                    TmdImageView image1 = view1.findViewById(R.id.iv_single_image);
                    ImageView isVideo = view1.findViewById(R.id.iv_single_video_flag);
                    showIsVideo(isVideo, fileListBean);

                    UploadStatusLayout progressBar1 = view1.findViewById(com.base.social.R.id.progress);
                    // Uses the message parameter, while cells in the two-to-nine cases take the
                    // message from viewHolder.getMessage().
                    initProgressBar(progressBar1, message, fileListBean);

                    // While the file is uploading, coverurl goes to loadLocalImage with no size;
                    // the width check below applies only once the upload is done.
                    if (fileListBean.isUploading) {
                        image1.loadLocalImage(fileListBean.coverurl);
                    } else {
                        // A cover narrower than 100dp, converted to pixels, is widened to 100dp
                        // and its height scaled by the same ratio; wider covers load at their own
                        // size. Example: at a density of 3, 100dp is 300px, so a 150x200 cover
                        // loads at 300 by 300*200/150 = 400.
                        if (fileListBean.coverwidth < DensityUtil.dp2px(100.0F)) {
                            int width = DensityUtil.dp2px(100.0F);
                            // Multiplying before dividing keeps the integer ratio from truncating
                            // early. A coverwidth of 0, an unknown size, loads as a 100dp square.
                            int height = fileListBean.coverwidth > 0 ? width * fileListBean.coverheight / fileListBean.coverwidth : width;
                            image1.loadImageWithSize(fileListBean.coverurl, width, height);
                        } else {
                            image1.loadImageWithSize(fileListBean.coverurl, fileListBean.coverwidth, fileListBean.coverheight);
                        }
                    }
                    // Only the image gets the listeners, not the video flag or the progress
                    // overlay.
                    setItemOnClick(viewHolder, isNeedEmoji, image1, fileListBean);
                    break;
                // Cases two to nine repeat one pattern. Look up layout_grid_N once, show it, then
                // pass file i to initItem with the views whose ids end in i+1. Cell views are
                // found inside the chosen container, so the same cell ids can exist in every
                // container without clashing.
                case 2:
                    if (view2 == null)
                        view2 = findViewById(R.id.layout_grid_2);
                    setItemVisible(view2);
                    initItem(viewHolder, isNeedEmoji, fileList.get(0), view2.findViewById(R.id.iv_image_1), view2.findViewById(R.id.iv_video_flag_1), view2.findViewById(R.id.upload_status_1));
                    initItem(viewHolder, isNeedEmoji, fileList.get(1), view2.findViewById(R.id.iv_image_2), view2.findViewById(R.id.iv_video_flag_2), view2.findViewById(R.id.upload_status_2));
                    break;
                case 3:
                    if (view3 == null)
                        view3 = findViewById(R.id.layout_grid_3);
                    setItemVisible(view3);
                    initItem(viewHolder, isNeedEmoji, fileList.get(0), view3.findViewById(R.id.iv_image_1), view3.findViewById(R.id.iv_video_flag_1), view3.findViewById(R.id.upload_status_1));
                    initItem(viewHolder, isNeedEmoji, fileList.get(1), view3.findViewById(R.id.iv_image_2), view3.findViewById(R.id.iv_video_flag_2), view3.findViewById(R.id.upload_status_2));
                    initItem(viewHolder, isNeedEmoji, fileList.get(2), view3.findViewById(R.id.iv_image_3), view3.findViewById(R.id.iv_video_flag_3), view3.findViewById(R.id.upload_status_3));
                    break;
                case 4:
                    if (view4 == null)
                        view4 = findViewById(R.id.layout_grid_4);
                    setItemVisible(view4);
                    initItem(viewHolder, isNeedEmoji, fileList.get(0), view4.findViewById(R.id.iv_image_1), view4.findViewById(R.id.iv_video_flag_1), view4.findViewById(R.id.upload_status_1));
                    initItem(viewHolder, isNeedEmoji, fileList.get(1), view4.findViewById(R.id.iv_image_2), view4.findViewById(R.id.iv_video_flag_2), view4.findViewById(R.id.upload_status_2));
                    initItem(viewHolder, isNeedEmoji, fileList.get(2), view4.findViewById(R.id.iv_image_3), view4.findViewById(R.id.iv_video_flag_3), view4.findViewById(R.id.upload_status_3));
                    initItem(viewHolder, isNeedEmoji, fileList.get(3), view4.findViewById(R.id.iv_image_4), view4.findViewById(R.id.iv_video_flag_4), view4.findViewById(R.id.upload_status_4));
                    break;
                case 5:
                    if (view5 == null)
                        view5 = findViewById(R.id.layout_grid_5);
                    setItemVisible(view5);
                    initItem(viewHolder, isNeedEmoji, fileList.get(0), view5.findViewById(R.id.iv_image_1), view5.findViewById(R.id.iv_video_flag_1), view5.findViewById(R.id.upload_status_1));
                    initItem(viewHolder, isNeedEmoji, fileList.get(1), view5.findViewById(R.id.iv_image_2), view5.findViewById(R.id.iv_video_flag_2), view5.findViewById(R.id.upload_status_2));
                    initItem(viewHolder, isNeedEmoji, fileList.get(2), view5.findViewById(R.id.iv_image_3), view5.findViewById(R.id.iv_video_flag_3), view5.findViewById(R.id.upload_status_3));
                    initItem(viewHolder, isNeedEmoji, fileList.get(3), view5.findViewById(R.id.iv_image_4), view5.findViewById(R.id.iv_video_flag_4), view5.findViewById(R.id.upload_status_4));
                    initItem(viewHolder, isNeedEmoji, fileList.get(4), view5.findViewById(R.id.iv_image_5), view5.findViewById(R.id.iv_video_flag_5), view5.findViewById(R.id.upload_status_5));
                    break;
                case 6:
                    if (view6 == null)
                        view6 = findViewById(R.id.layout_grid_6);
                    setItemVisible(view6);
                    initItem(viewHolder, isNeedEmoji, fileList.get(0), view6.findViewById(R.id.iv_image_1), view6.findViewById(R.id.iv_video_flag_1), view6.findViewById(R.id.upload_status_1));
                    initItem(viewHolder, isNeedEmoji, fileList.get(1), view6.findViewById(R.id.iv_image_2), view6.findViewById(R.id.iv_video_flag_2), view6.findViewById(R.id.upload_status_2));
                    initItem(viewHolder, isNeedEmoji, fileList.get(2), view6.findViewById(R.id.iv_image_3), view6.findViewById(R.id.iv_video_flag_3), view6.findViewById(R.id.upload_status_3));
                    initItem(viewHolder, isNeedEmoji, fileList.get(3), view6.findViewById(R.id.iv_image_4), view6.findViewById(R.id.iv_video_flag_4), view6.findViewById(R.id.upload_status_4));
                    initItem(viewHolder, isNeedEmoji, fileList.get(4), view6.findViewById(R.id.iv_image_5), view6.findViewById(R.id.iv_video_flag_5), view6.findViewById(R.id.upload_status_5));
                    initItem(viewHolder, isNeedEmoji, fileList.get(5), view6.findViewById(R.id.iv_image_6), view6.findViewById(R.id.iv_video_flag_6), view6.findViewById(R.id.upload_status_6));
                    break;
                case 7:
                    if (view7 == null)
                        view7 = findViewById(R.id.layout_grid_7);
                    setItemVisible(view7);
                    initItem(viewHolder, isNeedEmoji, fileList.get(0), view7.findViewById(R.id.iv_image_1), view7.findViewById(R.id.iv_video_flag_1), view7.findViewById(R.id.upload_status_1));
                    initItem(viewHolder, isNeedEmoji, fileList.get(1), view7.findViewById(R.id.iv_image_2), view7.findViewById(R.id.iv_video_flag_2), view7.findViewById(R.id.upload_status_2));
                    initItem(viewHolder, isNeedEmoji, fileList.get(2), view7.findViewById(R.id.iv_image_3), view7.findViewById(R.id.iv_video_flag_3), view7.findViewById(R.id.upload_status_3));
                    initItem(viewHolder, isNeedEmoji, fileList.get(3), view7.findViewById(R.id.iv_image_4), view7.findViewById(R.id.iv_video_flag_4), view7.findViewById(R.id.upload_status_4));
                    initItem(viewHolder, isNeedEmoji, fileList.get(4), view7.findViewById(R.id.iv_image_5), view7.findViewById(R.id.iv_video_flag_5), view7.findViewById(R.id.upload_status_5));
                    initItem(viewHolder, isNeedEmoji, fileList.get(5), view7.findViewById(R.id.iv_image_6), view7.findViewById(R.id.iv_video_flag_6), view7.findViewById(R.id.upload_status_6));
                    initItem(viewHolder, isNeedEmoji, fileList.get(6), view7.findViewById(R.id.iv_image_7), view7.findViewById(R.id.iv_video_flag_7), view7.findViewById(R.id.upload_status_7));
                    break;
                case 8:
                    if (view8 == null)
                        view8 = findViewById(R.id.layout_grid_8);
                    setItemVisible(view8);
                    initItem(viewHolder, isNeedEmoji, fileList.get(0), view8.findViewById(R.id.iv_image_1), view8.findViewById(R.id.iv_video_flag_1), view8.findViewById(R.id.upload_status_1));
                    initItem(viewHolder, isNeedEmoji, fileList.get(1), view8.findViewById(R.id.iv_image_2), view8.findViewById(R.id.iv_video_flag_2), view8.findViewById(R.id.upload_status_2));
                    initItem(viewHolder, isNeedEmoji, fileList.get(2), view8.findViewById(R.id.iv_image_3), view8.findViewById(R.id.iv_video_flag_3), view8.findViewById(R.id.upload_status_3));
                    initItem(viewHolder, isNeedEmoji, fileList.get(3), view8.findViewById(R.id.iv_image_4), view8.findViewById(R.id.iv_video_flag_4), view8.findViewById(R.id.upload_status_4));
                    initItem(viewHolder, isNeedEmoji, fileList.get(4), view8.findViewById(R.id.iv_image_5), view8.findViewById(R.id.iv_video_flag_5), view8.findViewById(R.id.upload_status_5));
                    initItem(viewHolder, isNeedEmoji, fileList.get(5), view8.findViewById(R.id.iv_image_6), view8.findViewById(R.id.iv_video_flag_6), view8.findViewById(R.id.upload_status_6));
                    initItem(viewHolder, isNeedEmoji, fileList.get(6), view8.findViewById(R.id.iv_image_7), view8.findViewById(R.id.iv_video_flag_7), view8.findViewById(R.id.upload_status_7));
                    initItem(viewHolder, isNeedEmoji, fileList.get(7), view8.findViewById(R.id.iv_image_8), view8.findViewById(R.id.iv_video_flag_8), view8.findViewById(R.id.upload_status_8));
                    break;
                case 9:
                    if (view9 == null)
                        view9 = findViewById(R.id.layout_grid_9);
                    setItemVisible(view9);
                    initItem(viewHolder, isNeedEmoji, fileList.get(0), view9.findViewById(R.id.iv_image_1), view9.findViewById(R.id.iv_video_flag_1), view9.findViewById(R.id.upload_status_1));
                    initItem(viewHolder, isNeedEmoji, fileList.get(1), view9.findViewById(R.id.iv_image_2), view9.findViewById(R.id.iv_video_flag_2), view9.findViewById(R.id.upload_status_2));
                    initItem(viewHolder, isNeedEmoji, fileList.get(2), view9.findViewById(R.id.iv_image_3), view9.findViewById(R.id.iv_video_flag_3), view9.findViewById(R.id.upload_status_3));
                    initItem(viewHolder, isNeedEmoji, fileList.get(3), view9.findViewById(R.id.iv_image_4), view9.findViewById(R.id.iv_video_flag_4), view9.findViewById(R.id.upload_status_4));
                    initItem(viewHolder, isNeedEmoji, fileList.get(4), view9.findViewById(R.id.iv_image_5), view9.findViewById(R.id.iv_video_flag_5), view9.findViewById(R.id.upload_status_5));
                    initItem(viewHolder, isNeedEmoji, fileList.get(5), view9.findViewById(R.id.iv_image_6), view9.findViewById(R.id.iv_video_flag_6), view9.findViewById(R.id.upload_status_6));
                    initItem(viewHolder, isNeedEmoji, fileList.get(6), view9.findViewById(R.id.iv_image_7), view9.findViewById(R.id.iv_video_flag_7), view9.findViewById(R.id.upload_status_7));
                    initItem(viewHolder, isNeedEmoji, fileList.get(7), view9.findViewById(R.id.iv_image_8), view9.findViewById(R.id.iv_video_flag_8), view9.findViewById(R.id.upload_status_8));
                    initItem(viewHolder, isNeedEmoji, fileList.get(8), view9.findViewById(R.id.iv_image_9), view9.findViewById(R.id.iv_video_flag_9), view9.findViewById(R.id.upload_status_9));
                    break;
                // Zero files or more than nine end here. Every cached container was already
                // hidden, so nothing is shown.
                default:
                    break;
            }
        } catch (Exception e) {
            // A half-filled grid is hidden, so no cell keeps an earlier message's image or taps.
            setAllGone();
            e.printStackTrace();
        }
    }

    /**
     * Cached containers for counts one to nine. Each is null until its count is first bound, then
     * found by id once and reused by later binds on this instance.
     */
    View view1;
    View view2;
    View view3;
    View view4;
    View view5;
    View view6;
    View view7;
    View view8;
    View view9;

    /**
     * Both listeners come from the view holder. The click listener is built for this one file and
     * the isNeedEmoji flag; the long-click listener does not depend on the file.
     */
    private void setItemOnClick(MsgImageMixVideoTxtViewHolder viewHolder, boolean isNeedEmoji, View image, MediaInfo.FileListBean fileInfo) {
        image.setOnClickListener(viewHolder.onChildItemClick(isNeedEmoji, fileInfo));
        image.setOnLongClickListener(viewHolder.onChildItemLongClick());
    }

    /**
     * Tolerates null, so a container id missing from the layout leaves nothing shown rather than
     * throwing.
     */
    private void setItemVisible(View view) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    private void setAllGone() {
        if (view1 != null) {
            view1.setVisibility(View.GONE);
        }
        if (view2 != null) {
            view2.setVisibility(View.GONE);
        }
        if (view3 != null) {
            view3.setVisibility(View.GONE);
        }
        if (view4 != null) {
            view4.setVisibility(View.GONE);
        }
        if (view5 != null) {
            view5.setVisibility(View.GONE);
        }
        if (view6 != null) {
            view6.setVisibility(View.GONE);
        }
        if (view7 != null) {
            view7.setVisibility(View.GONE);
        }
        if (view8 != null) {
            view8.setVisibility(View.GONE);
        }
        if (view9 != null) {
            view9.setVisibility(View.GONE);
        }
    }

    /**
     * Guards against a null icon or file, since a cell lookup by id may return null.
     */
    private void showIsVideo(ImageView videoIcon, MediaInfo.FileListBean fileInfo) {
        if (videoIcon != null && fileInfo != null) {
            toggleVideoFlag(fileInfo, videoIcon);
        }
    }

    /**
     * Fills one grid cell in order: image, video flag, progress overlay, then listeners.
     * fileInfo.isUploading is read before displayImage's null check, so a null entry in the list
     * throws here and ends setData through its catch.
     */
    private void initItem(MsgImageMixVideoTxtViewHolder viewHolder, boolean isNeedEmoji, MediaInfo.FileListBean fileInfo, TmdImageView image, ImageView videoIcon, UploadStatusLayout progressView) {
        displayImage(image, fileInfo, fileInfo.isUploading);
        showIsVideo(videoIcon, fileInfo);
        initProgressBar(progressView, viewHolder.getMessage(), fileInfo);
        setItemOnClick(viewHolder, isNeedEmoji, image, fileInfo);
    }

    /**
     * Does nothing if the view or the file is null. Otherwise it passes the upload flag straight
     * to loadImage and leaves its handling to TmdImageView.
     */
    private void displayImage(TmdImageView imageV, final MediaInfo.FileListBean imgVideoFile, final boolean isUploading) {
        if (imageV == null || imgVideoFile == null) {
            return;
        }

        imageV.loadImage(imgVideoFile.coverurl, isUploading);
    }

    /**
     * Acts only when the overlay, the file and the message are all non-null. It binds the file and
     * the message status to the overlay before deciding whether the progress shows.
     */
    private void initProgressBar(UploadStatusLayout mUploadStatusLayout, ChatMessage message, MediaInfo.FileListBean item) {
        if (mUploadStatusLayout != null && item != null && message != null) {
            mUploadStatusLayout.bind(item, message.getStatus());
            Logger.d("initProgressBar", " item.isUploading " + item.isUploading + " !message.isFromLocalDb() " + !message.isFromLocalDb());
            // && binds tighter than ||. Progress shows when the file is uploading and
            // isFromLocalDb() is false, or uploadStatus is 2, or the message is sending and
            // isFromLocalDb() is false. Example: a message from the local database with
            // uploadStatus 2 still shows progress. An uploading file whose message is from the
            // local database and whose uploadStatus is 0 hides it, unless the sending test holds.
            toggleProgressBar(mUploadStatusLayout, item.isUploading && !message.isFromLocalDb() || item.uploadStatus == 2 || message.isSending() && !message.isFromLocalDb());
        }
    }

    /**
     * A null overlay is ignored. true calls showProgress, false calls hideProgress.
     */
    private void toggleProgressBar(UploadStatusLayout mUploadStatusLayout, boolean visible) {
        if (mUploadStatusLayout != null) {
            if (visible) {
                mUploadStatusLayout.showProgress();
            } else {
                mUploadStatusLayout.hideProgress();
            }
        }
    }

    /**
     * The caller has already checked both arguments for null. An image hides the flag; every
     * other content type, including 0, shows it.
     */
    private void toggleVideoFlag(MediaInfo.FileListBean imgVideoFile, ImageView videoIcon) {
        if (imgVideoFile.contenttype == GroupSendReq.CONTENT_TYPE_IMG) {
            videoIcon.setVisibility(View.GONE);
        } else {
            videoIcon.setVisibility(View.VISIBLE);
        }
    }
}
