/*
 * Tells a callback whether the media under a key can be loaded: an empty key, or the text
 * "null" that a missing id becomes, fails; any other key succeeds.
 */
package media;

import android.text.TextUtils;

public class ImageLoader {
    private static final ImageLoader INSTANCE = new ImageLoader();

    public interface LoadCallback {
        void onLoadFailed();

        void onLoadSucceeded();
    }

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public void addCallback(LoadCallback callback, String key) {
        if (TextUtils.isEmpty(key) || "null".equals(key)) {
            callback.onLoadFailed();
        } else {
            callback.onLoadSucceeded();
        }
    }
}
