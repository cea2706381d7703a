/*
 * An image view that loads its picture from a URL or a local file off the main thread, and
 * shows a drawable resource or a frame animation directly.
 */
package com.bus.androidutils.widget.imageview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import utils.MainHandler;

public class TmdImageView extends ImageView {
    private static final ExecutorService LOADER = Executors.newSingleThreadExecutor();

    private String source;

    public TmdImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadImage(String url) {
        loadUrl(url);
    }

    /** While the file uploads, url is still the path of the local file. */
    public void loadImage(String url, boolean isUploading) {
        if (isUploading) {
            loadLocalImage(url);
        } else {
            loadUrl(url);
        }
    }

    /** Loads into a square of size pixels. */
    public void loadImageSized(String url, int size) {
        loadImageWithSize(url, size, size);
    }

    public void loadImageWithSize(String url, int width, int height) {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null) {
            params.width = width;
            params.height = height;
            setLayoutParams(params);
        }
        loadUrl(url);
    }

    public void loadLocalImage(String path) {
        loadUrl(path);
    }

    public void loadResource(int resId) {
        source = null;
        setImageResource(resId);
    }

    /** play starts the animation, false shows its first frame. */
    public void setAnimResource(int resId, boolean play) {
        source = null;
        setImageResource(resId);
        Drawable drawable = getDrawable();
        if (drawable instanceof AnimationDrawable) {
            AnimationDrawable animation = (AnimationDrawable) drawable;
            animation.stop();
            animation.selectDrawable(0);
            if (play) {
                animation.start();
            }
        }
    }

    /** An http(s) URL is fetched, anything else is read as a file; a failed load shows nothing. */
    public void loadUrl(String url) {
        source = url;
        setImageDrawable(null);
        if (TextUtils.isEmpty(url)) {
            return;
        }
        LOADER.execute(() -> {
            Bitmap bitmap = null;
            try {
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    try (InputStream in = new URL(url).openStream()) {
                        bitmap = BitmapFactory.decodeStream(in);
                    }
                } else {
                    bitmap = BitmapFactory.decodeFile(url);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            Bitmap loaded = bitmap;
            MainHandler.getHandler().post(() -> {
                if (loaded != null && url.equals(source)) {
                    setImageBitmap(loaded);
                }
            });
        });
    }
}
