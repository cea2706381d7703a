/*
 * Exercises list and row binding that needs no server. The app's data binding mapper resolves a
 * layout by its root tag, refuses a different layout id, and throws on a wrong tag. Group send
 * history rows preview text, audio and image content and count receivers. Discovery rows show a
 * tag icon only when one is given. The media grids pick their layout from the file count and pass
 * taps and long presses on to the ChatListener.
 */
package com.base.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.chat.app.R;

import com.base.chat.feature.home.chat.widget.ChatListHeader;
import com.base.chat.feature.home.discovery.adapter.DiscoveryAdapter;
import com.base.chat.feature.home.groupsend.adapter.GroupSendAdapter;
import com.base.chat.feature.session.common.adapter.MsgAdapter;
import com.base.chat.feature.session.common.adapter.viewholder.MsgImageMixVideoTxtViewHolder;
import com.base.chat.widget.msg.ImageVideoTxtLayout;
import com.base.chat.widget.msg.ImageVideoTxtLayout2;
import com.bus.httpclient.model.response.GroupSendListResp;
import com.bus.httpclient.model.response.MediaInfo;
import com.bus.httpclient.model.response.TabDisCoverListResp;
import com.bus.androidutils.widget.imageview.TmdImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import chat.ChatListener;
import databinding.GroupSendSessionInputBinding;
import message.ChatMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListsTest {
    /**
     * Supplies a context for inflating views and building widgets.
     */
    private final Activity activity = Robolectric.setupActivity(Activity.class);

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void mapperBindsTaggedLayoutsAndRefusesAWrongTag() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View input = LayoutInflater.from(activity).inflate(R.layout.group_send_session_input, null);
        // The inflated root carries the layout tag the mapper checks, so the layout id alone
        // selects the binding class.
        GroupSendSessionInputBinding binding = (GroupSendSessionInputBinding) mapper.getDataBinder(null, input, R.layout.group_send_session_input);
        assertEquals("发送", binding.sendTv.getText().toString());
        // The tag format is "layout/<name>_0", and it maps back to the layout's resource id.
        assertEquals(R.layout.group_send_session_input, mapper.getLayoutId("layout/group_send_session_input_0"));
        // The same view asked for under another layout id gives null rather than a binding.
        assertNull(mapper.getDataBinder(null, input, R.layout.item_group));
        // The DataBindingUtil stub asks each of these 21 mappers in turn whenever this mapper
        // returns null.
        assertEquals(21, mapper.collectDependencies().size());
        // A root whose tag names another layout makes the mapper throw, and the message names the
        // layout that was asked for.
        input.setTag("layout/other_0");
        try {
            mapper.getDataBinder(null, input, R.layout.group_send_session_input);
            fail();
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage().contains("group_send_session_input"));
        }
    }

    /**
     * The id reuses the content type. The uids list holds three ids and the groupids list holds
     * one, so the expected counts show which list each type reads: type "1" gives 3 receivers,
     * while type "2" and null both give 1.
     */
    private static GroupSendListResp.GroupSendMsg send(int contenttype, String content, String type) {
        GroupSendListResp.GroupSendMsg msg = new GroupSendListResp.GroupSendMsg();
        msg.id = contenttype;
        msg.contenttype = contenttype;
        msg.content = content;
        msg.type = type;
        msg.uids = "1,2,3";
        msg.groupids = "7";
        msg.createtime = "12-24 10:00";
        msg.nicks = "小明、小红";
        return msg;
    }

    @Test
    public void groupSendRowsPreviewEachContentType() {
        RecyclerView list = new RecyclerView(activity);
        GroupSendAdapter adapter = new GroupSendAdapter();
        list.setAdapter(adapter);
        adapter.setNewData(Arrays.asList(send(1, "你好", "1"), send(4, "{\"seconds\":12}", "2"),
                send(6, "{\"coverurl\":\"/none.png\"}", null), send(4, "not json", "1")));
        View text = list.getChildAt(0), audio = list.getChildAt(1), image = list.getChildAt(2), broken = list.getChildAt(3);
        assertEquals("你好", text(text, R.id.groupSendContentTextTv));
        assertEquals(View.GONE, text.findViewById(R.id.groupSendContentAudioLl).getVisibility());
        assertEquals("3个接收方：", text(text, R.id.groupSendReceiverCountTv));
        assertEquals("小明、小红", text(text, R.id.groupSendNicksTv));
        assertEquals("12-24 10:00", text(text, R.id.groupSendTimeTv));
        // 12 seconds are shown as "12''".
        assertEquals("12''", text(audio, R.id.groupSendAudioDurationTv));
        // The audio icon is an AnimationDrawable, which can play while the clip sounds.
        assertTrue(((TmdImageView) audio.findViewById(R.id.groupSendAudioIv)).getDrawable() instanceof android.graphics.drawable.AnimationDrawable);
        assertEquals("1个接收方：", text(audio, R.id.groupSendReceiverCountTv));
        // Content type 6 shows the cover image but no video play icon.
        assertEquals(View.VISIBLE, image.findViewById(R.id.groupSendContentOtherIv).getVisibility());
        assertEquals(View.GONE, image.findViewById(R.id.groupSendVideoPlayIv).getVisibility());
        assertEquals("1个接收方：", text(image, R.id.groupSendReceiverCountTv));
        // Content that is not JSON still binds the row, and type "1" still counts the three uids.
        assertEquals("3个接收方：", text(broken, R.id.groupSendReceiverCountTv));
        assertTrue(text.findViewById(R.id.groupSendContentFl).isClickable());
    }

    @Test
    public void discoveryRowsShowTheTagOnlyWhenGiven() {
        ChatListHeader header = new ChatListHeader(activity);
        assertEquals(1, header.getChildCount());
        RecyclerView list = new RecyclerView(activity);
        // The adapter is given the list and its rows appear there without a separate setAdapter
        // call.
        DiscoveryAdapter adapter = new DiscoveryAdapter(list);
        TabDisCoverListResp tagged = new TabDisCoverListResp();
        tagged.title = "朋友圈";
        tagged.tag = "/tag.png";
        tagged.description = "看看大家";
        TabDisCoverListResp plain = new TabDisCoverListResp();
        plain.title = "扫一扫";
        adapter.setNewData(Arrays.asList(tagged, plain));
        assertEquals("朋友圈", text(list.getChildAt(0), R.id.tv_title));
        assertEquals("看看大家", text(list.getChildAt(0), R.id.tv_description));
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.iv_tag).getVisibility());
        // The plain entry leaves tag unset, so its tag icon is hidden.
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.iv_tag).getVisibility());
    }

    /**
     * Every cover is 400x300. File 0 has content type 6 and the rest have 5; only file 1 is
     * uploading.
     */
    private static List<MediaInfo.FileListBean> files(int count) {
        List<MediaInfo.FileListBean> files = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            MediaInfo.FileListBean file = new MediaInfo.FileListBean();
            file.coverurl = "/cover" + i + ".png";
            file.coverwidth = 400;
            file.coverheight = 300;
            file.contenttype = i == 0 ? 6 : 5;
            file.isUploading = i == 1;
            files.add(file);
        }
        return files;
    }

    @Test
    public void mediaGridsPickTheirLayoutByCountAndHandOnTaps() {
        List<String> taps = new ArrayList<>();
        // Records taps as "tap" through the per-message click listener and long presses as "long".
        ChatListener listener = new ChatListener() {
            public boolean onItemLongClick(View v, ChatMessage message) { taps.add("long"); return true; }
            public View.OnClickListener createOnClickListener(ChatMessage message) { return v -> taps.add("tap"); }
            public void loadData() { }
            public boolean onSendMessage(String content) { return true; }
            public void onSelectionCleared() { }
        };
        ChatMessage message = new ChatMessage(0, false);
        MsgAdapter adapter = new MsgAdapter(listener);
        MsgImageMixVideoTxtViewHolder holder = new MsgImageMixVideoTxtViewHolder(new View(activity), adapter, message);

        ImageVideoTxtLayout grid = new ImageVideoTxtLayout(activity);
        // Three files select layout_grid_3. Its cells are numbered from 1, so cell 1 is file 0
        // (type 6, no video flag) and cell 2 is file 1 (type 5, flagged and showing upload
        // status).
        grid.setData(holder, adapter, message, files(3), false);
        View three = grid.findViewById(R.id.layout_grid_3);
        assertEquals(View.VISIBLE, three.getVisibility());
        assertEquals(View.GONE, three.findViewById(R.id.iv_video_flag_1).getVisibility());
        assertEquals(View.VISIBLE, three.findViewById(R.id.iv_video_flag_2).getVisibility());
        assertEquals(View.VISIBLE, three.findViewById(R.id.upload_status_2).getVisibility());
        assertEquals(View.GONE, three.findViewById(R.id.upload_status_3).getVisibility());
        // A click then a long press add "tap" then "long", in that order.
        three.findViewById(R.id.iv_image_3).performClick();
        three.findViewById(R.id.iv_image_3).performLongClick();
        assertEquals(Arrays.asList("tap", "long"), taps);
        // Setting the data again on the same widget hides the 3-grid and shows the single layout,
        // so only one layout is visible at a time.
        grid.setData(holder, adapter, message, files(1), false);
        assertEquals(View.GONE, three.getVisibility());
        assertEquals(View.VISIBLE, grid.findViewById(R.id.layout_grid_1).getVisibility());
        // Ten files use neither the single nor the 3-grid layout.
        grid.setData(holder, adapter, message, files(10), false);
        assertEquals(View.GONE, grid.findViewById(R.id.layout_grid_1).getVisibility());

        ImageVideoTxtLayout unsized = new ImageVideoTxtLayout(activity);
        List<MediaInfo.FileListBean> noWidth = files(1);
        // With zero cover width the single image cannot be sized from the cover, so it falls back
        // to a 100dp square.
        noWidth.get(0).coverwidth = 0;
        unsized.setData(holder, adapter, message, noWidth, false);
        View cover = unsized.findViewById(R.id.iv_single_image);
        assertEquals(util.DensityUtil.dp2px(100.0F), cover.getLayoutParams().width);
        assertEquals(cover.getLayoutParams().width, cover.getLayoutParams().height);
        // The single cover forwards taps too, which adds a third "tap".
        cover.performClick();
        assertEquals(Arrays.asList("tap", "long", "tap"), taps);

        ImageVideoTxtLayout2 cells = new ImageVideoTxtLayout2(activity);
        // Five files are split into a row of 2 cells and then a row of 3.
        cells.setData(holder, adapter, message, files(5), false);
        ViewGroup rows = cells.findViewById(R.id.rv_image_video);
        assertEquals(2, rows.getChildCount());
        assertEquals(2, ((ViewGroup) rows.getChildAt(0)).getChildCount());
        assertEquals(3, ((ViewGroup) rows.getChildAt(1)).getChildCount());
    }
}
