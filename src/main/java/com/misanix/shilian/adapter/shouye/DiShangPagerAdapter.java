/*
 * Feeds a ViewPager with fragments from a list passed in through getFragmentDate; with no list
 * set, it reports zero pages. destroyItem skips the superclass call, so pages swiped away are not
 * removed.
 */
package com.misanix.shilian.adapter.shouye;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.List;

public class DiShangPagerAdapter extends FragmentPagerAdapter {
List<Fragment> mlsit;//里面存储了任意fragment

    public DiShangPagerAdapter(FragmentManager fm) {
        super(fm);

    }
   public void getFragmentDate(List<Fragment> mlsit){
        this.mlsit=mlsit;
   }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        //不销毁页面，保留已创建的fragment
    }
    @Override
    public Fragment getItem(int position) {
        // Position must lie within the list's size. Null is returned only when no list was set.
        return mlsit!=null?mlsit.get(position):null;
    }
    @Override
    public int getCount() {
        return mlsit!=null?mlsit.size():0;
    }
}
