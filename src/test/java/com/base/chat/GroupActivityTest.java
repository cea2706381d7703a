/*
 * Checks the group list screen end to end against the test chat server: it starts the screen from
 * the intent that GroupActivity.launch records, waits for the server's groups to be bound, then
 * checks the header count, each row's role remark and badge, a rebind with a bare group, and the
 * back button.
 */
package com.base.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.chat.app.R;

import com.base.chat.feature.home.group.GroupActivity;
import com.base.chat.feature.home.group.adapter.GroupAdapter;
import com.bus.httpclient.model.response.MailListResp;
import com.bus.httpclient.model.vo.GroupRoleEnum;
import com.chad.library.adapter.base.BaseViewHolder;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class GroupActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void launchListsTheGroupsWithBadgesUnderTheirCount() throws Exception {
        // A plain activity serves only as the launch context; Robolectric records the started
        // intent instead of running it, so the screen is built from exactly the extras launch set.
        Activity home = Robolectric.setupActivity(Activity.class);
        GroupActivity.launch(home);
        Intent started = Shadows.shadowOf(home).getNextStartedActivity();
        GroupActivity activity = Robolectric.buildActivity(GroupActivity.class, started).setup().get();

        assertEquals("群组", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        // The list is the first child of fl_container, not a view with its own id.
        RecyclerView list = (RecyclerView) ((android.view.ViewGroup) activity.findViewById(R.id.fl_container)).getChildAt(0);
        // Four rows means one header row plus the three groups the server returns, as the "3个群聊"
        // count below confirms.
        ServerRule.waitFor(() -> list.getChildCount() == 4);

        assertEquals("3个群聊", ((TextView) list.getChildAt(0).findViewById(R.id.tv_center)).getText().toString());
        TextView owner = list.getChildAt(1).findViewById(R.id.tvRemark);
        assertEquals("家人群", ((TextView) list.getChildAt(1).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("群主", owner.getText().toString());
        // Index 0 is the left drawable; a positive bounds width shows the badge was sized and will
        // draw.
        Drawable badge = owner.getCompoundDrawables()[0];
        assertTrue(badge != null && badge.getBounds().width() > 0);
        assertEquals(View.VISIBLE, list.getChildAt(2).findViewById(R.id.tvRemark).getVisibility());
        TextView member = list.getChildAt(3).findViewById(R.id.tvRemark);
        assertEquals(View.GONE, member.getVisibility());
        assertEquals(null, member.getCompoundDrawables()[0]);
        // Rebinding row 1 with a group whose only set field is the OWNER role is expected to clear
        // the remark, checked on the same owner TextView object.
        MailListResp.Group unmarked = new MailListResp.Group();
        unmarked.role = GroupRoleEnum.OWNER;
        ((GroupAdapter) list.getAdapter()).convert(new BaseViewHolder(list.getChildAt(1)), unmarked);
        assertEquals("", owner.getText().toString());

        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
