/*
 * Shows a paged list of the shop's orders with status "退货", loaded the first time the fragment
 * becomes visible. Every load goes through initData, which asks for the next page using the size
 * of listData as the offset, appends the reply and hands the whole list to the adapter. Pull-down
 * and the state layout's retry clear listData first, so their request starts at offset 0. Pull-up
 * keeps listData and fetches the following page.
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
import com.misanix.shilian.adapter.merchant.ReturnsAdapter;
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

public class ReturnsFragment extends Fragment {

    @BindView(R.id.lv_returns)
    ListView lvReturns;
    Unbinder unbinder;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    @BindView(R.id.ptr_layout)
    PtrClassicFrameLayout ptrLayout;

    private ReturnsAdapter adapter;

    /**
     * Set false on the first visible hint so the automatic load runs once; later loads come only
     * from the pull gestures or the retry click.
     */
    private boolean firstShow = true;//判断是否第一次显示fragment

    /**
     * Holds every page loaded so far; its size is the offset of the next request, so any reload
     * from the top must clear it first.
     */
    private List<ShopOrderBean.ResultBean.OrderListBean> listData = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_returns, container, false);
        unbinder = ButterKnife.bind(this, view);
        initRefresh();
        adapter = new ReturnsAdapter(getActivity());
        lvReturns.setAdapter(adapter);
        /**
         * 状态布局的点击监听
         */
        stateLayout.setRefreshListener(new StateLayout.OnViewRefreshListener() {
            @Override
            public void refreshClick() {
                // Clearing resets the offset to 0; without it the retry would request the page
                // after the rows already held.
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
        // Both gestures wait 1000 ms, then call refreshComplete as soon as the request is queued,
        // not when its reply arrives, so the header or footer closes while the loading dialog
        // covers the wait.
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
     * Requests up to five orders with status "退货" starting at listData.size(); e.g. after two full
     * pages listData holds 10, so "10" is sent and the reply becomes items 11 to 15.
     */
    private void initData() {
        final Dialog dialog = DialogUIUtils.showLoading(getActivity(), "加载中...", false, true, true, false).show();
        //创建Retrofit实例
        Retrofit retrofit = RetrofitHelper.getInstance(getActivity()).getRetrofit();
        //创建数据操作实例
        RetrofitService retrofitService = retrofit.create(RetrofitService.class);
        //定制数据
        Call<ShopOrderBean> call = retrofitService.getShopOrder(ConstantValue.map.get("access_token"), String.valueOf(listData.size()), "5", "退货");
        //加入请求队列
        call.enqueue(new Callback<ShopOrderBean>() {
            @Override
            public void onResponse(Call<ShopOrderBean> call, Response<ShopOrderBean> response) {
                // Dismissed before the guard so the dialog closes even when the view is already
                // gone.
                dialog.dismiss();
                // stateLayout becomes null once onDestroyView unbinds it, and getActivity is null
                // once detached; in either case nothing is shown.
                if (stateLayout == null || getActivity() == null) {
                    return;
                }
                // Retrofit leaves the body null for non-2xx replies, so the HTTP status code is
                // shown instead of a server error code.
                if (response.body() == null) {
                    stateLayout.showErrorView();
                    CustomToast.showToast(getActivity(), "错误码:" + response.code(), 2000);
                } else if (response.body().getStatus().equals("SUCCESS")) {
                    List<ShopOrderBean.ResultBean.OrderListBean> order_list = response.body().getResult().getOrder_list();
                    for (ShopOrderBean.ResultBean.OrderListBean list : order_list) {
                        listData.add(list);
                    }
                    if (listData != null && !listData.isEmpty()) {
                        // The whole accumulated list is passed, not just the new page; the empty
                        // view shows only when nothing has been loaded, so a pull-up that returns
                        // no rows keeps the current ones.
                        adapter.getData(listData);
                    } else {
                        stateLayout.showEmptyView();
                    }
                } else {
                    stateLayout.showErrorView();
                    CustomToast.showToast(getActivity(), "错误码:" + response.body().getErrorCode(), 2000);
                }
            }

            @Override
            public void onFailure(Call<ShopOrderBean> call, Throwable t) {
                t.printStackTrace();
                dialog.dismiss();
                if (stateLayout == null) {
                    return;
                }
                // A transport failure shows the empty view, not the error view, and no toast.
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
        // Only the first visible hint loads; the load is posted with a 100 ms delay instead of
        // running inline.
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
        // The bound fields become null here, which is what makes callbacks still in flight return
        // early.
        unbinder.unbind();
    }
}
