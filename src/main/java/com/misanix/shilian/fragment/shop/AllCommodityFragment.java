/*
 * Shows a shop's goods in a two-column grid and loads them page by page from the server through
 * Retrofit. A load starts when the view is created. Another starts when the fragment becomes
 * visible with an empty list, and a further page follows each time scrolling stops on the last
 * item. The offset sent with each request is the running count of goods received, so pages line up
 * as long as results are appended in order. The isLoading flag is set before enqueue and cleared
 * in both callbacks, so at most one request is open at a time.
 */
package com.misanix.shilian.fragment.shop;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.misanix.shilian.R;
import com.misanix.shilian.adapter.shop.AllComodityAdapter;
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

public class AllCommodityFragment extends BaseFragment implements View.OnClickListener {


    @BindView(R.id.mAllComodityFragment_tuiJian_tv)
    TextView mAllComodityFragmentTuiJianTv;
    @BindView(R.id.mAllComodityFragment_xiaoLiang_tv)
    TextView mAllComodityFragmentXiaoLiangTv;
    @BindView(R.id.mAllComodityFragment_xinPin_tv)
    TextView mAllComodityFragmentXinPinTv;
    @BindView(R.id.mAllComodityFragment_jiaGe_tv)
    TextView mAllComodityFragmentJiaGeTv;
    @BindView(R.id.mAllCommodityFragment_recylerView)
    RecyclerView mAllCommodityFragmentRecylerView;
    @BindView(R.id.mAllComodityFragment_PTR)
    PtrClassicFrameLayout mAllComodityFragmentPTR;
    private AllComodityAdapter allCommodityAdapter;
    /**
     * Every item received so far, in arrival order. The adapter is handed this same list after
     * each page, and its emptiness decides whether becoming visible triggers a load.
     */
    private List<ShopGoodsBean.ResultBean> mDuoBean4 = new ArrayList<>();
    /**
     * Sent as the shop id of each request; it stays null until getShopID is called, and a request
     * made before that sends null.
     */
    private String ShopID=null;
    /**
     * Offset for the next page, equal to the number of goods received so far. Example: after pages
     * of 5 and 3 it is 8, sent as the string "8".
     */
    int totalNumber=0;
    /**
     * True from enqueue until either callback runs; getDate returns at once while it is set, so
     * scroll and visibility triggers cannot start an overlapping request.
     */
    private boolean isLoading = false;
    private Unbinder unbinder;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so layout params from the container are not applied to the
        // root view.
        View view=inflater.inflate(R.layout.all_commdity_fragment_layout,null);
        // Binding must happen before initView touches the views; the Unbinder is kept so
        // onDestroyView can clear the bound fields.
        unbinder = ButterKnife.bind(this, view);
        // Starts the first page before initView creates allCommodityAdapter; Retrofit on Android
        // delivers the response later on the main thread, by which time the adapter exists.
        getDate();
        initView();

        return view;
    }

    private void initView() {
        mAllComodityFragmentTuiJianTv.setOnClickListener(this);
        mAllComodityFragmentXiaoLiangTv.setOnClickListener(this);
        mAllComodityFragmentXinPinTv.setOnClickListener(this);
        mAllComodityFragmentJiaGeTv.setOnClickListener(this);
        initVLayout();
        // Loads the next page only when scrolling has settled, the last adapter position is on
        // screen and at least one child is attached. Example: with 10 items, stopping with
        // position 9 visible calls getDate; stopping with only position 8 visible does not.
        mAllCommodityFragmentRecylerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The cast relies on the FullyGridLayoutManager set in initVLayout; any other
                // manager here would throw ClassCastException.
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
        // Two items per row.
        FullyGridLayoutManager layoutManager = new FullyGridLayoutManager(getContext(),2);
        allCommodityAdapter = new AllComodityAdapter(getContext());
        mAllCommodityFragmentRecylerView.setLayoutManager(layoutManager);
        mAllCommodityFragmentRecylerView.setAdapter(allCommodityAdapter);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.mAllComodityFragment_tuiJian_tv:
                // All four tabs show the same fixed toast and make no request.
                CustomToast.showToast(getContext(), "为请求到数据", 500);
                break;
            case R.id.mAllComodityFragment_xiaoLiang_tv:
                CustomToast.showToast(getContext(), "为请求到数据", 500);
                break;
            case R.id.mAllComodityFragment_xinPin_tv:
                CustomToast.showToast(getContext(), "为请求到数据", 500);
                break;
            case R.id.mAllComodityFragment_jiaGe_tv:
                CustomToast.showToast(getContext(), "为请求到数据", 500);
                break;
        }

    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        // Requests the first page only while nothing is loaded, so returning to a filled tab does
        // not append a duplicate page.
        if (isVisible == true && mDuoBean4.isEmpty()) {
            getDate();
        }
    }

    /**
     * Only stores the id; nothing is fetched, and already loaded items and the offset are kept, so
     * the new id applies from the next getDate call.
     */
    public void getShopID(String ShopID) {
        this.ShopID=ShopID;
    }
    /**
     * Requests five goods starting at offset totalNumber and appends them to mDuoBean4 when the
     * response succeeds.
     */
    public void getDate() {
        if (isLoading) {
            return;
        }

        Retrofit retrofit = RetrofitHelper.getInstance(getContext()).getRetrofit();
        RetrofitService retrofitService = retrofit.create(RetrofitService.class);

            // Arguments are the shop id, the offset as a string, a page size of 5 and the literal
            // filter "all".
            Call<ShopGoodsBean> call = retrofitService.getShopGoods(ShopID,totalNumber+"","5","all");
            // Set before enqueue so a second trigger arriving before the response is ignored.
            isLoading = true;
            call.enqueue(new Callback<ShopGoodsBean>() {
                @Override
                public void onResponse(Call<ShopGoodsBean> call, Response<ShopGoodsBean> response) {
                    isLoading = false;
                    ShopGoodsBean bean = response.body();
                    if (bean != null && "SUCCESS".equals(bean.getStatus()) && bean.getResult() != null) {
                        if (bean.getResult().size() != 0) {
                            // The offset grows by the count actually returned, not by 5, so a
                            // short page still leaves the next offset correct.
                            totalNumber += bean.getResult().size();
                            List<ShopGoodsBean.ResultBean> newList=bean.getResult();
                            for (ShopGoodsBean.ResultBean n : newList) {
                                mDuoBean4.add(n);
                            }
                            // Hands over the whole accumulated list, then redraws every row.
                            allCommodityAdapter.getDates(mDuoBean4);
                            allCommodityAdapter.notifyDataSetChanged();
                        }else{
                            // An empty page leaves the offset unchanged, so the next scroll to the
                            // end asks for the same offset again.
                            CustomToast.showToast(getContext(),"暂无新数据");
                        }
                    }else {
                        // Covers a null body, a status other than SUCCESS, or a null result list;
                        // the offset and list are left as they were.
                        CustomToast.showToast(getContext(),"网络数据请求失败");
                    }

                }

                @Override
                public void onFailure(Call<ShopGoodsBean> call, Throwable t) {
                    isLoading = false;
                    CustomToast.showToast(getContext(),"网络数据请求失败");
                }
            });
        }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The check and the nulling make a repeated onDestroyView harmless, since the binding
        // throws if unbound twice.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
