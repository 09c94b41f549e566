/* Stand-in for AndroidKun's XTabLayout (library not served by any registry): tabs as plain views sharing the width, the selected one marked by its selected state and a line under it; can follow a ViewPager. */
package com.androidkun.xtablayout;

import android.content.Context;
import android.content.res.ColorStateList;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class XTabLayout extends HorizontalScrollView {

    private static final int SELECTED_COLOR = Color.rgb(0, 128, 239);
    private static final int NORMAL_COLOR = Color.rgb(102, 102, 102);

    private final List<Tab> mTabs = new ArrayList<>();
    private final LinearLayout mTabStrip;
    private Tab mSelectedTab;
    private OnTabSelectedListener mOnTabSelectedListener;
    private ViewPager mViewPager;
    private PagerAdapter mPagerAdapter;
    private final DataSetObserver mPagerAdapterObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            populateFromPagerAdapter();
        }

        @Override
        public void onInvalidated() {
            populateFromPagerAdapter();
        }
    };
    /**
     * Only settled page changes are followed, so the indicator jumps to the new tab. XTabLayout
     * also slides the indicator along with the pager's scroll offset.
     */
    private final ViewPager.OnPageChangeListener mPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            if (position < mTabs.size()) {
                selectTab(mTabs.get(position));
            }
        }
    };

    public XTabLayout(Context context) {
        this(context, null);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attributes are ignored: colors, indicator height and text look are fixed here.
     * XTabLayout reads its tab and indicator styling from the layout's attributes.
     */
    public XTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        final Paint indicatorPaint = new Paint();
        indicatorPaint.setColor(SELECTED_COLOR);
        final float indicatorHeight = 2 * getResources().getDisplayMetrics().density;
        mTabStrip = new LinearLayout(context) {
            @Override
            protected void dispatchDraw(Canvas canvas) {
                super.dispatchDraw(canvas);
                if (mSelectedTab != null) {
                    View tabView = mSelectedTab.mView;
                    canvas.drawRect(tabView.getLeft(), getHeight() - indicatorHeight, tabView.getRight(), getHeight(),
                            indicatorPaint);
                }
            }
        };
        addView(mTabStrip, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public Tab newTab() {
        Tab tab = new Tab();
        tab.mParent = this;
        tab.mView = new FrameLayout(getContext());
        tab.mView.setOnClickListener(v -> tab.select());
        tab.updateView();
        return tab;
    }

    /** The first tab added to an empty layout is selected. */
    public void addTab(Tab tab) {
        addTab(tab, mTabs.isEmpty());
    }

    /**
     * A tab made by another layout is taken without complaint, unlike XTabLayout, which throws
     * IllegalArgumentException for it.
     */
    public void addTab(Tab tab, boolean setSelected) {
        tab.mPosition = mTabs.size();
        mTabs.add(tab);
        // Every tab gets an equal share of the width and the strip never scrolls. XTabLayout also
        // has a scrollable mode with tabs sized to their content.
        mTabStrip.addView(tab.mView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        if (setSelected) {
            selectTab(tab);
        }
    }

    /**
     * Removed tabs keep their old position here, unlike XTabLayout, which resets a removed tab's
     * position to -1.
     */
    public void removeAllTabs() {
        mTabStrip.removeAllViews();
        mTabs.clear();
        mSelectedTab = null;
    }

    public Tab getTabAt(int index) {
        return index < 0 || index >= mTabs.size() ? null : mTabs.get(index);
    }

    /** One listener; a new one replaces the previous one. */
    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        mOnTabSelectedListener = listener;
    }

    void selectTab(Tab tab) {
        if (mSelectedTab == tab) {
            if (tab != null && mOnTabSelectedListener != null) {
                mOnTabSelectedListener.onTabReselected(tab);
            }
            return;
        }
        Tab previous = mSelectedTab;
        mSelectedTab = tab;
        for (Tab t : mTabs) {
            t.mView.setSelected(t == tab);
        }
        mTabStrip.invalidate();
        if (previous != null && mOnTabSelectedListener != null) {
            mOnTabSelectedListener.onTabUnselected(previous);
        }
        if (tab != null && mOnTabSelectedListener != null) {
            mOnTabSelectedListener.onTabSelected(tab);
        }
    }

    /**
     * Rebuilds the tabs from the pager's page titles, keeps tab and page selection in step both ways, and rebuilds
     * again whenever the pager's adapter reports a change.
     */
    public void setupWithViewPager(ViewPager viewPager) {
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(mPageChangeListener);
        }
        if (mPagerAdapter != null) {
            mPagerAdapter.unregisterDataSetObserver(mPagerAdapterObserver);
        }
        mViewPager = viewPager;
        mPagerAdapter = viewPager == null ? null : viewPager.getAdapter();
        if (viewPager == null) {
            setOnTabSelectedListener(null);
        } else {
            viewPager.addOnPageChangeListener(mPageChangeListener);
            setOnTabSelectedListener(new OnTabSelectedListener() {
                @Override
                public void onTabSelected(Tab tab) {
                    viewPager.setCurrentItem(tab.getPosition());
                }

                @Override
                public void onTabUnselected(Tab tab) {
                }

                @Override
                public void onTabReselected(Tab tab) {
                }
            });
        }
        if (mPagerAdapter != null) {
            mPagerAdapter.registerDataSetObserver(mPagerAdapterObserver);
        }
        populateFromPagerAdapter();
    }

    private void populateFromPagerAdapter() {
        removeAllTabs();
        if (mPagerAdapter == null) {
            return;
        }
        for (int i = 0; i < mPagerAdapter.getCount(); i++) {
            addTab(newTab().setText(mPagerAdapter.getPageTitle(i)), false);
        }
        if (!mTabs.isEmpty()) {
            selectTab(getTabAt(Math.min(mViewPager.getCurrentItem(), mTabs.size() - 1)));
        }
    }

    public interface OnTabSelectedListener {

        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    public static final class Tab {

        private XTabLayout mParent;
        private FrameLayout mView;
        private View mCustomView;
        private CharSequence mText;
        private int mPosition = -1;

        Tab() {
        }

        /** The custom view replaces the tab's text and takes the tab's selected state. */
        public Tab setCustomView(View view) {
            mCustomView = view;
            updateView();
            return this;
        }

        public Tab setText(CharSequence text) {
            mText = text;
            updateView();
            return this;
        }

        public int getPosition() {
            return mPosition;
        }

        public void select() {
            mParent.selectTab(this);
        }

        private void updateView() {
            mView.removeAllViews();
            View content = mCustomView;
            if (content == null) {
                TextView textView = new TextView(mView.getContext());
                textView.setText(mText);
                textView.setTextColor(new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}},
                        new int[]{SELECTED_COLOR, NORMAL_COLOR}));
                content = textView;
            } else if (content.getParent() instanceof ViewGroup) {
                ((ViewGroup) content.getParent()).removeView(content);
            }
            mView.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            content.setSelected(mView.isSelected());
        }
    }
}
