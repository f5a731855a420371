/*
 * Supplies a ViewPager with a caller-provided list of fragments, one page per fragment, in list
 * order. Until getFragmentDates passes a list, the pager sees zero pages.
 */
package com.misanix.shilian.adapter.shop;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.List;

public class ShopNavigationTopPagerAdapter extends FragmentPagerAdapter {
    List<Fragment> mlist;

    public void getFragmentDates(List<Fragment> mlist) {
        this.mlist = mlist;
    }

    public ShopNavigationTopPagerAdapter(FragmentManager fm) {
        super(fm);

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // pages are kept instead of being destroyed
    }

    @Override
    public Fragment getItem(int position) {
        return mlist != null ? mlist.get(position) : null;
    }

    @Override
    public int getCount() {
        return mlist != null ? mlist.size() : 0;
    }
}
