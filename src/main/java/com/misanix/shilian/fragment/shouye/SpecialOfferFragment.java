/*
 * Shows a paged special-offer list with a header image, loading five goods per request for the key
 * given by setDate. The inflated view is kept in viewFragment and reused across view recreations,
 * so binding and handler setup happen once per fragment instance. Becoming visible,
 * pull-to-refresh and pull-to-load-more all lead to getDate, which appends the returned goods to
 * mlist and advances total, the next page's offset. loading marks a request in flight, and refresh
 * and the visibility path check it before fetching.
 */
package com.misanix.shilian.fragment.shouye;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.misanix.shilian.R;
import com.misanix.shilian.adapter.shouye.SpecialOfferAdapter;
import com.misanix.shilian.bean.shouye.SpecialOfferBean;
import com.misanix.shilian.service.RetrofitService;
import com.misanix.shilian.util.FullyLinearLayoutManager;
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

public class SpecialOfferFragment extends Fragment{

    @BindView(R.id.mSpecialOffer_recylerView)
    RecyclerView mSpecialOfferRecylerView;
    /**
     * All goods loaded so far; the whole list is handed to the adapter after each page.
     */
    List<SpecialOfferBean.ResultBean.GoodsListBean> mlist = new ArrayList<>();
    /**
     * Offset for the next request; grows by each page's size and is reset to 0 on refresh.
     */
    int total = 0;
    private boolean loading = false;
    private SpecialOfferAdapter adapter;
    /**
     * Key sent as the third request parameter; while it is null getDate sends nothing.
     */
    String str = null;
    @BindView(R.id.mSpeciaOffer_Ptr)
    PtrClassicFrameLayout mSpeciaOffer_Ptr;
    @BindView(R.id.mSpecialOffer_fragment_scrollView)
    ScrollView mSpecialOfferFragmentScrollView;
    @BindView(R.id.mSpecialOffer_head_img)
    ImageView mSpecialOfferHeadImg;
    @BindView(R.id.mSpecia_ceName_tv)
    TextView mSpeciaCeNameTv;
    @BindView(R.id.mSpecia_description_tv)
    TextView mSpeciaDescriptionTv;

    /**
     * Cached root view; non-null after the first onCreateView, which then returns it unchanged.
     */
    private  View viewFragment ;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating and binding only when nothing is cached keeps the list, adapter and pull
        // handler from being rebuilt when the view is recreated.
        if (viewFragment == null){
            viewFragment = inflater.inflate(R.layout.special_offer_fragment_layout,container,false);
            ButterKnife.bind(this,viewFragment);
            initView();
        }

        return  viewFragment;

    }

    private void initView() {
        FullyLinearLayoutManager layoutManager = new FullyLinearLayoutManager(getContext());
        mSpecialOfferRecylerView.setLayoutManager(layoutManager);
        mSpecialOfferRecylerView.setNestedScrollingEnabled(false);
        adapter = new SpecialOfferAdapter(getContext());
        mSpecialOfferRecylerView.setAdapter(adapter);
        mSpeciaOffer_Ptr.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // The fetch starts after a 1000 ms delay, and refreshComplete is called right
                // after the request is queued, not when its response arrives.
                frame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getDate();
                        mSpeciaOffer_Ptr.refreshComplete();
                    }
                },1000);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                frame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // A refresh drops all items and restarts paging from offset 0 before
                        // fetching; it is skipped while a request is still in flight.
                        if (!loading) {
                            mlist.clear();
                            total = 0;
                            getDate();
                        }
                        mSpeciaOffer_Ptr.refreshComplete();
                    }
                },1000);
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visible with loaded data just redraws; with none it fetches the first page unless a
        // request is already in flight.
        if (isVisibleToUser){
            if (mlist.size() != 0){
                adapter.getDates(mlist);
                adapter.notifyDataSetChanged();
            }else if (!loading) {
                total = 0;
                getDate();
            }
        }
    }

    public void setDate(String str){
        this.str = str;
    }

    public void getDate(){
        Retrofit retrofit = RetrofitHelper.getInstance(getContext()).getRetrofit();
        RetrofitService retrofitService = retrofit.create(RetrofitService.class);
        if (str != null){
            Call<SpecialOfferBean> call = retrofitService.getSpecialOffer(""+total,"5",str);
            // loading is set only when a request is actually queued, so a null str leaves it
            // false.
            loading = true;
            call.enqueue(new Callback<SpecialOfferBean>() {
                @Override
                public void onResponse(Call<SpecialOfferBean> call, Response<SpecialOfferBean> response) {
                    loading = false;
                    if (response.body() != null){
                        // The header image is taken from the top goods entry of each response, so
                        // every page reloads it; Glide is skipped once the fragment has no
                        // context.
                        String go_cover = response.body().getResult().getTop_goods().getGo_cover();
                        if (getContext() != null) {
                            Glide.with(getContext()).load(go_cover).into(mSpecialOfferHeadImg);
                        }

                        List<SpecialOfferBean.ResultBean.GoodsListBean> newList = response.body().getResult().getGoods_list();
                        for (SpecialOfferBean.ResultBean.GoodsListBean n : newList){
                            mlist.add(n);
                        }
                        // e.g. total 5 and a page of 5 gives 10, the offset of the next request.
                        total += newList.size();
                        adapter.getDates(mlist);
                        adapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onFailure(Call<SpecialOfferBean> call, Throwable t) {
                    // A failed request only clears the flag; the list and header stay as they
                    // were.
                    loading = false;

                }
            });
        }

    }

    @Override
    public void onDestroyView() {
        // After this the cached view is removed from its parent, since Android will not add a view
        // that still has a parent and the next onCreateView returns this same instance.
        super.onDestroyView();
        // Log.e gets String.valueOf(str) as the message, so an unset str logs "null".
        Log.e("销毁fregment：",String.valueOf(str));
        //移除view
        ((ViewGroup)viewFragment.getParent()).removeView(viewFragment);
    }
}
