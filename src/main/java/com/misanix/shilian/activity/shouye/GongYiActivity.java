/*
 * Shows a charity screen whose banner images and list rows come from one network request. onCreate
 * binds the views, tints the status bar, starts the request in getDate and then builds the list in
 * initView. The request runs asynchronously through enqueue, and on Android its callback is
 * delivered after onCreate has returned, so the adapter made in initView already exists when
 * onResponse fills it. The tu field is shared between getDate and that callback and collects the
 * banner image addresses.
 */
package com.misanix.shilian.activity.shouye;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.util.Log;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.misanix.shilian.R;
import com.misanix.shilian.adapter.shouye.GongYiAdapter;
import com.misanix.shilian.bean.shouye.BenefitBean;
import com.misanix.shilian.service.RetrofitService;
import com.misanix.shilian.util.ConstantValue;
import com.misanix.shilian.util.CustomToast;
import com.misanix.shilian.util.FullyLinearLayoutManager;
import com.misanix.shilian.util.MyImageLoder;
import com.misanix.shilian.util.RetrofitHelper;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class GongYiActivity extends AppCompatActivity implements View.OnClickListener{

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_titile_name)
    TextView tvTitileName;
    @BindView(R.id.bt_header_right)
    TextView btHeaderRight;
    @BindView(R.id.mGongYi_banner)
    Banner mGongYiBanner;
    @BindView(R.id.mGongYi_scrollView)
    ScrollView mGongYiScrollView;
    @BindView(R.id.mGongYi_recylerview)
    RecyclerView mGongYiRecylerview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gong_yi);
        ButterKnife.bind(this);
        initSystemBar();
        getDate();
        initView();
    }
    /**
     * Same setup as the shop screen: the translucent-status flag from KitKat on, then a tint view
     * coloured from ConstantValue.StatusColorHot.
     */
    private void initSystemBar() {//开启沉浸模式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window win = getWindow();
            WindowManager.LayoutParams winParams = win.getAttributes();
            final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            winParams.flags |= bits;
            win.setAttributes(winParams);
        }
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintColor(Color.parseColor(ConstantValue.StatusColorHot));
    }
    /**
     * Created in initView and read in onResponse, which works only because the callback runs after
     * initView.
     */
    private GongYiAdapter adapter;
    private void initView(){
        ivBack.setOnClickListener(this);
        tvTitileName.setText("世联公益");
        tvTitileName.setVisibility(View.VISIBLE);
        btHeaderRight.setText("分享");
        // The share label is set, but the button is GONE, so it takes no space in the header.
        btHeaderRight.setVisibility(View.GONE);
        FullyLinearLayoutManager layoutManager= new FullyLinearLayoutManager(this);
        mGongYiRecylerview.setLayoutManager(layoutManager);
         adapter=new GongYiAdapter(this);
        mGongYiRecylerview.setAdapter(adapter);
        // Nested scrolling is turned off so flings go to the surrounding ScrollView and the list
        // scrolls along with the page.
        mGongYiRecylerview.setNestedScrollingEnabled(false);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }


    List<String> tu= new ArrayList<>();
    /**
     * Clears tu first so a repeated call does not keep images from an earlier response.
     */
    public void getDate(){
        if(tu.size()!=0){
            tu.clear();
        }
        Retrofit build = RetrofitHelper.getInstance(this).getRetrofit();
        // Builds the request from RetrofitService; the two string arguments are passed through
        // exactly as given.
        Call<BenefitBean> call = build.create(RetrofitService.class).getBenefit("0", "4");
        call.enqueue(new Callback<BenefitBean>() {
            @Override
            public void onResponse(Call<BenefitBean> call, Response<BenefitBean> response) {
                // A null body or any status other than "SUCCESS" leaves the banner and list
                // untouched, so the screen then stays empty; failures are logged and shown briefly.
                if(response.body()!=null){
                    if("SUCCESS".equals(response.body().getStatus())){
                        BenefitBean.ResultBean bean = response.body().getResult();
                        // Each pass adds one image and sets up the banner again, so with three
                        // entries the banner is started three times and ends showing all three. An
                        // empty banner_list leaves the banner unstarted.
                        for(int i=0;i<bean.getBanner_list().size();i++){
                            tu.add(bean.getBanner_list().get(i).getBanner_image());
                            mGongYiBanner.setImages(tu).setImageLoader(new MyImageLoder()).start();
                        }
                        // Hands the rows to the adapter, and notifyDataSetChanged then redraws the
                        // list.
                        adapter.getDates(bean.getPublicbenefit_list());
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(Call<BenefitBean> call, Throwable t) {
                // The throwable is logged with its stack trace before the short failure message is
                // shown.
                Log.e("GongYiActivity", "benefit request failed", t);
                CustomToast.showToast(GongYiActivity.this, "加载失败");
            }
        });
    }
}
