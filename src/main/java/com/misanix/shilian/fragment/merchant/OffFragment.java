/*
 * Lists the shop's goods with status 已下架, five per request, in a pull-to-refresh list with empty
 * and error states. Loads start from the first visible showing, the pull gestures or the state
 * layout's retry. Other code can also start them through the public static instance, which exposes
 * listData and initData. initData requests the page at offset listData.size(), appends the
 * returned goods and passes the whole accumulated list to the adapter.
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
import com.misanix.shilian.adapter.merchant.OffAdapter;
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

/**
 * 商品管理
 */
public class OffFragment extends Fragment {

    /**
     * Set to the latest created view's fragment so other classes can reach listData and initData;
     * it is cleared when that fragment is destroyed.
     */
    public static OffFragment instance = null;

    private OffAdapter adapter;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    @BindView(R.id.lv_off)
    ListView lvOff;
    @BindView(R.id.ptr_layout)
    PtrClassicFrameLayout ptrLayout;
    Unbinder unbinder;

    private boolean firstShow = true;
    /**
     * Public, and appended to on every successful page; its size is the next offset, so clearing
     * it before initData restarts from the first page.
     */
    public List<ShopGoodsManageBean.ResultBean> listData = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_off, container, false);

        instance = this;

        unbinder = ButterKnife.bind(this, view);

        initRefresh();

        adapter = new OffAdapter(getActivity());
        lvOff.setAdapter(adapter);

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

    private void initRefresh() {
        ptrLayout.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // Load-more asks for the goods after those already held; with 5 held, the offset
                // is "5".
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
                        listData.clear();
                        initData();
                        // Called right after initData enqueues, so the pull header closes while
                        // the loading dialog is still up.
                        ptrLayout.refreshComplete();
                    }
                }, 1000);
            }
        });
    }

    /**
     * Public so that code holding instance can reload; it uses getActivity() for both the dialog
     * and RetrofitHelper.
     */
    public void initData() {
        final Dialog dialog = DialogUIUtils.showLoading(getActivity(), "加载中...", false, true, true, false).show();

        Retrofit retrofit = RetrofitHelper.getInstance(getActivity()).getRetrofit();
        RetrofitService retrofitService = retrofit.create(RetrofitService.class);
        // Requests shopGoodsManage with the access token, the offset, a page size of "5" and the
        // goods status filter.
        Call<ShopGoodsManageBean> call = retrofitService.shopGoodsManage(ConstantValue.map.get("access_token"), String.valueOf(listData.size()),"5", "已下架");
        call.enqueue(new Callback<ShopGoodsManageBean>() {
            @Override
            public void onResponse(Call<ShopGoodsManageBean> call, Response<ShopGoodsManageBean> response) {
                dialog.dismiss();

                // instance outlives the view, because it is cleared only in onDestroy, so a reply
                // after onDestroyView finds unbound null views and stops here.
                if (stateLayout == null) {
                    return;
                }
                // A null body shows the error view without a toast, unlike a non-SUCCESS status.
                if (response.body() == null) {
                    stateLayout.showErrorView();
                    return;
                }

                if (response.body().getStatus().equals("SUCCESS")){
                    // Here the result is the list of goods itself, not a wrapper holding an order
                    // list.
                    List<ShopGoodsManageBean.ResultBean> result = response.body().getResult();

                    for (ShopGoodsManageBean.ResultBean list : result) {
                        listData.add(list);
                    }

                    // The empty view appears only when no goods have been loaded at all; an empty
                    // extra page leaves the current rows.
                    if (!listData.isEmpty()){
                        adapter.getData(listData);
                    }else {
                        stateLayout.showEmptyView();
                    }

                }else {
                    stateLayout.showErrorView();

                    CustomToast.showToast(getActivity(), "错误码:" + response.body().getErrorCode(), 2000);
                }
            }

            @Override
            public void onFailure(Call<ShopGoodsManageBean> call, Throwable t) {
                t.printStackTrace();

                dialog.dismiss();

                // A failure after the view is gone is ignored; otherwise a failed request shows
                // the empty view rather than the error view.
                if (stateLayout != null) {
                    stateLayout.showEmptyView();
                }
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A one-time lazy first load, one second after the fragment first becomes visible.
        if (isVisibleToUser && firstShow) {

            firstShow = false;

            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    initData();
                }
            };
            //开始执行
            new Handler().postDelayed(runnable, 1000);

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the field only if no newer fragment has taken it over, so destroying an old
        // instance does not drop a live one.
        if (instance == this) {
            instance = null;
        }
    }
}
