/*
 * Covers the group send flow: picking friends or groups on the create screen, with a selection
 * cap, and the ids, names and isGroup flag it hands to the compose screen. It then sends text from
 * the compose screen to the test server and reads the stored record back. A receiver the server
 * does not know gives a failure toast, back first drops input focus, and with no receivers the
 * send button is disabled.
 */
package com.base.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.chat.app.R;

import com.base.chat.feature.home.groupsend.create.GroupSendCreateActivity;
import com.base.chat.feature.home.groupsend.session.GroupSendSessionActivity;
import com.bus.httpclient.model.response.MailListResp;
import com.bus.httpclient.model.vo.GroupRoleEnum;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GroupSendTest {
    @Rule
    public ServerRule server = new ServerRule();

    private static String text(TextView view) {
        return view.getText().toString();
    }

    /**
     * Launch context only; the tests read the intents it records as started rather than running
     * them.
     */
    private final android.app.Activity home = Robolectric.setupActivity(android.app.Activity.class);

    /**
     * true opens the friends tab, whose header reads "好友"; false opens the groups tab, whose
     * header reads "群聊".
     */
    private GroupSendCreateActivity create(boolean isOpenTab1) throws Exception {
        GroupSendCreateActivity.Companion.start(home, isOpenTab1);
        Intent intent = shadowOf(home).getNextStartedActivity();
        return Robolectric.buildActivity(GroupSendCreateActivity.class, intent).setup().get();
    }

    @Test
    public void pickedFriendsGoOnToTheComposeScreen() throws Exception {
        GroupSendCreateActivity activity = create(true);
        RecyclerView list = activity.findViewById(R.id.groupSendContainer);
        // A header row plus three friends.
        ServerRule.waitFor(() -> list.getChildCount() == 4);
        assertEquals("好友", text(list.getChildAt(0).findViewById(R.id.tv_title)));

        // With nothing selected, next only shows a toast.
        activity.findViewById(R.id.groupSendNextTv).performClick();
        assertEquals("请选择接收方", ShadowToast.getTextOfLatestToast());

        // Row clicks toggle selection: rows 1 and 3 give a count of 2, and clicking row 1 again
        // leaves only row 3, so one receiver goes on.
        list.getChildAt(1).performClick();
        list.getChildAt(3).performClick();
        assertTrue(((CheckBox) list.getChildAt(3).findViewById(R.id.cb_select)).isChecked());
        assertEquals("已选择2个", text(activity.getCountView()));
        list.getChildAt(1).performClick();
        assertEquals("已选择1个", text(activity.getCountView()));

        activity.findViewById(R.id.groupSendNextTv).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // The extras carry parallel lists of ids and names.
        assertEquals(Arrays.asList("1003"), next.getStringArrayListExtra("checkedIds"));
        assertEquals(Arrays.asList("阿强"), next.getStringArrayListExtra("checkedNames"));
        // The default passed here is true, so a false result proves the extra was set.
        assertFalse(next.getBooleanExtra("isGroup", true));
    }

    @Test
    public void falseOpensTheGroupTabAndSelectionStopsAtTheCap() throws Exception {
        GroupSendCreateActivity activity = create(false);
        RecyclerView list = activity.findViewById(R.id.groupSendContainer);
        // The header text is also checked so the wait ends only once the group tab's data is on
        // screen, not at any four rows.
        ServerRule.waitFor(() -> list.getChildCount() == 4 && text(list.getChildAt(0).findViewById(R.id.tv_title)).equals("群聊"));
        assertEquals("家人群", text(list.getChildAt(1).findViewById(R.id.tv_name)));

        com.base.chat.feature.home.groupsend.adapter.CreateGroupSendAdapter adapter =
                (com.base.chat.feature.home.groupsend.adapter.CreateGroupSendAdapter) list.getAdapter();
        assertEquals("群主", text(list.getChildAt(1).findViewById(R.id.tvRemark)));
        MailListResp.Group unmarked = new MailListResp.Group();
        unmarked.role = GroupRoleEnum.OWNER;
        adapter.convertContact(new BaseViewHolder(list.getChildAt(1)), unmarked, false);
        assertEquals("", text(list.getChildAt(1).findViewById(R.id.tvRemark)));
        // With the cap set to 2, syncing leaves ids 2001 and 2002 selected and shows the cap
        // toast; a third pick (row 3) is then refused and the size stays 2.
        adapter.maxSelectCount = 2;
        adapter.syncSelection();
        assertEquals(Arrays.asList("2001", "2002"), adapter.selectedIds);
        assertEquals("最多选择2个", ShadowToast.getTextOfLatestToast());
        list.getChildAt(3).performClick();
        assertEquals(2, adapter.selectedIds.size());
        // Row 1 is 2001, so unticking it leaves 2002, the group named "同事群".
        list.getChildAt(1).performClick();
        assertEquals(Arrays.asList("2002"), adapter.selectedIds);
        assertEquals(Arrays.asList("同事群"), adapter.selectedNames);

        activity.findViewById(R.id.groupSendNextTv).performClick();
        // The default here is false, so true proves the groups tab sets the flag.
        assertTrue(shadowOf(activity).getNextStartedActivity().getBooleanExtra("isGroup", false));
    }

    /**
     * The names are always "甲" and "乙" whatever ids are passed, and the fourth argument is null.
     */
    private GroupSendSessionActivity session(boolean isGroup, String... ids) {
        GroupSendSessionActivity.Companion.start(home, Arrays.asList(ids), Arrays.asList("甲", "乙"), null, isGroup);
        Intent intent = shadowOf(home).getNextStartedActivity();
        return Robolectric.buildActivity(GroupSendSessionActivity.class, intent).setup().get();
    }

    @Test
    public void typedTextIsSentToTheGroupsAndRecorded() throws Exception {
        GroupSendSessionActivity activity = session(true, "2001", "2003");
        // The label counts the two ids and says groups because isGroup is true.
        assertEquals("2个群聊", text(activity.findViewById(R.id.groupSendCountTv)));
        assertEquals("甲、乙", text(activity.findViewById(R.id.groupSendNamesTv)));
        EditText input = activity.findViewById(R.id.inputEt);
        // The padding spaces are dropped before sending, the stored content is "新年快乐", and the
        // field is cleared on click before the server replies.
        input.setText("  新年快乐  ");
        activity.findViewById(R.id.sendTv).performClick();
        assertEquals("", text(input));
        ServerRule.waitFor(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));

        // Reads the server's send history over HTTP at the address ServerRule set.
        String list = new String(new java.net.URL(System.getProperty("chat.server.url") + "/groupSendList").openStream().readAllBytes(), "UTF-8");
        // The ids are stored comma-joined, type "2" marks a group send, and the stored names are
        // the server's group names, not the "甲、乙" passed in.
        assertTrue(list, list.contains("\"content\":\"新年快乐\"") && list.contains("\"groupids\":\"2001,2003\"")
                && list.contains("家人群、跑步俱乐部") && list.contains("\"type\":\"2\""));
    }

    @Test
    public void unknownFriendFailsAndBackClosesTheOpenPanelFirst() throws Exception {
        // A bare intent with only checkedIds, and no isGroup extra, gives friend mode and so
        // "1个好友".
        ActivityController<GroupSendSessionActivity> controller = Robolectric.buildActivity(GroupSendSessionActivity.class,
                new Intent().putStringArrayListExtra("checkedIds", new java.util.ArrayList<>(Arrays.asList("9999")))).setup();
        GroupSendSessionActivity activity = controller.get();
        assertEquals("1个好友", text(activity.findViewById(R.id.groupSendCountTv)));
        EditText input = activity.findViewById(R.id.inputEt);
        input.setText("hi");
        activity.findViewById(R.id.sendTv).performClick();
        // String.valueOf turns a missing toast into "null" text, so the wait keeps polling instead
        // of throwing before any toast appears.
        ServerRule.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("未知接收方"));

        // The first back press with the input focused only clears focus and keeps the screen open;
        // the second one finishes it.
        input.requestFocus();
        activity.onBackPressed();
        assertFalse(input.hasFocus());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void sendIsOffWithoutReceivers() {
        // An empty intent has no ids, which gives "0个好友" and a disabled send button.
        GroupSendSessionActivity activity = Robolectric.buildActivity(GroupSendSessionActivity.class, new Intent()).setup().get();
        assertEquals("0个好友", text(activity.findViewById(R.id.groupSendCountTv)));
        assertFalse(activity.findViewById(R.id.sendTv).isEnabled());
    }
}
