/*
 * Shows one category's goods as a featured item (cover, name and intro) above a list, loaded page
 * by page from the classify-goods request. newInstance packs the arguments, onCreate reads them
 * back, and onCreateView binds the views and wires list clicks and pull-to-refresh. The first
 * fetch starts the first time the page is marked visible; pull-down empties listData and
 * refetches, and pull-up appends the next page. listData is shared by the click handler, the
 * refresh tasks and the network callback, and the delayed and async code checks for views nulled
 * by onDestroyView before touching them.
 */
package com.misanix.shilian.fragment.sort;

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
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.dou361.dialogui.DialogUIUtils;
import com.misanix.shilian.R;
import com.misanix.shilian.activity.shouye.GoodsDetailsActivity;
import com.misanix.shilian.adapter.sort.SortContentItemAdapter;
import com.misanix.shilian.bean.sort.ClassifyGoodsBean;
import com.misanix.shilian.service.RetrofitService;
import com.misanix.shilian.util.CustomToast;
import com.misanix.shilian.util.RetrofitHelper;
import com.misanix.shilian.view.MyListView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Must be created through newInstance, since onCreate reads all three values from the arguments
 * Bundle and getArguments() would otherwise return null.
 */
public class SortContentFragment extends Fragment {

    private static final String ARG_POSITION = "position";
    private static final String ClASSID = "classId";
    private static final String ClASS_ID = "class_id";
    private int position;
    private String classId;
    private String class_id;

    /**
     * Holds every loaded item in display order; its size is the offset for the next page request,
     * and its indexes match the list rows used by the click handler.
     */
    private AbstractList<ClassifyGoodsBean.ResultBean.GoodsListBean> listData = new ArrayList<>();

    private SortContentItemAdapter adapter;
    Unbinder unbinder;
    @BindView(R.id.ptr_layout)
    PtrClassicFrameLayout ptrLayout;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.iv_go_cover)
    ImageView ivGoCover;
    @BindView(R.id.tv_go_name)
    TextView tvGoName;
    @BindView(R.id.tv_go_intro)
    TextView tvGoIntro;
    @BindView(R.id.lv_sort_content)
    MyListView lvSortContent;

    /**
     * Guards the one-time initial load in setUserVisibleHint; it is never reset, so later
     * visibility changes do not refetch.
     */
    private boolean firstShow = true;


    /**
     * Example: newInstance(2, "5", "12") stores 2 under position and the two strings under the two
     * distinct keys classId and class_id.
     */
    public static SortContentFragment newInstance(int position, String classId, String class_id) {
        SortContentFragment f = new SortContentFragment();
        Bundle b = new Bundle();
        b.putInt(ARG_POSITION, position);
        b.putString(ClASSID, classId);
        b.putString(ClASS_ID, class_id);
        f.setArguments(b);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        position = getArguments().getInt(ARG_POSITION);
        classId = getArguments().getString(ClASSID);
        class_id = getArguments().getString(ClASS_ID);

    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sort_content, container, false);
        unbinder = ButterKnife.bind(this, view);

        scrollView.smoothScrollTo(0, 0);
        adapter = new SortContentItemAdapter(getActivity());
        lvSortContent.setAdapter(adapter);
        lvSortContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Row i is read from listData at index i, which holds only while the adapter shows
                // listData in the same order.
                startActivity(new Intent(getActivity(), GoodsDetailsActivity.class).putExtra("goodsId", listData.get(i).getGo_id()));
            }
        });

        initRefersh();

        return  view;


    }


    private void initRefersh() {
        ptrLayout.setPtrHandler(new PtrDefaultHandler2() {
            //上拉加载
            @Override
            public void onLoadMoreBegin(final PtrFrameLayout frame) {
                frame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The delayed task can outlive the view; after onDestroyView the unbinder
                        // has nulled ptrLayout, and returning here avoids touching views that are
                        // gone.
                        if (ptrLayout == null) {
                            return;
                        }
                        initData();
                        // refreshComplete runs right after initData enqueues its request, so the
                        // pull indicator closes before the response arrives while the loading
                        // dialog covers the wait.
                        ptrLayout.refreshComplete();
                    }
                }, 1000);
            }

            //下拉刷新
            @Override
            public void onRefreshBegin(final PtrFrameLayout frame) {
                frame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (ptrLayout == null) {
                            return;
                        }
                        // Emptying listData first makes the next request use offset 0, so a
                        // pull-down restarts paging from the first page.
                        listData.clear();
                        adapter.notifyDataSetChanged();
                        initData();
                        ptrLayout.refreshComplete();
                    }
                }, 1000);

            }
        });
    }

    /**
     * Each call shows a loading dialog and enqueues one page request with offset listData.size()
     * and a fixed page size of ten, so with 20 items loaded it asks from "20". Results arrive
     * later through Retrofit's callback and are appended to earlier pages.
     */
    private void initData() {
        final Dialog dialog = DialogUIUtils.showLoading(getActivity(), "加载中...", false, true, true, false).show();
        Retrofit retrofit = RetrofitHelper.getInstance(getActivity()).getRetrofit();
        RetrofitService retrofitService = retrofit.create(RetrofitService.class);
        Call<ClassifyGoodsBean> call = retrofitService
                .getClassifyGoods(classId, String.valueOf(listData.size()), "10", class_id);
        call.enqueue(new Callback<ClassifyGoodsBean>() {
            @Override
            public void onResponse(Call<ClassifyGoodsBean> call, Response<ClassifyGoodsBean> response) {

                dialog.dismiss();
                // tvGoName is null once the view has been unbound; the response is then dropped,
                // including its goods.
                if (tvGoName == null) {
                    return;
                }
                // An HTTP error response has a null body; it shows a toast instead.
                if (response.body() == null) {
                    CustomToast.showToast(getActivity(), "服务器忙,请稍后再试...", 2000);
                    return;
                }
                // Only the exact status string SUCCESS counts as success.
                if (response.body().getStatus().equals("SUCCESS")) {
                    String go_cover = response.body().getResult().getTop_goods().getGo_cover();
                    String go_intro = response.body().getResult().getTop_goods().getGo_intro();
                    String go_name = response.body().getResult().getTop_goods().getGo_name();
                    // The cover loads only when non-empty; otherwise the ImageView keeps whatever
                    // it showed before.
                    if (go_cover != null && !go_cover.isEmpty()) {
                        Glide.with(getActivity()).
                                load(go_cover)
                                .crossFade()
                                .into(ivGoCover);
                    }

                    tvGoName.setText(go_name);
                    tvGoIntro.setText(go_intro);

                    List<ClassifyGoodsBean.ResultBean.GoodsListBean> goods_list = response.body().getResult().getGoods_list();
                    // A null or empty page adds nothing and leaves the adapter untouched, so
                    // paging past the end only refreshes the featured item.
                    if (goods_list != null && !goods_list.isEmpty()) {
                        for (ClassifyGoodsBean.ResultBean.GoodsListBean list : goods_list) {
                            listData.add(list);
                        }
                        adapter.getData(listData);

                    }

                } else {
                    // A non-SUCCESS body shows its error code in a toast and leaves listData
                    // unchanged.
                    CustomToast.showToast(getActivity(), "错误码:" + response.body().getErrorCode(), 2000);
                }

            }

            @Override
            public void onFailure(Call<ClassifyGoodsBean> call, Throwable t) {
                // Network and parse failures land here; the dialog closes and a generic busy toast
                // appears, with no retry.
                t.printStackTrace();
                dialog.dismiss();
                CustomToast.showToast(getActivity(), "服务器忙,请稍后再试...", 2000);
            }
        });
    }

    /**
     * Lazy first load: the fetch waits for the page's first visibility, then is posted through a
     * Handler on the calling thread's looper with a 100 ms delay instead of running inside this
     * callback.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (firstShow) {
                firstShow = false;
                Runnable r = new Runnable() {
                    @Override
                    public void run() {
                        initData();
                    }
                };
                new Handler().postDelayed(r, 100);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound view field; the ptrLayout and tvGoName null checks in the delayed
        // tasks and network callback rely on this.
        unbinder.unbind();
    }
}
