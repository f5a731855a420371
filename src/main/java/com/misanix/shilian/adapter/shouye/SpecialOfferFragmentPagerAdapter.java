package com.misanix.shilian.adapter.shouye;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

/**
 * 特价专区的分类分页适配器: one page per fragment of the list, in order.
 */
public class SpecialOfferFragmentPagerAdapter extends ViewPagerFragmentPagerAdapter {

    public SpecialOfferFragmentPagerAdapter(FragmentManager fm, List<Fragment> mlist) {
        super(fm, mlist);
    }
}
