/* The chat server's answer to /groupSendList: the group sends made so far. */
package com.bus.httpclient.model.response;

import java.util.List;

public class GroupSendListResp {
    public List<GroupSendMsg> list;

    public static class GroupSendMsg {
        public long id;
        public int contenttype;
        public String content;
        /** "1" for friends (uids), "2" for groups (groupids). */
        public String type;
        public String uids;
        public String groupids;
        public String createtime;
        public String nicks;
    }
}
