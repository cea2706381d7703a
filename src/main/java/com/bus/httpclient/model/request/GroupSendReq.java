/* One group send, as posted to the chat server's /groupSend. */
package com.bus.httpclient.model.request;

public class GroupSendReq {
    /**
     * contenttype takes one of these codes. The media grid tests only CONTENT_TYPE_IMG.
     */
    public static final int CONTENT_TYPE_TEXT = 1;
    public static final int CONTENT_TYPE_FILE = 3;
    public static final int CONTENT_TYPE_AUDIO = 4;
    public static final int CONTENT_TYPE_VIDEO = 5;
    public static final int CONTENT_TYPE_IMG = 6;
    public static final int CONTENT_TYPE_GIF = 7;

    public String chatlinkid;
    /**
     * uids and groupids carry the receivers. In the listed sends, type "1" goes with uids and "2"
     * with groupids.
     */
    public String uids;
    public String content;
    public String type;
    public String groupids;
    public int contenttype;
}
