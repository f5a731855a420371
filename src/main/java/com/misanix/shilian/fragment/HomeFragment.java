/*
 * Builds the home screen as one RecyclerView whose sections a vlayout DelegateAdapter stacks in
 * the order they were added, each filled by its own Retrofit request. onCreateView binds the views
 * and calls initView, which starts getDuoDate and then builds the layout helpers, section adapters
 * and pull handler. getDuoDate clears the cached lists and requests every section separately; each
 * callback updates its own adapter only for a "SUCCESS" body with enough results, so a bad reply
 * leaves earlier content in place. Pulling down reruns getDuoDate, and pulling up calls
 * getTuiJian, which pages recommendations by appending to mDuoBean4 and sending its size as the
 * next offset.
 */
package com.misanix.shilian.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.misanix.shilian.R;
import com.misanix.shilian.activity.me.MsgActivity;
import com.misanix.shilian.activity.shouye.SearchActivity;
import com.misanix.shilian.activity.shouye.ShouZxingActivity;
import com.misanix.shilian.adapter.shouye.ALiShouDuoAdapter;
import com.misanix.shilian.adapter.shouye.DuoAdpter;
import com.misanix.shilian.adapter.shouye.Shou8TuBiaoAdapter;
import com.misanix.shilian.adapter.shouye.ShouBiaoTiAdpter;
import com.misanix.shilian.adapter.shouye.ShouLunBoAdapter;
import com.misanix.shilian.adapter.shouye.ShouXianGouAdapter;
import com.misanix.shilian.adapter.shouye.TuiJianMoKuiAdapter;
import com.misanix.shilian.bean.shouye.ShouBanner;
import com.misanix.shilian.bean.shouye.ShouDuo1;
import com.misanix.shilian.bean.shouye.ShouDuo2;
import com.misanix.shilian.bean.shouye.ShouDuo3;
import com.misanix.shilian.bean.shouye.ShouDuo4;
import com.misanix.shilian.bean.shouye.ShouRecylerBean;
import com.misanix.shilian.service.RetrofitService;
import com.misanix.shilian.util.CustomToast;
import com.misanix.shilian.util.RetrofitHelper;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * A simple {@link Fragment} subclass.
 */
public class HomeFragment extends Fragment implements View.OnClickListener {

    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_msg)
    ImageView ivMsg;
    @BindView(R.id.mShouYe_PtrLayout)
    PtrClassicFrameLayout mShouYe_PtrLayout;
    @BindView(R.id.mShou_DuoBJ_RCV)
    RecyclerView mShouDuoBJRCV;
    @BindView(R.id.mSao_IV)
    ImageView mSaoIV;
    @BindView(R.id.mSou_Edit)
    EditText mSouEdit;
    @BindView(R.id.mXiao_IV)
    ImageView mXiaoIV;
    @BindView(R.id.mSou_LLT)
    LinearLayout mSouLLT;
    @BindView(R.id.mHone_title_layout)
    RelativeLayout mHoneTitleLayout;
    private ShouLunBoAdapter shouLunBoAdapter;
    /**
     * Banner entries, replaced by the response's own result list on each successful banner load
     * and emptied at the start of getDuoDate.
     */
    List<ShouBanner.ResultBean> tu = new ArrayList<>();
    private Shou8TuBiaoAdapter shou8TuBiaoAdapter;
    private DuoAdpter duoAdpter;
    private ShouXianGouAdapter shouXianGouAdapter;
    ArrayList<ShouDuo1> mDuoBean1 = new ArrayList<>();
    ArrayList<ShouDuo2> mDuoBean2 = new ArrayList<>();
    ArrayList<ShouDuo3> mDuoBean3 = new ArrayList<>();
    /**
     * Recommendation items gathered across all loaded pages; its size is sent as the offset of the
     * next request, so emptying it restarts paging at offset 0.
     */
    List<ShouDuo4.ResultBean> mDuoBean4 = new ArrayList<>();
    private TuiJianMoKuiAdapter shouTuiJianAdapter;
    /**
     * Latest special-offer list, replaced whole on each response that carries at least four items.
     */
    List<ShouDuo2.ResultBean> mDuoBeanTe = new ArrayList<>();
    private ALiShouDuoAdapter adapter_linearLayout2;
    private ALiShouDuoAdapter adapter_linearLayout3;
    private ALiShouDuoAdapter adapter_linearLayout;
    /**
     * The recommendation request sent last, kept so the next getTuiJian can cancel it before
     * sending a new one.
     */
    private Call<ShouDuo4> mTuiJianCall;

    public HomeFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // Binding has to come before initView, which sets listeners and adapters on the bound
        // views.
        ButterKnife.bind(this, view);
        initView(view);
        return view;
    }

    private void initView(View v) {

        // The callbacks started here write to adapter fields that are assigned further down in
        // this method, so those fields must be set before any response is delivered to them.
        getDuoDate();

        // Made non-focusable so a tap never opens the keyboard; the tap reaches onClick instead,
        // which opens the search screen.
        etSearch.setFocusable(false);
        etSearch.setOnClickListener(this);
        ivQrCode.setOnClickListener(this);
        ivMsg.setOnClickListener(this);
        final VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());
        mShouDuoBJRCV.setLayoutManager(layoutManager);
        final RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        mShouDuoBJRCV.setRecycledViewPool(viewPool);
        //设置最多储存20条缓存
        viewPool.setMaxRecycledViews(0, 20);
        //创建LinearLayoutHelper,设置条目布局
        LinearLayoutHelper shouLunBoHelper = new LinearLayoutHelper();
        //网格布局
        GridLayoutHelper shou8TuBiaoHelper = new GridLayoutHelper(4);
        // Two columns; its section is filled only once at least six limited-purchase items arrive,
        // which lays out as three rows of two.
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(2);
        //多条目布局
        LinearLayoutHelper onePlusNLayoutHelper = new LinearLayoutHelper();
        //创建adapter,绑定条目数据
        //轮播图
        shouLunBoAdapter = new ShouLunBoAdapter(getContext(), shouLunBoHelper, 1);
        //图标
        shou8TuBiaoAdapter = new Shou8TuBiaoAdapter(getContext(), shou8TuBiaoHelper, 8);
        //广告
        adapter_linearLayout = new ALiShouDuoAdapter(getContext(), new LinearLayoutHelper(), 1);
        // vlayout gives every LayoutHelper one range, so each adapter gets its own helper.
        adapter_linearLayout2 = new ALiShouDuoAdapter(getContext(), new LinearLayoutHelper(), 1);
        // Third ad slot, updated only when the ad response holds three or more entries.
        adapter_linearLayout3 = new ALiShouDuoAdapter(getContext(), new LinearLayoutHelper(), 1);

        //多条目布局
        duoAdpter = new DuoAdpter(getContext(), onePlusNLayoutHelper, 1);
        //标题
        ShouBiaoTiAdpter shouBiaoTiAdpter = new ShouBiaoTiAdpter(getContext(), new LinearLayoutHelper(), 1, "限购专区");
        //标题
        ShouBiaoTiAdpter shouBiaoTiAdpter2 = new ShouBiaoTiAdpter(getContext(), new LinearLayoutHelper(), 1, "为您推荐");
        //限制购物商品
        shouXianGouAdapter = new ShouXianGouAdapter(getContext(), gridLayoutHelper, 6);

        //为您推荐
        shouTuiJianAdapter = new TuiJianMoKuiAdapter(getContext(), new LinearLayoutHelper(), 1);
        //绑定需要显示的adapter,按照添加顺序依次显示
        final List<DelegateAdapter.Adapter> adapters = new LinkedList<>();
        // Sections render top to bottom in this order: banner, icons, first ad, special offers,
        // second ad, limited title, limited grid, third ad, recommendation title, recommendations;
        // moving an add call moves that section on screen.
        adapters.add(shouLunBoAdapter);

        adapters.add(shou8TuBiaoAdapter);

        adapters.add(adapter_linearLayout);

        adapters.add(duoAdpter);
        adapters.add(adapter_linearLayout2);
        adapters.add(shouBiaoTiAdpter);
        adapters.add(shouXianGouAdapter);

        adapters.add(adapter_linearLayout3);
        adapters.add(shouBiaoTiAdpter2);
        adapters.add(shouTuiJianAdapter);
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager);
        delegateAdapter.setAdapters(adapters);
        mShouDuoBJRCV.setAdapter(delegateAdapter);
        // Pulling down triggers onRefreshBegin and pulling up triggers onLoadMoreBegin; each waits
        // one second before acting.
        mShouYe_PtrLayout.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                frame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Requests the next page of four recommendations, appended below those
                        // already shown.
                        getTuiJian();
                        // The indicator is released as soon as the request is queued, not when it
                        // answers; new items show up later through the callback.
                        mShouYe_PtrLayout.refreshComplete();
                    }
                }, 1000);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                frame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Reloads every section; because getDuoDate also empties mDuoBean4, the
                        // recommendations start again from offset 0.
                        getDuoDate();
                        mShouYe_PtrLayout.refreshComplete();
                    }
                }, 1000);
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the clicked view's id; the three handled ids are the ones given this
        // listener in initView.
        switch (view.getId()) {
            case R.id.iv_qr_code:

                //启动到Zxing实例
                Intent intentZxing=new Intent(getContext(), ShouZxingActivity.class);
                startActivity(intentZxing);

                break;
            case R.id.et_search:
                startActivity(new Intent(getActivity(), SearchActivity.class));
                break;
            case R.id.iv_msg:

                startActivity(new Intent(getContext(), MsgActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Resets the cached lists and starts six independent requests (banner, icons, ads, specials,
     * limited items, recommendations); they may answer in any order and each callback updates only
     * its own adapter.
     */
    private void getDuoDate() {
        if (tu.size() != 0) {
            tu.clear();
        }
        if (mDuoBean1.size() != 0) {
            mDuoBean1.clear();
        }
        if (mDuoBean1.size() != 0) {
            mDuoBean1.clear();
        }
        if (mDuoBean2.size() != 0) {
            mDuoBean2.clear();
        }
        if (mDuoBean3.size() != 0) {
            mDuoBean3.clear();
        }
        // Emptying mDuoBean4 before the getTuiJian call at the end makes that request send offset
        // "0".
        if (mDuoBean4.size() != 0) {
            mDuoBean4.clear();
        }
        //获取轮播
        Retrofit retrofit = RetrofitHelper.getInstance(getContext()).getRetrofit();
        RetrofitService retrofitService = retrofit.create(RetrofitService.class);
        Call<ShouBanner> call = retrofitService.shouBanner(null);
        call.enqueue(new Callback<ShouBanner>() {
            @Override
            public void onResponse(Call<ShouBanner> call, Response<ShouBanner> response) {
                ShouBanner bean = response.body();
                // A non-2xx response has a null body and is ignored. Only a "SUCCESS" status with
                // a non-empty result replaces the banner list.
                if (bean != null && "SUCCESS".equals(bean.getStatus())) {
                    if (bean.getResult().size() != 0) {
                        // tu now refers to the response's list itself, so the next getDuoDate
                        // clears that same list.
                        tu = response.body().getResult();
                        shouLunBoAdapter.getDates(tu);
                        shouLunBoAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(Call<ShouBanner> call, Throwable t) {

            }
        });//获取8个图标
        Call<ShouRecylerBean> call2 = retrofitService.shou8Icon();
        call2.enqueue(new Callback<ShouRecylerBean>() {
            @Override
            public void onResponse(Call<ShouRecylerBean> call, Response<ShouRecylerBean> response) {

                ShouRecylerBean bean = response.body();
                if (bean != null && "SUCCESS".equals(bean.getStatus())) {
                    // An empty icon result is ignored and the icons shown before stay.
                    if (bean.getResult().size() != 0) {

                        shou8TuBiaoAdapter.getDates(response.body().getResult());
                        shou8TuBiaoAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(Call<ShouRecylerBean> call, Throwable t) {

            }
        });
        //获取首页广告
        Call<ShouDuo1> callGuang = retrofitService.shouGuangGao();
        callGuang.enqueue(new Callback<ShouDuo1>() {
            @Override
            public void onResponse(Call<ShouDuo1> call, Response<ShouDuo1> response) {
                ShouDuo1 bean = response.body();
                if (bean != null && "SUCCESS".equals(bean.getStatus())) {
                    if (bean.getResult().size() != 0) {
                        // Ads are spread by count: with three or more entries the first three
                        // images fill the three ad slots, with two only the first two slots change
                        // and the third keeps its old image, with one only the first slot changes;
                        // entries past the third are never used.
                        if (3 <= bean.getResult().size()) {
                            adapter_linearLayout.getDates(response.body().getResult().get(0).getImg());
                            adapter_linearLayout.notifyDataSetChanged();
                            adapter_linearLayout2.getDates(response.body().getResult().get(1).getImg());
                            adapter_linearLayout2.notifyDataSetChanged();
                            adapter_linearLayout3.getDates(response.body().getResult().get(2).getImg());
                            adapter_linearLayout3.notifyDataSetChanged();

                        } else if (2 == bean.getResult().size()) {

                            adapter_linearLayout.getDates(response.body().getResult().get(0).getImg());
                            adapter_linearLayout.notifyDataSetChanged();
                            adapter_linearLayout2.getDates(response.body().getResult().get(1).getImg());
                            adapter_linearLayout2.notifyDataSetChanged();


                        } else if (1 == bean.getResult().size()) {

                            adapter_linearLayout.getDates(response.body().getResult().get(0).getImg());
                            adapter_linearLayout.notifyDataSetChanged();

                        }

                    }
                }

            }

            @Override
            public void onFailure(Call<ShouDuo1> call, Throwable t) {

            }
        });
        //首页特价专区
        Call<ShouDuo2> callDuo = retrofitService.shouYeGeMoKuai("0", "4", "0", "特价专区");
        callDuo.enqueue(new Callback<ShouDuo2>() {
            @Override
            public void onResponse(Call<ShouDuo2> call, Response<ShouDuo2> response) {
                ShouDuo2 Tebean = response.body();
                if (Tebean != null && "SUCCESS".equals(Tebean.getStatus())) {
                    // The request asks for four items, and a reply with fewer than four is dropped
                    // so the earlier special offers stay on screen.
                    if (4 <= Tebean.getResult().size()) {
                        mDuoBeanTe = response.body().getResult();
                        duoAdpter.getDates(mDuoBeanTe);
                        duoAdpter.notifyDataSetChanged();


                    }

                }
            }

            @Override
            public void onFailure(Call<ShouDuo2> call, Throwable t) {

            }
        });
        //首页限购专区
        Call<ShouDuo3> callXian = retrofitService.shouYeXianGou("0", "6", "0", "限购专区");
        // Asks for six limited-purchase items to match the six-cell grid.
        callXian.enqueue(new Callback<ShouDuo3>() {
            @Override
            public void onResponse(Call<ShouDuo3> call, Response<ShouDuo3> response) {

                ShouDuo3 bean = response.body();
                if (bean != null && "SUCCESS".equals(bean.getStatus())) {
                    // Fewer than six items is ignored, leaving the grid as it was.
                    if (6 <= bean.getResult().size()) {
                        shouXianGouAdapter.getDates(response.body().getResult());
                        shouXianGouAdapter.notifyDataSetChanged();

                    }

                }
            }

            @Override
            public void onFailure(Call<ShouDuo3> call, Throwable t) {
                // Only this request and the recommendation request show a toast on a network
                // error; the other failures stay silent.
                CustomToast.showToast(getContext(), "网络请求失败");
            }
        });
        //为您推荐
        getTuiJian();
    }

    public void getTuiJian() {
        Retrofit retrofit = RetrofitHelper.getInstance(getContext()).getRetrofit();
        RetrofitService retrofitService = retrofit.create(RetrofitService.class);

        // Both requests would send the same offset, since mDuoBean4 grows only when a response
        // arrives; cancelling the earlier one keeps two quick pull-ups from appending the same
        // page twice.
        if (mTuiJianCall != null) {
            mTuiJianCall.cancel();
        }
        // The offset is the number of items already loaded and the page size is four: after two
        // full pages mDuoBean4 holds 8 items, so the next call sends "8" and "4".
        Call<ShouDuo4> callTuiJian = retrofitService.shouTuiJian(mDuoBean4.size() + "", "4", null, "为您推荐");
        mTuiJianCall = callTuiJian;
        callTuiJian.enqueue(new Callback<ShouDuo4>() {
            @Override
            public void onResponse(Call<ShouDuo4> call, Response<ShouDuo4> response) {
                ShouDuo4 bean = response.body();
                // A null body, a non-SUCCESS status and an empty result page all end in the toast
                // branch and add nothing.
                if (bean != null && "SUCCESS".equals(bean.getStatus()) && bean.getResult().size() != 0) {
                    List<ShouDuo4.ResultBean> mlist2 = response.body().getResult();
                    for (ShouDuo4.ResultBean x : mlist2) {
                        mDuoBean4.add(x);

                    }
                    // The adapter is handed the whole accumulated list rather than the new page,
                    // so it redraws every recommendation loaded so far.
                    shouTuiJianAdapter.getDates(mDuoBean4);
                    shouTuiJianAdapter.notifyDataSetChanged();

                } else {
                    CustomToast.showToast(getContext(), "数据请求失败");
                }
            }

            @Override
            public void onFailure(Call<ShouDuo4> call, Throwable t) {
                // A request cancelled by a newer getTuiJian reports here; returning early keeps
                // that cancellation from showing an error toast.
                if (call.isCanceled()) {
                    return;
                }
                CustomToast.showToast(getContext(), "网络请求失败");
            }
        });


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
