/*
 * Shows a merchant's account entries in a list, fetched from getShopAccountDetail with the access
 * token and a month filter. onCreate loads once with an empty date. The title bar's right button
 * opens a date picker whose choice becomes "year-month", clears the list and reloads. listData
 * accumulates each response and is handed to AccountAdapter through getData.
 */
package com.misanix.shilian.activity.merchant;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dou361.dialogui.DialogUIUtils;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.misanix.shilian.R;
import com.misanix.shilian.adapter.merchant.AccountAdapter;
import com.misanix.shilian.bean.merchant.ShopAccountDetailBean;
import com.misanix.shilian.service.RetrofitService;
import com.misanix.shilian.util.ConstantValue;
import com.misanix.shilian.util.CustomToast;
import com.misanix.shilian.util.DatePickerDialog;
import com.misanix.shilian.util.RetrofitHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * @describe 往来账目页面
 */
public class AccountActivity extends AppCompatActivity implements View.OnClickListener {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_titile_name)
    TextView tvTitileName;
    @BindView(R.id.tv_bianji)
    TextView tvBianji;
    @BindView(R.id.ll_title)
    RelativeLayout llTitle;
    @BindView(R.id.lv_account)
    ListView lvAccount;
    /**
     * Month filter sent with each request; empty on the first load, then set by getTime to the
     * year and unpadded month joined by a hyphen.
     */
    private String date = "";
    private AccountAdapter accountAdapter;
    /**
     * Rows shown by the adapter; each successful response appends to it, so it must be cleared
     * before a new query to avoid duplicates.
     */
    private List<ShopAccountDetailBean.ResultBean> listData = new ArrayList<>();
    private AccountActivity mContext;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account);
        mContext = this;
        ButterKnife.bind(this);
        initSystemBar();
        initView();
        initData();
    }

    private void initSystemBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window win = getWindow();
            WindowManager.LayoutParams winParams = win.getAttributes();
            winParams.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            win.setAttributes(winParams);
        }
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintColor(Color.parseColor(ConstantValue.StatusColorHot));
    }

    private void initView() {
        tvTitileName.setText("往来账目");
        // The shared title-bar button becomes the trigger that opens the month picker.
        tvBianji.setText("查询");
        ivBack.setOnClickListener(this);
        tvBianji.setOnClickListener(this);
        accountAdapter = new AccountAdapter(mContext);
        lvAccount.setAdapter(accountAdapter);
    }

    private void initData() {
        // The loading dialog is closed in both callbacks, whatever the outcome.
        final Dialog dialog = DialogUIUtils.showLoading(this, "加载中...", false, true, true, false).show();
        Retrofit retrofit = RetrofitHelper.getInstance(mContext).getRetrofit();
        RetrofitService retrofitService = retrofit.create(RetrofitService.class);
        Call<ShopAccountDetailBean> call = retrofitService.getShopAccountDetail(ConstantValue.map.get("access_token"), date);
        call.enqueue(new Callback<ShopAccountDetailBean>() {
            @Override
            public void onResponse(Call<ShopAccountDetailBean> call, Response<ShopAccountDetailBean> response) {
                dialog.dismiss();
                if (response.body() == null) {
                    CustomToast.showToast(mContext, "服务器忙,请稍后再试...", 2000);
                    return;
                }
                if (response.body().getStatus().equals("SUCCESS")) {
                    List<ShopAccountDetailBean.ResultBean> result = response.body().getResult();
                    // Results are appended, not replaced; a fresh query relies on getTime having
                    // cleared the list first.
                    for (ShopAccountDetailBean.ResultBean list : result) {
                        listData.add(list);
                    }
                    if (listData != null) {
                        accountAdapter.getData(listData);
                    }
                } else {
                    // A non-success status shows the server's error code instead of new rows; the
                    // rows already held stay as they were.
                    CustomToast.showToast(mContext, "错误码:" + response.body().getErrorCode(), 2000);
                }
            }

            @Override
            public void onFailure(Call<ShopAccountDetailBean> call, Throwable t) {
                // Transport or parse failures show a generic busy message.
                t .printStackTrace();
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
            case R.id.tv_bianji:
                getTime();
                break;
        }
    }

    /**
     * Opens a picker that starts at today; only the year and month of the chosen date are used.
     */
    public void getTime() {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(mContext, 0, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker startDatePicker, int startYear, int startMonthOfYear, int startDayOfMonth) {


                final String years = String.format("%d", startYear);
                // DatePicker months are zero-based, so one is added, e.g. index 0 gives "1"; %d
                // adds no padding, so the filter ends in "-1" rather than "-01".
                final String months = String.format("%d", (startMonthOfYear + 1));

                date =years+"-"+months;
                // Clearing first makes the reload replace the list instead of appending to the
                // previous month's rows.
                listData.clear();
                initData();
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }
}
