package com.misanix.shilian.adapter.shouye;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 商铺详情的商品分页适配器: one page per fragment of the list, in order.
 */
public class DiShangComodityFragmentPagerAdapter extends FragmentPagerAdapter {
    List<Fragment> mlist;

    public DiShangComodityFragmentPagerAdapter(FragmentManager fm, List<Fragment> mlist) {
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
