/*
 * Lets the user pick a province, then a city, then a county from server lists shown in one
 * RecyclerView. onCreate reads the optional "hu" and "userInfo" extras and requests the top level,
 * with level "1" and pid "0". The adapter reports a choice through setStyle, which moves level and
 * pid down one step and fetches again. Each response goes to the adapter together with the current
 * style and two flags set by which extras were present.
 */
package com.misanix.shilian.activity.shopping;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.misanix.shilian.R;
import com.misanix.shilian.adapter.shopping.CityAddressAdapter;
import com.misanix.shilian.bean.shapping.CityProvinceBean;
import com.misanix.shilian.service.RetrofitService;
import com.misanix.shilian.util.ConstantValue;
import com.misanix.shilian.util.CustomToast;
import com.misanix.shilian.util.RetrofitHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class CityAddressActivity extends AppCompatActivity implements View.OnClickListener, CityAddressAdapter.myStyle {
    /**
     * Static handle to the current instance, set in onCreate and cleared in onDestroy.
     */
    public static CityAddressActivity instance = null;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_titile_name)
    TextView tvTitileName;
    @BindView(R.id.bt_header_right)
    TextView btHeaderRight;
    @BindView(R.id.mCityAddress_recyclerView)
    RecyclerView mCityAddressRecyclerView;
    private CityAddressAdapter adapters;

    String style = "d";  //标记地址状态
    String level = "1"; // 标记市，省，县
    String pid = "0"; // 标记选择到那个城市了

    /**
     * Hold the launching intent's string extras; null means the extra was absent, and they only
     * decide the two flags passed to the adapter.
     */
    String hu = null;
    private String userInfo = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_address);
        instance = this;
        hu = getIntent().getStringExtra("hu");
        userInfo = getIntent().getStringExtra("userInfo");
        ButterKnife.bind(this);
        initSystemBar();
        getDate(level, pid);
        initView();
    }

    @Override
    protected void onDestroy() {
        // Only clears the handle if it is still this instance, so a newer CityAddressActivity
        // keeps its reference.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    /**
     * 初始化状态栏
     */
    private void initSystemBar() {
        if (Build.VERSION.SDK_INT >= 19) {
            Window win = getWindow();
            WindowManager.LayoutParams winParams = win.getAttributes();
            winParams.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            win.setAttributes(winParams);
        }
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        // Color.parseColor throws IllegalArgumentException if ConstantValue.StatusColorHot is not
        // a parsable color string.
        final int color = Color.parseColor(ConstantValue.StatusColorHot);
        tintManager.setStatusBarTintColor(color);
    }

    /**
     * 初始化视图
     */
    private void initView() {
        // Only the back arrow gets a click listener here, so onClick handles iv_back alone.
        ivBack.setOnClickListener(this);
        tvTitileName.setText("选择所在省份");
        tvTitileName.setVisibility(View.VISIBLE);
        LinearLayoutManager layoutManage = new LinearLayoutManager(this);
        mCityAddressRecyclerView.setLayoutManager(layoutManage);
        adapters = new CityAddressAdapter(this);
        adapters.setMyIntorfice(this);
        mCityAddressRecyclerView.setAdapter(adapters);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void setStyle(String s, String id) {
        style = s;
        switch (style) {
            case "s":
                level = "2";
                pid = id;
                getDate(level, pid);
                break;
            case "x":
                level = "3";
                pid = id;
                getDate(level, pid);
                break;
        }
    }

    /**
     * 获取城市数据
     */
    public void getDate(String level, String pid) {
        Retrofit retorfit = RetrofitHelper.getInstance(this).getRetrofit();
        RetrofitService retrofitService = retorfit.create(RetrofitService.class);
        Call<CityProvinceBean> callCityProvince = retrofitService.getCityProvince(level, pid);
        callCityProvince.enqueue(new Callback<CityProvinceBean>() {
            @Override
            public void onResponse(Call<CityProvinceBean> call, Response<CityProvinceBean> response) {
                if (response.body() != null) {
                    CityProvinceBean cp = response.body();
                    // Any status other than SUCCESS leaves the list unchanged and shows no
                    // message.
                    if (cp.getStatus().equals("SUCCESS")) {

                        // Flag choice: with neither extra the flags are (false, false); with
                        // userInfo present they are (false, true), even if hu is also set; with
                        // only hu they are (true, false).
                        if (hu == null && userInfo == null) {
                            adapters.getDates(cp.getResult(), style, false, false);
                            adapters.notifyDataSetChanged();
                        } else {
                            if (userInfo != null) {
                                adapters.getDates(cp.getResult(), style, false, true);
                                adapters.notifyDataSetChanged();
                            } else if (hu != null) {
                                adapters.getDates(cp.getResult(), style, true, false);
                                adapters.notifyDataSetChanged();
                            }

                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<CityProvinceBean> call, Throwable t) {
                CustomToast.showToast(CityAddressActivity.this, "网络请求失败");
            }
        });
    }


}
