/*
 * Shows a paged list of the user's orders for one fixed status, with a StateLayout switching
 * between content, empty and error views. Loads start on first visibility, on a pull, or from the
 * StateLayout's refresh button. Each one runs initData, which cancels any pending request and asks
 * for 5 orders starting at listData.size(). Results are appended to listData and the full list is
 * given to the adapter. Tapping a row that has an order detail id opens OrderDetailsActivity for
 * that order.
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
import com.misanix.shilian.adapter.me.ShippedAdapter;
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

public class ShippedFragment extends Fragment {
    @BindView(R.id.ptr_layout)PtrClassicFrameLayout ptrLayout;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    @BindView(R.id.lv_shipped)ListView lvShipped;
    Unbinder unbinder;
    /**
     * All orders from every page received. Item clicks index this list by row position, and its
     * size is the offset of the next request.
     */
    private List<UserORderBean.ResultBean.OrderListBean> listData = new ArrayList<>();
    private ShippedAdapter adapter;
    /**
     * Lets the delayed first load run only on the first visible hint of this fragment instance.
     */
    private boolean firstShow = true;
    /**
     * Request still waiting for its response; a newer request replaces it.
     */
    private Call<UserORderBean> pendingCall;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shipped, container, false);
        unbinder = ButterKnife.bind(this,view);
        initRefresh();
        adapter = new ShippedAdapter(getActivity());
        lvShipped.setAdapter(adapter);
        stateLayout.setRefreshListener(new StateLayout.OnViewRefreshListener() {
            @Override
            public void refreshClick() {
                // The retry button restarts from the first page by emptying the list before
                // loading.
                listData.clear();
                initData();
            }

            @Override
            public void loginClick() {
            }
        });
        lvShipped.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rows without an order detail id do nothing when tapped. Otherwise the id and the
                // fixed status label go to the details screen as extras.
                if(listData.get(position).getOrder_detail_id() != null){
                    Intent intent = new Intent(new Intent(getActivity(),OrderDetailsActivity.class));
                    intent.putExtra("orderStatus","已发货");
                    intent.putExtra("order_detail_id",listData.get(position).getOrder_detail_id());
                    startActivity(intent);
                }
            }
        });
        return view;
    }

    private void initRefresh() {
        //设置上下拉事件监听
        ptrLayout.setPtrHandler(new PtrDefaultHandler2() {
            //加载更多
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // If the view is destroyed during the one-second delay, ButterKnife's unbind has
                // set ptrLayout to null, and the load is skipped.
                frame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (ptrLayout == null) {
                            return;
                        }
                        initData();
                        //刷新完成
                        ptrLayout.refreshComplete();
                    }
                },1000);
            }
            //刷新
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                frame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (ptrLayout == null) {
                            return;
                        }
                        // Clearing first resets the offset to 0, so a pull-down replaces the list.
                        // refreshComplete follows the enqueue directly, before any response.
                        listData.clear();
                        initData();
                        //刷新完成
                        ptrLayout.refreshComplete();
                    }
                },1000);
            }
        });
    }

    private void initData() {
        // 加载时转圈圈
        final Dialog dialog = DialogUIUtils.showLoading(getActivity(), "加载中...", false, true, true, false).show();
        Retrofit retrofit = RetrofitHelper.getInstance(getActivity()).getRetrofit();
        RetrofitService retrofitService = retrofit.create(RetrofitService.class);
        // A cancelled call only closes its own dialog in onFailure, so overlapping pulls do not
        // flip the state view twice.
        if (pendingCall != null) {
            pendingCall.cancel();
        }
        // The arguments are the access token from the shared map, the offset as text, a page size
        // of "5" and the status filter. After two full pages, the offset sent is "10".
        Call<UserORderBean> call = retrofitService.getUserOrder(
                ConstantValue.map.get("access_token"),
                String.valueOf(listData.size()),
                "5",
                "已发货"
        );
        pendingCall = call;
        call.enqueue(new Callback<UserORderBean>() {
            @Override
            public void onResponse(Call<UserORderBean> call, Response<UserORderBean> response) {
                dialog.dismiss();
                // A null stateLayout means the view was unbound after the request went out, so the
                // response is dropped without touching any view.
                if (stateLayout == null) {
                    return;
                }
                if(response.body() != null && response.body().getStatus().equals("SUCCESS")){
                    stateLayout.showContentView();
                    List<UserORderBean.ResultBean.OrderListBean> order_list = response.body().getResult().getOrder_list();
                    // Every returned order is appended, so repeated pull-ups grow the list page by
                    // page.
                    for(UserORderBean.ResultBean.OrderListBean list : order_list){
                        listData.add(list);
                    }

                    // The empty view appears only when no orders have been collected at all, for
                    // example after a refresh that returns none. An empty later page keeps the
                    // existing rows.
                    if(listData != null && !listData.isEmpty()){
                        adapter.getData(listData);
                    }else {
                        // 没有数据时显示空状态
                        stateLayout.showEmptyView();
                    }
                }else {
                    stateLayout.showErrorView();
                    // With a body, the toast shows only its error code. Without one, it shows the
                    // prefix followed by the HTTP status, such as 500.
                    CustomToast.showToast(getActivity(),(response.body() != null ? response.body().getErrorCode() : "错误码:" + response.code()),2000);
                }
            }
            @Override
            public void onFailure(Call<UserORderBean> call, Throwable t) {
                t.printStackTrace();
                dialog.dismiss();
                // A call cancelled by a newer request only closes its dialog and leaves the views
                // alone.
                if (call.isCanceled()) {
                    return;
                }
                if (stateLayout == null) {
                    return;
                }
                // Transport failures show the empty view here, not the error view used for
                // unsuccessful responses.
                stateLayout.showEmptyView();
            }
        });
    }

    //动态加载
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // On the first visible hint only, the first load is posted 100 ms later on the calling
        // thread's queue.
        if (isVisibleToUser && firstShow){
            firstShow = false;
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    initData();
                }
            };
            Handler handler = new Handler();
            handler.postDelayed(runnable,100);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound view fields, which is what the stateLayout and ptrLayout null
        // checks in the delayed code and callbacks test for.
        unbinder.unbind();
    }
}
