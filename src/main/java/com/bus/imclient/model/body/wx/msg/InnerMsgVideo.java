/* The body of a video message. */
package com.bus.imclient.model.body.wx.msg;

public class InnerMsgVideo {
    public String coverurl;
}
