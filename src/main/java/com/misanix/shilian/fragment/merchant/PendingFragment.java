/*
 * Lists a merchant's orders with status 待发货, five per request, in a pull-to-refresh list with
 * empty and error states. Loads come from the first visible showing, the pull gestures, the retry
 * tap, or outside code through the static instance, which exposes listData and initData. initData
 * requests the page at offset listData.size(), appends the orders and passes the full list to the
 * adapter. The callbacks skip all view work once the view is unbound.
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
import com.misanix.shilian.adapter.merchant.PendingAdapter;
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
 * 商家待发货
 */
public class PendingFragment extends Fragment {

    /**
     * Set to the latest created view's fragment so other classes can reach listData and initData;
     * it is reset to null when that fragment's view is destroyed.
     */
    public static PendingFragment instance = null;

    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    @BindView(R.id.lv_pending)
    ListView lvPending;
    @BindView(R.id.ptr_layout)
    PtrClassicFrameLayout ptrLayout;
    Unbinder unbinder;

    private PendingAdapter adapter;
    private boolean firstShow = true;
    /**
     * Public list of every order loaded since the last clear; a caller that clears it makes the
     * next initData start at offset 0.
     */
    public List<ShopOrderBean.ResultBean.OrderListBean> listData = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_pending, container, false);

        instance = this;

        // instance is set here and cleared in onDestroyView alongside the unbind, so it only
        // refers to a fragment whose view has not been destroyed.
        unbinder = ButterKnife.bind(this, view);

        initRefresh();

        adapter = new PendingAdapter(getActivity());
        lvPending.setAdapter(adapter);

        stateLayout.setRefreshListener(new StateLayout.OnViewRefreshListener() {
            @Override
            public void refreshClick() {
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
                // Load-more keeps the list, so the next request's offset follows on; after one
                // full page it is "5".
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
                        // The pull header is released as soon as the request is enqueued, not when
                        // the reply arrives.
                        ptrLayout.refreshComplete();
                    }
                }, 1000);
            }
        });
    }

    public void initData() {
        final Dialog dialog = DialogUIUtils.showLoading(getActivity(), "加载中...", false, true, true, false).show();

        Retrofit retrofit = RetrofitHelper.getInstance(getActivity()).getRetrofit();
        RetrofitService retrofitService = retrofit.create(RetrofitService.class);
        Call<ShopOrderBean> call = retrofitService.getShopOrder(ConstantValue.map.get("access_token"), String.valueOf(listData.size()), "5", "待发货");
        call.enqueue(new Callback<ShopOrderBean>() {
            @Override
            public void onResponse(Call<ShopOrderBean> call, Response<ShopOrderBean> response) {
                dialog.dismiss();

                // A reply after the view is unbound or the fragment is detached has no views or
                // context to update.
                if (stateLayout == null || getActivity() == null) {
                    return;
                }

                // Null bodies and non-SUCCESS statuses share the error branch, which picks the
                // code to show below.
                if (response.body() != null && response.body().getStatus().equals("SUCCESS")){
                    List<ShopOrderBean.ResultBean.OrderListBean> order_list = response.body().getResult().getOrder_list();

                    for (ShopOrderBean.ResultBean.OrderListBean list : order_list) {
                        listData.add(list);
                    }

                    // The empty view appears only when no order has been loaded at all; a later
                    // empty page keeps the current rows.
                    if (listData == null || listData.isEmpty()) {
                        stateLayout.showEmptyView();
                    } else {
                        adapter.getData(listData);
                    }
                }else {
                    stateLayout.showErrorView();

                    // Shows the body's error code when there is a body, otherwise the HTTP status
                    // such as 401.
                    CustomToast.showToast(getActivity(), "错误码:" + (response.body() != null ? response.body().getErrorCode() : String.valueOf(response.code())), 2000);
                }
            }

            @Override
            public void onFailure(Call<ShopOrderBean> call, Throwable t) {
                t.printStackTrace();

                dialog.dismiss();

                if (stateLayout == null) {
                    return;
                }

                // Failures, such as no connection or an unreadable reply, show the empty view
                // rather than the error view.
                stateLayout.showEmptyView();
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The first time visibility is reported true, the first page loads after one second;
        // firstShow blocks any later repeat.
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
        // Clearing only when instance is still this fragment keeps a newer fragment's reference
        // intact.
        if (instance == this) {
            instance = null;
        }
    }
}
