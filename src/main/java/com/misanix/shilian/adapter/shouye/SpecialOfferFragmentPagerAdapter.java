package com.misanix.shilian.adapter.shouye;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 特价专区的分类分页适配器: one page per fragment of the list, in order.
 */
public class SpecialOfferFragmentPagerAdapter extends FragmentPagerAdapter {
    List<Fragment> mlist;

    public SpecialOfferFragmentPagerAdapter(FragmentManager fm, List<Fragment> mlist) {
        super(fm);
        this.mlist = mlist;
    }

    @Override
    public Fragment getItem(int position) {
        return mlist.get(position);
    }

    @Override
    public int getCount() {
        return mlist != null ? mlist.size() : 0;
    }
}
