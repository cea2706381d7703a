/* Lists the user's groups, loaded from the chat server's /mailList, under a count header. */
package grouplist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.base.chat.feature.home.group.adapter.GroupAdapter;
import com.bus.httpclient.model.response.MailListResp;

import java.util.ArrayList;

import toast.ToastUtils;
import utils.HttpUtils;

/**
 * The view is built in code: a bare RecyclerView handed to GroupAdapter. No layout is inflated.
 */
public class GroupListFragment extends Fragment {
    /**
     * The call is kept so onDestroyView can stop its answer from reaching an adapter whose view is
     * gone.
     */
    private HttpUtils.Call call;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        GroupAdapter adapter = new GroupAdapter(recyclerView);
        // The request starts while the view is being created. Its answer is posted to the main
        // thread afterwards, so the list stays empty until then.
        call = HttpUtils.request("/mailList", null, MailListResp.class, new HttpUtils.Callback<MailListResp>() {
            @Override
            public void onSuccess(MailListResp result) {
                // A null group list becomes an empty one, so the header count below becomes 0
                // rather than failing.
                adapter.setNewData(result.group == null ? new ArrayList<>() : result.group);
                // The count is read back from the adapter after setNewData. For example, 5 groups
                // give a header count of 5.
                adapter.setHeaderCount(adapter.getData().size());
            }

            @Override
            public void onError(String message) {
                ToastUtils.show(message);
            }
        });
        return recyclerView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling only marks the call. The request still finishes on its worker thread, but its
        // callback is dropped.
        call.cancel();
    }
}
