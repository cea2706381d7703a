/*
 * A multi-type adapter for choosing groups for a group send, with section rows and selectable
 * group rows. Selection is kept in three parallel lists: ids, names and group objects. Row taps
 * toggle one entry, syncSelection adds every listed group up to maxSelectCount, and clearSelection
 * empties all three lists. Each change redraws rows and calls onSelectionChanged with the live id
 * list.
 */
package com.base.chat.feature.home.groupsend.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import co.chat.app.R;

import com.bus.androidutils.widget.imageview.TmdImageView;
import com.bus.httpclient.model.response.MailListResp;
import com.bus.httpclient.model.vo.GroupRoleEnum;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import identity.IdentityMarkUtils;

import java.util.LinkedList;

import contact.ContactItem;
import contact.ItemType;
import contact.SectionItem;

import util.ResourceUtils;

import format.NameFormatUtils;

import toast.ToastUtils;

public class CreateGroupSendAdapter extends BaseMultiItemQuickAdapter<ContactItem, BaseViewHolder>
        implements BaseQuickAdapter.OnItemClickListener {

    public String keyword;
    /** 选中的群id集合 */
    public LinkedList<String> selectedIds = new LinkedList<>();
    /** 选中的群名称集合 */
    public LinkedList<String> selectedNames = new LinkedList<>();

    public LinkedList<MailListResp.Group> selectedGroups = new LinkedList<>();

    /**
     * The cap on selected ids. Both row taps and syncSelection stop adding once selectedIds
     * reaches this size.
     */
    public int maxSelectCount = 200;

    /**
     * The adapter starts with no data. Each ItemType value is mapped to its row layout, and the
     * adapter registers itself as the row click listener.
     */
    public CreateGroupSendAdapter() {
        super(null);
        addItemType(ItemType.SECTION.value, R.layout.item_section);
        addItemType(ItemType.CONTACT.value, R.layout.item_group_contact);

        selectedIds.clear();
        selectedNames.clear();

        setOnItemClickListener(this);
    }

    /**
     * Empties all three selection lists, redraws every row so no checkbox stays ticked, then
     * reports the empty id list.
     */
    public void clearSelection(){
        selectedIds.clear();
        selectedNames.clear();
        selectedGroups.clear();
        notifyDataSetChanged();
        onSelectionChanged(selectedIds);
    }

    @Override
    public void convert(BaseViewHolder helper, ContactItem item) {
        switch (item.itemType) {
            case SECTION:
                convertSection(helper, item.section);
                break;
            case CONTACT:
                convertContact(helper, item.group, item.lastOne);
                break;
            default:
                break;
        }
    }

    public final void convertSection(BaseViewHolder helper, SectionItem sectionItem) {
        helper.setText(com.base.social.R.id.tv_title, NameFormatUtils.formatName(sectionItem.title));
    }

    /**
     * Sets the checkbox from selectedIds, comparing the group id as a string. The checkbox is not
     * clickable, so taps reach onItemClick instead of changing the box directly. The third
     * argument, which comes from item.lastOne, hides the divider when true.
     */
    public final void convertContact(BaseViewHolder helper, MailListResp.Group contact, boolean lastOne) {
        TmdImageView ivAvatar = helper.getView(R.id.iv_avatar);
        TextView tvName = helper.getView(com.base.social.R.id.tv_name);
        TextView tvRemark = helper.getView(R.id.tvRemark);

        CheckBox checkBox = helper.getView(R.id.cb_select);
        View divider = helper.getView(com.base.social.R.id.v_divider);

        ivAvatar.loadImage(contact.avatar);
        tvName.setText(NameFormatUtils.formatName(contact.name));

        GroupRoleEnum role = contact.getRole();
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

        if (drawable!=null){
            drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
        }

        tvRemark.setCompoundDrawables(drawable,null,null,null);

        // As in GroupAdapter, no row keeps a recycled identity mark.
        tvRemark.setText(null);
        if((GroupRoleEnum.OWNER == role || GroupRoleEnum.MGR == role) && !TextUtils.isEmpty(contact.identitymark)){
            IdentityMarkUtils.setIdentityMark(tvRemark,contact.identitymark);
        }

        checkBox.setClickable(false);
        checkBox.setChecked(selectedIds.contains(String.valueOf(contact.groupid)));
        divider.setVisibility(lastOne ? View.GONE : View.VISIBLE);
    }


    /**
     * This hook is empty here. It is called after every selection change with selectedIds itself,
     * not with a copy.
     */
    public void onSelectionChanged(LinkedList<String> ids) {

    }

    /**
     * Selects every listed group in list order until the cap is reached. It returns early with no
     * data, or when the selected id count equals the item count; that count includes section rows.
     * If the cap is already reached, all three lists are emptied first, so the selection restarts
     * from the top. For example, with cap 200, 250 groups and nothing selected, the first 200
     * groups are added, a toast is shown, and the loop stops.
     */
    public void syncSelection() {
        if (getData() == null) {
            return;
        }

        if(getData().size() == selectedIds.size()){
            return;
        }

        if(selectedIds.size() >= maxSelectCount){
            selectedIds.clear();
            selectedNames.clear();
            selectedGroups.clear();
        }

        for (ContactItem contactItem : getData()) {
            MailListResp.Group contact = contactItem.group;

            // Section rows have no group and are skipped. Each list is checked before adding, so a
            // group that is already selected is not added twice.
            if (contact != null) {
                String id = String.valueOf(contact.groupid);
                if (!selectedIds.contains(id)) {
                    selectedIds.add(id);
                }

                if (!selectedNames.contains(contact.name)) {
                    selectedNames.add(contact.name);
                }

                boolean selected = false;
                for (MailListResp.Group group : selectedGroups) {
                    if(group.groupid == contact.groupid){
                        selected = true;
                        break;
                    }
                }

                if(!selected){
                    selectedGroups.add(contact);
                }

                if (selectedIds.size() >= maxSelectCount) {
                    ToastUtils.show("最多选择" + maxSelectCount + "个");

                    break;
                }
            }
        }
        notifyDataSetChanged();
        onSelectionChanged(selectedIds);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * Toggles the tapped group. If its id was not selected and the cap is reached, a toast is
     * shown and the method returns before the name and group lists change. Header and section
     * positions are ignored.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ContactItem contactItem = getData().get(position);
        if (contactItem.itemType == ItemType.CONTACT) {
            MailListResp.Group contact = contactItem.group;
            String id = String.valueOf(contact.groupid);
            // 是否已经选中,已经选中了再点就给去掉
            if (!selectedIds.remove(id)) {
                if (selectedIds.size() >= maxSelectCount) {
                    ToastUtils.show("最多选择" + maxSelectCount + "个");
                    return;
                } else {
                    selectedIds.add(id);
                }
            }

            // Names are toggled by value. When two groups share a name, this removes whichever
            // equal name comes first in the list.
            if (!selectedNames.remove(contact.name)) {
                selectedNames.add(contact.name);
            }

            boolean selected = false;
            for (MailListResp.Group group : selectedGroups) {
                if(group.groupid == contact.groupid){
                    // Removing during the for-each loop works only because break follows right
                    // away. Continuing to iterate after the removal would throw
                    // ConcurrentModificationException.
                    selectedGroups.remove(group);
                    selected = true;
                    break;
                }
            }

            if(!selected){
                selectedGroups.add(contact);
            }


            notifyItemChanged(position);
            onSelectionChanged(selectedIds);
        }
    }
}
