/*
 * Shows the full points history ("全部") in a pull-to-refresh list that grows page by page. Three
 * paths call initData: a 100 ms delayed load the first time the fragment becomes visible, a
 * pull-down refresh that clears the list first, and a pull-up load-more. Each call cancels the
 * previous request and asks the server for ten records, starting at an offset equal to the number
 * already held. A successful reply appends its rows to listData and hands the whole list to the
 * adapter. Failures and error statuses only show a toast.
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
 * 积分明细-全部
 */
public class AllDetailsFragment extends Fragment {
    @BindView(R.id.lv_all_integral)
    ListView lvAllIntegral;
    @BindView(R.id.ptr_layout)
    PtrClassicFrameLayout ptrLayout;
    Unbinder unbinder;
    private IntegralDetailsAdapter adapter;
    /**
     * Holds every row received so far, across all pages. Its size is the offset of the next
     * request. As a fragment field it outlives the view, so it survives onDestroyView.
     */
    private List<IntegralRecordBean.ResultBean.MrListBean> listData = new ArrayList<>();
    /**
     * Cleared on the first visible hint so that the automatic initial load runs only once per
     * fragment instance.
     */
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
        // When the view is rebuilt while the fragment instance lives on, the rows already loaded
        // go straight into the new adapter without a network call.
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
                        // refreshComplete runs right after initData has queued the request, so the
                        // indicator closes before the response arrives.
                        ptrLayout.refreshComplete();
                    }
                }, 1000);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                frame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Clearing resets the offset to 0, so the request fetches the first page.
                        // The adapter keeps its old rows until a non-empty reply hands it the new
                        // list.
                        listData.clear();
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
        // Cancelling makes the old call's onFailure see isCanceled. That callback then only
        // dismisses its own dialog, with no toast.
        if (pendingCall != null) {
            pendingCall.cancel();
        }
        // The offset is the count already held. For example, after two full pages listData has 20
        // rows, so offset "20" with size "10" asks for rows 21 to 30.
        Call<IntegralRecordBean> call = retrofitService.integralRecord(ConstantValue.map.get("access_token"), String.valueOf(listData.size()), "10", "全部");
        pendingCall = call;
        call.enqueue(new Callback<IntegralRecordBean>() {
            @Override
            public void onResponse(Call<IntegralRecordBean> call, Response<IntegralRecordBean> response) {
                dialog.dismiss();
                // A non-2xx response or an unparsable body leaves body() null; it is handled
                // like a failed request.
                if (response.body() == null) {
                    CustomToast.showToast(getActivity(), "服务器忙,请稍后再试...", 2000);
                    return;
                }
                if (response.body().getStatus().equals("SUCCESS")) {
                    List<IntegralRecordBean.ResultBean.MrListBean> mr_list = response.body().getResult().getMr_list();
                    if (mr_list != null && !mr_list.isEmpty()) {
                        for (int i = 0; i < mr_list.size(); i++) {
                            listData.add(mr_list.get(i));
                        }
                        // The adapter always receives the whole accumulated list, not just this
                        // page. A null or empty page leaves the adapter untouched.
                        adapter.getData(listData);
                    }
                } else {
                    CustomToast.showToast(getActivity(), "错误码:" + response.body().getErrorCode(), 2000);
                }
            }

            @Override
            public void onFailure(Call<IntegralRecordBean> call, Throwable t) {
                t.printStackTrace();
                dialog.dismiss();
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
            // The Handler binds to the looper of the thread calling setUserVisibleHint. The 100 ms
            // delay defers the first load past this lifecycle call.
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
