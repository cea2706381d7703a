/* The chat server's answer to /mailList: the user's friends and groups. */
package com.bus.httpclient.model.response;

import com.bus.httpclient.model.vo.GroupRoleEnum;

import java.util.List;

public class MailListResp {
    /**
     * Friends are keyed by a String uid and groups by a long groupid. A ContactItem row wraps only
     * a Group.
     */
    public List<Friend> friend;
    public List<Group> group;

    public static class Friend {
        public String uid;
        public String nick;
        public String avatar;
    }

    public static class Group {
        /**
         * groupid is a long here, while GroupSendReq carries groupids as a String.
         */
        public long groupid;
        public String name;
        public String avatar;
        public String identitymark;
        /**
         * The role is one of OWNER, MGR or MEMBER, and getRole returns it as stored.
         */
        public GroupRoleEnum role;

        public GroupRoleEnum getRole() {
            return role;
        }
    }
}
