/*
 * Shows the signed-in user's refund and after-sales orders in a list. onCreate binds the views,
 * tints the status bar, attaches an empty RefundsAdapter and then fires one asynchronous Retrofit
 * request. The callback copies the returned orders into listData and hands that list to the
 * adapter. A loading dialog covers the screen from the request until the callback, and the back
 * arrow finishes the activity.
 */
package com.misanix.shilian.activity.me;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dou361.dialogui.DialogUIUtils;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.umeng.socialize.utils.DeviceConfig;
import com.misanix.shilian.R;
import com.misanix.shilian.adapter.me.RefundsAdapter;
import com.misanix.shilian.bean.me.RefundOrderBean;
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

public class RefundsActivity extends AppCompatActivity implements View.OnClickListener {
    @BindView(R.id.tv_titile_name)
    TextView tvTitileName;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.lv_refunds)
    ListView lvRefunds;

    /**
     * Created in initView, which runs before initData, so the network callback can always reach
     * it.
     */
    private RefundsAdapter adapter;

    private RefundsActivity mContext;
    /**
     * Holds the orders shown by the adapter. It is filled once, because initData is only called
     * from onCreate, and this same list instance is passed to the adapter.
     */
    private List<RefundOrderBean.ResultBean.OrderListBean> listData=new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refunds);
        mContext=this;
        // Binding has to come before initView and initData, since both dereference the @BindView
        // fields.
        ButterKnife.bind(this);
        initSystemBar();
        initView();
        initData();
    }


    /**
     * On KitKat and later the status bar is made translucent so the tint drawn by
     * SystemBarTintManager shows through. On older releases only the tint manager calls run.
     */
    private void initSystemBar() {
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

    private void initView() {
        tvTitileName.setText("退款/售后");
        ivBack.setOnClickListener(this);
        adapter=new RefundsAdapter(this);
        lvRefunds.setAdapter(adapter);
    }

    private void initData() {
        // Shown before the call and dismissed in both onResponse and onFailure, so it closes once
        // the request completes either way.
        final Dialog dialog = DialogUIUtils.showLoading(this, "加载中...", false, true, true, false).show();
        //创建一个Retrofit
        Retrofit retrofit = RetrofitHelper.getInstance(DeviceConfig.context).getRetrofit();
        RetrofitService retrofitService = retrofit.create(RetrofitService.class);
        // The access token is read from the shared ConstantValue.map, so it must already have been
        // stored there before this screen opens.
        Call<RefundOrderBean> call = retrofitService.getRefundOrder(ConstantValue.map.get("access_token"));

        call.enqueue(new Callback<RefundOrderBean>() {
            @Override
            public void onResponse(Call<RefundOrderBean> call, Response<RefundOrderBean> response) {
                dialog.dismiss();
                if(response.body()==null){
                    CustomToast.showToast(mContext, "错误码:" + response.code(), 2000);
                    return;
                }
                // Only a status of exactly "SUCCESS" counts as success. Any other status shows the
                // server's error code in a two-second toast.
                if(response.body().getStatus().equals("SUCCESS")){
                    List<RefundOrderBean.ResultBean.OrderListBean> order_list = response.body().getResult().getOrder_list();
                    // A null order_list leaves both the list and the adapter untouched, so the
                    // screen stays empty.
                    if(order_list!=null){
                        for(int i =0;i<order_list.size();i++){
                            listData.add(order_list.get(i));
                        }
                        // Passes the whole accumulated list. For example, three returned orders
                        // give a listData of size three.
                        adapter.getData(listData);
                    }


                }else {
                    CustomToast.showToast(mContext, "错误码:" + response.body().getErrorCode(), 2000);
                }


            }

            @Override
            public void onFailure(Call<RefundOrderBean> call, Throwable t) {
                t.printStackTrace();
                dialog.dismiss();
                CustomToast.showToast(mContext, "服务器忙,请稍后再试...", 2000);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
