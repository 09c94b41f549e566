/*
 * Each call to with starts a fresh loader whose fields gather one request. Each call to into
 * starts a new thread for its image, and no cache is kept, so the same url is downloaded again
 * every time. The view's tag carries the requested url from into to the main-thread callback,
 * which drops results meant for an earlier request.
 */
package com.pelbenor.base.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Loads a network image into an ImageView: ImageLoader.with(context).load(url).placeholder(id)
 * .error(id).into(view). The placeholder shows at once; the picture is downloaded on a background
 * thread and set on the main thread, or the error image is set when the download fails.
 */
public class ImageLoader {

    /**
     * Posting to this handler puts the result back on the main thread, where the ImageView may be
     * changed.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private String url;
    private int placeholderId;
    private int errorId;

    private ImageLoader() {
    }

    public static ImageLoader with(Context context) {
        return new ImageLoader();
    }

    public ImageLoader load(String url) {
        this.url = url;
        return this;
    }

    public ImageLoader placeholder(int resId) {
        this.placeholderId = resId;
        return this;
    }

    public ImageLoader error(int resId) {
        this.errorId = resId;
        return this;
    }

    public void into(final ImageView view) {
        // Copies are taken so that later calls on the same loader do not affect a load already
        // started.
        final String url = this.url;
        final int errorId = this.errorId;
        // A recycled view asked for another url in the meantime must not get this picture.
        view.setTag(url);
        // A resource id of 0 means none was set, so the view keeps its current image.
        if (placeholderId != 0) {
            view.setImageResource(placeholderId);
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = download(url);
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        // This is a reference comparison: the tag matches only if no later into
                        // call has put another url object on this view.
                        if (view.getTag() != url) {
                            return;
                        }
                        if (bitmap != null) {
                            view.setImageBitmap(bitmap);
                        } else if (errorId != 0) {
                            view.setImageResource(errorId);
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Returns null when the connection, the read or the decoding fails, including for a bad url;
     * decodeStream itself gives null for data that is not an image.
     */
    private static Bitmap download(String url) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            try (InputStream in = conn.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            }
        } catch (IOException | RuntimeException e) {
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
