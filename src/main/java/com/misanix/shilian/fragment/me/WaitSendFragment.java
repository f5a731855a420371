/*
 * Shows the user's orders in the "待发货" status, five per request, and opens the details screen for
 * a tapped row. initData takes listData.size() as the offset, so pull-up appends the next page,
 * while pull-down and the state layout's retry clear the list and restart at 0. The first load
 * runs once, 100 ms after the page first becomes visible. pendingCall keeps the latest request,
 * and each load cancels it before sending a new one; the cancelled request's failure callback is
 * then ignored.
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
import com.misanix.shilian.adapter.me.WaitSendAdapter;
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

public class WaitSendFragment extends Fragment {

    @BindView(R.id.lv_wait_send)
    ListView lvWaitSend;
    Unbinder unbinder;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    private List<UserORderBean.ResultBean.OrderListBean> listData = new ArrayList<>();
    @BindView(R.id.ptr_layout)
    PtrClassicFrameLayout ptrLayout;
    private WaitSendAdapter adapter;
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
        View view = inflater.inflate(R.layout.fragment_wait_send, container, false);
        unbinder = ButterKnife.bind(this, view);
        initRefresh();
        adapter = new WaitSendAdapter(getActivity());
        lvWaitSend.setAdapter(adapter);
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
        lvWaitSend.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Details open only for rows still in the "待发货" status that carry an
                // order_detail_id. Both the status and the id are passed as extras.
                if (listData.get(position).getOrder_status().equals("待发货")) {
                    if (listData.get(position).getOrder_detail_id() != null) {
                        Intent intent = new Intent(new Intent(getActivity(), OrderDetailsActivity.class));
                        intent.putExtra("orderStatus","待发货");
                        intent.putExtra("order_detail_id", listData.get(position).getOrder_detail_id());
                        startActivity(intent);
                    }

                }
            }
        });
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
        // Cancelling first stops a load-more still in flight from appending an old page after a
        // pull-down clears the list. For example, with 10 rows loaded, the offset-10 call is
        // cancelled and a fresh call at offset 0 takes over.
        if (pendingCall != null) {
            pendingCall.cancel();
        }
        // Five orders in the "待发货" status are requested starting at the current list size, using
        // the token stored under access_token.
        Call<UserORderBean> call = retrofitService.getUserOrder(ConstantValue.map.get("access_token"), String.valueOf(listData.size()), "5", "待发货");
        pendingCall = call;
        call.enqueue(new Callback<UserORderBean>() {
            @Override
            public void onResponse(Call<UserORderBean> call, Response<UserORderBean> response) {
                // The dialog is dismissed first so it closes on every branch below.
                dialog.dismiss();
                // A response without a parsed body, such as an HTTP error, shows the empty view.
                if (response.body() == null) {
                    stateLayout.showEmptyView();
                    return;
                }
                if (response.body().getStatus().equals("SUCCESS")) {
                    stateLayout.showContentView();
                    List<UserORderBean.ResultBean.OrderListBean> order_list = response.body().getResult().getOrder_list();
                    for (UserORderBean.ResultBean.OrderListBean list : order_list) {
                        listData.add(list);
                    }

                    // Only an empty list after appending, such as a first page with no orders,
                    // shows the empty view; otherwise the adapter gets the whole accumulated list.
                    if (listData != null && !listData.isEmpty()) {
                        adapter.getData(listData);
                    } else {
                        stateLayout.showEmptyView();
                    }
                } else {
                    // A status other than SUCCESS switches to the empty view even if earlier pages
                    // were loaded, and toasts the server's error code.
                    stateLayout.showEmptyView();
                    CustomToast.showToast(getActivity(), response.body().getErrorCode(), 2000);
                }
            }

            @Override
            public void onFailure(Call<UserORderBean> call, Throwable t) {
                t.printStackTrace();
                dialog.dismiss();
                // A request cancelled by a newer initData ends here, so the page is not switched
                // to the empty view while the newer request is running.
                if (call.isCanceled()) {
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
        if (isVisibleToUser && firstShow ) {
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
