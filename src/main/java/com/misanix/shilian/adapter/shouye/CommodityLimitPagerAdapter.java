/*
 * Pages a ViewPager through a list of fragments handed in by getDates. A missing list gives zero
 * pages.
 */
package com.misanix.shilian.adapter.shouye;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.List;

public class CommodityLimitPagerAdapter extends FragmentPagerAdapter {
    List<Fragment> mlist;

    public CommodityLimitPagerAdapter(FragmentManager fm) {
        super(fm);

    }
    public void getDates(List<Fragment> mlist){
        // This does not notify the pager, so the caller must refresh it after swapping the list.
        this.mlist=mlist;
    }
    @Override
    public Fragment getItem(int position) {
        return mlist != null ? mlist.get(position) : null;
    }

    @Override
    public int getCount() {
        return mlist != null ? mlist.size() : 0;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Pages are kept; nothing is destroyed here
    }
}
