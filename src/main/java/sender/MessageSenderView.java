/* Hears how a group send went; by default with a toast. */
package sender;

import toast.ToastUtils;

public interface MessageSenderView {
    default void onSendSuccess() {
        ToastUtils.show("发送成功");
    }

    default void onSendFailed(String message) {
        ToastUtils.show(message);
    }
}
