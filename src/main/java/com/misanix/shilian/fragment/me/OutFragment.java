/*
 * Shows a paged list of point records fetched with one fixed type filter; the list loads the first
 * time the page becomes visible, grows on pull-up and restarts on pull-down. Every load goes
 * through initData, which sends the current item count as the offset. listData is therefore both
 * the adapter's contents and the paging cursor. Each new request cancels the one still pending,
 * and each successful page is appended to listData before the whole list is handed to the adapter.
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

public class OutFragment extends Fragment {
    @BindView(R.id.ptr_layout)PtrClassicFrameLayout ptrLayout;
    @BindView(R.id.lv_all_integral)ListView lvAllIntegral;
    Unbinder unbinder;
    /**
     * Every page received so far, in arrival order. It belongs to the fragment rather than the
     * view, so it survives view recreation, and its size is the offset of the next request.
     */
    private List<IntegralRecordBean.ResultBean.MrListBean> listData = new ArrayList<>();
    private IntegralDetailsAdapter adapter;
    /**
     * Turned off on the first visible hint, so the automatic first load runs once per fragment
     * instance; after that, only pulls start loads.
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
        unbinder = ButterKnife.bind(this,view);
        initRefresh();
        adapter = new IntegralDetailsAdapter(getActivity());
        lvAllIntegral.setAdapter(adapter);
        // When the view is rebuilt while the fragment still holds data, the new adapter is
        // refilled at once instead of waiting for a request.
        if (!listData.isEmpty()) {
            adapter.getData(listData);
        }
        return view;
    }

    private void initRefresh() {
        //设置上下拉事件监听
        ptrLayout.setPtrHandler(new PtrDefaultHandler2() {
            //加载更多
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // The load starts one second after the pull. refreshComplete runs right after the
                // request is queued, so the pull indicator closes before the response arrives.
                frame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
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
                        // Clearing first makes listData.size() zero, so the reload asks for the
                        // first page. With 10 records shown, a pull-up would instead send offset
                        // "10".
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
        // Cancelling the older call makes its onFailure see isCanceled(), so a refresh during a
        // load-more shows no error toast for the dropped request.
        if (pendingCall != null) {
            pendingCall.cancel();
        }
        // The arguments are the stored access token, the offset as text, a page size of 10 and the
        // type filter.
        Call<IntegralRecordBean> call = retrofitService.integralRecord(
                ConstantValue.map.get("access_token"),
                String.valueOf(listData.size()),
                "10",
                "支出"
                );
        pendingCall = call;
        call.enqueue(new Callback<IntegralRecordBean>() {
            @Override
            public void onResponse(Call<IntegralRecordBean> call, Response<IntegralRecordBean> response) {
                dialog.dismiss();
                // Retrofit leaves the body null for non-2xx responses; these get the generic busy
                // toast instead of an error code.
                if (response.body() == null) {
                    CustomToast.showToast(getActivity(),"服务器忙,请稍后再试...",2000);
                    return;
                }
                if(response.body().getStatus().equals("SUCCESS")) {
                    List<IntegralRecordBean.ResultBean.MrListBean> mr_list = response.body().getResult().getMr_list();
                    // A null or empty page leaves listData and the adapter untouched, so reaching
                    // the end adds nothing.
                    if (mr_list != null && !mr_list.isEmpty()) {
                        for (int i = 0; i < mr_list.size(); i++) {
                            listData.add(mr_list.get(i));
                        }
                        // The adapter is given the whole accumulated list, not just the new page.
                        adapter.getData(listData);
                    }
                }else {
                    CustomToast.showToast(getActivity(),"错误码:"+response.body().getErrorCode(),2000);
                }
            }
            @Override
            public void onFailure(Call<IntegralRecordBean> call, Throwable t) {
                t.printStackTrace();
                dialog.dismiss();
                // A cancelled call has already been replaced by a newer request, so only other
                // failures show the toast.
                if (call.isCanceled()) {
                    return;
                }
                CustomToast.showToast(getActivity(),"服务器忙,请稍后再试...",2000);
            }
        });
    }

    //动态加载
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // On the first visible hint, the first load is posted to the calling thread's queue 100 ms
        // later rather than run inside this callback.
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
        // Unbinding releases the bound views, while listData and pendingCall stay with the
        // fragment.
        unbinder.unbind();
    }

}
