/* The body of a image message. */
package com.bus.imclient.model.body.wx.msg;

public class InnerMsgImage {
    public String coverurl;
}
