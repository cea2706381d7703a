/*
 * Binds each group-send history record to one item_group_send row. It first picks a content
 * preview by content type, then fills in the receiver count, time and nicknames. Text is set
 * directly, and file rows show a fixed icon. Audio, video, image and GIF rows parse the JSON in
 * content into a message body before showing a duration or a cover. Audio rows also register an
 * ImageCallback with ImageLoader, which drives the voice icon's animation.
 */
package com.base.chat.feature.home.groupsend.adapter

import android.widget.LinearLayout
import android.widget.TextView

import co.chat.app.R

import com.bus.androidutils.widget.imageview.TmdImageView
import com.bus.httpclient.model.request.GroupSendReq
import com.bus.httpclient.model.response.GroupSendListResp
import com.bus.imclient.model.body.wx.msg.InnerMsgAudio
import com.bus.imclient.model.body.wx.msg.InnerMsgImage
import com.bus.imclient.model.body.wx.msg.InnerMsgVideo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import java.util.Locale

import utils.JsonUtils

import media.ImageLoader
import media.VoiceBubbleHelper

import widget.TextViewUtils

/**
 * Single-layout adapter whose rows are recycled, so convert has to set every preview view on each
 * bind.
 */
class GroupSendAdapter :
    BaseQuickAdapter<GroupSendListResp.GroupSendMsg, BaseViewHolder>(R.layout.item_group_send) {

    override fun convert(helper: BaseViewHolder?, item: GroupSendListResp.GroupSendMsg?) {
        helper?.let {
            // In BaseQuickAdapter these two views get child-click handling, and taps on them
            // reach the adapter's item-child click listener, not the row click listener.
            it.addOnClickListener(R.id.groupSendContentFl, R.id.groupSendReceiverLl)
            var count = 0
            if (item?.contenttype == GroupSendReq.CONTENT_TYPE_TEXT) {
                // BaseViewHolder.setGone(id, true) shows the view and false hides it. Each branch
                // sets all four preview views because a reused row may still hold the previous
                // record's layout.
                it.setGone(R.id.groupSendContentTextTv, true)
                it.setGone(R.id.groupSendContentOtherIv, false)
                it.setGone(R.id.groupSendContentAudioLl, false)
                it.setGone(R.id.groupSendVideoPlayIv, false)
                it.getView<TextView>(R.id.groupSendContentTextTv)?.apply {
                    TextViewUtils.setText(this, item?.content, 0)
                }
            } else if (item?.contenttype == GroupSendReq.CONTENT_TYPE_FILE) { // 文件消息
                it.setGone(R.id.groupSendContentTextTv, false)
                it.setGone(R.id.groupSendContentOtherIv, true)
                it.setGone(R.id.groupSendContentAudioLl, false)
                it.setGone(R.id.groupSendVideoPlayIv, false)
                val imgView = it.getView<TmdImageView>(R.id.groupSendContentOtherIv)
                imgView?.loadResource(R.drawable.ic_group_send_file)
            } else if (item?.contenttype == GroupSendReq.CONTENT_TYPE_AUDIO) { // 音频消息
                it.setGone(R.id.groupSendContentTextTv, false)
                it.setGone(R.id.groupSendContentOtherIv, false)
                it.setGone(R.id.groupSendContentAudioLl, true)
                it.setGone(R.id.groupSendVideoPlayIv, false)
                // Parse failures are caught and only logged, so one bad record does not stop the
                // receiver count, time and nicknames below from being set.
                try {
                    val audio = JsonUtils.fromJson(
                        item?.content,
                        InnerMsgAudio::class.java
                    )
                    // The seconds value gets two apostrophes appended, so 12 is shown as 12''.
                    it.setText(R.id.groupSendAudioDurationTv, String.format(Locale.getDefault(), "%d''", audio.seconds))
                    val imgView = it.getView<TmdImageView>(R.id.groupSendAudioIv)
                    val parentView = it.getView<LinearLayout>(R.id.groupSendContentAudioLl)
                    // The bubble width is scaled from the same seconds value shown as the
                    // duration.
                    VoiceBubbleHelper.adjustWidth(parentView, audio.seconds)
                    val target = ImageCallback(imgView)
                    // The callback is keyed by the record id as a string. ImageCallback applies
                    // the voice animation with true on success and with false on failure.
                    ImageLoader.getInstance().addCallback(target, "${item?.id}")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (item?.contenttype == GroupSendReq.CONTENT_TYPE_VIDEO) { // 视频消息
                it.setGone(R.id.groupSendContentTextTv, false)
                it.setGone(R.id.groupSendContentOtherIv, true)
                it.setGone(R.id.groupSendContentAudioLl, false)
                // Video rows reuse the shared image view for the cover and show the play icon on
                // top of it.
                it.setGone(R.id.groupSendVideoPlayIv, true)
                try {
                    val video = JsonUtils.fromJson(
                        item?.content,
                        InnerMsgVideo::class.java
                    )
                    val imgView = it.getView<TmdImageView>(R.id.groupSendContentOtherIv)
                    imgView?.loadUrl(video.coverurl)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (item?.contenttype == GroupSendReq.CONTENT_TYPE_IMG ||
                item?.contenttype == GroupSendReq.CONTENT_TYPE_GIF
            ) { // 图片消息
                // Image and GIF share this branch, and both load coverurl from an InnerMsgImage
                // body.
                it.setGone(R.id.groupSendContentTextTv, false)
                it.setGone(R.id.groupSendContentOtherIv, true)
                it.setGone(R.id.groupSendContentAudioLl, false)
                it.setGone(R.id.groupSendVideoPlayIv, false)
                try {
                    val image = JsonUtils.fromJson(
                        item?.content,
                        InnerMsgImage::class.java
                    )
                    val imgView = it.getView<TmdImageView>(R.id.groupSendContentOtherIv)
                    imgView?.loadUrl(image.coverurl)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // type 为 "1" 时按好友统计接收方，否则按群聊统计
            if (item?.type.equals("1")) {
                // The ids are comma-separated, so "a,b,c" counts as 3. A null type is unequal to
                // "1" under Kotlin's nullable equals, so it falls through to the groupids branch.
                count = item?.uids?.split(",")?.size ?: 0
                it.setText(R.id.groupSendReceiverCountTv, "$count" + "个接收方：")
            } else {
                // A null groupids gives 0 through the elvis fallback.
                count = item?.groupids?.split(",")?.size ?: 0
                it.setText(R.id.groupSendReceiverCountTv, "$count" + "个接收方：")
            }
            it.setText(R.id.groupSendTimeTv, item?.createtime)
            it.setText(R.id.groupSendNicksTv, item?.nicks)
        }
    }
}
