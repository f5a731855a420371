/*
 * Shows a paged list of the user's coupons for a fixed used status. The StateLayout starts in its
 * loading view until the first response decides between content, empty and error. Loads come from
 * the first visible hint, the pull handler set in initEvent and the retry button. Each one runs
 * initData, which cancels the pending request and asks for 5 coupons from offset listData.size().
 * Successful pages are appended to listData, and the whole list goes to the adapter.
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
import com.misanix.shilian.adapter.me.UsedAdapter;
import com.misanix.shilian.bean.me.UserCouponBean;
import com.misanix.shilian.service.RetrofitService;
import com.misanix.shilian.util.ConstantValue;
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

public class UsedFragment extends Fragment {
    @BindView(R.id.ptr_layout)PtrClassicFrameLayout ptrLayout;
    @BindView(R.id.state_layout) StateLayout stateLayout;
    @BindView(R.id.lv_used)ListView lvUsed;
    Unbinder unbinder;

    private UsedAdapter adapter;
    /**
     * Makes the automatic first load run once per fragment instance.
     */
    private boolean firstShow = true;
    /**
     * Request still waiting for its response; a newer request replaces it.
     */
    private Call<UserCouponBean> pendingCall;
    /**
     * Accumulates every page, and its size is the offset sent with the next request.
     */
    List<UserCouponBean.ResultBean> listData = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_used, container, false);
        unbinder = ButterKnife.bind(this,view);
        // The loading view stays until a response or failure switches it, because initData changes
        // no view before its call returns.
        stateLayout.showLoadingView();
        initEvent();
        adapter = new UsedAdapter(getActivity());
        lvUsed.setAdapter(adapter);
        stateLayout.setRefreshListener(new StateLayout.OnViewRefreshListener() {
            @Override
            public void refreshClick() {
                // Emptying the list first makes the retry fetch the first page again.
                listData.clear();
                initData();
            }
            @Override
            public void loginClick() {
            }
        });

        return view;
    }

    private void initData() {
        Retrofit retrofit = RetrofitHelper.getInstance(getActivity()).getRetrofit();
        RetrofitService retrofitService = retrofit.create(RetrofitService.class);
        // A call replaced here gets onFailure with isCanceled() true and leaves the views as they
        // are.
        if (pendingCall != null) {
            pendingCall.cancel();
        }
        // The arguments are the access token, the offset, a page size of 5 and the status filter.
        // With 5 coupons already listed, the next load starts at 5.
        Call<UserCouponBean> call = retrofitService.getUserCoupon(
                ConstantValue.map.get("access_token"),
                listData.size(),
                5,
                "已使用");
        pendingCall = call;
        call.enqueue(new Callback<UserCouponBean>() {
            @Override
            public void onResponse(Call<UserCouponBean> call, Response<UserCouponBean> response) {
                // Responses arriving after the view was unbound are dropped.
                if (stateLayout == null) {
                    return;
                }
                // A missing body or any status other than SUCCESS shows the error view.
                if(response.body() != null && response.body().getStatus().equals("SUCCESS")){
                    List<UserCouponBean.ResultBean> result = response.body().getResult();
                    for(UserCouponBean.ResultBean list : result){
                        listData.add(list);
                    }
                    adapter.getData(listData);
                    // Decided on the accumulated total, so an empty later page keeps the rows
                    // already shown.
                    if(listData.size() == 0){
                        stateLayout.showEmptyView();
                    }else {
                        stateLayout.showContentView();
                    }
                }else {
                    stateLayout.showErrorView();
                }
            }
            @Override
            public void onFailure(Call<UserCouponBean> call, Throwable t) {
                t.printStackTrace();
                // A cancelled call was superseded by a newer request, so it changes nothing.
                if (call.isCanceled()) {
                    return;
                }
                if (stateLayout == null) {
                    return;
                }
                // Any failure that is not a cancellation shows the error view, with no toast; its
                // retry button reloads from the first page.
                stateLayout.showErrorView();
            }
        });
    }

    private void initEvent() {
        //设置上下拉事件监听
        ptrLayout.setPtrHandler(new PtrDefaultHandler2() {
            //加载更多
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                frame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Runs one second after the pull. refreshComplete follows the enqueue
                        // directly, so the indicator closes before data arrives.
                        initData();
                        //刷新完成
                        ptrLayout.refreshComplete();
                    }
                },1000);
            }
            //下拉刷新
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                frame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Clearing first sends offset 0, so the pull-down replaces all rows with
                        // the first page.
                        listData.clear();
                        initData();
                        //刷新完成
                        ptrLayout.refreshComplete();
                    }
                },1000);
            }
        });
    }

    //动态加载
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only the first visible hint posts the initial load, 100 ms later on the calling thread's
        // queue.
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
        // Unbinding sets the bound views to null; stateLayout's null check in the callbacks
        // depends on this.
        unbinder.unbind();
    }
}
