/*
 * Shows the delivery tracking for one order. initView reads "order_detail_id" from the intent and
 * attaches an OrderLogisticsAdapter to a MyListView. initData then queries the logistics by that
 * id alone, with no access token. On success it shows the courier company and tracking number and
 * hands the tracking entries to the adapter.
 */
package com.misanix.shilian.activity.me;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dou361.dialogui.DialogUIUtils;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.misanix.shilian.R;
import com.misanix.shilian.adapter.me.OrderLogisticsAdapter;
import com.misanix.shilian.bean.me.QueryOrderLogisticsBean;
import com.misanix.shilian.service.RetrofitService;
import com.misanix.shilian.util.ConstantValue;
import com.misanix.shilian.util.CustomToast;
import com.misanix.shilian.util.RetrofitHelper;
import com.misanix.shilian.view.MyListView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class OrderLogisticsActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Set to this activity so that the callback can use it as the Context for toasts and
     * RetrofitHelper.
     */
    private OrderLogisticsActivity mContext;
    //标题栏
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_titile_name)
    TextView tvTitileName;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    //物流公司
    @BindView(R.id.tv_kuaidi_name)
    TextView tvKuaidiName;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.lv_order_logistics)
    MyListView lvOrderLogistics;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
/**
 * Taken only from the intent; the logistics query uses it as its sole parameter.
 */
private String order_detail_id;

    /**
     * Created in initView before any request, so the callback can always pass data to it.
     */
    private OrderLogisticsAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_logistics);
        mContext = OrderLogisticsActivity.this;

        ButterKnife.bind(this);

        initSystemBar();

        initView();

        // initData depends on initView having read order_detail_id and set up the adapter first.
        initData();
    }

    /**
     * 初始化沉浸式状态栏
     */
    private void initSystemBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {//4.4版本
            Window win = getWindow();
            WindowManager.LayoutParams winParams = win.getAttributes();
            int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            winParams.flags |= bits;
            win.setAttributes(winParams);
        }
        // 创建状态栏的管理实例
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        // 激活状态栏设置
        tintManager.setStatusBarTintEnabled(true);
        // 设置一个颜色给系统栏
        tintManager.setStatusBarTintColor(Color.parseColor(ConstantValue.StatusColorHot));
    }

    /**
     * 初始化View
     */
    private void initView() {

        order_detail_id = getIntent().getStringExtra("order_detail_id");
        tvTitileName.setText("订单跟踪");
        ivBack.setOnClickListener(this);

        //设置适配器
        adapter = new OrderLogisticsAdapter(mContext);
        // The adapter is attached empty, and rows appear only when adapter.getData receives
        // entries.
        lvOrderLogistics.setAdapter(adapter);

    }

    /**
     * 获取网络数据
     */
    private void initData() {

        // The dialog is dismissed in both callbacks, whatever the result.
        final Dialog dialog = DialogUIUtils.showLoading(this, "加载中...", false, true, true, false).show();

        Retrofit retrofit;
        retrofit = RetrofitHelper.getInstance(mContext).getRetrofit();
        RetrofitService retrofitService = retrofit.create(RetrofitService.class);
            // Unlike the order-detail requests, this call sends no access token, only the detail
            // id.
            Call<QueryOrderLogisticsBean> call = retrofitService.queryOrderLogistics(order_detail_id);

        call.enqueue(new Callback<QueryOrderLogisticsBean>() {
            @Override
            public void onResponse(Call<QueryOrderLogisticsBean> call, Response<QueryOrderLogisticsBean> response) {

                dialog.dismiss();
                if (response.body() == null) {
                    CustomToast.showToast(mContext, "服务器忙,请稍后再试...", 2000);
                    return;
                }
                // Only the status "SUCCESS" reveals the page; any other status shows the error
                // code in a toast.
                if (response.body().getStatus().equals("SUCCESS")) {

                    // The scroll view is shown only after success, so a failed query leaves the
                    // page body hidden.
                    scrollView.setVisibility(View.VISIBLE);
                    //设置数据
                    String com = response.body().getResult().getCom();//快递公司
                    String nu = response.body().getResult().getNu();//物流单号
                    // Each value is prefixed with a label, so for example "SF" is shown as "快递公司:
                    // SF".
                    tvKuaidiName.setText("快递公司: " + com);
                    tvOrderNumber.setText("快递单号: " + nu);

                    List<QueryOrderLogisticsBean.ResultBean.DataBean> data = response.body().getResult().getData();
                    // A null or empty list skips the adapter call, leaving the list with no rows
                    // while the company and number still show.
                    if (data != null && !data.isEmpty()) {
                        // Hands the tracking entries to the adapter, which fills the list rows.
                        adapter.getData(data);
                    }

                } else {
                    CustomToast.showToast(mContext, "错误码:" + response.body().getErrorCode(), 2000);
                }
            }

            @Override
            public void onFailure(Call<QueryOrderLogisticsBean> call, Throwable t) {
                // Network or conversion errors close the dialog and show a generic busy message
                // for 2000 ms.
                t.printStackTrace();
                dialog.dismiss();
                CustomToast.showToast(mContext, "服务器忙,请稍后再试...", 2000);

            }
        });
    }

    @Override
    public void onClick(View view) {
        // Only the back button is registered, so this switch handles just that id.
        switch (view.getId()) {
            case R.id.iv_back://返回按钮
                finish();
                break;
        }
    }

}
