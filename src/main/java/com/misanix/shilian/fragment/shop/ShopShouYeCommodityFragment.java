/*
 * Shows one shop's goods in a two-column grid under an image banner, loading the goods five at a
 * time over Retrofit. The host passes in the shop's home info through getDates and its id through
 * getShopID. Each time the fragment becomes visible, it shows the goods it already holds or
 * fetches the first page, and it rebuilds the banner from that info's images, so getDates has to
 * come before the first visible change. Stopping the scroll on the last item asks for the next
 * page. totalNumber and isLoading, shared by both callers of getUpload, keep the offset and allow
 * only one request at a time.
 */
package com.misanix.shilian.fragment.shop;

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
import com.misanix.shilian.adapter.shop.ShopComodityAdapter;
import com.misanix.shilian.base.BaseFragment;
import com.misanix.shilian.bean.shop.ShopGoodsBean;
import com.misanix.shilian.bean.shop.ShopHomeInfoBean;
import com.misanix.shilian.service.RetrofitService;
import com.misanix.shilian.util.CustomToast;
import com.misanix.shilian.util.FullyGridLayoutManager;
import com.misanix.shilian.util.MyImageLoder;
import com.misanix.shilian.util.RetrofitHelper;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ShopShouYeCommodityFragment extends BaseFragment {


    /**
     * Goods grid, laid out and given its scroll-to-end listener in initView.
     */
    @BindView(R.id.mShopShouYeCommodityFragment_recylerView)
    RecyclerView mShopShouYeCommodityFragment_recylerView;
    @BindView(R.id.mShopShouYeCommodityFragment_banner_recylerView)
    RecyclerView mShopShouYeCommodityFragmentBannerRecylerView;
    @BindView(R.id.mShou_Banner)
    Banner mShouBanner;
    /**
     * Returned by ButterKnife.bind and used in onDestroyView to clear the bound view fields.
     */
    Unbinder unbinder;

    /**
     * Banner image URLs; the list is cleared and refilled from the shop images on every visible
     * change.
     */
    List<String> tu = new ArrayList<>();
    /**
     * Shop home info from getDates; only its shop images are read here, on each visible change.
     */
    ShopHomeInfoBean.ResultBean bean;
    private ShopComodityAdapter shopComodityAdapter;

    /**
     * Every goods item received so far, in arrival order; it is kept while the fragment is hidden,
     * so showing it again rebinds these without a new request.
     */
    private ArrayList<ShopGoodsBean.ResultBean> mDuoBean4 = new ArrayList<>();
    /**
     * Sent as the first request argument; it stays null until getShopID is called.
     */
    private String ShopID = null;
    /**
     * Count of goods received, sent as the start offset of the next page; after pages of 5 and 3
     * items the next request asks from 8.
     */
    private int totalNumber = 0;
    /**
     * True from just before enqueue until either callback runs, so a second trigger meanwhile is
     * dropped.
     */
    private boolean isLoading = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.shop_shou_ye_commodity_fragment_layout, null);
        // Binding has to happen before initView, which uses the bound list.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }


    /**
     * 初始化数据
     *
     */
    private void initView() {
        // Span count 2 gives the two-column grid.
        FullyGridLayoutManager gridLayoutManager = new FullyGridLayoutManager(getContext(), 2);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        gridLayoutManager.setSmoothScrollbarEnabled(true);
        mShopShouYeCommodityFragment_recylerView.setLayoutManager(gridLayoutManager);
        shopComodityAdapter = new ShopComodityAdapter(getContext());
        mShopShouYeCommodityFragment_recylerView.setAdapter(shopComodityAdapter);
        mShopShouYeCommodityFragment_recylerView.setNestedScrollingEnabled(false);
        mShopShouYeCommodityFragment_recylerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                FullyGridLayoutManager lm = (FullyGridLayoutManager) recyclerView.getLayoutManager();
                // The count comes from the adapter, so it covers all loaded items, not just those
                // on screen.
                int totalItemCount = recyclerView.getAdapter().getItemCount();
                int lastVisibleItemPosition = lm.findLastVisibleItemPosition();
                int visibleItemCount = recyclerView.getChildCount();

                // The load runs only when scrolling has stopped with the last adapter position
                // visible. With 10 items, a last visible index of 9 triggers it. With an empty
                // list, both sides are -1, and the child count check stops the load.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItemPosition == totalItemCount - 1 && visibleItemCount > 0) {

                    getUpload();
                }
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
            // Cached goods are rebound with no network call; only an empty cache starts the first
            // page at offset 0.
            if (mDuoBean4.size() != 0) {
                shopComodityAdapter.getDates(mDuoBean4);
                shopComodityAdapter.notifyDataSetChanged();
            } else {
                getUpload();
            }
            // Cleared first so that repeated visible changes do not pile up duplicate banner
            // images.
            tu.clear();
            for (int i = 0; i < bean.getShop_images().size(); i++) {

                tu.add(bean.getShop_images().get(i).getImage());

            }
            // The banner is started only when the shop has at least one image.
            if (tu.size() != 0) {

                mShouBanner.setImages(tu)
                        .setImageLoader(new MyImageLoder()).start();
            }
        }

    }


    /**
     * 获取首页的数据
     *
     * @param bean
     */
    public void getDates(ShopHomeInfoBean.ResultBean bean) {
        this.bean = bean;
    }

    /**
     * 获取商家ID
     *
     * @param ShopID
     */
    public void getShopID(String ShopID) {
        this.ShopID = ShopID;
    }


    /**
     * 获取商品的数据
     *
     */
    public void getUpload() {
        // Skips the call while a request is outstanding, for example when a scroll stop and a
        // visible change both fire before the reply.
        if (isLoading) {
            return;
        }
        Retrofit retrofit = RetrofitHelper.getInstance(getContext()).getRetrofit();
        RetrofitService retrofitService = retrofit.create(RetrofitService.class);
        // Arguments are shop id, offset as a string, page size "5", and an empty string.
        Call<ShopGoodsBean> call = retrofitService.getShopGoods(ShopID, totalNumber + "", "5", "");
        // Set before enqueue, because the callback may run later on the main thread.
        isLoading = true;
        call.enqueue(new Callback<ShopGoodsBean>() {
            @Override
            public void onResponse(Call<ShopGoodsBean> call, Response<ShopGoodsBean> response) {
                // Cleared before any check, so a rejected or empty reply still allows the next
                // load.
                isLoading = false;
                ShopGoodsBean bean = response.body();
                // A null body, a status other than SUCCESS, or a null result all show the
                // request-failed toast and leave the list and offset unchanged.
                if (bean != null && "SUCCESS".equals(bean.getStatus()) && bean.getResult()!=null) {
                    if (bean.getResult().size() != 0) {
                        // The offset moves by the number received, not by the requested 5, so a
                        // short last page still gives the right next start.
                        totalNumber = totalNumber + bean.getResult().size();
                        List<ShopGoodsBean.ResultBean> newList = bean.getResult();
                        for (ShopGoodsBean.ResultBean n : newList) {
                            mDuoBean4.add(n);
                        }
                        // The adapter gets the whole accumulated list, not only the new page.
                        shopComodityAdapter.getDates(mDuoBean4);
                        shopComodityAdapter.notifyDataSetChanged();
                    } else {
                        // An empty page leaves the offset as it was, so reaching the end again
                        // asks for the same offset.
                        CustomToast.showToast(getContext(), "暂无新数据");
                    }
                } else {
                    CustomToast.showToast(getContext(), "网络数据请求失败");
                }
            }

            // Transport failures show a message and are not retried.
            @Override
            public void onFailure(Call<ShopGoodsBean> call, Throwable t) {
                isLoading = false;
                CustomToast.showToast(getContext(), "网络数据请求失败");
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; onCreateView sets unbinder again when the view is rebuilt.
        unbinder.unbind();
    }
}
