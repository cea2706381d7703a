/*
 * The cells of a message's media grid: a cover, a video flag for anything but an image, an
 * upload overlay while the file uploads, and the message view holder's click handlers.
 */
package com.base.chat.widget.msg;

import co.chat.app.R;

import com.base.chat.feature.session.common.adapter.viewholder.MsgImageMixVideoTxtViewHolder;
import com.base.chat.widget.UploadStatusLayout;
import com.bus.androidutils.widget.imageview.TmdImageView;
import com.bus.httpclient.model.request.GroupSendReq;
import com.bus.httpclient.model.response.MediaInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import message.ChatMessage;

public class ImgVidAdapter extends BaseQuickAdapter<MediaInfo.FileListBean, BaseViewHolder> {
    private ChatMessage message;
    private MsgImageMixVideoTxtViewHolder pviewHolder;

    public ImgVidAdapter() {
        super(R.layout.item_img_vid);
    }

    public void setMsgData(ChatMessage message) {
        this.message = message;
    }

    public void setPviewHolder(MsgImageMixVideoTxtViewHolder pviewHolder) {
        this.pviewHolder = pviewHolder;
    }

    @Override
    protected void convert(BaseViewHolder helper, MediaInfo.FileListBean item) {
        TmdImageView image = helper.getView(R.id.iv_image);
        // While the file uploads, coverurl is a local path and isUploading takes the local-file
        // route. loadUrl still decides by the http(s) prefix.
        image.loadImage(item.coverurl, item.isUploading);
        // The flag depends only on whether contenttype equals CONTENT_TYPE_IMG (6). A GIF (7) is
        // handled the same way as a video (5).
        helper.setGone(R.id.iv_video_flag, item.contenttype != GroupSendReq.CONTENT_TYPE_IMG);
        UploadStatusLayout status = helper.getView(R.id.upload_status);
        // bind only sets the percentage text. Whether the overlay shows is decided just below,
        // from isUploading alone.
        if (message != null) {
            status.bind(item, message.getStatus());
        }
        // Both branches are needed because recycled cells are rebound. An overlay shown for an
        // uploading file must be hidden again once the cell holds a finished one.
        if (item.isUploading) {
            status.showProgress();
        } else {
            status.hideProgress();
        }
        // Both handlers come from the message's view holder. A tap or long press on any cell
        // therefore reaches the screen's ChatListener for the whole message, not for that single
        // file.
        if (pviewHolder != null) {
            image.setOnClickListener(pviewHolder.onChildItemClick(false, item));
            image.setOnLongClickListener(pviewHolder.onChildItemLongClick());
        }
    }
}
