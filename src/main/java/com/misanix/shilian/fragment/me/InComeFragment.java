/*
 * Shows the income entries ("收入") of the points history in a pull-to-refresh list that grows by
 * pages of ten. The first visible hint schedules a load after 100 ms. Pull-down clears the list,
 * gives the adapter the emptied list and reloads from offset 0, and pull-up appends the next page.
 * Each initData cancels the pending call, shows a loading dialog and requests records at an offset
 * equal to the rows held. Successful replies are appended and the full list goes to the adapter,
 * while errors show a toast with a server or HTTP code.
 */
package com.misanix.shilian.fragment.me;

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
import com.misanix.shilian.R;
import com.misanix.shilian.adapter.me.IntegralDetailsAdapter;
import com.misanix.shilian.bean.me.IntegralRecordBean;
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
 * 积分明细-收入
 */
public class InComeFragment extends Fragment {
    @BindView(R.id.lv_all_integral)
    ListView lvAllIntegral;
    @BindView(R.id.ptr_layout)
    PtrClassicFrameLayout ptrLayout;
    Unbinder unbinder;
    private IntegralDetailsAdapter adapter;
    /**
     * All income rows received so far. Its size is the offset sent with the next request, and it
     * is kept across view recreation.
     */
    private List<IntegralRecordBean.ResultBean.MrListBean> listData = new ArrayList<>();
    private boolean firstShow = true;
    /**
     * Request still waiting for its response; a newer request replaces it.
     */
    private Call<IntegralRecordBean> pendingCall;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_all_details, container, false);
        unbinder = ButterKnife.bind(this, view);
        initRefresh();
        adapter = new IntegralDetailsAdapter(getActivity());
        lvAllIntegral.setAdapter(adapter);
        // A rebuilt view gets the rows already loaded without a new request.
        if (!listData.isEmpty()) {
            adapter.getData(listData);
        }
        return view;
    }

    //下拉刷新控件的适配及监听
    private void initRefresh() {
        ptrLayout.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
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
                        // The adapter receives the emptied list before the reload starts, so old
                        // rows are not kept while the first page is fetched.
                        adapter.getData(listData);
                        initData();
                        ptrLayout.refreshComplete();
                    }
                }, 1000);
            }
        });
    }

    //访问网络,加载数据
    private void initData() {
        final Dialog dialog = DialogUIUtils.showLoading(getActivity(), "加载中...", false, true, true, false).show();
        Retrofit retrofit = RetrofitHelper.getInstance(getActivity()).getRetrofit();
        RetrofitService retrofitService = retrofit.create(RetrofitService.class);
        if (pendingCall != null) {
            pendingCall.cancel();
        }
        // For example, with 10 rows held the request sends offset "10" and size "10", asking for
        // the second page.
        Call<IntegralRecordBean> call = retrofitService.integralRecord(ConstantValue.map.get("access_token"), String.valueOf(listData.size()), "10", "收入");
        pendingCall = call;
        call.enqueue(new Callback<IntegralRecordBean>() {
            @Override
            public void onResponse(Call<IntegralRecordBean> call, Response<IntegralRecordBean> response) {
                dialog.dismiss();
                // An error response has no body and is reported through the else branch.
                if (response.body() != null && response.body().getStatus().equals("SUCCESS")) {
                    List<IntegralRecordBean.ResultBean.MrListBean> mr_list = response.body().getResult().getMr_list();
                    // A null or empty page adds no rows.
                    if (mr_list != null && !mr_list.isEmpty()) {
                        for (int i = 0; i < mr_list.size(); i++) {
                            listData.add(mr_list.get(i));
                        }
                    }
                    // On success the adapter gets the list even when the page was empty. After a
                    // pull-down refresh that returns nothing, it receives an empty list.
                    adapter.getData(listData);
                } else {
                    // Without a body, the HTTP status code stands in for the server's error code.
                    // A 500 reply, for example, toasts "错误码:500".
                    CustomToast.showToast(getActivity(), "错误码:" + (response.body() != null ? response.body().getErrorCode() : response.code()), 2000);
                }
            }

            @Override
            public void onFailure(Call<IntegralRecordBean> call, Throwable t) {
                t.printStackTrace();
                dialog.dismiss();
                // A call cancelled by a newer request only closes its own dialog, with no toast.
                if (call.isCanceled()) {
                    return;
                }
                CustomToast.showToast(getActivity(), "服务器忙,请稍后再试...", 2000);
            }
        });
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && firstShow) {
            firstShow = false;
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    initData();
                }
            };
            Handler handler = new Handler();
            // The Handler is created on the calling thread, and the 100 ms delay runs the first
            // load after this callback returns.
            handler.postDelayed(runnable, 100);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
