/*
 * Fills the group-send recipient list with the friends or the group chats from the chat server's
 * /mailList, each under its section, and keeps the bottom bar in step: the selected count, select
 * all, and next, which opens the compose screen with the chosen receivers.
 */
package tabs;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.chat.app.R;

import com.base.chat.feature.home.groupsend.adapter.CreateGroupSendAdapter;
import com.base.chat.feature.home.groupsend.session.GroupSendSessionActivity;
import com.bus.httpclient.model.response.MailListResp;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import contact.ContactItem;
import contact.SectionItem;
import toast.ToastUtils;
import utils.HttpUtils;

/**
 * The presenter holds at most one request at a time and remembers which tab was last asked for.
 * The next button reads that tab to tell the compose screen whether the receivers are groups.
 */
public class TabPresenter {
    private final TabView view;
    private final TextView countTv;
    /**
     * The anonymous subclass turns each selection change into the bottom bar's text. For example,
     * 3 selected ids show as 已选择3个.
     */
    private final CreateGroupSendAdapter adapter;
    /**
     * This is set when a load starts, not when it finishes. So the next button reports the tab
     * most recently asked for, even before its list arrives.
     */
    private boolean showingGroups;
    private HttpUtils.Call call;

    public TabPresenter(TabView view) {
        this.view = view;
        // Both views are found through TabView. The screen must already hold views with these ids
        // before the presenter is built, or the calls below fail on null.
        countTv = view.findViewById(R.id.groupSendCountTv);
        RecyclerView container = view.findViewById(R.id.groupSendContainer);
        adapter = new CreateGroupSendAdapter() {
            @Override
            public void onSelectionChanged(LinkedList<String> ids) {
                countTv.setText("已选择" + ids.size() + "个");
            }
        };
        container.setLayoutManager(new LinearLayoutManager(container.getContext()));
        container.setAdapter(adapter);
    }

    public void showFriends() {
        load(false);
    }

    public void showGroups() {
        load(true);
    }

    /**
     * The order matters. The tab is recorded first. The previous call is cancelled so a late
     * answer for the other tab cannot overwrite this list. The selection is cleared so ids of the
     * other kind don't carry over. Finally the list is emptied while the new data loads.
     */
    private void load(boolean groups) {
        showingGroups = groups;
        cancel();
        adapter.clearSelection();
        adapter.setNewData(new ArrayList<>());
        call = HttpUtils.request("/mailList", null, MailListResp.class, new HttpUtils.Callback<MailListResp>() {
            @Override
            public void onSuccess(MailListResp result) {
                // The branch uses the captured parameter, not showingGroups. Each answer therefore
                // fills the list for the tab that requested it.
                adapter.setNewData(groups ? groupItems(result.group) : friendItems(result.friend));
            }

            @Override
            public void onError(String message) {
                ToastUtils.show(message);
            }
        });
    }

    /**
     * Friends are copied into Group objects so both tabs share one item type. Each uid must be a
     * decimal long, since parseLong throws otherwise. For example, uid "1001" becomes groupid
     * 1001.
     */
    private static List<ContactItem> friendItems(List<MailListResp.Friend> friends) {
        List<MailListResp.Group> contacts = new ArrayList<>();
        // A null friend list is treated as empty, which leaves only the section header.
        for (MailListResp.Friend friend : friends == null ? new ArrayList<MailListResp.Friend>() : friends) {
            MailListResp.Group contact = new MailListResp.Group();
            contact.groupid = Long.parseLong(friend.uid);
            contact.name = friend.nick;
            contact.avatar = friend.avatar;
            contacts.add(contact);
        }
        return items("好友", contacts);
    }

    private static List<ContactItem> groupItems(List<MailListResp.Group> groups) {
        return items("群聊", groups == null ? new ArrayList<MailListResp.Group>() : groups);
    }

    /**
     * The section header always comes first, so the result has one more item than there are
     * contacts. The last flag is true only for the final contact. For example, 3 contacts give the
     * header followed by false, false, true; no contacts give the header alone.
     */
    private static List<ContactItem> items(String title, List<MailListResp.Group> contacts) {
        List<ContactItem> items = new ArrayList<>();
        items.add(new ContactItem(new SectionItem(title)));
        for (int i = 0; i < contacts.size(); i++) {
            items.add(new ContactItem(contacts.get(i), i == contacts.size() - 1));
        }
        return items;
    }

    /** showSelectAll shows the select-all box, which selects every listed receiver or none. */
    public void initView(View bottomBar, boolean showSelectAll) {
        CheckBox selectAll = bottomBar.findViewById(R.id.groupSendSelectAllCb);
        selectAll.setVisibility(showSelectAll ? View.VISIBLE : View.GONE);
        // Checking the box calls syncSelection. Unchecking calls clearSelection. Either change
        // reaches countTv through onSelectionChanged.
        selectAll.setOnCheckedChangeListener((button, checked) -> {
            if (checked) {
                adapter.syncSelection();
            } else {
                adapter.clearSelection();
            }
        });
        bottomBar.findViewById(R.id.groupSendNextTv).setOnClickListener(v -> {
            // With nothing selected, a toast is shown and no screen opens.
            if (adapter.selectedIds.isEmpty()) {
                ToastUtils.show("请选择接收方");
                return;
            }
            // The ids and names are copied into new lists, so later changes to the adapter's
            // selection don't alter what the session screen receives. showingGroups tells it which
            // kind of receiver the ids are.
            GroupSendSessionActivity.Companion.start(v.getContext(), new ArrayList<>(adapter.selectedIds),
                    new ArrayList<>(adapter.selectedNames), null, showingGroups);
        });
    }

    /**
     * This does nothing before the first load. Like any cancel, it only drops the callback and
     * leaves the request running.
     */
    public void cancel() {
        if (call != null) {
            call.cancel();
        }
    }
}
