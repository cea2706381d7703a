/*
 * Turns ImageLoader's load result into the voice icon's animation: true on success, false on
 * failure, and nothing when the view is null.
 */
package com.base.chat.feature.home.groupsend.adapter

import co.chat.app.R

import com.bus.androidutils.widget.imageview.TmdImageView

import media.ImageLoader

class ImageCallback(private val view: TmdImageView?) : ImageLoader.LoadCallback {
    override fun onLoadFailed() {
        view?.setAnimResource(R.drawable.anim_group_send_voice, false)
    }

    override fun onLoadSucceeded() {
        view?.setAnimResource(R.drawable.anim_group_send_voice, true)
    }
}
