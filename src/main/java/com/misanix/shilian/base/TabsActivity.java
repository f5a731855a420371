/*
 * A titled screen of tabs over a ViewPager, one fragment a page. A page loads on its first
 * setUserVisibleHint(true), which FragmentPagerAdapter gives to the page shown.
 */
package com.misanix.shilian.base;

import android.graphics.Color;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.misanix.shilian.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TabsActivity extends BaseActivity {

    @BindView(R.id.tab_layout)
    protected TabLayout tabLayout;
    @BindView(R.id.view_pager)
    protected ViewPager viewPager;

    protected List<Fragment> fragments = new ArrayList<>();

    protected void initTabs(final String[] titles, Fragment... pages) {
        fragments.addAll(Arrays.asList(pages));
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Red text and indicator on the chosen tab.
     */
    protected void redTabs() {
        tabLayout.setTabTextColors(Color.parseColor("#333333"), Color.parseColor("#E53935"));
        tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#E53935"));
    }

    /**
     * Opens on the tab whose index ("1" ...) the String extra of that name holds, if there is one.
     */
    protected void openTab(String extra) {
        String current = getIntent().getStringExtra(extra);
        if (current != null && !current.isEmpty()) {
            viewPager.setCurrentItem(Integer.parseInt(current));
        }
    }
}
