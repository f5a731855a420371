/*
 * Shows a shop's goods in a two-column grid, loading five at a time through Retrofit with an
 * offset equal to the number already received. The first page is requested when the fragment
 * becomes visible with an empty list, and later pages follow each time scrolling stops on the last
 * item. Responses are appended to mDuoBaenList, which is handed whole to the adapter, and
 * isLoading prevents overlapping requests.
 */
package com.misanix.shilian.fragment.shop;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misanix.shilian.R;
import com.misanix.shilian.adapter.shop.ReXiaoComodityAdapter;
import com.misanix.shilian.base.BaseFragment;
import com.misanix.shilian.bean.shop.ShopGoodsBean;
import com.misanix.shilian.service.RetrofitService;
import com.misanix.shilian.util.CustomToast;
import com.misanix.shilian.util.FullyGridLayoutManager;
import com.misanix.shilian.util.RetrofitHelper;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ReXiaoCommodityFragment extends BaseFragment {

    private ReXiaoComodityAdapter adapter;
    /**
     * Accumulated results; its emptiness gates the load triggered by becoming visible.
     */
    private List<ShopGoodsBean.ResultBean> mDuoBaenList=new ArrayList<>();
    @BindView(R.id.mReXiaoCommodityFragment_recylerView)
    RecyclerView mReXiaoCommodityFragmentRecylerView;
    @BindView(R.id.mReXiaoCommodityFragment_PTR)
    PtrClassicFrameLayout mReXiaoCommodityFragmentPTR;
    /**
     * Default shop id, used until getReXiaoDates replaces it.
     */
    String ShopID="26";
    /**
     * Offset for the next request, grown by each page's size: pages of 5, 5 and 2 give 12.
     */
    int number=0;
    private boolean isLoading = false;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.rexiao_fragment_layout,null);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        initVLayout();
        // Requests the next page once scrolling settles with the last position visible and at
        // least one child attached.
        mReXiaoCommodityFragmentRecylerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The cast relies on the FullyGridLayoutManager set in initVLayout.
                FullyGridLayoutManager lm = (FullyGridLayoutManager)recyclerView.getLayoutManager();
                int totalItemCount = recyclerView.getAdapter().getItemCount();
                int lastVisibleItemPosition = lm.findLastVisibleItemPosition();
                int visibleItemCount = recyclerView.getChildCount();
                if(newState==RecyclerView.SCROLL_STATE_IDLE && lastVisibleItemPosition==totalItemCount-1 && visibleItemCount>0){
                    getDate();
                }
            }
        });
    }

    private void initVLayout() {
        FullyGridLayoutManager layoutManager=new FullyGridLayoutManager(getContext(),2);
        mReXiaoCommodityFragmentRecylerView.setLayoutManager(layoutManager);
        adapter=new ReXiaoComodityAdapter(getContext());
        mReXiaoCommodityFragmentRecylerView.setAdapter(adapter);
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        if (isVisible == true && mDuoBaenList.isEmpty()) {
            // Becoming visible requests the first page only while nothing is shown yet; later
            // pages come from scrolling to the end.
            getDate();
        }
    }
    /**
     * Only records the shop id; nothing is fetched until getDate runs, and items and the offset
     * from the previous id stay as they are.
     */
    public void getReXiaoDates(String ShopID){
        this.ShopID=ShopID;
    }
    /**
     * Fetches five goods from offset number and appends them; returns at once while a request is
     * open.
     */
    public void getDate() {
        if (isLoading) {
            return;
        }

        Retrofit retrofit = RetrofitHelper.getInstance(getContext()).getRetrofit();
        RetrofitService retrofitService = retrofit.create(RetrofitService.class);

            // Arguments are the shop id, the offset as text, a page size of 5 and the filter
            // "all".
            Call<ShopGoodsBean> call = retrofitService.getShopGoods(ShopID,number+"","5","all");
            isLoading = true;
            call.enqueue(new Callback<ShopGoodsBean>() {
                @Override
                public void onResponse(Call<ShopGoodsBean> call, Response<ShopGoodsBean> response) {
                    isLoading = false;
                    ShopGoodsBean bean = response.body();
                    if (bean != null && "SUCCESS".equals(bean.getStatus()) && bean.getResult() != null) {
                        if (bean.getResult().size() != 0) {
                            // The offset moves by what was returned, so a short page keeps later
                            // offsets aligned.
                            number+=(bean.getResult().size());
                            List<ShopGoodsBean.ResultBean> newList=response.body().getResult();
                            for (ShopGoodsBean.ResultBean n:newList) {
                                mDuoBaenList.add(n);
                            }
                            adapter.getDates(mDuoBaenList);
                            adapter.notifyDataSetChanged();
                        }else{
                            // An empty page keeps the offset, so the next scroll to the end
                            // repeats the same request.
                            CustomToast.showToast(getContext(),"暂无新数据");
                        }
                    }else {
                        // Covers a null body, a non-SUCCESS status or a null result list, with no
                        // change to list or offset.
                        CustomToast.showToast(getContext(),"网络数据请求失败");
                    }

                }

                @Override
                public void onFailure(Call<ShopGoodsBean> call, Throwable t) {
                    // Cleared on transport failure too, so a later scroll can retry.
                    isLoading = false;
                    CustomToast.showToast(getContext(),"网络数据请求失败");

                }
            });


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
