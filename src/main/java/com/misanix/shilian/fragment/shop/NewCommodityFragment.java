/*
 * Lists a shop's new goods vertically, loading them as JSON through Retrofit and paging by the id
 * of the last good already held. Becoming visible either hands the stored list to the adapter
 * again or, when it is empty, requests the first page; scrolling to the end requests the next.
 * Each response body is read as a string and its status is checked with org.json. Only on SUCCESS
 * is it parsed whole with Gson and appended. isLoading keeps at most one request open at a time.
 */
package com.misanix.shilian.fragment.shop;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.misanix.shilian.R;
import com.misanix.shilian.adapter.shop.XinPinFragmentAdapter;
import com.misanix.shilian.base.BaseFragment;
import com.misanix.shilian.bean.shop.ShopNewGooodsBean;
import com.misanix.shilian.service.RetrofitService;
import com.misanix.shilian.util.CustomToast;
import com.misanix.shilian.util.FullyLinearLayoutManager;
import com.misanix.shilian.util.RetrofitHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class NewCommodityFragment extends BaseFragment {

    @BindView(R.id.mXianPin_RecylerView)
    RecyclerView mXinPinRecylerView;
    private XinPinFragmentAdapter adapter;
    private String ShopID=null;
    /**
     * Groups received so far, each carrying its own goods list; the last good of the last group is
     * the paging cursor.
     */
    private List<ShopNewGooodsBean.ResultBean> mDuoBean4 = new ArrayList<>();
    /**
     * Cursor sent with each request: empty for the first page, otherwise the last held good's id.
     */
    private String endGoodsID ;
    private boolean isLoading = false;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.new_commdity_fragment_layout,null);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        FullyLinearLayoutManager layoutManager = new FullyLinearLayoutManager(getContext());
        mXinPinRecylerView.setLayoutManager(layoutManager);
        adapter=new XinPinFragmentAdapter(getContext());
        mXinPinRecylerView.setAdapter(adapter);
        // Requests more only when scrolling stops with the final adapter position visible and at
        // least one child attached.
        mXinPinRecylerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                FullyLinearLayoutManager lm = (FullyLinearLayoutManager)recyclerView.getLayoutManager();
                int totalItemCount = recyclerView.getAdapter().getItemCount();
                int lastVisibleItemPosition = lm.findLastVisibleItemPosition();
                int visibleItemCount = recyclerView.getChildCount();
                if(newState==RecyclerView.SCROLL_STATE_IDLE && lastVisibleItemPosition==totalItemCount-1 && visibleItemCount>0){
                    getDate();
                }
            }
        });
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        if (isVisible == true) {
            // A filled list is pushed to the adapter again rather than reloaded, so returning to
            // this tab shows the same items without a request.
            if (mDuoBean4.size()!=0){
                adapter.getDates( mDuoBean4);
                adapter.notifyDataSetChanged();
            }else {
            getDate();
            }

        }
    }

    /**
     * Only stores the id; the next getDate call sends it.
     */
    public void getShopID(String ShopID) {
        this.ShopID=ShopID;
    }
    public void getDate() {
        if (isLoading) {
            return;
        }

        Retrofit retrofit = RetrofitHelper.getInstance(getContext()).getRetrofit();
        RetrofitService retrofitService = retrofit.create(RetrofitService.class);
        // Example: if the last group's goods list ends with a good whose id is 57, endGoodsID
        // becomes "57". This lookup requires that group's goods list to hold at least one good.
        if (mDuoBean4.size()!=0){
            List<ShopNewGooodsBean.ResultBean.GoListBean> goodsBean=  mDuoBean4.get(mDuoBean4.size()-1).getGo_list();
            endGoodsID=goodsBean.get(goodsBean.size()-1).getGoods_id();
        }else {
            endGoodsID="";
        }
        Call<ResponseBody> call=retrofitService.getShopNewGoods(ShopID,endGoodsID);
        // Set before enqueue so triggers arriving before the response are ignored.
        isLoading=true;
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                String aa= null;
                // Cleared first so every early return below still allows the next request.
                isLoading=false;
                // A null body, such as on an error status, is only logged with the HTTP code; the
                // list is untouched.
                if (response.body()==null){
                    Log.e("店铺新品:","异常"+response.code());
                    return;
                }
                try {
                    // The body can be read only once; the string is reused for both the status
                    // check and Gson parsing.
                    aa = response.body().string();
                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                }
                Log.e("店铺新品:",aa);
                try {
                    JSONObject jsonObject=new JSONObject(aa);
                    // getString throws JSONException when the key is absent, which lands in the
                    // catch below and drops the page.
                    String stuts=jsonObject.getString("status");
                    if (stuts!=null){
                        if ("SUCCESS".equals(stuts)){
                            Gson gson=new Gson();
                            ShopNewGooodsBean bean=gson.fromJson(aa,ShopNewGooodsBean.class);
                            List<ShopNewGooodsBean.ResultBean> newList=bean.getResult();
                            // Appends in response order, so the last group here supplies the
                            // cursor for the next request.
                            for (ShopNewGooodsBean.ResultBean n:newList) {
                                mDuoBean4.add(n);
                            }
                            adapter.getDates( mDuoBean4);
                            adapter.notifyDataSetChanged();
                        }else {
                            // On any other status the message is read from result.msg and shown as
                            // a toast; the cursor stays where it was.
                            String msg=jsonObject.getJSONObject("result").getString("msg");
                            CustomToast.showToast(getContext(),msg);
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Cleared on transport failure too, so a later scroll can retry with the same
                // cursor.
                isLoading=false;
                Log.e("店铺新品:","异常"+t.toString());
            }
        });
        }
}
