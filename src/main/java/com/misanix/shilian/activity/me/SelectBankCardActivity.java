/*
 * Lets the user pick the bank card to withdraw to. Opened from WithdrawMethodActivity when 银联 is
 * chosen; it lists the cards from getUserBankCard with SelectBankCardAdapter. Tapping a card posts
 * its card_id as a WithdrawCodeEvent, which WithdrawActivity (registered since its onCreate) keeps
 * as the account to query on its next onResume, and closes this screen.
 */
package com.misanix.shilian.activity.me;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.dou361.dialogui.DialogUIUtils;
import com.misanix.shilian.R;
import com.misanix.shilian.base.BaseActivity;
import com.misanix.shilian.adapter.me.SelectBankCardAdapter;
import com.misanix.shilian.service.RetrofitService;
import com.misanix.shilian.util.ConstantValue;
import com.misanix.shilian.util.CustomToast;
import com.misanix.shilian.util.RetrofitHelper;
import com.misanix.shilian.view.WithdrawCodeEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * 选择银行卡
 */
public class SelectBankCardActivity extends BaseActivity {

    @BindView(R.id.lv_bank_card)
    ListView lvBankCard;

    private SelectBankCardActivity mContext;
    private SelectBankCardAdapter adapter;
    /**
     * Holds the cards in the order the adapter shows them; the click handler looks them up by list
     * position, so this must be exactly what was passed to getData. UserBankCardBean is in this
     * same package, so no import is needed.
     */
    private List<UserBankCardBean.ResultBean> listData = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setUp(R.layout.activity_select_bank_card, "选择银行卡");
        adapter = new SelectBankCardAdapter(this);
        lvBankCard.setAdapter(adapter);
        // Each tap posts the chosen card_id and closes the screen at once. Leaving with back posts
        // nothing, so the earlier choice stands.
        lvBankCard.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //选中的银行卡作为提现账号
                WithdrawCodeEvent withdrawCodeEvent = new WithdrawCodeEvent();
                withdrawCodeEvent.setWithdrawCode(listData.get(position).getCard_id());
                // post only reaches subscribers registered at that moment, because the event is
                // not sticky. The receiver must therefore already be registered before this screen
                // finishes.
                EventBus.getDefault().post(withdrawCodeEvent);
                finish();
            }
        });
        // initData runs once per creation, and listData only grows, so no reload path can add the
        // same cards twice.
        initData();
    }

    /**
     * 获取银行卡
     */
    private void initData() {
        final Dialog dialog = DialogUIUtils.showLoading(this, "加载中...", false, true, true, false).show();
        Retrofit retrofit = RetrofitHelper.getInstance(mContext).getRetrofit();
        RetrofitService retrofitService = retrofit.create(RetrofitService.class);
        Call<UserBankCardBean> call = retrofitService.getUserBankCard(ConstantValue.map.get("access_token"));
        call.enqueue(new Callback<UserBankCardBean>() {
            @Override
            public void onResponse(Call<UserBankCardBean> call, Response<UserBankCardBean> response) {
                dialog.dismiss();
                // A null body gets the busy toast and leaves the list empty.
                if (response.body() == null) {
                    CustomToast.showToast(mContext, "服务器忙,请稍后再试...", 2000);
                    return;
                }
                if (response.body().getStatus().equals("SUCCESS")) {
                    List<UserBankCardBean.ResultBean> result = response.body().getResult();
                    // An empty or null result leaves the adapter untouched, so the list stays
                    // blank with no message.
                    if (result != null && !result.isEmpty()) {
                        listData.addAll(result);
                        adapter.getData(listData);
                    }
                } else {
                    // errorCode is an int and is shown as is after the 错误码 label.
                    CustomToast.showToast(mContext, "错误码:" + response.body().getErrorCode(), 2000);
                }
            }

            @Override
            public void onFailure(Call<UserBankCardBean> call, Throwable t) {
                t.printStackTrace();
                dialog.dismiss();
                CustomToast.showToast(mContext, "服务器忙,请稍后再试...", 2000);
            }
        });
    }
}
