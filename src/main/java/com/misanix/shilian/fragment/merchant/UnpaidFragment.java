/*
 * Shows a paged list of the shop's orders with status "待付款", loaded lazily on first visibility.
 * initData fetches the page that starts at the current size of listData, appends it and hands the
 * adapter the whole list. Pull-down and the retry in the state layout clear listData so the next
 * request begins at offset 0; pull-up keeps the rows and fetches the next page. Callbacks test the
 * bound views and the activity first because they can run after onDestroyView.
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
import com.misanix.shilian.adapter.merchant.UnpaidAdapter;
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
 * 未付款订单
 */
public class UnpaidFragment extends Fragment {

    @BindView(R.id.lv_unpaid)
    ListView lvUnpaid;
    Unbinder unbinder;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    @BindView(R.id.ptr_layout)
    PtrClassicFrameLayout ptrLayout;

    private UnpaidAdapter adapter;

    /**
     * Accumulated orders; its size is the offset sent with the next request, so reloads from the
     * top clear it first.
     */
    private List<ShopOrderBean.ResultBean.OrderListBean> listData = new ArrayList<>();
    /**
     * Goes false on the first visible hint so the automatic load runs only once.
     */
    private boolean firstShow = true;//判断是否第一次显示fragment

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_unpaid, container, false);
        unbinder = ButterKnife.bind(this, view);
        initRefresh();
        adapter = new UnpaidAdapter(getActivity());
        lvUnpaid.setAdapter(adapter);
        /**
         * 状态布局的点击监听
         */
        stateLayout.setRefreshListener(new StateLayout.OnViewRefreshListener() {
            @Override
            public void refreshClick() {
                // Clearing makes the retry request start from offset 0 instead of after the rows
                // already held.
                listData.clear();
                initData();
            }

            @Override
            public void loginClick() {
            }
        });
        return view;
    }

    /**
     * 初始化下拉控件
     */
    private void initRefresh() {
        // Both handlers wait 1000 ms, then call refreshComplete straight after queuing the
        // request, so the indicator closes before the reply; the loading dialog stays up until
        // then.
        ptrLayout.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(final PtrFrameLayout frame) {
                frame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initData();
                        ptrLayout.refreshComplete();
                    }
                }, 1000);
            }

            @Override
            public void onRefreshBegin(final PtrFrameLayout frame) {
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

    /**
     * Requests up to five orders with status "待付款" from offset listData.size(); e.g. with 15 rows
     * held, "15" is sent and new rows are appended as 16 onward.
     */
    private void initData() {
        final Dialog dialog = DialogUIUtils.showLoading(getActivity(), "加载中...", false, true, true, false).show();
        //创建Retrofit实例
        Retrofit retrofit = RetrofitHelper.getInstance(getActivity()).getRetrofit();
        //创建数据操作实例
        RetrofitService retrofitService = retrofit.create(RetrofitService.class);
        //定制数据
        Call<ShopOrderBean> call = retrofitService.getShopOrder(ConstantValue.map.get("access_token"), String.valueOf(listData.size()), "5", "待付款");
        //加入请求队列
        call.enqueue(new Callback<ShopOrderBean>() {
            @Override
            public void onResponse(Call<ShopOrderBean> call, Response<ShopOrderBean> response) {
                // Closed before the guard so the dialog never outlives the request, even when the
                // view is gone.
                dialog.dismiss();
                if (stateLayout == null || getActivity() == null) {
                    return;
                }
                // Success needs a non-null body, which Retrofit gives only for 2xx replies, and a
                // "SUCCESS" status; every other reply falls to the error branch.
                if (response.body() != null && response.body().getStatus().equals("SUCCESS")) {
                    List<ShopOrderBean.ResultBean.OrderListBean> order_list = response.body().getResult().getOrder_list();
                    for (ShopOrderBean.ResultBean.OrderListBean list : order_list) {
                        listData.add(list);
                    }
                    if (listData != null && !listData.isEmpty()) {
                        // Passes the full accumulated list; the empty view appears only when no
                        // orders have been loaded at all.
                        adapter.getData(listData);
                    } else {
                        stateLayout.showEmptyView();
                    }
                } else {
                    stateLayout.showErrorView();
                    // Shows the server's error code when a body exists, otherwise the HTTP status
                    // code.
                    CustomToast.showToast(getActivity(), "错误码:" + (response.body() != null ? response.body().getErrorCode() : response.code()), 2000);
                }
            }

            @Override
            public void onFailure(Call<ShopOrderBean> call, Throwable t) {
                t.printStackTrace();
                dialog.dismiss();
                // This callback also checks the activity, so nothing runs once the fragment is
                // detached.
                if (stateLayout == null || getActivity() == null) {
                    return;
                }
                // A transport failure ends in the empty view, not the error view.
                stateLayout.showEmptyView();
            }
        });
    }

    /**
     * 判断fragment是否可见(懒加载)
     *
     * @param isVisibleToUser 是否可见
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && firstShow) {
            firstShow = false;
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    initData();
                }
            };
            Handler handler = new Handler();
            // The first load is posted 1000 ms after the first visible hint.
            handler.postDelayed(runnable, 1000);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound views, which makes late callbacks return early.
        unbinder.unbind();
    }
}
