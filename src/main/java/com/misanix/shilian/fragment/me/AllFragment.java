/*
 * Lists the user's orders of every status ("全部") with pull-to-refresh, page-by-page loading and a
 * StateLayout that switches between content, empty and retry views. initData is triggered by the
 * first visible hint (after 100 ms), by a pull-down refresh or the state layout's refresh button
 * (both clear the list first), and by pull-up load-more. It cancels any pending call and requests
 * five orders at an offset equal to the rows held. Replies are appended to listData, which also
 * backs item clicks: tapping a row opens checkout or order details depending on the order's status
 * string.
 */
package com.misanix.shilian.fragment.me;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dou361.dialogui.DialogUIUtils;
import com.pribevia.statelayout.StateLayout;
import com.misanix.shilian.R;
import com.misanix.shilian.activity.me.OrderDetailsActivity;
import com.misanix.shilian.activity.shopping.JieSuanActivity;
import com.misanix.shilian.adapter.me.AllOrderAdapter;
import com.misanix.shilian.bean.me.UserORderBean;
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
 * 订单记录-全部
 */
public class AllFragment extends Fragment {
    @BindView(R.id.lv_all_order)
    ListView lvAllOrder;
    @BindView(R.id.ptr_layout)
    PtrClassicFrameLayout ptrLayout;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    Unbinder unbinder;
    private AllOrderAdapter adapter;
    /**
     * Ensures the automatic first load happens only on the first time the fragment becomes
     * visible.
     */
    private boolean firstShow = true;
    /**
     * Request still waiting for its response; a newer request replaces it.
     */
    private Call<UserORderBean> pendingCall;
    /**
     * Accumulates every order received. Its size is the next request's offset, and a row's list
     * position indexes into it on click.
     */
    private List<UserORderBean.ResultBean.OrderListBean> listData = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_all, container, false);
        unbinder = ButterKnife.bind(this, view);
        initRefresh();
        adapter = new AllOrderAdapter(getActivity());
        lvAllOrder.setAdapter(adapter);
        // The state layout's refresh action reloads from offset 0 by clearing the list. loginClick
        // is left empty, so that action does nothing here.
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
        lvAllOrder.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Routing depends on the exact status text. "待付款" goes to checkout, "待发货" and
                // "已发货" go to details with that status, and every other value goes to details as
                // "待评价".
                if (listData.get(i).getOrder_status().equals("待付款")) {
                    // Without a goods id the tap on an unpaid order does nothing.
                    if (listData.get(i).getGoods_id()!=null) {
                        String goodsId = listData.get(i).getGoods_id();
                        // The checkout screen gets shopCar "shop" and the goods id, not the order
                        // detail id used by the other branches.
                        Intent intent = new Intent(new Intent(getActivity(), JieSuanActivity.class));
                        intent.putExtra("shopCar", "shop");
                        intent.putExtra("goodsID", goodsId);
                        startActivity(intent);
                    }
                } else if (listData.get(i).getOrder_status().equals("待发货")) {
                    if (listData.get(i).getOrder_detail_id()!=null) {
                        Intent intent = new Intent(new Intent(getActivity(), OrderDetailsActivity.class));
                        intent.putExtra("orderStatus", "待发货");
                        intent.putExtra("order_detail_id", listData.get(i).getOrder_detail_id());
                        startActivity(intent);
                    }
                } else if (listData.get(i).getOrder_status().equals("已发货")) {
                    if (listData.get(i).getOrder_detail_id()!=null) {
                        Intent intent = new Intent(new Intent(getActivity(), OrderDetailsActivity.class));
                        intent.putExtra("orderStatus", "已发货");
                        intent.putExtra("order_detail_id", listData.get(i).getOrder_detail_id());
                        startActivity(intent);
                    }
                } else {
                    // This catch-all branch also covers any status outside the three compared
                    // above, and labels it "待评价".
                    if (listData.get(i).getOrder_detail_id()!=null) {
                        Intent intent = new Intent(new Intent(getActivity(), OrderDetailsActivity.class));
                        intent.putExtra("orderStatus", "待评价");
                        intent.putExtra("order_detail_id", listData.get(i).getOrder_detail_id());
                        startActivity(intent);
                    }
                }
            }
        });
        return view;
    }

    //下拉刷新控件的适配及监听
    private void initRefresh() {
        ptrLayout.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                frame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initData();
                        // The refresh indicator is closed as soon as the request is queued, not
                        // when its reply arrives.
                        ptrLayout.refreshComplete();
                    }
                }, 1000);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                frame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Emptying the list makes the reload start at offset 0. Rows stay on
                        // screen until a reply updates the adapter or switches the state view.
                        listData.clear();
                        initData();
                        ptrLayout.refreshComplete();
                    }
                }, 1000);
            }
        });
    }

    //访问网络,加载数据
    private void initData() {
        final Dialog dialog = DialogUIUtils.showLoading(getActivity(), "加载中...", false, true, true, false).show();
        Retrofit retrofit = RetrofitHelper.getInstance(getActivity()).getRetrofit();
        RetrofitService retrofitService = retrofit.create(RetrofitService.class);
        if (pendingCall != null) {
            pendingCall.cancel();
        }
        // Pages hold five orders. With 15 orders loaded, offset "15" and size "5" request the next
        // five.
        Call<UserORderBean> call = retrofitService.getUserOrder(ConstantValue.map.get("access_token"), String.valueOf(listData.size()), "5", "全部");
        pendingCall = call;
        call.enqueue(new Callback<UserORderBean>() {
            @Override
            public void onResponse(Call<UserORderBean> call, Response<UserORderBean> response) {
                dialog.dismiss();
                // ButterKnife's unbind nulls the bound views in onDestroyView. A reply arriving
                // after that only dismisses its dialog and is otherwise dropped.
                if (stateLayout == null) {
                    return;
                }
                // A missing body (error status or unparsable reply) shows the empty view, with no
                // toast.
                if (response.body() == null) {
                    stateLayout.showEmptyView();
                    return;
                }
                if (response.body().getStatus().equals("SUCCESS")) {
                    List<UserORderBean.ResultBean.OrderListBean> order_list = response.body().getResult().getOrder_list();
                    // A successful response with no list adds nothing.
                    if (order_list != null) {
                        for (UserORderBean.ResultBean.OrderListBean list : order_list) {
                            listData.add(list);
                        }
                    }
                    // The choice uses the accumulated list, not this page. For example, a
                    // load-more that returns zero orders after ten were shown keeps the content
                    // view. A first load with zero orders shows the empty view.
                    if (listData != null && !listData.isEmpty()) {
                        stateLayout.showContentView();
                        adapter.getData(listData);
                    }else {
                        stateLayout.showEmptyView();
                    }
                } else {
                    // The server's error code is shown as the toast text by itself, without a
                    // prefix.
                    stateLayout.showEmptyView();
                    CustomToast.showToast(getActivity(), response.body().getErrorCode(), 2000);
                }
            }

            @Override
            public void onFailure(Call<UserORderBean> call, Throwable t) {
                t.printStackTrace();
                dialog.dismiss();
                // A cancelled call was replaced by a newer request, so it changes no views.
                if (call.isCanceled()) {
                    return;
                }
                if (stateLayout == null) {
                    return;
                }
               // A network failure shows the empty view rather than an error view, and no toast.
               stateLayout.showEmptyView();
            }
        });
    }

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
            // Posting with a 100 ms delay runs the first load after this lifecycle callback
            // returns.
            handler.postDelayed(runnable, 100);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

}
