/*
 * Shows a paged list of time-limited discount goods for one limit-time id, five items per request,
 * in a RecyclerView. The id is stored by getTimeID; becoming visible with nothing cached calls
 * getDate, and later pages load when the list comes to rest on its last item. Each response is
 * appended to mList, which is also stored in showDateMap under the current id, and totalNumber
 * grows by the page size to become the next request's offset. isLoading lets only one request run
 * at a time.
 */
package com.misanix.shilian.fragment.shouye;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.misanix.shilian.R;
import com.misanix.shilian.adapter.shouye.MomodityTimeLimitAdapter;
import com.misanix.shilian.base.BaseFragment;
import com.misanix.shilian.bean.shouye.XGGoodsListBean;
import com.misanix.shilian.service.RetrofitService;
import com.misanix.shilian.util.ConstantValue;
import com.misanix.shilian.util.CustomToast;
import com.misanix.shilian.util.RetrofitHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

//限时折扣界面
public class ShouYeCommodityLimitFragment extends BaseFragment{

    @BindView(R.id.mShouYe_CommodityLimitFragment_recylerView)
    RecyclerView mShouYeCommodityLimitFragmentRecylerView;
    /**
     * Goods from all pages so far; this same list object is put into showDateMap, so later appends
     * also show through the map entry.
     */
    List<XGGoodsListBean.ResultBean.GoodsListBean> mList = new ArrayList<>();
    /**
     * Per-id cache of the loaded list; once it has an entry, becoming visible redraws from it
     * instead of fetching.
     */
    Map<String,List<XGGoodsListBean.ResultBean.GoodsListBean>> showDateMap = new HashMap<>();
    String limit_time_id = null;
    /**
     * Count of goods received, sent as the request offset; e.g. after two pages of 5 it is 10, so
     * the third request starts at 10.
     */
    int totalNumber = 0;
    /**
     * Set before a request is queued and cleared in both callbacks, so scroll and visibility
     * triggers cannot start overlapping requests.
     */
    private boolean isLoading = false;
    @BindView(R.id.mLimit_Goods_notDates_layout)
    LinearLayout mLimitGoodsNotDatesLayout;
    @BindView(R.id.mLimit_Goods_showDates_layout)
    LinearLayout mLimitGoodsShowDatesLayout;
    private MomodityTimeLimitAdapter timeLimitAdapter;
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View  view = inflater.inflate(R.layout.shouye_commodity_limit_fragment_layout,null);
        // The Unbinder is kept for onDestroyView; after it runs the bound fields are null, which
        // the response callback checks.
        unbinder = ButterKnife.bind(this,view);
        initView();
        return  view;
    }
    
    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        timeLimitAdapter = new MomodityTimeLimitAdapter(getContext());
        mShouYeCommodityLimitFragmentRecylerView.setLayoutManager(layoutManager);
        mShouYeCommodityLimitFragmentRecylerView.setAdapter(timeLimitAdapter);

        mShouYeCommodityLimitFragmentRecylerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
                int totalItemCount = recyclerView.getAdapter().getItemCount();

                int lastVisibleItemPosition = lm.findLastVisibleItemPosition();
                //getChildCount() 当前屏幕所看到的子项个数
                int visibleItemCount = recyclerView.getChildCount();

                // Fetches the next page only when scrolling stops with the final adapter position
                // visible and at least one child on screen; e.g. with 10 items, last visible
                // position 9 triggers getDate.
                if (newState == recyclerView.SCROLL_STATE_IDLE &&
                        lastVisibleItemPosition == (totalItemCount - 1) &&
                        visibleItemCount > 0){
                    getDate(limit_time_id);
                }
            }
        });
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        if (isVisible){
            // A non-empty cache means a page was already loaded, so the list is redrawn from the
            // current id's entry with no network call.
            if (showDateMap.size() != 0){
                mList = showDateMap.get(limit_time_id);
                timeLimitAdapter.getDates(mList);
                timeLimitAdapter.notifyDataSetChanged();
            }else {
                getDate(limit_time_id);
            }

        }
    }

    /**
     * Stores the limit-time id that getDate sends and the cache uses as its key.
     */
    public void getTimeID (String TimeID){
        this.limit_time_id = TimeID;
    }

    public void getDate(final String TimeID){
        if (isLoading){
            return;
        }
        isLoading = true;
        Retrofit retrofit = RetrofitHelper.getInstance(getContext()).getRetrofit();
        RetrofitService retrofitService = retrofit.create(RetrofitService.class);
        String token = ConstantValue.map.get("access_token");
        // Page size is fixed at "5" and the offset is totalNumber as a string; the token is read
        // from ConstantValue.map each time a request is built.
        Call<XGGoodsListBean> call = retrofitService.getXgGoodslist(TimeID,""+totalNumber,"5",token);
        call.enqueue(new Callback<XGGoodsListBean>() {
            @Override
            public void onResponse(Call<XGGoodsListBean> call, Response<XGGoodsListBean> response) {
                isLoading = false;
                // This layout is null once onDestroyView has unbound the views, so a late response
                // is dropped without touching the UI.
                if (mLimitGoodsNotDatesLayout == null){
                    return;
                }
                XGGoodsListBean bean = response.body();
                // Only a SUCCESS status with a non-null result shows the list; anything else,
                // including a null body, switches to the no-data layout and toasts.
                if (bean != null && "SUCCESS".equals(bean.getStatus()) && bean.getResult() != null){
                    mLimitGoodsNotDatesLayout.setVisibility(View.GONE);
                    mLimitGoodsShowDatesLayout.setVisibility(View.VISIBLE);
                    List<XGGoodsListBean.ResultBean.GoodsListBean> newList = bean.getResult().getGoods_list();
                    for (XGGoodsListBean.ResultBean.GoodsListBean n : newList){
                        mList.add(n);
                    }
                    // Keyed by the current field value, while the adapter below receives the id
                    // this request was sent with.
                    showDateMap.put(limit_time_id,mList);

                    totalNumber += bean.getResult().getGoods_list().size();
                    timeLimitAdapter.getTimeID(TimeID);
                    timeLimitAdapter.getDates(mList);
                    timeLimitAdapter.notifyDataSetChanged();
                }else {

                    mLimitGoodsNotDatesLayout.setVisibility(View.VISIBLE);
                    mLimitGoodsShowDatesLayout.setVisibility(View.GONE);
                    CustomToast.showToast(getContext(),"数据请求失败");
                }

            }

            @Override
            public void onFailure(Call<XGGoodsListBean> call, Throwable t) {
                // A transport failure only clears the flag and toasts; the shown layout stays as
                // it was.
                isLoading = false;
                CustomToast.showToast(getContext(),"网络请求失败");
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
