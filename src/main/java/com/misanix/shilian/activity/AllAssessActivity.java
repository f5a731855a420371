/*
 * Shows the review list for one goods item, with pull-down refresh and pull-up load-more. onCreate
 * binds the views, reads the goodsId extra, tints the status bar, attaches an AllAssessAdapter to
 * the shared listData, installs the refresh handler and loads the first batch. Every load goes
 * through initData. It asks RetrofitService.getGoodsEvaluate for reviews starting at the current
 * size of listData, appends what comes back and passes the list to the adapter. A refresh clears
 * listData first, so the request starts again from zero.
 */
package com.misanix.shilian.activity;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dou361.dialogui.DialogUIUtils;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.misanix.shilian.R;
import com.misanix.shilian.adapter.shouye.AllAssessAdapter;
import com.misanix.shilian.bean.shouye.AllAccessBean;
import com.misanix.shilian.service.RetrofitService;
import com.misanix.shilian.util.ConstantValue;
import com.misanix.shilian.util.CustomToast;
import com.misanix.shilian.util.RetrofitHelper;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

public class AllAssessActivity extends AppCompatActivity implements View.OnClickListener {


    @BindView(R.id.ptr_layout)
    PtrClassicFrameLayout ptrLayout;
    @BindView(R.id.lv_all_assess)
    ListView lvAllAssess;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_titile_name)
    TextView tvTitileName;
    private AllAssessAdapter allAssessAdapter;
    /**
     * The same list object is given to the adapter, and its size is the start position sent on the
     * next request.
     */
    private List<AllAccessBean.ResultBean.EvaluateListBean> listData =new ArrayList<>();
    private AllAssessActivity mContext;
    private String goodsId;
    private boolean isFirst = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_assess);
        mContext =this;
        // Binding must come before initView, because the @BindView fields stay null until
        // ButterKnife fills them.
        ButterKnife.bind(this);
        goodsId = getIntent().getStringExtra("goodsId");
        initSystemBar();
        initView();
        initRefresh();
        initData();
    }

    private void initSystemBar(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window win = getWindow();
            WindowManager.LayoutParams winParams = win.getAttributes();
            winParams.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            win.setAttributes(winParams);
        }
        SystemBarTintManager tintManager =new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintColor(Color.parseColor(ConstantValue.StatusColorHot));
    }
    private void initView() {
        tvTitileName.setText("商品详情");
        ivBack.setOnClickListener(this);
        goodsId = getIntent().getStringExtra("goodsId");
        allAssessAdapter = new AllAssessAdapter(this,listData);
        lvAllAssess.setAdapter(allAssessAdapter);
    }

    private void initRefresh() {
        // Both handlers wait 1000 ms and then call refreshComplete right after initData returns.
        // At that point the request has only been queued, so the spinner ends before any reply
        // arrives.
        ptrLayout.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                frame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initData();
                        ptrLayout.refreshComplete();
                    }
                }, 1000);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                frame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Clearing first makes the next start position "0". For example, with 15
                        // reviews loaded, a refresh requests from "0" and rebuilds the list.
                        listData.clear();
                        allAssessAdapter.getData(listData);
                        initData();
                        ptrLayout.refreshComplete();
                    }
                }, 1000);
            }
        });
    }

    private void initData() {
        // The loading dialog opens before the request, and both the response and failure callbacks
        // dismiss it.
        final Dialog dialog = DialogUIUtils.showLoading(this, "加载中...", false, true, true, false).show();
        if (!goodsId.isEmpty()) {
            Retrofit retrofit = RetrofitHelper.getInstance(mContext).getRetrofit();
            RetrofitService retrofitService = retrofit.create(RetrofitService.class);
            // The second argument is listData.size() as a string. The first load sends "0"; after
            // five reviews have arrived, load-more sends "5". The third argument is always "5".
            Call<AllAccessBean> call = retrofitService.getGoodsEvaluate(goodsId, String.valueOf(listData.size()), "5");
            call.enqueue(new retrofit2.Callback<AllAccessBean>() {
                @Override
                public void onResponse(Call<AllAccessBean> call, Response<AllAccessBean> response) {
                    dialog.dismiss();
                    if (response.body() == null) {
                        CustomToast.showToast(mContext, "服务器忙,请稍后再试...",2000);
                        return;
                    }
                    // Only a status of "SUCCESS" appends reviews. Any other status shows the
                    // server's error code in a toast for 2000.
                    if (response.body().getStatus().equals("SUCCESS")) {
                        List<AllAccessBean.ResultBean.EvaluateListBean> evaluate_list = response.body().getResult().getEvaluate_list();
                        for (AllAccessBean.ResultBean.EvaluateListBean list : evaluate_list) {
                            listData.add(list);
                        }
                        // The adapter is handed the list only when it is non-empty, so an empty
                        // first result leaves the adapter as it was.
                        if (listData != null && !listData.isEmpty()) {
                            allAssessAdapter.getData(listData);
                        }
                    } else {
                        CustomToast.showToast(mContext, "错误码:" + response.body().getErrorCode(),2000);
                    }
                }

                @Override
                public void onFailure(Call<AllAccessBean> call, Throwable t) {
                    t.printStackTrace();
                    dialog.dismiss();
                    CustomToast.showToast(mContext, "服务器忙,请稍后再试...",2000);
                }
            });
        }
    }

    @Override
    public void onClick(View view) {
        // Only the back arrow is handled; it finishes this activity.
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;

        }
    }
}
