/*
 * A RecyclerView adapter that shows discovery list entries, one row per TabDisCoverListResp. The
 * constructor connects the list to this adapter. The library then calls convert for each visible
 * row, which binds the logo, title, tag image and description.
 */
package com.base.chat.feature.home.discovery.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.chat.app.R;

import com.bus.androidutils.widget.imageview.TmdImageView;
import com.bus.httpclient.model.response.TabDisCoverListResp;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import util.DensityUtil;

public class DiscoveryAdapter extends BaseQuickAdapter<TabDisCoverListResp, BaseViewHolder> {

    /**
     * The adapter sets up its own RecyclerView, giving it a vertical LinearLayoutManager and
     * attaching itself, so callers only need to construct it and supply data.
     */
    public DiscoveryAdapter(RecyclerView recyclerView) {
        super(R.layout.item_discovery);
        Context context = recyclerView.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        recyclerView.setAdapter(this);
    }

    @Override
    public void convert(BaseViewHolder helper, TabDisCoverListResp item) {
        TmdImageView ivLogo = helper.getView(R.id.iv_logo);
        TmdImageView ivTag = helper.getView(R.id.iv_tag);
        TextView tvTitle = helper.getView(com.base.social.R.id.tv_title);
        TextView tvDescription = helper.getView(R.id.tv_description);

        ivLogo.loadImage(item.logo);
        tvTitle.setText(item.title);
        // The tag image is shown only when the tag string is non-empty. Rows are recycled, so the
        // else branch must hide the view; otherwise a reused row would keep the previous item's
        // tag.
        if (!TextUtils.isEmpty(item.tag)) {
            ivTag.setVisibility(View.VISIBLE);
            ivTag.loadImageSized(item.tag, DensityUtil.dp2px(25.0F));
        } else {
            ivTag.setVisibility(View.GONE);
        }
        tvDescription.setText(item.description);
    }
}
