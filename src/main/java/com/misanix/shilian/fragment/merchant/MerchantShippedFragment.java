/*
 * Lists a merchant's orders with status 已发货, five at a time, in a pull-to-refresh list with empty
 * and error states. The first visible showing, the pull gestures and the retry tap all call
 * initData. initData pages by offset, taking listData's size as the offset, appends each returned
 * order and gives the adapter the accumulated list. Its callbacks check the bound views before
 * touching them, so a reply that arrives after the view has been destroyed is ignored.
 */
package com.misanix.shilian.fragment.merchant;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dou361.dialogui.DialogUIUtils;
import com.pribevia.statelayout.StateLayout;
import com.misanix.shilian.R;
import com.misanix.shilian.adapter.merchant.MerchantShippedAdapter;
import com.misanix.shilian.bean.merchant.ShopOrderBean;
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
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * 商家已发货
 */
public class MerchantShippedFragment extends Fragment {

    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    @BindView(R.id.lv_merchant_shipped)
    ListView lvMerchantShipped;
    @BindView(R.id.ptr_layout)
    PtrClassicFrameLayout ptrLayout;
    Unbinder unbinder;

    private MerchantShippedAdapter adapter;
    /**
     * Guards the single delayed first load triggered from setUserVisibleHint.
     */
    private boolean firstShow = true;
    /**
     * Orders accumulated from all pages since the last clear; the adapter is only ever given this
     * same list.
     */
    private List<ShopOrderBean.ResultBean.OrderListBean> listData = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_merchant_shipped, container, false);
        // Binds the annotated views; the unbind in onDestroyView resets them to null, which the
        // callback guards below rely on.
        unbinder = ButterKnife.bind(this, view);

        initRefresh();

        adapter = new MerchantShippedAdapter(getActivity());
        lvMerchantShipped.setAdapter(adapter);

        stateLayout.setRefreshListener(new StateLayout.OnViewRefreshListener() {
            @Override
            public void refreshClick() {
                // Retry reloads from offset 0 rather than appending to whatever was loaded before
                // the error.
                listData.clear();
                initData();
            }

            @Override
            public void loginClick() {

            }
        });

        return view;
    }


    private void initRefresh() {
        ptrLayout.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // Waits one second, then requests the page after the ones already held; with 15
                // orders loaded the offset sent is "15".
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
                        listData.clear();
                        initData();
                        ptrLayout.refreshComplete();
                    }
                }, 1000);
            }
        });
    }

    private void initData() {
        final Dialog dialog = DialogUIUtils.showLoading(getActivity(), "加载中...", false, true, true, false).show();

        Retrofit retrofit = RetrofitHelper.getInstance(getActivity()).getRetrofit();
        RetrofitService retrofitService = retrofit.create(RetrofitService.class);
        Call<ShopOrderBean> call = retrofitService.getShopOrder(ConstantValue.map.get("access_token"), String.valueOf(listData.size()), "5", "已发货");
        call.enqueue(new Callback<ShopOrderBean>() {
            @Override
            public void onResponse(Call<ShopOrderBean> call, Response<ShopOrderBean> response) {
                // Dismissed before the guard below, so the dialog closes even when the view is
                // already gone.
                dialog.dismiss();

                // After onDestroyView the bound views are null, and after detaching getActivity()
                // is null; either means there is nothing to update.
                if (stateLayout == null || getActivity() == null) {
                    return;
                }

                // A null body, as Retrofit gives for non-2xx HTTP replies, is reported with the
                // HTTP code, such as 404.
                if (response.body() == null) {
                    stateLayout.showErrorView();
                    CustomToast.showToast(getActivity(), "错误码:" + response.code(), 2000);
                    return;
                }

                if (response.body().getStatus().equals("SUCCESS")) {

                    List<ShopOrderBean.ResultBean.OrderListBean> order_list = response.body().getResult().getOrder_list();

                    // Orders are appended, not replaced, so pages build up in request order.
                    for (ShopOrderBean.ResultBean.OrderListBean list : order_list) {
                            listData.add(list);
                    }

                    // The empty view appears only when nothing at all has been loaded; an empty
                    // later page leaves the existing rows.
                    if (listData == null || listData.isEmpty()) {
                        stateLayout.showEmptyView();
                    } else {
                        adapter.getData(listData);
                    }

                }else {
                    stateLayout.showErrorView();

                    // The server answered, but with a non-SUCCESS status, so its own error code is
                    // shown.
                    CustomToast.showToast(getActivity(), "错误码:" + response.body().getErrorCode(), 2000);
                }
            }

            @Override
            public void onFailure(Call<ShopOrderBean> call, Throwable t) {
                t.printStackTrace();

                dialog.dismiss();

                if (stateLayout == null) {
                    return;
                }

                stateLayout.showEmptyView();
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // firstShow is cleared before posting, so repeated visible hints during the one-second
        // delay still schedule just one load.
        if (isVisibleToUser && firstShow) {

            firstShow = false;

            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    initData();
                }
            };
            //开始执行
            new Handler().postDelayed(runnable, 1000);

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
