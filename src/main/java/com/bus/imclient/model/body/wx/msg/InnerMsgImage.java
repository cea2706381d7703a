/* The body of an image message. */
package com.bus.imclient.model.body.wx.msg;

public class InnerMsgImage {
    public String coverurl;
}
