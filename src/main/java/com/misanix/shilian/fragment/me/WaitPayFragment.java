/*
 * Shows the user's orders in the "待付款" status, five per request, and sends a tapped unpaid order
 * to the checkout screen. Every load runs through initData, which uses listData.size() as the
 * offset. The first visible moment loads once after 100 ms, pull-down and the state layout's retry
 * clear the list and reload from 0, and pull-up appends the next page. pendingCall holds the
 * latest request, so each new load cancels the one before it, and a cancelled request's failure
 * callback leaves the view alone.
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
import com.misanix.shilian.activity.shopping.JieSuanActivity;
import com.misanix.shilian.adapter.me.WaitPayAdapter;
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

public class WaitPayFragment extends Fragment {
    @BindView(R.id.lv_wait_pay)
    ListView lvWaitPay;
    Unbinder unbinder;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    @BindView(R.id.ptr_layout)
    PtrClassicFrameLayout ptrLayout;
    private WaitPayAdapter adapter;
    private List<UserORderBean.ResultBean.OrderListBean> listData = new ArrayList<>();
    /**
     * Set to false by the first visible load and never reset for this fragment instance.
     */
    private boolean firstShow = true;
    /**
     * Request still waiting for its response; a newer request replaces it.
     */
    private Call<UserORderBean> pendingCall;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wait_pay, container, false);
        unbinder = ButterKnife.bind(this, view);
        initRefresh();
        adapter = new WaitPayAdapter(getActivity());
        lvWaitPay.setAdapter(adapter);
        stateLayout.setRefreshListener(new StateLayout.OnViewRefreshListener() {
            @Override
            public void refreshClick() {
                // Clearing first makes the retry request offset 0 instead of appending to the old
                // rows.
                listData.clear();
                initData();
            }

            @Override
            public void loginClick() {

            }
        });
        lvWaitPay.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only rows still in the "待付款" status that have a goods_id open checkout. The
                // intent carries the goods id and a "shopCar" extra of "shop".
                if (listData.get(position).getOrder_status().equals("待付款")) {
                    if (listData.get(position).getGoods_id() != null) {
                        String goodsID = listData.get(position).getGoods_id();
                        Intent intent = new Intent(new Intent(getActivity(), JieSuanActivity.class));
                        intent.putExtra("shopCar", "shop");
                        intent.putExtra("goodsID", goodsID);
                        startActivity(intent);
                    }
                }
            }
        }
        );
        return view;
    }

    private void initRefresh() {
        ptrLayout.setPtrHandler(new PtrDefaultHandler2() {

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // After 1000 ms this requests the next page at offset listData.size(), and
                // refreshComplete runs once the request is enqueued, before its response arrives.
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
                        // Clearing before initData resets the offset to 0, so the first page
                        // replaces the old rows.
                        listData.clear();
                        initData();
                        ptrLayout.refreshComplete();
                    }
                }, 1000);
            }
        });
    }

    private void initData() {
        // Each request gets its own loading dialog, which both callbacks dismiss.
        final Dialog dialog = DialogUIUtils.showLoading(getActivity(), "加载中...", false, true, true, false).show();
        Retrofit retrofit = RetrofitHelper.getInstance(getActivity()).getRetrofit();
        RetrofitService retrofitService = retrofit.create(RetrofitService.class);
        // Cancelling before the new request stops a load-more still in flight from appending its
        // page to a list that a pull-down just cleared. For example, with 5 rows loaded, the
        // offset-5 call is cancelled and a new call at offset 0 replaces it.
        if (pendingCall != null) {
            pendingCall.cancel();
        }
        // Five orders in the "待付款" status are requested starting at the current list size, using
        // the token stored under access_token.
        Call<UserORderBean> call = retrofitService.getUserOrder(ConstantValue.map.get("access_token"), String.valueOf(listData.size()), "5", "待付款");
        pendingCall = call;
        call.enqueue(new Callback<UserORderBean>() {
            @Override
            public void onResponse(Call<UserORderBean> call, Response<UserORderBean> response) {
                // The dialog is dismissed before the view check so it closes even after the view
                // is destroyed.
                dialog.dismiss();
                // Bound views are null after unbind in onDestroyView, so late responses stop here.
                if (stateLayout == null) {
                    return;
                }
                // A missing body and a status other than SUCCESS both take the error branch.
                if (response.body() != null && response.body().getStatus().equals("SUCCESS")) {
                    stateLayout.showContentView();
                    List<UserORderBean.ResultBean.OrderListBean> order_list = response.body().getResult().getOrder_list();
                    for (UserORderBean.ResultBean.OrderListBean list : order_list) {
                        listData.add(list);
                    }

                    // Only an empty list after appending, such as a first page with no orders,
                    // falls back to the empty view; otherwise the adapter gets the whole
                    // accumulated list.
                    if (listData != null && !listData.isEmpty()) {
                        adapter.getData(listData);
                    } else {
                        stateLayout.showEmptyView();
                    }
                } else {
                    stateLayout.showEmptyView();
                    // The toast shows the server's error code when a body exists, and the
                    // response's HTTP status code otherwise.
                    CustomToast.showToast(getActivity(), "错误码:" + (response.body() != null ? response.body().getErrorCode() : response.code()), 2000);
                }
            }

            @Override
            public void onFailure(Call<UserORderBean> call, Throwable t) {
                t.printStackTrace();
                dialog.dismiss();
                // A request cancelled by a newer initData ends here, so it does not switch the
                // page to the empty view while the newer request is still running.
                if (call.isCanceled()) {
                    return;
                }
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
        // Only the first time the page becomes visible starts a load, posted 100 ms later on the
        // calling thread's looper.
        if (isVisibleToUser && firstShow) {
            firstShow = false;
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    initData();
                }
            };
            Handler handler = new Handler();
            handler.postDelayed(runnable, 100);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
