/* The user's role in a group. */
package com.bus.httpclient.model.vo;

public enum GroupRoleEnum {
    OWNER, MGR, MEMBER
}
