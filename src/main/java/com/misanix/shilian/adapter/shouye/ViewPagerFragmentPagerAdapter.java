/*
 * Feeds a ViewPager from a fixed list of fragments, where page i is mlist.get(i). The constructor
 * stores the caller's list by reference, so later changes to it show only after the pager is told
 * its data changed.
 */
package com.misanix.shilian.adapter.shouye;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 网上联盟 / 地商联盟的分页适配器: one page per fragment of the list, in order.
 */
public class ViewPagerFragmentPagerAdapter extends FragmentPagerAdapter {
    List<Fragment> mlist;

    public ViewPagerFragmentPagerAdapter(FragmentManager fm, List<Fragment> mlist) {
        super(fm);
        this.mlist = mlist;
    }

    @Override
    public Fragment getItem(int position) {
        return mlist.get(position);
    }

    @Override
    public int getCount() {
        // A null list gives zero pages, so the pager never calls getItem on it.
        return mlist != null ? mlist.size() : 0;
    }
}
