/*
 * Lists shops in a vertical list with pull-to-refresh and pull-up load-more, asking for five at a
 * time from a request keyed by longitude, latitude and a class id. getCoordinate has to be called
 * first; until then, getAllianceDate shows a toast and sends nothing. On becoming visible, the
 * fragment rebinds the shops it holds or fetches from offset 0. mlist and the DateNumbers offset
 * are shared by the visible handler, both pull handlers and the response callback. A refresh
 * resets both.
 */
package com.misanix.shilian.fragment.shouye;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.misanix.shilian.R;
import com.misanix.shilian.adapter.shouye.DiShang2ComodotyAdapter;
import com.misanix.shilian.base.BaseFragment;
import com.misanix.shilian.bean.shouye.DiShangAllianceBean;
import com.misanix.shilian.service.RetrofitService;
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

public class DiShang2Fragment extends BaseFragment {

    @BindView(R.id.mDiShang_comodity2_recylerView)
    RecyclerView mDiShangComodity2RecylerView;
    @BindView(R.id.mAlliance_PTR)
    PtrClassicFrameLayout mAlliancePTR;

    private DiShang2ComodotyAdapter adapter;
    /**
     * Every shop received so far; the adapter is always given this whole list.
     */
    List<DiShangAllianceBean.ResultBean.ShopListBean> mlist = new ArrayList<>();

    /**
     * These three stay null until getCoordinate, and all three are needed before a request is
     * sent.
     */
    private String longitude1 = null;
    private String latitude1 = null;
    private String classID1 = null;

    /**
     * Number of shops received, sent as the start offset of the next page; a refresh sets it back
     * to 0.
     */
    private int DateNumbers = 0;

    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.di_shang2_fragment_layout, null);
        // The unbinder is kept, so these views are cleared when the view is destroyed.
        unbinder = ButterKnife.bind(this, view);
        initView();

        return view;
    }

    /**
     *
     * 初始化视图
     *
     */
    private void initView() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mDiShangComodity2RecylerView.setLayoutManager(layoutManager);
        adapter = new DiShang2ComodotyAdapter(getContext());
        mDiShangComodity2RecylerView.setAdapter(adapter);


        // ============================================================================================================
        // ==========================启动下拉刷新，上啦加载更多================================================
        // ============================================================================================================
        mAlliancePTR.setPtrHandler(new PtrDefaultHandler2() {

            // After a one-second delay, asks for the next page from the current offset.
            // refreshComplete runs right after the call is queued, so the indicator closes before
            // the reply arrives.
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                frame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getAllianceDate("" + DateNumbers);
                        // The view may have been unbound during the one-second delay, which sets
                        // this field to null.
                        if (mAlliancePTR != null) {
                            mAlliancePTR.refreshComplete();
                        }
                    }
                }, 1000);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                frame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Clearing the list and zeroing the offset together keep DateNumbers equal
                        // to the number of shops held.
                        if (mlist.size() != 0) {
                            mlist.clear();
                        }
                        DateNumbers = 0;
                        getAllianceDate("0");
                        if (mAlliancePTR != null) {
                            mAlliancePTR.refreshComplete();
                        }
                    }
                }, 1000);
            }
        });
    }


    /**
     * 预加载
     *
     * @param isVisible
     */
    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        if (isVisible) {
            // Cached shops are rebound with no request; only an empty list fetches page 0.
            if (mlist.size() != 0) {
                adapter.getDates(mlist);
                adapter.notifyDataSetChanged();
            } else {
                getAllianceDate("0");
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and reset make a second onDestroyView a no-op instead of reaching the
        // unbinder's already-cleared exception.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * 获取坐标
     *
     * @param longitude
     * @param latitude
     * @param classID
     */
    public void getCoordinate(String longitude, String latitude, String classID) {
        longitude1 = longitude;
        latitude1 = latitude;
        classID1 = classID;
    }


    /**
     * 获取数据
     *
     * @param size
     */
    public void getAllianceDate(String size) {
        // Needs all three values from getCoordinate; if any is null, it only shows a toast.
        if (latitude1 != null && longitude1 != null && classID1 != null) {

            Retrofit retorfit = RetrofitHelper.getInstance(getContext()).getRetrofit();
            RetrofitService retorfitService = retorfit.create(RetrofitService.class);
            // Arguments are longitude, latitude, start offset, page size "5", and class id.
            Call<DiShangAllianceBean> call = retorfitService.getDiShangAlliance(
                    longitude1, latitude1, size, "5", classID1);
            call.enqueue(new Callback<DiShangAllianceBean>() {

                @Override
                public void onResponse(Call<DiShangAllianceBean> call, Response<DiShangAllianceBean> response) {
                    DiShangAllianceBean bean = response.body();

                    // A success status with no result, or with an empty or missing shop list,
                    // leaves the state unchanged.
                    if (bean != null && "SUCCESS".equals(bean.getStatus()) && bean.getResult() != null
                            && bean.getResult().getShopList() != null && bean.getResult().getShopList().size() != 0) {
                        List<DiShangAllianceBean.ResultBean.ShopListBean> newList = bean.getResult().getShopList();
                        for (DiShangAllianceBean.ResultBean.ShopListBean d : newList) {
                            mlist.add(d);
                        }
                        // The offset moves by the count received; from 0, a page of 5 makes the
                        // next request start at 5.
                        DateNumbers = DateNumbers + newList.size();
                        adapter.getDates(mlist);
                        adapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onFailure(Call<DiShangAllianceBean> call, Throwable t) {
                    // A transport failure only shows a toast; the list and offset are unchanged
                    // and nothing is retried.
                    CustomToast.showToast(getContext(), "网络请求");
                }
            });

        } else {
            CustomToast.showToast(getContext(), "经维度和商品分类信息为空");
        }


    }
}
