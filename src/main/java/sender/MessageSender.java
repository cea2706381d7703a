/* Sends a text to many friends or group chats through the chat server's /groupSend. */
package sender;

import com.bus.httpclient.model.request.GroupSendReq;

import utils.HttpUtils;

public class MessageSender {
    private final MessageSenderView view;
    private HttpUtils.Call call;

    public MessageSender(MessageSenderView view) {
        this.view = view;
    }

    /** type "1" sends to the friends in uids, "2" to the groups in groupids. */
    public void send(String chatLinkId, String uids, String content, String type, String groupids) {
        GroupSendReq req = new GroupSendReq();
        req.chatlinkid = chatLinkId;
        req.uids = uids;
        req.content = content;
        req.type = type;
        req.groupids = groupids;
        req.contenttype = GroupSendReq.CONTENT_TYPE_TEXT;
        call = HttpUtils.request("/groupSend", req, Object.class, new HttpUtils.Callback<Object>() {
            @Override
            public void onSuccess(Object result) {
                view.onSendSuccess();
            }

            @Override
            public void onError(String message) {
                view.onSendFailed(message);
            }
        });
    }

    public void cancel() {
        if (call != null) {
            call.cancel();
        }
    }
}
