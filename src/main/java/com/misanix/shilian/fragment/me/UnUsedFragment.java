/*
 * Shows a paged list of the user's coupons for one fixed status, with no loading dialog; progress
 * and outcome appear only through the StateLayout and a toast. Loads come from the first visible
 * hint, from pulls and from the StateLayout retry button. All of them go through initData, which
 * cancels the pending request and asks for 5 coupons starting at listData.size(). A successful
 * response appends to listData, refreshes the adapter with the whole list and picks the empty or
 * content view from the total count.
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
import com.misanix.shilian.adapter.me.UnUsedAdapter;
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

public class UnUsedFragment extends Fragment {
    @BindView(R.id.ptr_layout)PtrClassicFrameLayout ptrLayout;
    @BindView(R.id.state_layout) StateLayout stateLayout;
    @BindView(R.id.lv_unused)ListView lvUnused;
    Unbinder unbinder;

    private UnUsedAdapter adapter;
    /**
     * Makes the automatic first load happen once per fragment instance.
     */
    private boolean firstShow = true;
    /**
     * Request still waiting for its response; a newer request replaces it.
     */
    private Call<UserCouponBean> pendingCall;
    /**
     * Every coupon received so far. Its size is the next request's offset, so with 3 coupons held
     * the next load asks from index 3.
     */
    List<UserCouponBean.ResultBean> listData = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_unused, container, false);
        unbinder = ButterKnife.bind(this,view);
        initRefresh();
        adapter = new UnUsedAdapter(getActivity());
        lvUnused.setAdapter(adapter);
        stateLayout.setRefreshListener(new StateLayout.OnViewRefreshListener() {
            @Override
            public void refreshClick() {
                // Retry empties the list so the reload starts again at offset 0.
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
        //设置上下拉事件监听
        ptrLayout.setPtrHandler(new PtrDefaultHandler2() {
            //加载更多
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                frame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // ptrLayout is null once the view has been unbound during the one-second
                        // delay, and then nothing is loaded.
                        if (ptrLayout == null) {
                            return;
                        }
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
                        if (ptrLayout == null) {
                            return;
                        }
                        // Clearing before the load makes a pull-down replace the rows.
                        // refreshComplete runs straight after the enqueue, before data arrives.
                        listData.clear();
                        initData();
                        //刷新完成
                        ptrLayout.refreshComplete();
                    }
                },1000);
            }
        });
    }

    /**
     * No loading dialog is shown here, so the callbacks have nothing to dismiss, and the
     * StateLayout carries all feedback.
     */
    private void initData() {
        Retrofit retrofit = RetrofitHelper.getInstance(getActivity()).getRetrofit();
        RetrofitService retrofitService = retrofit.create(RetrofitService.class);
        // The replaced call reaches onFailure as cancelled and returns there without showing the
        // error view.
        if (pendingCall != null) {
            pendingCall.cancel();
        }
        // Offset and page size are passed as ints here, 5 coupons per request.
        Call<UserCouponBean> call = retrofitService.getUserCoupon(
                ConstantValue.map.get("access_token"),
                listData.size(),
                5,
                "未使用");
        pendingCall = call;
        call.enqueue(new Callback<UserCouponBean>() {
            @Override
            public void onResponse(Call<UserCouponBean> call, Response<UserCouponBean> response) {
                // The view may have been unbound while the request was in flight. In that case the
                // response is ignored.
                if (stateLayout == null) {
                    return;
                }
                // Only a SUCCESS body changes the views. Any other response leaves the current
                // state and rows as they are.
                if(response.body() != null && response.body().getStatus().equals("SUCCESS")){
                    stateLayout.showContentView();
                    List<UserCouponBean.ResultBean> result = response.body().getResult();
                    for(UserCouponBean.ResultBean list : result){
                        listData.add(list);
                    }
                    adapter.getData(listData);
                    // The choice uses the accumulated size: a refresh that returns nothing shows
                    // the empty view, while an empty later page keeps the content.
                    if(listData.size() == 0){
                        stateLayout.showEmptyView();
                    }else {
                        stateLayout.showContentView();
                    }
                }
            }
            @Override
            public void onFailure(Call<UserCouponBean> call, Throwable t) {
                t.printStackTrace();
                // Cancellation means a newer request took over, so no error view or toast is
                // shown.
                if (call.isCanceled()) {
                    return;
                }
                if (stateLayout == null) {
                    return;
                }
                // Other failures show the error view, whose retry button reloads from offset 0,
                // plus a one-second toast.
                stateLayout.showErrorView();
                CustomToast.showToast(getActivity(),"服务器忙,请稍后再试...",1000);
            }
        });
    }

    //动态加载
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Posts the first load 100 ms later on the calling thread's queue, only on the first
        // visible hint.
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
        // After unbinding, the bound view fields are null, which the callbacks and delayed pull
        // handlers check before touching views.
        unbinder.unbind();
    }
}
