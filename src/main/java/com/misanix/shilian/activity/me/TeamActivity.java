/*
 * Shows the current user's team summary (team size, withdrawable profit, total profit and this
 * month's profit) together with a list of team members. It makes one userTeam request in onCreate.
 * initView creates and attaches the adapter before initData runs, so the response callback can
 * fill it. A loading dialog covers the request and is dismissed on every response and on failure.
 * The back arrow is the only click handled, and it just finishes the activity.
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
import com.misanix.shilian.adapter.me.TeamItemAdapter;
import com.misanix.shilian.bean.me.UserTeamsBean;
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
 * 团队信息
 */

public class TeamActivity extends AppCompatActivity implements View.OnClickListener{
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_titile_name)
    TextView tvTitileName;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.lv_team_item)
    MyListView lvTeamItem;
    private TeamItemAdapter adapter;
    /**
     * Always the same object as this. It serves as the Context inside the anonymous callback,
     * where this would mean the callback.
     */
    private TeamActivity mContext;
    @BindView(R.id.my_scroll_view)
    ScrollView myScrollView;
    @BindView(R.id.tv_team_size)
    TextView tvTeamSize;
    @BindView(R.id.tv_can_withdraw_profit)
    TextView tvCanWithdrawProfit;
    @BindView(R.id.tv_total_profit)
    TextView tvTotalProfit;
    @BindView(R.id.tv_this_month_profit)
    TextView tvThisMonthProfit;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team);
        mContext=this;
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
        tvTitileName.setText("团队详情");
        ivBack.setOnClickListener(this);
        myScrollView.smoothScrollBy(0,0);
        // The adapter must exist before initData, because the response hands it the member list.
        adapter = new TeamItemAdapter(this);
        lvTeamItem.setAdapter(adapter);
    }

    /**
     * 获取我的团队总的个人信息
     */
    private void initData() {
        // The dialog is kept in a local final variable so the callback dismisses exactly the
        // dialog this call opened.
        final Dialog dialog = DialogUIUtils.showLoading(this, "加载中...", false, true, true, false).show();
        Retrofit retrofit = RetrofitHelper.getInstance(mContext).getRetrofit();
        RetrofitService retrofitService = retrofit.create(RetrofitService.class);
        Call<UserTeamsBean> call = retrofitService.userTeam(ConstantValue.map.get("access_token"));
        call.enqueue(new Callback<UserTeamsBean>() {
            @Override
            public void onResponse(Call<UserTeamsBean> call, Response<UserTeamsBean> response) {
                // The dialog is dismissed before the status check, so it closes on error statuses
                // as well.
                dialog.dismiss();
                if (response.body() == null) {
                    CustomToast.showToast(mContext, "错误码:" + response.code(), 2000);
                    return;
                }
                if (response.body().getStatus().equals("SUCCESS")){
                    String this_month_profit = response.body().getResult().getUser_info().getThis_month_profit();
                    String team_size= response.body().getResult().getUser_info().getTeam_size();
                    String can_withdraw_profit = response.body().getResult().getUser_info().getCan_withdraw_profit();
                    String total_profit = response.body().getResult().getUser_info().getTotal_profit();

                    // Only two fields get text added: the month profit gets a label prefix, and
                    // the team size gets "位" appended (for example "12" becomes "12位"). The two
                    // profit amounts are shown as received.
                    tvThisMonthProfit.setText("本月业绩:"+this_month_profit);
                    tvTeamSize.setText(team_size+"位");
                    tvCanWithdrawProfit.setText(can_withdraw_profit);
                    tvTotalProfit.setText(total_profit);

                    List<UserTeamsBean.ResultBean.UserTeamBean> user_team = response.body().getResult().getUser_team();
                    // The member list goes to the adapter without the null or empty check that
                    // TeamDetailsActivity does.
                    adapter.getData(user_team);
                }else{
                    // Any status other than SUCCESS shows the server's error code, and the summary
                    // views keep their layout text.
                    CustomToast.showToast(mContext, "错误码:" + response.body().getErrorCode(), 2000);
                }
            }

            @Override
            public void onFailure(Call<UserTeamsBean> call, Throwable t) {
                t.printStackTrace();
                dialog.dismiss();
                CustomToast.showToast(mContext, "服务器忙,请稍后再试...", 2000);
            }
        });
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }



}
