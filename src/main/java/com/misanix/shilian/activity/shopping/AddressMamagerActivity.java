/*
 * Lists the user's saved addresses in a vlayout-backed RecyclerView, with a header button that
 * toggles an edit state and a bottom button that leaves for UserAddressActivity. onCreate binds
 * views, tints the status bar, starts the asynchronous address fetch and then builds the adapter.
 * The fetch result arrives later through the Retrofit callback and is pushed into that adapter.
 * The adapter reports deletions back through itemDelet, which trims mInfoList, sends the delete
 * request and refreshes. The isShow flag, mInfoList and the addressMangerLinear adapter are shared
 * by the click handler, the fetch callback and the delete path.
 */
package com.misanix.shilian.activity.shopping;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.misanix.shilian.R;
import com.misanix.shilian.adapter.shopping.UseAddressInfoManagerAdapter;
import com.misanix.shilian.bean.shapping.DeletAddressBean;
import com.misanix.shilian.bean.shapping.UserInFoBean;
import com.misanix.shilian.inter.AddressManagerInterface;
import com.misanix.shilian.service.RetrofitService;
import com.misanix.shilian.util.ConstantValue;
import com.misanix.shilian.util.CustomToast;
import com.misanix.shilian.util.RetrofitHelper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class AddressMamagerActivity extends AppCompatActivity implements View.OnClickListener,AddressManagerInterface {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_titile_name)
    TextView tvTitileName;
    @BindView(R.id.bt_header_right)
    TextView btHeaderRight;
    @BindView(R.id.mAddress_manager_recylerView)
    RecyclerView mAddressManagerRecylerView;
    @BindView(R.id.mAddress_manager_linearLayout)
    LinearLayout mAddressManagerLinearLayout;
    @BindView(R.id.mAdress_manager_bnt)
    Button mAdressManagerBnt;
    /**
     * True while the header reads "编辑"; after every update in this class the value handed to the
     * adapter's zhuangTai equals !isShow, so the adapter starts with false.
     */
    private boolean isShow = true;
    public static AddressMamagerActivity addressMamagerActivity = null;

    /**
     * Replaced by the server result in getDate(); the edit toggle checks its size, so until a
     * successful fetch it is this empty list and edit mode cannot be entered.
     */
    private List<UserInFoBean.ResultBean> mInfoList = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_mamager);
        // Static reference to the live instance so other screens can reach it; it is cleared in
        // onDestroy() once this activity goes away.
        addressMamagerActivity = this;
        ButterKnife.bind(this);
        initSystemBar();
        // getDate() runs before intView() creates addressMangerLinear; Retrofit on Android posts
        // its callback to the main thread, so it runs only after onCreate returns, when the
        // adapter exists.
        getDate();
        intView();
    }

    @Override
    protected void onDestroy() {
        // Clears the static handle only if it still points at this instance, so a newer instance
        // created before this one is destroyed keeps its reference.
        if (addressMamagerActivity == this) {
            addressMamagerActivity = null;
        }
        super.onDestroy();
    }
    /**
     * 初始化状态栏
     */
    private void initSystemBar() {
        if (Build.VERSION.SDK_INT >= 19) {
            Window win = getWindow();
            WindowManager.LayoutParams winParams = win.getAttributes();
            winParams.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            win.setAttributes(winParams);
        }
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        // Color.parseColor throws IllegalArgumentException if ConstantValue.StatusColorHot is not
        // a parsable color string.
        final int color = Color.parseColor(ConstantValue.StatusColorHot);
        tintManager.setStatusBarTintColor(color);
    }
    /**
     * 初始化视图
     */
    private void intView() {
        ivBack.setVisibility(View.VISIBLE);
        tvTitileName.setVisibility(View.VISIBLE);
        tvTitileName.setText("地址管理");
        btHeaderRight.setVisibility(View.VISIBLE);
        btHeaderRight.setText("编辑");
        btHeaderRight.setOnClickListener(this);
        mAdressManagerBnt.setOnClickListener(this);
        initVLayout();
    }
    //创建vlayout
    private void initVLayout() {
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        mAddressManagerRecylerView.setLayoutManager(layoutManager);
        RecyclerView.RecycledViewPool vp = new RecyclerView.RecycledViewPool();
        mAddressManagerRecylerView.setRecycledViewPool(vp);
        vp.setMaxRecycledViews(0, 10);
        DelegateAdapter mAdapters = new DelegateAdapter(layoutManager);

        mAdapters.setAdapters(getDelegateAdapterList());
        mAddressManagerRecylerView.setAdapter(mAdapters);
    }
    UseAddressInfoManagerAdapter addressMangerLinear;
    /**
     * Builds the address adapter, keeps it in addressMangerLinear for the click, fetch and delete
     * paths, registers this activity as its delete listener and sets its starting edit state;
     * calling this again replaces the stored adapter.
     */
    public List<DelegateAdapter.Adapter> getDelegateAdapterList() {
        LinearLayoutHelper userInfoLinear = new LinearLayoutHelper();
        addressMangerLinear = new UseAddressInfoManagerAdapter(this, userInfoLinear, 1);
        addressMangerLinear.getDeletItemInterface(this);
        addressMangerLinear.zhuangTai(!isShow);

        List<DelegateAdapter.Adapter> mDelegateAdapter = new ArrayList<DelegateAdapter.Adapter>();
        mDelegateAdapter.add(addressMangerLinear);
        return mDelegateAdapter;
    }

    /**
     * 点击事件的处理
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            //添加地址
            case R.id.mAdress_manager_bnt:
                // This screen finishes as the add-address screen opens, so it is not on the back
                // stack when UserAddressActivity closes.
                Intent intent = new Intent(this, UserAddressActivity.class);
                startActivity(intent);
                finish();
                break;
            //返回
            case R.id.iv_back:
                finish();
                break;
            //编辑
            case R.id.bt_header_right:
                // With no addresses the toggle never enters edit mode: the header is reset to "编辑"
                // and the adapter gets false.
                if (mInfoList.size() != 0) {
                    // The adapter receives the value of isShow from before the flip.
                    if (isShow) {
                        btHeaderRight.setText("完成");
                        addressMangerLinear.zhuangTai(isShow);
                        isShow = false;
                    } else {
                        btHeaderRight.setText("编辑");
                        addressMangerLinear.zhuangTai(isShow);
                        isShow = true;
                    }
                } else {
                    btHeaderRight.setText("编辑");
                    isShow = true;
                    addressMangerLinear.zhuangTai(!isShow);
                }
                break;

        }
    }

    @Override
    public void itemDelet(int persition ,String uaID) {
        List<UserInFoBean.ResultBean> list = new ArrayList<>();
        for(int i=0;i<mInfoList.size();i++){
            list.add(mInfoList.get(persition));
        }
        mInfoList.removeAll(list);
        deletDatas(uaID);
        addressMangerLinear.notifyDataSetChanged();
        bianJi();
    }

    /**
     * Leaves edit mode once the last address is gone, matching the empty-list branch of onClick;
     * with addresses remaining it does nothing.
     */
    public void bianJi(){
        if(mInfoList.size()==0){
            btHeaderRight.setText("编辑");
            isShow = true;
            addressMangerLinear.zhuangTai(!isShow);
        }
    }

    /**
     * 获取数据
     */
    public void getDate() {
            Retrofit retrofit = RetrofitHelper.getInstance(this).getRetrofit();
            RetrofitService retrofitService = retrofit.create(RetrofitService.class);
            // The token is read from the shared ConstantValue.map under "access_token".
            String token = ConstantValue.map.get("access_token");
            Call<UserInFoBean> call = retrofitService.getAddressPerssion(token,"0","0");
            call.enqueue(new Callback<UserInFoBean>() {
                @Override
                public void onResponse(Call<UserInFoBean> call, Response<UserInFoBean> response) {
                    // A null body, as Retrofit gives for a non-2xx reply, and a non-SUCCESS status
                    // show different toasts; only SUCCESS replaces mInfoList and refreshes the
                    // adapter.
                    if (response.body() != null) {
                        if("SUCCESS".equals(response.body().getStatus())){
                            mInfoList = response.body().getResult();
                            addressMangerLinear.getDates(mInfoList);
                            addressMangerLinear.notifyDataSetChanged();
                        }else{
                            CustomToast.showToast(AddressMamagerActivity.this,"数据未获取成功，请待会儿重试");
                        }
                    } else {
                        CustomToast.showToast(AddressMamagerActivity.this,"为请求到网络请求数据");
                    }
                }

                @Override
                public void onFailure(Call<UserInFoBean> call, Throwable t) {
                    CustomToast.showToast(AddressMamagerActivity.this,"网络请求异常");
                }
            });
    }

    public void deletDatas(String usID){
        Retrofit retrofit = RetrofitHelper.getInstance(this).getRetrofit();
        RetrofitService retrofitService = retrofit.create(RetrofitService.class);
        String token = ConstantValue.map.get("access_token");
        Call<DeletAddressBean> call = retrofitService.deletAddress(token,usID);
        call.enqueue(new Callback<DeletAddressBean>() {
            @Override
            public void onResponse(Call<DeletAddressBean> call, Response<DeletAddressBean> response) {
                // Success needs both a body and a SUCCESS status; anything else, including an HTTP
                // error with a null body, is reported as a failed delete.
                if(response.body() != null && "SUCCESS".equals(response.body().getStatus())){
                    CustomToast.showToast(AddressMamagerActivity.this,"删除成功");
                }else{
                    CustomToast.showToast(AddressMamagerActivity.this,"删除失败");
                }
            }
            @Override
            public void onFailure(Call<DeletAddressBean> call, Throwable t) {
                CustomToast.showToast(AddressMamagerActivity.this,"网络请求异常");
            }
        });
    }
}
