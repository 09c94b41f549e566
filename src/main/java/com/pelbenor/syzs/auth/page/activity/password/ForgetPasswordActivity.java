/*
 * Shows the two recovery methods as swipeable tabs. A ViewPager with a FragmentPagerAdapter serves
 * a fixed array holding the phone fragment and the account fragment. An XTabLayout bound to the
 * pager takes its labels from getPageTitle. The activity itself has no presenter and injects
 * nothing, because each fragment runs its own injection.
 */
package com.pelbenor.syzs.auth.page.activity.password;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.pelbenor.project_base.base.BaseMvpActivity;
import com.pelbenor.syzs.auth.R;

/**
 * 忘记密码：两个标签页，按手机号找回和按账号找回。
 */
public class ForgetPasswordActivity extends BaseMvpActivity {

    @BindView(R.id.tabLayout)
    XTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @Override
    protected void injectDependencies() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.auth_activity_forget_password;
    }

    @Override
    protected void initView() {
        // fragments and titles share indexes: position 0 is phone and 1 is account. Reorder both
        // arrays together.
        final Fragment[] fragments = {new PhoneBackPsdFragment(), new AccountBackPsdFragment()};
        final String[] titles = {getString(R.string.auth_forget_by_phone), getString(R.string.auth_forget_by_account)};
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        // Bound only after the adapter is set, so the tabs can take their labels from
        // getPageTitle.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void initData() {
    }
}
