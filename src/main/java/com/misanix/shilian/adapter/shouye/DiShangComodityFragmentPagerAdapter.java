package com.misanix.shilian.adapter.shouye;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

/**
 * 商铺详情的商品分页适配器: one page per fragment of the list, in order.
 */
public class DiShangComodityFragmentPagerAdapter extends ViewPagerFragmentPagerAdapter {

    public DiShangComodityFragmentPagerAdapter(FragmentManager fm, List<Fragment> mlist) {
        super(fm, mlist);
    }
}
