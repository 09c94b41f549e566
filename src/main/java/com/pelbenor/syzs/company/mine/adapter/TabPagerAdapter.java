/*
 * Backs a ViewPager with a list of fragments and titles that callers fill through addFragment
 * before pages are requested. Pages that leave range are hidden instead of detached, and pages
 * that come back are shown again, so the fragments stay in the manager. Returning POSITION_NONE
 * for every item makes the ViewPager rebuild all pages on notifyDataSetChanged.
 */
package com.pelbenor.syzs.company.mine.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class TabPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments = new ArrayList<Fragment>();
    private final List<String> titles = new ArrayList<String>();
    private final FragmentManager fragmentManager;

    public TabPagerAdapter(FragmentManager fm) {
        super(fm);
        // Calls clear on the list returned by the manager's getFragments before any page is added.
        fm.getFragments().clear();
        this.fragmentManager = fm;
    }


    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    public Fragment attachFragment(ViewGroup container, int position) {
        // FragmentPagerAdapter's instantiateItem reuses a fragment already in the manager under
        // this page's tag, or adds the one from getItem; the separate show transaction undoes an
        // earlier hide from destroyItem.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        this.fragmentManager.beginTransaction().show(fragment).commit();
        return fragment;
    }

    /**
     * Fragments and titles share indices; each call adds one of each, so getPageTitle(n) names
     * getItem(n).
     */
    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Looks the fragment up by position in the local list instead of using the passed object.
        // It hides the fragment and does not call super, so the fragment is never detached.
        Fragment fragment = fragments.get(position);
        this.fragmentManager.beginTransaction().hide(fragment).commit();
    }


    @Override
    public int getCount() {
        return fragments.size();
    }


    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return attachFragment(container, position);
    }
}
