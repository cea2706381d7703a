/* One entry of the discovery list. */
package com.bus.httpclient.model.response;

public class TabDisCoverListResp {
    public String logo;
    public String title;
    public String tag;
    public String description;
}
