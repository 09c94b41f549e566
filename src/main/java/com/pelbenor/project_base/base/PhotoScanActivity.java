/*
 * Full-screen photo viewer. It reads a list of image paths and a start index from the launching
 * intent's extras and pages through them with PhotoPagerAdapter. A one-based counter label follows
 * the selected page, and tapping a photo closes the activity.
 */
package com.pelbenor.project_base.base;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;

import com.pelbenor.base.base.BaseActivity;
import com.pelbenor.project_base.R;
import com.pelbenor.project_base.ui.adapter.PhotoPagerAdapter;

import java.util.List;

/**
 * Function：查看图片的Activity.
 */
public class PhotoScanActivity extends BaseActivity {

    @BindView(R.id.photo_pager)
    ViewPager viewPager;
    @BindView(R.id.tv_currentNum)
    TextView tv_num;

    private PhotoPagerAdapter adapter;
    private List<String> imagePaths;

    @Override
    public int getLayoutId() {
        return R.layout.project_base_activity_photo_scan;
    }

    @Override
    protected void initView() {
        // Set in initView, so the window is already full screen before initData fills the pager.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Key "data" holds the path list and "position" holds the zero-based start index,
            // which reads as 0 when it is absent.
            imagePaths = bundle.getStringArrayList("data");
            int position = bundle.getInt("position");
            adapter = new PhotoPagerAdapter(context, imagePaths);
            viewPager.setAdapter(adapter);
            viewPager.setCurrentItem(position);
            // The label is one-based and + is evaluated left to right, so position + 1 is integer
            // addition: start index 2 with five paths shows "3/5".
            tv_num.setText(position + 1 + "/" + imagePaths.size());
        }

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Every page change rewrites the counter in the same one-based form, so swiping
                // from index 0 to 1 shows "2/5".
                tv_num.setText(position + 1 + "/" + imagePaths.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Without extras there are no photos, and no adapter to listen to.
        if (adapter != null) {
            adapter.setOnItemClickListener(new PhotoPagerAdapter.PhotoClickListener() {
                @Override
                public void onPhotoClick() {
                    finish();
                }
            });
        }
    }
}
