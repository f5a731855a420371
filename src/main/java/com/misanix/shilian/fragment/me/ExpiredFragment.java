/*
 * Shows the user's expired coupons in a pull-to-refresh list inside a StateLayout. Loading starts
 * 100 ms after the fragment is first visible, again on pull-down refresh or the state layout's
 * refresh action (both clear the list), and on pull-up load-more. Each request cancels the
 * previous one and fetches five coupons at an offset equal to the coupons already held. Successful
 * pages are appended and the whole list is handed to the adapter. Unlike the other lists, this one
 * shows no loading dialog.
 */
package com.misanix.shilian.fragment.me;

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

import com.pribevia.statelayout.StateLayout;
import com.misanix.shilian.R;
import com.misanix.shilian.adapter.me.ExpiredAdapter;
import com.misanix.shilian.bean.me.UserCouponBean;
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
 * 我的优惠券-已过期
 */
public class ExpiredFragment extends Fragment {
    @BindView(R.id.lv_expired)
    ListView lvExpired;
    Unbinder unbinder;
    @BindView(R.id.ptr_layout)
    PtrClassicFrameLayout ptrLayout;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    private ExpiredAdapter adapter;
    private boolean firstShow = true;
    /**
     * Request still waiting for its response; a newer request replaces it.
     */
    private Call<UserCouponBean> pendingCall;
    /**
     * Accumulated coupons from all pages. Its size is the next request's offset, and it survives
     * view destruction as a fragment field.
     */
    List<UserCouponBean.ResultBean> listData=new ArrayList<>();
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_expired,container,false);
        unbinder = ButterKnife.bind(this, view);
        initEvent();
        adapter = new ExpiredAdapter(getActivity());
        lvExpired.setAdapter(adapter);
        // The state layout's refresh action, reachable from the error view shown on failure,
        // reloads from offset 0 after clearing the list. loginClick does nothing.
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
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
    private void initEvent() {
        ptrLayout.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                frame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initData();
                        // refreshComplete runs right after the request is queued, so the indicator
                        // closes before any reply.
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
        Retrofit retrofit = RetrofitHelper.getInstance(getActivity()).getRetrofit();
        RetrofitService retrofitService = retrofit.create(RetrofitService.class);
        // Offset and page size are passed as ints here, five per page, and the status filter sent
        // is "已过期".
        if (pendingCall != null) {
            // The replaced call's onFailure sees isCanceled and returns before touching the views.
            pendingCall.cancel();
        }
        Call<UserCouponBean> call = retrofitService.getUserCoupon(ConstantValue.map.get("access_token"), listData.size(), 5,"已过期");
        pendingCall = call;
        call.enqueue(new Callback<UserCouponBean>() {
            @Override
            public void onResponse(Call<UserCouponBean> call, Response<UserCouponBean> response) {
                // After onDestroyView, ButterKnife's unbind has nulled stateLayout, so a late
                // reply is ignored.
                if (stateLayout == null) {
                    return;
                }
                // A null body or a non-SUCCESS status falls through with no view change and no
                // toast, leaving the current state on screen.
                if (response.body() != null && response.body().getStatus().equals("SUCCESS")) {
                    stateLayout.showContentView();
                    List<UserCouponBean.ResultBean> result = response.body().getResult();
                    for (UserCouponBean.ResultBean list : result) {
                        listData.add(list);
                    }
                    adapter.getData(listData);
                    // Emptiness is judged on the accumulated list. A load-more page with zero
                    // coupons after earlier ones keeps the content view, while an empty first page
                    // shows the empty view.
                    if (listData.size()==0){
                        stateLayout.showEmptyView();
                    }else{
                        stateLayout.showContentView();
                    }
                }
            }

            @Override
            public void onFailure(Call<UserCouponBean> call, Throwable t) {
                t.printStackTrace();
                if (call.isCanceled()) {
                    return;
                }
                if (stateLayout == null) {
                    return;
                }
                // The error view offers the refresh action above, which clears and reloads. The
                // toast is shorter (1000 ms) than in the other lists.
                stateLayout.showErrorView();
                CustomToast.showToast(getActivity(), "服务器忙,请稍后再试...", 1000);
            }
        });
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser&&firstShow){
            firstShow=false;
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    initData();
                }
            };
            Handler handler = new Handler();
            // Delays the first load by 100 ms so it runs after this lifecycle callback rather than
            // inside it.
            handler.postDelayed(runnable, 100);
        }
    }
}
