/* The body of a voice message. */
package com.bus.imclient.model.body.wx.msg;

public class InnerMsgAudio {
    public int seconds;
}
