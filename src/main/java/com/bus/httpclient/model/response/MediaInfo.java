/* The media files of a chat message. */
package com.bus.httpclient.model.response;

public class MediaInfo {
    public static class FileListBean {
        public String coverurl;
        public int coverwidth;
        public int coverheight;
        public boolean isUploading;
        /** 2 while the upload runs. */
        public int uploadStatus;
        /** GroupSendReq.CONTENT_TYPE_IMG for an image, anything else for a video. */
        public int contenttype;
        /** Percent uploaded. */
        public int progress;
    }
}
