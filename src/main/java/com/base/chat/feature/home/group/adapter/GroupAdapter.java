/*
 * A list adapter for groups. It shows each group's avatar, formatted name and a role badge, and
 * has a count header above the rows. The constructor attaches the adapter and adds a
 * NumCountHeader. setHeaderCount later finds that header among the header children to update its
 * text.
 */
package com.base.chat.feature.home.group.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.chat.app.R;

import com.base.chat.widget.header.NumCountHeader;
import com.bus.androidutils.widget.imageview.TmdImageView;
import com.bus.httpclient.model.response.MailListResp;
import com.bus.httpclient.model.vo.GroupRoleEnum;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import identity.IdentityMarkUtils;

import java.util.List;
import java.util.Locale;

import util.ResourceUtils;

import format.NameFormatUtils;

public class GroupAdapter extends BaseQuickAdapter<MailListResp.Group, BaseViewHolder> {


    public GroupAdapter(RecyclerView recyclerView) {
        super(R.layout.item_group);

        Context context = recyclerView.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(this);

        // The header sits above the data rows. setHeaderCount finds it again by type instead of
        // keeping a reference to it.
        addHeaderView(new NumCountHeader(recyclerView.getContext()));
    }

    @Override
    public void convert(BaseViewHolder helper, MailListResp.Group item) {
        TmdImageView ivAvatar = helper.getView(R.id.iv_avatar);
        TextView tvName = helper.getView(com.base.social.R.id.tv_name);
        TextView tvRemark = helper.getView(R.id.tvRemark);

        ivAvatar.loadImage(item.avatar);
        tvName.setText(NameFormatUtils.formatName(item.name));

        GroupRoleEnum role = item.getRole();

        // Only owners and managers get a badge icon and a visible remark. For any other role the
        // drawable stays null, so setCompoundDrawables clears any icon left over from a recycled
        // row.
        Drawable drawable = null;
        if(GroupRoleEnum.OWNER == role){
            drawable = ResourceUtils.getDrawable(R.drawable.ic_group_owner);
            tvRemark.setVisibility(View.VISIBLE);
        }else if(GroupRoleEnum.MGR == role){
            drawable = ResourceUtils.getDrawable(R.drawable.ic_group_mgr);
            tvRemark.setVisibility(View.VISIBLE);
        }else {
            tvRemark.setVisibility(View.GONE);
        }

        // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are set
        // to the drawable's minimum size first.
        if (drawable!=null){
            drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
        }

        tvRemark.setCompoundDrawables(drawable,null,null,null);

        // The identity mark is applied after the badge and only for owner or manager rows with a
        // non-empty mark. Other rows keep a hidden remark, and no row keeps a recycled mark.
        tvRemark.setText(null);
        if((GroupRoleEnum.OWNER == role || GroupRoleEnum.MGR == role) && !TextUtils.isEmpty(item.identitymark)){
            IdentityMarkUtils.setIdentityMark(tvRemark,item.identitymark);
        }
    }

    /**
     * Updates the text of every NumCountHeader among the header children. For example, count 12
     * becomes "12个群聊", formatted with the default locale. If no such header is present, nothing
     * changes.
     */
    public void setHeaderCount(int count) {
        ViewGroup headerLayout = getHeaderLayout();
        int headerViewCount = headerLayout.getChildCount();
        for (int i = 0; i < headerViewCount; i++) {
            View itemView = headerLayout.getChildAt(i);
            if (itemView instanceof NumCountHeader) {
                NumCountHeader header = (NumCountHeader) itemView;
                String text = String.format(Locale.getDefault(), "%d个群聊", count);
                header.setCenterText(text);
            }
        }
    }

    @Override
    public void setNewData(List<MailListResp.Group> data) {

        super.setNewData(data);

    }
}
