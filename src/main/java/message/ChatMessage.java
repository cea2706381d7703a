/* A chat message as its views see it: its send status and whether it came from the local store. */
package message;

public class ChatMessage {
    public static final int STATUS_SENDING = 1;

    private int status;
    private boolean fromLocalDb;

    public ChatMessage(int status, boolean fromLocalDb) {
        this.status = status;
        this.fromLocalDb = fromLocalDb;
    }

    public int getStatus() {
        return status;
    }

    public boolean isFromLocalDb() {
        return fromLocalDb;
    }

    public boolean isSending() {
        return status == STATUS_SENDING;
    }
}
