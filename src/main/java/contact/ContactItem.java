/* One row of a contact list: a section title, or a group with its divider flag. */
package contact;

import com.bus.httpclient.model.response.MailListResp;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ContactItem implements MultiItemEntity {
    public ItemType itemType;
    public SectionItem section;
    public MailListResp.Group group;
    /** true on the last row of a list, which has no divider. */
    public boolean lastOne;

    public ContactItem(SectionItem section) {
        this.itemType = ItemType.SECTION;
        this.section = section;
    }

    public ContactItem(MailListResp.Group group, boolean lastOne) {
        this.itemType = ItemType.CONTACT;
        this.group = group;
        this.lastOne = lastOne;
    }

    @Override
    public int getItemType() {
        return itemType.value;
    }
}
