/*
 * Shows a paged list of bonus records with a running total, loading pages of 15 through Retrofit.
 * The list grows in listData, whose current size is sent as the offset of the next request.
 * Pull-down refresh empties the list and starts over. Load-more keeps the list and appends the
 * next page. Picking a month stores it in date, empties the list and reloads, and that month is
 * sent with every later request until another is picked.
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
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dou361.dialogui.DialogUIUtils;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.misanix.shilian.R;
import com.misanix.shilian.adapter.me.HongliAdapter;
import com.misanix.shilian.bean.merchant.UserBonusRecordBean;
import com.misanix.shilian.service.RetrofitService;
import com.misanix.shilian.util.ConstantValue;
import com.misanix.shilian.util.CustomToast;
import com.misanix.shilian.util.DatePickerDialog;
import com.misanix.shilian.util.RetrofitHelper;
import com.misanix.shilian.view.MyListView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class HongLictivity extends AppCompatActivity implements View.OnClickListener {
    private HongLictivity mContext;
    /**
     * Year-month filter set in getTime as "year-month". It is passed unchanged to every request
     * and is never reset, so refresh and load-more keep the chosen month.
     */
    private String date = "";
    @BindView(R.id.ptr_layout)
    PtrClassicFrameLayout ptrLayout;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;

    private HongliAdapter adapter;
    /**
     * Holds every record loaded so far, across pages. Clearing it restarts paging at offset 0,
     * because initData uses its size as the offset.
     */
    private List<UserBonusRecordBean.ResultBean.MrListBean> listData = new ArrayList<>();
    /**
     * The most recently started request. Replies of older requests are not applied to the list.
     */
    private Call<UserBonusRecordBean> currentCall;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_bianji)
    TextView tvBianji;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.lv_hongli)
    MyListView lvHongli;
    @BindView(R.id.ll_title)
    RelativeLayout llTitle;
    @BindView(R.id.tv_titile_name)
    TextView tvTitileName;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hongli);
        mContext = this;
        // Views must be bound before scrollView and the views set up in initView are touched.
        ButterKnife.bind(this);
        initSystemBar();
        scrollView.smoothScrollBy(0, 0);
        initView();
        initRefersh();

        initData();
    }

    /**
     * 沉浸式状态栏
     */
    private void initSystemBar() {
        // The translucent status flag is set only on KitKat and newer. The tint manager then
        // paints a colored view behind the bar.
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
        tvTitileName.setText("累计收益");
        tvBianji.setText("筛选");
        ivBack.setOnClickListener(this);
        tvBianji.setOnClickListener(this);
        // One adapter is kept for the whole screen. Later loads only hand it the refreshed list.
        adapter = new HongliAdapter(this);
        lvHongli.setAdapter(adapter);
    }

    /**
     * 刷新
     */
    private void initRefersh() {
        ptrLayout.setPtrHandler(new PtrDefaultHandler2() {
            /**
             * 加载更多
             * @param frame
             */
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // After a one-second delay the next page is requested without clearing, so new
                // records are appended. refreshComplete runs as soon as the request is queued,
                // before any response arrives.
                frame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initData();
                        ptrLayout.refreshComplete();
                    }
                }, 1000);
            }

            /**
             * 下拉刷新
             * @param frame
             */
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                frame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //每次刷新就重新清空集合中的数据就好
                        listData.clear();
                        adapter.notifyDataSetChanged();
                        initData();
                        ptrLayout.refreshComplete();
                    }
                }, 1000);
            }
        });
    }

    private void initData() {
        // The loading dialog is dismissed in both onResponse and onFailure, so every request ends
        // by closing it.
        final Dialog dialog = DialogUIUtils.showLoading(this, "加载中...", false, true, true, false)
                .show();
        Retrofit retrofit = RetrofitHelper.getInstance(mContext).getRetrofit();
        RetrofitService retrofitService = retrofit.create(RetrofitService.class);
        // The offset is the number of records held and the page size is fixed at "15". For
        // example, after two full pages the offset sent is "30".
        Call<UserBonusRecordBean> call = retrofitService.getUserBonusRecord(ConstantValue.map.get("access_token"),
                String.valueOf(listData.size()), "15", date);
        currentCall = call;
        call.enqueue(new Callback<UserBonusRecordBean>() {
            @Override
            public void onResponse(Call<UserBonusRecordBean> call, Response<UserBonusRecordBean> response) {
                dialog.dismiss();
                if (call != currentCall) {
                    return;
                }
                if (response.body() == null) {
                    CustomToast.showToast(mContext, "服务器忙,请稍后再试...",2000);
                    return;
                }
                // Only a "SUCCESS" status updates the total and the list. Any other status shows
                // its error code in a toast and changes nothing.
                if (response.body().getStatus().equals("SUCCESS")) {
                    String total_money = response.body().getResult().getTotal_money();
                    tvTotalMoney.setText(total_money);
                    List<UserBonusRecordBean.ResultBean.MrListBean> mr_list = response.body().getResult().getMr_list();
                    // If the page has no list, the total is still updated but the records and
                    // adapter stay as they were.
                    if (mr_list != null) {
                        for (UserBonusRecordBean.ResultBean.MrListBean list : mr_list) {
                            listData.add(list);
                        }
                        // The adapter is given the same list object each time, holding all pages
                        // loaded so far.
                        adapter.getData(listData);
                    }
                } else {
                    CustomToast.showToast(mContext, "错误码:" + response.body().getErrorCode(),2000);
                }
            }

            @Override
            public void onFailure(Call<UserBonusRecordBean> call, Throwable t) {
                t.printStackTrace();
                dialog.dismiss();
                CustomToast.showToast(mContext, "服务器忙,请稍后再试...",2000);
            }
        });

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                this.finish();
                break;
            // The right-hand title button, labelled as a filter in initView, opens the month
            // picker.
            case R.id.tv_bianji:
                getTime();
                break;
        }
    }

    /**
     * 筛选日期
     */
    public void getTime() {
        Calendar calendar = Calendar.getInstance();
        // The picker opens on today's year, month and day. Only the year and month of the chosen
        // date are used.
        DatePickerDialog dpd = new DatePickerDialog(mContext, 0, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker startDatePicker, int startYear, int startMonthOfYear, int startDayOfMonth) {
                String year = String.format("%d", startYear);
                // The picker's month is zero-based, so one is added. There is no zero padding:
                // month index 2 gives "3", not "03".
                String month = String.format("%d", startMonthOfYear + 1);
                date = year + "-" + month;
                // The list is emptied before reloading, so the filtered results start from offset
                // 0 instead of being appended to the old ones.
                listData.clear();
                adapter.notifyDataSetChanged();
                initData();

            }

        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        dpd.show();
    }
}
