/*
 * Loads a URL into an ImageView through the base module's ImageLoader, and shows the default image
 * while loading and when loading fails.
 */
package com.pelbenor.project_base.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.pelbenor.base.R;

/**
 * 封装图片加载
 */
public class ImageLoader {

    /**
     * 如果url为空，则设置一个默认图
     */
    public static void loadImage(Context context, String url, ImageView imageView) {
        // A null or empty URL skips the loader and shows the default image straight away.
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(R.mipmap.img_default);
        } else {
            com.pelbenor.base.base.ImageLoader.with(context)
                    .load(url)
                    .placeholder(R.mipmap.img_default)
                    .error(R.mipmap.img_default)
                    .into(imageView);
        }
    }

}
