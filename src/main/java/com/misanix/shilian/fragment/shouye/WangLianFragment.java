/*
 * Shows one of two paged lists, star hotels or internet-alliance merchants, in one RecyclerView,
 * chosen by the style string set through getDates. style picks the endpoint and the list,
 * orderType is passed through as the sort parameter, and totalNumber is the offset both endpoints
 * share. Each visible change, load-more and refresh request five items, and the response is
 * appended to the matching list and handed whole to the adapter. Refresh resets the offset and
 * clears the current style's list before fetching.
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
import com.misanix.shilian.adapter.shouye.WangLianFragmentAdapter;
import com.misanix.shilian.base.BaseFragment;
import com.misanix.shilian.bean.shouye.InterentAllianceBean;
import com.misanix.shilian.bean.shouye.StarHotelBean;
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

public class WangLianFragment extends BaseFragment{

    @BindView(R.id.mWangLian_fragment_recylerView)
    RecyclerView mWangLianFragmentRecylerView;
    private WangLianFragmentAdapter adapter;
    @BindView(R.id.mWangLian_PTR)
    PtrClassicFrameLayout mWangLianPTR;
    /**
     * Alliance rows from all pages; only getInterentAlliance adds to it, and that runs only when
     * style is "alliance".
     */
    List<InterentAllianceBean.ResultBean.ShListBean> allianceList = new ArrayList<>();
    /**
     * Hotel rows from all pages; only getStarHotel adds to it, and that runs only when style is
     * "hotel".
     */
    List<StarHotelBean.ResultBean.ShListBean> hotelList = new ArrayList<>();
    /**
     * Must be "hotel" or "alliance" for anything to load; any other value, null included, makes
     * the load triggers fetch nothing.
     */
    String style = null;
    String orderType = null;
    /**
     * Offset of the next request in either mode; grows by each page's size, e.g. 0, then 5, then
     * 10, and goes back to 0 on refresh.
     */
    int totalNumber = 0;
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.wang_lian_fragment_layout,null);
        unbinder = ButterKnife.bind(this,view);

        initView();


        return view;
    }

    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mWangLianFragmentRecylerView.setLayoutManager(layoutManager);
        adapter = new WangLianFragmentAdapter(getContext());
        mWangLianFragmentRecylerView.setAdapter(adapter);
        mWangLianPTR.setPtrHandler(new  PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                frame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Load-more fetches the next page of the current style at the current
                        // offset without clearing anything.
                        if ("hotel".equals(style)){
                            getStarHotel();
                        }else if ("alliance".equals(style)){
                            getInterentAlliance();
                        }
                        // The posted task runs a second later and may find the views already
                        // unbound by onDestroyView, which leaves this field null.
                        if (mWangLianPTR != null){
                            mWangLianPTR.refreshComplete();
                        }
                    }
                },1000);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                frame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Resetting the offset and clearing the current style's list before the
                        // fetch makes the response rebuild the list from the first page.
                        totalNumber =0 ;
                        if ("hotel".equals(style)){
                            hotelList.clear();
                            getStarHotel();
                        }else if ("alliance".equals(style)){
                            allianceList.clear();
                            getInterentAlliance();
                        }
                        if (mWangLianPTR != null){
                            mWangLianPTR.refreshComplete();
                        }
                    }
                },1000);
            }
        });
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        // Every visible change fetches another page at the current offset, so showing the fragment
        // again appends to what is listed rather than replacing it.
        if (isVisible){
            if ("hotel".equals(style)){
                getStarHotel();
            }else if ("alliance".equals(style)){
                getInterentAlliance();
            }
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Only stores the mode and sort order; nothing is fetched until one of the triggers above
     * runs.
     */
    public void getDates(String style,String orderType){
        this.style = style;
        this.orderType = orderType;
    }

    public void getStarHotel(){
        Retrofit retrofit = RetrofitHelper.getInstance(getContext()).getRetrofit();
        RetrofitService retrofitService = retrofit.create(RetrofitService.class);
        // Asks for five hotels from offset totalNumber in the given order; e.g. after one full
        // page it sends "5", "5", orderType.
        Call<StarHotelBean> call = retrofitService.getStarHotel(""+totalNumber,"5",orderType);
        call.enqueue(new Callback<StarHotelBean>() {
            @Override
            public void onResponse(Call<StarHotelBean> call, Response<StarHotelBean> response) {
                if (response.body() != null){
                    StarHotelBean bean  = response.body();
                    // A non-SUCCESS status or an empty page only toasts and leaves the list and
                    // offset unchanged; a null body is ignored without a toast.
                    if ("SUCCESS".equals(bean.getStatus()) && bean.getResult().getSh_list().size() != 0){
                        List<StarHotelBean.ResultBean.ShListBean> newList = bean.getResult().getSh_list();
                        for (StarHotelBean.ResultBean.ShListBean n : newList){
                            hotelList.add(n);
                        }
                        totalNumber += newList.size();
                        adapter.getHotelDates(hotelList);
                        adapter.notifyDataSetChanged();
                    }else {
                        CustomToast.showToast(getContext(),"星级酒店无数据");
                    }
                }
            }

            @Override
            public void onFailure(Call<StarHotelBean> call, Throwable t) {
                // A transport failure toasts and changes no state.
                CustomToast.showToast(getContext(),"网络请求失败");
            }
        });
    }
    public void getInterentAlliance(){
        Retrofit retrofit = RetrofitHelper.getInstance(getContext()).getRetrofit();
        RetrofitService retrofitService = retrofit.create(RetrofitService.class);
        // Same paging as getStarHotel but against the alliance endpoint, sharing totalNumber as
        // the offset.
        Call<InterentAllianceBean> call = retrofitService.getInterentAlliance(""+totalNumber,"5",orderType);
        call.enqueue(new Callback<InterentAllianceBean>() {
            @Override
            public void onResponse(Call<InterentAllianceBean> call, Response<InterentAllianceBean> response) {
                if (response.body() != null){
                    InterentAllianceBean bean =response.body();
                    // As with hotels, an empty page or a non-SUCCESS status keeps the offset, so
                    // the next load-more asks from the same offset again.
                    if ("SUCCESS".equals(bean.getStatus()) && bean.getResult().getSh_list().size() != 0){
                        List<InterentAllianceBean.ResultBean.ShListBean> newList =bean.getResult().getSh_list();
                        for (InterentAllianceBean.ResultBean.ShListBean n : newList){
                            allianceList.add(n);
                        }
                        totalNumber += newList.size();
                        adapter.getAllianceDates(allianceList);
                        adapter.notifyDataSetChanged();
                    }else {
                        CustomToast.showToast(getContext(),"网上联盟无数据");
                    }
                }
            }

            @Override
            public void onFailure(Call<InterentAllianceBean> call, Throwable t) {
                CustomToast.showToast(getContext(),"网络请求失败");
            }
        });
    }
}
