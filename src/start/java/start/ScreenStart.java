/*
 * Starts one screen of the module under Robolectric, with the chat server replacement running on
 * this machine. It prints the texts that the screen shows and writes target/<screen>.png.
 * Run: mvn -q test -Dtest=ScreenStart -Dscreen=group|create|session|history|discovery|media
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.chat.app.R;

import com.base.chat.ServerRule;
import com.base.chat.feature.home.chat.widget.ChatListHeader;
import com.base.chat.feature.home.discovery.adapter.DiscoveryAdapter;
import com.base.chat.feature.home.group.GroupActivity;
import com.base.chat.feature.home.groupsend.adapter.GroupSendAdapter;
import com.base.chat.feature.home.groupsend.create.GroupSendCreateActivity;
import com.base.chat.feature.home.groupsend.session.GroupSendSessionActivity;
import com.base.chat.feature.session.common.adapter.MsgAdapter;
import com.base.chat.feature.session.common.adapter.viewholder.MsgImageMixVideoTxtViewHolder;
import com.base.chat.widget.msg.ImageVideoTxtLayout;
import com.bus.httpclient.model.response.GroupSendListResp;
import com.bus.httpclient.model.response.MediaInfo;
import com.bus.httpclient.model.response.TabDisCoverListResp;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import message.ChatMessage;
import sender.MessageSender;
import sender.MessageSenderView;
import utils.HttpUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native graphics mode makes View.draw paint real pixels, so the PNG written below shows the
 * screen rather than a blank bitmap.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenStart {
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * This plain activity is the launcher for every screen. In the history, discovery and media
     * cases it also hosts the views directly.
     */
    private final Activity home = Robolectric.setupActivity(Activity.class);

    @Test
    public void start() throws Exception {
        // The screen property defaults to "group". Any value not matched by a case also falls
        // through to the default GroupActivity branch.
        String screen = System.getProperty("screen", "group");
        Activity activity;
        switch (screen) {
            case "create":
                GroupSendCreateActivity.Companion.start(home, true);
                // The start call only records an intent on home. next turns that intent into a
                // running activity.
                activity = next(GroupSendCreateActivity.class);
                break;
            case "session":
                // The receivers are two groups, given as ids and names in the same order. The
                // final true is the same flag TabPresenter passes as showingGroups.
                GroupSendSessionActivity.Companion.start(home, Arrays.asList("2001", "2002"), Arrays.asList("家人群", "同事群"), null, true);
                activity = next(GroupSendSessionActivity.class);
                ((TextView) activity.findViewById(R.id.inputEt)).setText("新年快乐");
                // Text is typed into the input first, then the send button is clicked, so the
                // screen sends it through its own path.
                activity.findViewById(R.id.sendTv).performClick();
                break;
            case "history":
                activity = home;
                // One message is sent to friends 1001 and 1002 (type "1"). The code settles before
                // fetching, so the server already holds the message when /groupSendList is
                // requested.
                new MessageSender(new MessageSenderView() { }).send(null, "1001,1002", "周末聚餐", "1", "");
                settle();
                RecyclerView history = content(new RecyclerView(home));
                GroupSendAdapter adapter = new GroupSendAdapter();
                history.setAdapter(adapter);
                // The answer arrives through the main handler. The settle after the switch is what
                // delivers it to the adapter.
                HttpUtils.request("/groupSendList", null, GroupSendListResp.class, new HttpUtils.Callback<GroupSendListResp>() {
                    public void onSuccess(GroupSendListResp result) { adapter.setNewData(result.list); }
                    public void onError(String message) { System.out.println(message); }
                });
                break;
            case "discovery":
                activity = home;
                LinearLayout page = content(new LinearLayout(home));
                page.setOrientation(LinearLayout.VERTICAL);
                page.addView(new ChatListHeader(home));
                RecyclerView list = new RecyclerView(home);
                page.addView(list);
                TabDisCoverListResp moments = new TabDisCoverListResp();
                moments.title = "朋友圈";
                moments.tag = "/none.png";
                moments.description = "看看朋友们的新鲜事";
                TabDisCoverListResp scan = new TabDisCoverListResp();
                scan.title = "扫一扫";
                scan.description = "扫描二维码";
                new DiscoveryAdapter(list).setNewData(Arrays.asList(moments, scan));
                break;
            case "media":
                activity = home;
                ImageVideoTxtLayout grid = content(new ImageVideoTxtLayout(home));
                List<MediaInfo.FileListBean> files = new ArrayList<>();
                for (int i = 0; i < 4; i++) {
                    MediaInfo.FileListBean file = new MediaInfo.FileListBean();
                    // Even indexes (0 and 2) get contenttype 6 and odd ones (1 and 3) get 5. Only
                    // index 3 is uploading, and every file reports progress 40.
                    file.contenttype = i % 2 == 0 ? 6 : 5;
                    file.isUploading = i == 3;
                    file.progress = 40;
                    files.add(file);
                }
                // Status 0 is not STATUS_SENDING, and the message is not from the local store.
                ChatMessage message = new ChatMessage(0, false);
                // The MsgAdapter is given a fully set-up GroupSendSessionActivity, separate from
                // home, whose window is the one drawn.
                MsgAdapter msgAdapter = new MsgAdapter(Robolectric.buildActivity(GroupSendSessionActivity.class).setup().get());
                grid.setData(new MsgImageMixVideoTxtViewHolder(grid, msgAdapter, message), msgAdapter, message, files, false);
                break;
            default:
                GroupActivity.launch(home);
                activity = next(GroupActivity.class);
        }
        // Settling runs the main looper's queued work and gives background HTTP threads time to
        // post their answers before the view tree is read.
        settle();
        View root = activity.getWindow().getDecorView();
        print(root);
        // Both sides are at least 1, because Bitmap.createBitmap rejects a zero width or height,
        // for example for a decor view not yet laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // FileOutputStream throws if the target directory does not exist. The file name is the
        // screen property as given.
        try (FileOutputStream out = new FileOutputStream("target/" + screen + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("wrote target/" + screen + ".png");
    }

    private <T extends Activity> T next(Class<T> type) {
        // getNextStartedActivity removes and returns the recorded intent. Building with it lets
        // the screen read the extras that its start call put in.
        return Robolectric.buildActivity(type, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    private <T extends View> T content(T view) {
        // Replacing home's content makes the decor view drawn later show this view.
        home.setContentView(view);
        return view;
    }

    private static void settle() throws InterruptedException {
        // There are 50 rounds, each a real 20 ms sleep followed by 20 ms of looper time, about a
        // second of each in all. The sleep lets executor threads post. The idle runs what they
        // posted.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    private static void print(View view) {
        // A view that is not VISIBLE is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // EditText extends TextView, so typed input is printed too. Texts are printed depth first
        // in child order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
