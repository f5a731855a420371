/*
 * Lists the user's recharges, 12 a page: getRechargeRecord with the number already shown as the
 * offset. Pulling down reloads from the start, pulling up at the end loads the next page.
 */
package com.misanix.shilian.activity.me;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ListView;

import butterknife.BindView;

import com.dou361.dialogui.DialogUIUtils;
import com.misanix.shilian.R;
import com.misanix.shilian.base.BaseActivity;
import com.misanix.shilian.adapter.me.RechargeRecordAdapter;
import com.misanix.shilian.bean.me.RechargeRecordBean;
import com.misanix.shilian.service.RetrofitService;
import com.misanix.shilian.util.ConstantValue;
import com.misanix.shilian.util.CustomToast;
import com.misanix.shilian.util.RetrofitHelper;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * 充值记录
 */
public class RechargeRecordActivity extends BaseActivity {

    @BindView(R.id.lv_recharge_record)
    ListView lvRechargeRecord;
    @BindView(R.id.ptr_layout)
    PtrClassicFrameLayout ptrLayout;

    /**
     * Created once in onCreate; after every successful load, getData is handed the whole of
     * listData.
     */
    private RechargeRecordAdapter adapter;
    private RechargeRecordActivity mContext;
    /**
     * Every record fetched so far; its size is the offset of the next page.
     */
    private List<RechargeRecordBean.ResultBean> listData = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setUp(R.layout.activity_recharge_record, "充值记录");
        initRefresh(ptrLayout);
        adapter = new RechargeRecordAdapter(mContext);
        lvRechargeRecord.setAdapter(adapter);
        initData();
    }

    /**
     * A pull down empties listData and the shown list first, so the next request's offset is 0 and
     * the first page replaces everything. A pull up keeps the list and continues from its size.
     * For example, with 24 records shown, a pull up asks for offset "24" and count "12".
     */
    @Override
    protected void onPull(boolean down) {
        if (down) {
            listData.clear();
            adapter.notifyDataSetChanged();
        }
        initData();
    }

    private void initData() {
        final Dialog dialog = DialogUIUtils.showLoading(this, "加载中...", false, true, true, false).show();
        Retrofit retrofit = RetrofitHelper.getInstance(mContext).getRetrofit();
        RetrofitService retrofitService = retrofit.create(RetrofitService.class);
        // Offset and page size are sent as strings. listData.size() is read when the call is
        // built, so it already reflects any clear done in onPull.
        Call<RechargeRecordBean> call = retrofitService.getRechargeRecord(ConstantValue.map.get("access_token"), String.valueOf(listData.size()), "12");
        call.enqueue(new Callback<RechargeRecordBean>() {
            @Override
            public void onResponse(Call<RechargeRecordBean> call, Response<RechargeRecordBean> response) {
                dialog.dismiss();
                if (response.body() == null) {
                    // Without a body only the HTTP status code is known, so the toast shows that.
                    CustomToast.showToast(mContext, "错误码:" + response.code(), 2000);
                    return;
                }
                if (response.body().getStatus().equals("SUCCESS")) {
                    List<RechargeRecordBean.ResultBean> result = response.body().getResult();
                    // An empty or null page adds nothing but still calls getData. After a
                    // pull-down clear, the list therefore shows as empty instead of keeping the
                    // old rows.
                    if (result != null && !result.isEmpty()) {
                        listData.addAll(result);
                    }
                    adapter.getData(listData);
                } else {
                    CustomToast.showToast(mContext, "错误码:" + response.body().getErrorCode(), 2000);
                }
            }

            @Override
            public void onFailure(Call<RechargeRecordBean> call, Throwable t) {
                t.printStackTrace();
                dialog.dismiss();
                CustomToast.showToast(mContext, "服务器忙,请稍后再试...", 2000);
            }
        });
    }
}
