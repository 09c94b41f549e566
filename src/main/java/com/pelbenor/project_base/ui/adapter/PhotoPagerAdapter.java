/*
 * Pages through a list of image addresses, one zoomable photo view per page. instantiateItem
 * inflates the page layout, hands the address at that position to ImageLoader, adds the page to
 * the container and returns the page view itself as the page key. That is why isViewFromObject
 * compares by identity and destroyItem casts the key back to a View to remove it. A tap on any
 * photo calls the single listener set through setOnItemClickListener, if one is set.
 */
package com.pelbenor.project_base.ui.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.chrisbanes.photoview.PhotoView;
import com.pelbenor.project_base.R;
import com.pelbenor.project_base.utils.ImageLoader;

import java.util.List;

/**
 * 照片查看适配器
 */
public class PhotoPagerAdapter extends PagerAdapter {
    private List<String> images;
    private LayoutInflater inflater = null;
    private Context context;
    /**
     * 图片点击事件
     */
    private PhotoClickListener listener;

    public PhotoPagerAdapter(Context context, List<String> images) {
        this.context = context;
        this.images = images;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // Reads the list passed to the constructor, so that list must not be null.
        return images.size();
    }

    @Override
    public Object instantiateItem(ViewGroup view, int position) {
        View contentView = inflater.inflate(R.layout.project_base_item_photo_scan, view, false);
        PhotoView imageView = contentView.findViewById(R.id.photo_view);
        ImageLoader.loadImage(context, images.get(position), imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read at tap time, so one set after pages were created still
                // receives clicks.
                if (listener != null) {
                    listener.onPhotoClick();
                }
            }
        });
        view.addView(contentView);
        return contentView;
    }


    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public void setOnItemClickListener(PhotoClickListener listener) {
        this.listener = listener;
    }

    public interface PhotoClickListener {
        void onPhotoClick();
    }
}
