/*
 * Shows a paged list of the shop's goods with status "出售中", fetched the first time the fragment
 * becomes visible. initData is the single loader: it sends the current size of listData as the
 * offset, appends whatever comes back and gives the adapter the full list. Pull-down and the state
 * layout's retry empty listData so the request restarts at offset 0, while pull-up leaves it
 * intact to fetch the next page. Network callbacks check the bound views because the reply can
 * arrive after onDestroyView has unbound them.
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
import com.misanix.shilian.adapter.merchant.SellAdapter;
import com.misanix.shilian.bean.merchant.ShopGoodsManageBean;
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

public class SellFragment extends Fragment {

    @BindView(R.id.lv_sell)
    ListView lvSell;
    Unbinder unbinder;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    @BindView(R.id.ptr_layout)
    PtrClassicFrameLayout ptrLayout;

    /**
     * Cleared on the first visible hint so the automatic load happens once per instance.
     */
    private boolean firstShow = true;//判断是否第一次显示fragment
    private SellAdapter adapter;
    /**
     * Every goods record loaded so far; its size doubles as the offset of the next request.
     */
    private List<ShopGoodsManageBean.ResultBean> listData = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sell, container, false);
        unbinder = ButterKnife.bind(this, view);
        initRefresh();
        adapter = new SellAdapter(getActivity());
        lvSell.setAdapter(adapter);
        /**
         * 状态布局的点击监听
         */
        stateLayout.setRefreshListener(new StateLayout.OnViewRefreshListener() {
            @Override
            public void refreshClick() {
                // Emptying the list first makes the retry start again from offset 0.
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
        // Pull-down clears and reloads, pull-up appends; each waits 1000 ms and calls
        // refreshComplete right after queuing the request, before any reply.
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
     * Asks for up to five goods with status "出售中" from offset listData.size(); e.g. with 5 rows
     * held, "5" is sent and the reply fills rows 6 to 10.
     */
    private void initData() {
        final Dialog dialog = DialogUIUtils.showLoading(getActivity(), "加载中...", false, true, true, false).show();
        //创建Retrofit实例
        Retrofit retrofit = RetrofitHelper.getInstance(getActivity()).getRetrofit();
        //创建数据操作实例
        RetrofitService retrofitService = retrofit.create(RetrofitService.class);
        //定制数据
        Call<ShopGoodsManageBean> call = retrofitService.shopGoodsManage(ConstantValue.map.get("access_token"), String.valueOf(listData.size()), "5", "出售中");
        //加入请求队列
        call.enqueue(new Callback<ShopGoodsManageBean>() {
            @Override
            public void onResponse(Call<ShopGoodsManageBean> call, Response<ShopGoodsManageBean> response) {
                dialog.dismiss();
                // A null stateLayout means the view was unbound, a null activity means the
                // fragment is detached; views and toasts are then skipped.
                if (stateLayout == null || getActivity() == null) {
                    return;
                }
                // Retrofit gives a null body for non-2xx replies, so the HTTP status code is shown
                // and the method stops before reading the status.
                if (response.body() == null) {
                    stateLayout.showErrorView();
                    CustomToast.showToast(getActivity(), "错误码:" + response.code(), 2000);
                    return;
                }
                if (response.body().getStatus().equals("SUCCESS")) {
                    List<ShopGoodsManageBean.ResultBean> result = response.body().getResult();
                    for (ShopGoodsManageBean.ResultBean list : result) {
                        listData.add(list);
                    }
                    if (!listData.isEmpty()) {
                        // The full list goes to the adapter each time; a pull-up that brings
                        // nothing new leaves the current rows and shows no empty view.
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
            public void onFailure(Call<ShopGoodsManageBean> call, Throwable t) {
                t.printStackTrace();
                dialog.dismiss();
                if (stateLayout == null) {
                    return;
                }
                // A transport failure shows the empty view rather than the error view.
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
        // Posts the first load 1000 ms after the fragment first becomes visible; later hints do
        // nothing.
        if (isVisibleToUser && firstShow) {
            firstShow = false;
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    initData();
                }
            };
            Handler handler = new Handler();
            handler.postDelayed(runnable, 1000);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views so pending callbacks return early.
        unbinder.unbind();
    }
}
