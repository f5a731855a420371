/*
 * Shows one category's sub-categories as tabs. It reads the "classId" extra from the launching
 * Intent and requests that class's goods data with Retrofit. When the call succeeds, each entry of
 * the returned class list becomes one tab title and one SortContentFragment page. The async
 * callback fills the parallel lists titles and class_id, and the inner TabPagerAdapter reads them
 * by position, so both lists must keep the same length and order.
 */
package com.misanix.shilian.activity.sort;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dou361.dialogui.DialogUIUtils;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.misanix.shilian.R;
import com.misanix.shilian.bean.sort.ClassifyGoodsBean;
import com.misanix.shilian.fragment.sort.SortContentFragment;
import com.misanix.shilian.service.RetrofitService;
import com.misanix.shilian.util.ConstantValue;
import com.misanix.shilian.util.CustomToast;
import com.misanix.shilian.util.RetrofitHelper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class SortContentActivity extends AppCompatActivity {
    /**
     * 上下文
     */
    private SortContentActivity mContext;
    /**
     * Comes from the Intent extra "classId" and is null if the launcher did not set it. It is sent
     * in the request and passed to every page fragment.
     */
    private String classId;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_titile_name)
    TextView tvTitileName;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * titles and class_id are parallel lists: index i of each comes from the same class_list
     * entry. Entries are only appended and never cleared.
     */
    private List<String> titles = new ArrayList<>();
    private List<String> class_id = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sort_content);
        // Kept for the anonymous callbacks, where "this" would refer to the callback object
        // instead of the activity.
        mContext = this;
        // Must run after setContentView so the @BindView ids can be found in the inflated layout.
        ButterKnife.bind(this);
        //初始化状态栏
        initSystemBar();
        //得到传递过来的classid
        classId = getIntent().getStringExtra("classId");
        tvTitileName.setText("分类列表");

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        // Runs last, after ButterKnife.bind, because its callback writes to tabLayout and
        // viewPager.
        initData();

    }

    /**
     * 联网请求数据
     */
    private void initData() {

        //创建并显示等待框
        final Dialog dialog = DialogUIUtils.showLoading(SortContentActivity.this, "加载中...", false, true, true, false).show();

        Retrofit retrofit = RetrofitHelper.getInstance(mContext).getRetrofit();
        RetrofitService retrofitService = retrofit.create(RetrofitService.class);
        // Builds the request from classId plus three fixed string arguments.
        Call<ClassifyGoodsBean> call = retrofitService.getClassifyGoods(classId, "0", "5", "0");
        // enqueue does not block. Retrofit on Android delivers these callbacks on the main thread,
        // which is why they can touch views.
        call.enqueue(new Callback<ClassifyGoodsBean>() {

            //请求成功回调此方法
            @Override
            public void onResponse(Call<ClassifyGoodsBean> call, Response<ClassifyGoodsBean> response) {
                //把面框移除
                dialog.dismiss();
                // Tabs are built only when the status is "SUCCESS". Any other status shows a toast
                // with the error code.
                if (response.body() == null) {
                    CustomToast.showToast(mContext, "服务器忙,请稍后再试...", 2000);
                    return;
                }
                if ("SUCCESS".equals(response.body().getStatus())) {
                    List<ClassifyGoodsBean.ResultBean.ClassListBean> class_list = response.body().getResult().getClass_list();
                    // A null or empty class list leaves the pager without an adapter, so no tabs
                    // appear.
                    if (class_list != null && !class_list.isEmpty()) {
                        for (int i = 0; i < class_list.size(); i++) {
                            titles.add(class_list.get(i).getClass_name());
                            class_id.add(class_list.get(i).getClass_id());
                        }

                        //根据数据进行修改
                        if (titles.size() < 5) {
                            tabLayout.setTabMode(TabLayout.MODE_FIXED);
                        } else {
                            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
                        }
                        FragmentManager fm = getSupportFragmentManager();
                        TabPagerAdapter adapter = new TabPagerAdapter(fm, titles);
                        // The limit is one less than the page count, so every page stays in
                        // memory. For example, 4 titles give a limit of 3, which covers all other
                        // pages from any position. With one title the value is 0, and ViewPager
                        // raises that to its minimum of 1.
                        viewPager.setOffscreenPageLimit(titles.size()-1);
                        viewPager.setAdapter(adapter);
                        // Runs after setAdapter so the tabs are created from the adapter's
                        // getPageTitle values.
                        tabLayout.setupWithViewPager(viewPager);
                    }
                } else {
                    CustomToast.showToast(mContext, "错起码:" + response.body().getErrorCode(), 2000);
                }

            }

            @Override
            public void onFailure(Call<ClassifyGoodsBean> call, Throwable t) {
                t.printStackTrace();
                // The dialog is dismissed on failure as well as on success, so it never stays on
                // screen after the call ends.
                dialog.dismiss();
                CustomToast.showToast(mContext, "服务器忙,请稍后再试...", 2000);
            }
        });

    }

    /**
     * java代码设置沉浸式全局状态栏
     */
    private void initSystemBar() {
        // FLAG_TRANSLUCENT_STATUS exists from KitKat onward. Older versions skip the flag, but the
        // tint manager below still runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window win = getWindow();
            WindowManager.LayoutParams winParams = win.getAttributes();
            final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            winParams.flags |= bits;
            win.setAttributes(winParams);
        }

        // Colours the area behind the status bar with ConstantValue.StatusColorHot.
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintColor(Color.parseColor(ConstantValue.StatusColorHot));
    }

    /**
     * viewpager的适配器
     */
    public class TabPagerAdapter extends FragmentPagerAdapter {
        /**
         * The constructor replaces this initial list with the outer titles list itself, so the
         * adapter and the activity share one list.
         */
        private List<String> mTitles = new ArrayList<>();

        public TabPagerAdapter(FragmentManager fm, List<String> titles) {
            super(fm);
            this.mTitles = titles;
        }


        /**
         * FragmentPagerAdapter calls this only when the fragment for a position does not exist
         * yet. The page gets its position, the parent classId and class_id.get(position), which
         * matches the tab title at the same index.
         */
        @Override
        public Fragment getItem(int position) {
            //定义子页数据
            return SortContentFragment.newInstance(position,classId,class_id.get(position));
        }


        /**
         * Page count equals the number of titles, so it never exceeds the size of class_id.
         */
        @Override
        public int getCount() {
            return mTitles.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles.get(position);
        }
    }

}
