/*
 * Lists the user's bank cards with the same rows as SelectBankCardAdapter, adding a visible delete
 * icon per row. A tap on it sends delUserBankCard for that card and, on success, removes the card
 * from the list and redraws. getData must run before any delete, since the card is read from the
 * list kept there, which is the same list handed to the parent.
 */
package com.misanix.shilian.adapter.me;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dou361.dialogui.DialogUIUtils;
import com.misanix.shilian.activity.me.UserBankCardBean;
import com.misanix.shilian.bean.me.DelUserBankCardBean;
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

/**
 * 我的银行卡的适配器: 行同 SelectBankCardAdapter,另显示删除图标,点击删除该银行卡
 */
public class BankCardAdapter extends SelectBankCardAdapter {
    /**
     * These fields hide the parent's same-named fields; this class reads only its own copies.
     */
    private Context mContext;
    private List<UserBankCardBean.ResultBean> listData = new ArrayList<>();

    public BankCardAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public void getData(List<UserBankCardBean.ResultBean> result) {
        // Keeps the same list the parent shows, so removing a card here also removes its row
        // there.
        listData = result;
        super.getData(result);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The parent inflates or reuses the row and fills it; the cast relies on it tagging the
        // row with its ViewHolder.
        convertView = super.getView(position, convertView, parent);
        //删除银行卡
        View ivDelete = ((ViewHolder) convertView.getTag()).ivDelete;
        // Set on every bind, since this adapter always shows the icon and the row may be recycled.
        ivDelete.setVisibility(View.VISIBLE);
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is the one bound to this row when it was last drawn.
                delBankCard(position);
            }
        });
        return convertView;
    }

    private void delBankCard(final int position) {
        final Dialog dialog = DialogUIUtils.showLoading(mContext, "加载中...", false, true, true, false).show();
        Retrofit retrofit = RetrofitHelper.getInstance(mContext).getRetrofit();
        RetrofitService retrofitService = retrofit.create(RetrofitService.class);
        // The card object is read before the request, so the removal below drops that card even if
        // positions shift meanwhile.
        final UserBankCardBean.ResultBean item = listData.get(position);
        Call<DelUserBankCardBean> call = retrofitService.delUserBankCard(ConstantValue.map.get("access_token"), item.getCard_id());
        call.enqueue(new Callback<DelUserBankCardBean>() {
            @Override
            public void onResponse(Call<DelUserBankCardBean> call, Response<DelUserBankCardBean> response) {
                dialog.dismiss();
                if (response.body() == null) {
                    CustomToast.showToast(mContext, "服务器忙,请稍后再试...", 2000);
                    return;
                }
                if (response.body().getStatus().equals("SUCCESS")) {
                    // Removing this card from the shared list and redrawing drops its row without
                    // a reload; on an error the card stays.
                    listData.remove(item);
                    notifyDataSetChanged();
                    CustomToast.showToast(mContext, "删除成功", 2000);
                } else {
                    CustomToast.showToast(mContext, "错误码:" + response.body().getErrorCode(), 2000);
                }
            }

            @Override
            public void onFailure(Call<DelUserBankCardBean> call, Throwable t) {
                t.printStackTrace();
                dialog.dismiss();
                CustomToast.showToast(mContext, "服务器忙,请稍后再试...", 2000);
            }
        });
    }
}
