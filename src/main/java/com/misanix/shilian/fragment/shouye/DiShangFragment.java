/*
 * Builds a tab strip over a ViewPager with one page per name in nivagationName. Each page is a new
 * DiShangFragmentFragment given no arguments. getDates fills the page list before initView hands
 * it to the pager adapter. Tab texts are set after setupWithViewPager, so they replace whatever
 * tabs that call created.
 */
package com.misanix.shilian.fragment.shouye;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.misanix.shilian.R;
import com.misanix.shilian.adapter.shouye.ViewPagerFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 底商的页面
 */

public class DiShangFragment extends Fragment {

    @BindView(R.id.mDiShang_fragment_tabLayout)
    TabLayout mDiShangFragmentTabLayout;
    @BindView(R.id.mDiShang_fragment_viewPager)
    ViewPager mDiShangFragmentViewPager;


    /**
     * Tab labels; their count also sets how many pages getDates creates.
     */
    String[] nivagationName = {"全部", "KTV", "丽人", "足疗按摩", "运动健康", "健康饮食"};

    /**
     * Pages for the pager, refilled by getDates on each onCreateView.
     */
    List<Fragment> mlsit = new ArrayList<>();

    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.di_shang_fragment_layout, null);
        unbinder = ButterKnife.bind(this, view);
        // Has to run before initView, because the pager adapter is built from this list.
        getDates();
        initView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * 初始化视图
     */
    private void initView() {

        // The child fragment manager is used because the pages live inside this fragment.
        ViewPagerFragmentPagerAdapter pagerAdapter = new ViewPagerFragmentPagerAdapter(getChildFragmentManager(), mlsit);
        mDiShangFragmentViewPager.setAdapter(pagerAdapter);
        mDiShangFragmentTabLayout.setupWithViewPager(mDiShangFragmentViewPager);

        for (int i = 0; i < nivagationName.length; i++) {

            // Tab index i matches page i, because getDates creates exactly one page per name.
            TabLayout.Tab tab = mDiShangFragmentTabLayout.getTabAt(i);
            tab.setText(nivagationName[i]);

        }
    }

    public void getDates() {
        // Clearing first keeps the page count at six when the view is created again; without it, a
        // second onCreateView would give twelve.
        if (mlsit.size() != 0) {
            mlsit.clear();
        }
        for (int i = 0; i < nivagationName.length; i++) {

            DiShangFragmentFragment fragment = new DiShangFragmentFragment();
            mlsit.add(fragment);
        }
    }
}
