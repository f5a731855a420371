/*
 * Shows the user's orders in the "待评价" status as a list that loads five rows per request from the
 * order service. Every load goes through initData, which uses the current size of listData as the
 * offset, so the list size also serves as the paging cursor. The first load runs once, 100 ms
 * after the page first becomes visible. Pull-down and the state layout's retry both clear the list
 * and reload from 0, while pull-up appends the next page. Tapping a row opens its order details.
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
import com.misanix.shilian.adapter.me.WaitAssessAdapter;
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

public class WaitAssessFragment extends Fragment {

    // Latest instance, set in onCreateView
    public static WaitAssessFragment instance =null;
    @BindView(R.id.lv_wait_assess)
    ListView lvWaitAssess;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    @BindView(R.id.ptr_layout)
    PtrClassicFrameLayout ptrLayout;
    Unbinder unbinder;
    private WaitAssessAdapter adapter;
    public List<UserORderBean.ResultBean.OrderListBean> listData = new ArrayList<>();
    /**
     * Set to false by the first visible load and never reset, so a later view on the same fragment
     * instance does not load again automatically.
     */
    private boolean firstShow = true;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wait_assess, container, false);
        instance = this;
        unbinder = ButterKnife.bind(this, view);
        initRefresh();
        adapter = new WaitAssessAdapter(getActivity());
        lvWaitAssess.setAdapter(adapter);
        stateLayout.setRefreshListener(new StateLayout.OnViewRefreshListener() {
            @Override
            public void refreshClick() {
                // Clearing first makes initData request offset 0, so the retry reloads from the
                // start instead of appending.
                listData.clear();
                initData();
            }
            @Override
            public void loginClick() {

            }
        });
        lvWaitAssess.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The tapped position indexes listData directly, and rows without an
                    // order_detail_id do nothing.
                    if (listData.get(position).getOrder_detail_id()!=null){
                        Intent intent = new Intent(new Intent(getActivity(), OrderDetailsActivity.class));
                        intent.putExtra("orderStatus","待评价");
                        intent.putExtra("order_detail_id", listData.get(position).getOrder_detail_id());
                        startActivity(intent);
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
                // refreshComplete runs as soon as the request is enqueued, not when its response
                // arrives.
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
                        // Clearing before initData resets the offset to 0, so the reloaded first
                        // page replaces the old rows rather than following them.
                        listData.clear();
                        initData();
                        ptrLayout.refreshComplete();
                    }
                }, 1000);
            }
        });
    }

    public void initData() {
        // Each request shows its own loading dialog, and both callbacks dismiss it.
        final Dialog dialog = DialogUIUtils.showLoading(getActivity(), "加载中...", false, true, true, false).show();
        Retrofit retrofit = RetrofitHelper.getInstance(getActivity()).getRetrofit();
        RetrofitService retrofitService = retrofit.create(RetrofitService.class);
        // The offset is captured at request time so onResponse can tell whether listData changed
        // while the request was in flight.
        final int offset = listData.size();
        // Asks for five orders in the "待评价" status starting at the offset, using the token stored
        // under access_token. For example, with 10 rows loaded the request sends offset "10" and
        // count "5".
        Call<UserORderBean> call = retrofitService.getUserOrder(ConstantValue.map.get("access_token"), String.valueOf(offset), "5", "待评价");
        call.enqueue(new Callback<UserORderBean>() {
            @Override
            public void onResponse(Call<UserORderBean> call, Response<UserORderBean> response) {
                // The dialog is dismissed before the view check so it closes even when the view is
                // already gone.
                dialog.dismiss();
                // ButterKnife's unbind in onDestroyView nulls the bound views, so a response that
                // arrives after the view is destroyed stops here.
                if (stateLayout == null) {
                    return;
                }
                if (response.body() == null) {
                    stateLayout.showEmptyView();
                    return;
                }
                if (response.body().getStatus().equals("SUCCESS")) {
                    // Suppose 10 rows were loaded when a load-more was sent, and a pull-down
                    // cleared the list before it returned. The size is then 0, not 10, so the old
                    // page is dropped instead of being mixed into the new list.
                    if (offset != listData.size()) {
                        return;
                    }
                    stateLayout.showContentView();
                    List<UserORderBean.ResultBean.OrderListBean> order_list = response.body().getResult().getOrder_list();
                    // New rows are appended, never replaced; a page whose offset no longer
                    // matches the list size is skipped.
                    for (UserORderBean.ResultBean.OrderListBean list : order_list) {
                        listData.add(list);
                    }
                    // The empty view appears only when the list is still empty after appending, as
                    // when the first page has no orders; otherwise the adapter receives the whole
                    // accumulated list.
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
        // The static reference is cleared only while it still points at this fragment, so
        // destroying an older view does not wipe out a newer instance's reference.
        if (instance == this) {
            instance = null;
        }
    }
}
