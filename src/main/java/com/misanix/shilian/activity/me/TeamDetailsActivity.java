/*
 * Shows one team member's details, chosen by the "user_id" extra of the starting intent: their
 * name, total, this month's and withdrawable profit, and that member's own team list. initView
 * reads the extra before initData runs, and initData sends teamUserInfo only when the id is
 * present and non-empty. A loading dialog is opened for the load, and the request callbacks
 * dismiss it on response or failure.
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
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dou361.dialogui.DialogUIUtils;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.misanix.shilian.R;
import com.misanix.shilian.adapter.me.TeamDetailsAdapter;
import com.misanix.shilian.bean.me.TeamUserInfoBean;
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

/**
 * 团队详情
 */

public class TeamDetailsActivity extends AppCompatActivity implements View.OnClickListener{
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_titile_name)
    TextView tvTitileName;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    private TeamDetailsAdapter adapter;
    private TeamDetailsActivity mContext;
    @BindView(R.id.lv_team_details)
    MyListView lvTeamDetails;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_total_profit)
    TextView tvTotalProfit;
    @BindView(R.id.tv_this_month_profit)
    TextView tvThisMonthProfit;
    @BindView(R.id.tv_can_withdraw_profit)
    TextView tvCanWithdrawProfit;
    @BindView(R.id.my_scroll_view)
    ScrollView myScrollView;
    /**
     * Set from the intent in initView. It is null when the extra is absent.
     */
    private String userId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_details);
        mContext = this;
        ButterKnife.bind(this);
        initSystemBar();
        initView();
        initData();
    }

    /**
     * 设置状态栏的颜色
     */
    private void initSystemBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window win = getWindow();
            WindowManager.LayoutParams winParams = win.getAttributes();
            winParams.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            win.setAttributes(winParams);
        }
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        // 激活状态栏设置
        tintManager.setStatusBarTintEnabled(true);
        // Apply a color tint to the status bar.
        tintManager.setStatusBarTintColor(Color.parseColor(ConstantValue.StatusColorHot));
    }

    private void initView() {
        // The id is read here, before initData, which depends on it.
        userId = getIntent().getStringExtra("user_id");
        tvTitileName.setText("个人详情");
        ivBack.setOnClickListener(this);
        myScrollView.smoothScrollBy(0,0);
        adapter = new TeamDetailsAdapter(this);
        lvTeamDetails.setAdapter(adapter);
    }

    /**
     * 获取团队个人的信息
     */
    private void initData() {
        // The dialog is shown before the user_id check. The request callbacks below dismiss it,
        // or it is dismissed at once when no request is made.
        final Dialog dialog = DialogUIUtils.showLoading(this, "加载中...", false, true, true, false).show();

        // With a null or empty id no request is made, and the views keep their layout text.
        if (userId!=null&&!userId.isEmpty()){
            Retrofit retrofit = RetrofitHelper.getInstance(mContext).getRetrofit();
            RetrofitService retrofitService = retrofit.create(RetrofitService.class);
            Call<TeamUserInfoBean> call = retrofitService.teamUserInfo(ConstantValue.map.get("access_token"), userId);
            call.enqueue(new Callback<TeamUserInfoBean>() {
                @Override
                public void onResponse(Call<TeamUserInfoBean> call, Response<TeamUserInfoBean> response) {
                    dialog.dismiss();
                    if (response.body() == null) {
                        CustomToast.showToast(mContext, "服务器忙,请稍后再试...", 2000);
                        return;
                    }
                    if (response.body().getStatus().equals("SUCCESS")){
                        String user_name = response.body().getResult().getUser_info().getUser_name();
                        String total_profit= response.body().getResult().getUser_info().getTotal_profit();
                        String this_month_profit = response.body().getResult().getUser_info().getThis_month_profit();
                        String can_withdraw_profit = response.body().getResult().getUser_info().getCan_withdraw_profit();

                        tvUserName.setText(user_name);
                        // Only the total profit gets a label prefix. The other values are shown
                        // exactly as received.
                        tvTotalProfit.setText("个人总业绩:"+total_profit);
                        tvThisMonthProfit.setText(this_month_profit);
                        tvCanWithdrawProfit.setText(can_withdraw_profit);
                        List<TeamUserInfoBean.ResultBean.TeamListBean> team_list = response.body().getResult().getTeam_list();
                        // A null or empty team list is skipped, so the adapter keeps whatever data
                        // it had, which is none on the first load.
                        if (team_list != null && !team_list.isEmpty()) {
                            adapter.getData(team_list);
                        }
                    }else{
                        // Any status other than SUCCESS shows the server's error code as a toast.
                        CustomToast.showToast(mContext, "错误码:" + response.body().getErrorCode(), 2000);
                    }
                }

                @Override
                public void onFailure(Call<TeamUserInfoBean> call, Throwable t) {
                    t.printStackTrace();
                    dialog.dismiss();
                    CustomToast.showToast(mContext, "服务器忙,请稍后再试...", 2000);
                }
            });
        } else {
            dialog.dismiss();
        }

    }


    @Override
    public void onClick(View view) {
        // The back arrow is the only click handled, and it just closes the screen.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

}
