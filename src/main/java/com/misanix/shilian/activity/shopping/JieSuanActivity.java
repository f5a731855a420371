/*
 * Drives a checkout page: onCreate reads the order source ("cart" or "shop") and goods IDs from
 * the intent extras, turns the IDs into a JSON array and requests the settlement data and the
 * default delivery address. The results fill three adapters stacked in one RecyclerView through a
 * DelegateAdapter. A sticky EventBus event can replace the address, and the addressChosen flag
 * keeps a later default-address response from overwriting it. Tapping the order bar opens a
 * payment popup, and each choice submits the order and then requests payment for the returned
 * order ID. Alipay payment runs on a worker thread and reports back through mHandler; success
 * there, or the shopping-coin path, opens PaySucceedActivity with the settlement bean and finishes
 * the page.
 */
package com.misanix.shilian.activity.shopping;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.misanix.shilian.R;
import com.misanix.shilian.adapter.shopping.MomodityPriceSumAdapter;
import com.misanix.shilian.adapter.shopping.ShoppingMomodityInfoAdapter;
import com.misanix.shilian.adapter.shopping.ShoppingUseInfoAdapter;
import com.misanix.shilian.bean.shapping.PresentOrederGoodsBean;
import com.misanix.shilian.bean.shapping.SettleAccountPageBean;
import com.misanix.shilian.bean.shapping.UserInFoBean;
import com.misanix.shilian.bean.shouye.ZhiFuBaoBean;
import com.misanix.shilian.inter.SettleAccountsUserLeaveWordInterface;
import com.misanix.shilian.service.RetrofitService;
import com.misanix.shilian.util.ConstantValue;
import com.misanix.shilian.util.CustomToast;
import com.misanix.shilian.util.PayResult;
import com.misanix.shilian.util.RetrofitHelper;
import com.misanix.shilian.view.shouye.JieSuanAddessEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * 结算页面
 */
public class JieSuanActivity extends AppCompatActivity implements View.OnClickListener, SettleAccountsUserLeaveWordInterface,
        MomodityPriceSumAdapter.CouponIDInterface {
    //  支付宝支付
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Holds the live instance so other code can reach this page. It is set in onCreate and is
     * cleared in onDestroy.
     */
    public static JieSuanActivity jieSuanActivity = null;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_titile_name)
    TextView tvTitileName;
    @BindView(R.id.bt_header_right)
    TextView btHeaderRight;
    @BindView(R.id.mJieSuan_xiaDan_linerlayout)
    LinearLayout mJieSuanXiaDanLinerlayout;
    @BindView(R.id.mJieSuan_recylerView)
    RecyclerView mJieSuanRecylerView;
    @BindView(R.id.mJieSuan_notDates_layout)
    LinearLayout mJieSuanNotDatesLayout;
    @BindView(R.id.mJuanZeng_ShowDates_layout)
    LinearLayout mJuanZengShowDatesLayout;
    /**
     * Address rows shown by shoppingUserInfoAdapter. The address response replaces the whole list
     * object, while the sticky event clears it and adds one entry; in both cases userAddressId is
     * read from index 0.
     */
    private List<UserInFoBean.ResultBean> mInfoList = new ArrayList<>();
    /**
     * Each successful settlement response appends its result here before the list goes to the
     * price-sum adapter.
     */
    private List<SettleAccountPageBean.ResultBean> mMomdityPSList = new ArrayList<>();
    /**
     * Goods grouped by shop from the settlement response; presentOrderGoods builds the shop ID
     * string from it. Until that response arrives it is the empty initial list, so an order placed
     * earlier sends a null shop ID string.
     */
    private List<SettleAccountPageBean.ResultBean.GoodsListBeanX> mSettleList = new ArrayList<>();
    private PopupWindow popupWindow;
    private ShoppingUseInfoAdapter shoppingUserInfoAdapter;
    private ShoppingMomodityInfoAdapter shoppingMomodityInfoAdapter;
    private MomodityPriceSumAdapter momodityPriceSumAdapter;
    /**
     * Sent unchanged with every address request together with ua_def; no code here changes either
     * value.
     */
    private String ua_id = "0";//获取地址默认值
    private String ua_def = "1";//地址权限默认值
    private String ShopID = null;
    /**
     * JSON object built from leaveWordMap; presentOrderGoods sends "{}" when no message was
     * entered.
     */
    private String uesrleaveWords = null;// 用户购置留言
    /**
     * Last settlement response body; it is passed to PaySucceedActivity under the "paySuccess"
     * extra.
     */
    private SettleAccountPageBean bean = null;
    /**
     * Set only on the "cart" path in onCreate.
     */
    private List<Integer> goodsIDList = null;// 商品ID

    /**
     * Either "cart" or "shop" selects how goodsIDs is built in onCreate; with any other value no
     * request is made. The same value is sent again when the order is placed.
     */
    private String shopCar;// 订单标示
    /**
     * Set by the price-sum adapter through getCouponID, so the last pick wins; it becomes "" at
     * submit time if nothing was picked.
     */
    private String couponID = null;//优惠券ID
    /**
     * JSON array of goods IDs, e.g. "[3,7]", sent to both the settlement and the order request.
     */
    private String goodsIDs;// 传递到接口的ID
    /**
     * Taken from the sticky event or from the first address in the response. It stays null if
     * neither has arrived, and it is sent as it is.
     */
    private String userAddressId;
    /**
     * Once true, getAddessDates neither clears mInfoList nor applies its response, so a picked
     * address survives the default-address request.
     */
    private boolean addressChosen = false;// 已从其他页面选择地址
    /**
     * Holds the pay_url of the payment response, which is handed to PayTask.payV2 as the order
     * string.
     */
    private String payID = null;
    private String orderid = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jie_suan);
        ButterKnife.bind(this);
        jieSuanActivity = this;
        initSystemBar();
        // The adapters must exist before register below, because EventBus delivers a pending
        // sticky event during register and the handler calls shoppingUserInfoAdapter.
        intView();
        // A new checkout starts from the default address; only a recreated page keeps the pick.
        if (savedInstanceState == null) {
            EventBus.getDefault().removeStickyEvent(JieSuanAddessEvent.class);
        }
        // Registering here delivers any sticky JieSuanAddessEvent at once, so an address picked
        // before this page was recreated is applied straight away.
        EventBus.getDefault().register(this);
        shopCar = getIntent().getExtras().getString("shopCar");
        String goodsID = getIntent().getExtras().getString("goodsID");
        // Cart path: the whole ID list from the extras is serialised, e.g. [3, 7] becomes "[3,7]".
        if (null != shopCar && "cart".equals(shopCar)) {
            if (null != goodsIDList) {
                goodsIDList.clear();

            }
            goodsIDList = getIntent().getExtras().getIntegerArrayList("goodsIDList");
            Gson gson = new Gson();
            goodsIDs = gson.toJson(goodsIDList);
            getDate(shopCar, goodsIDs);
        } else if (null != shopCar && "shop".equals(shopCar)) {
            // Single-item path: the goodsID string is parsed, e.g. "42" becomes "[42]". A
            // non-numeric value throws NumberFormatException.
            int id = Integer.parseInt(goodsID);
            List<Integer> intID = new ArrayList<>();
            intID.add(id);
            Gson gson = new Gson();
            goodsIDs = gson.toJson(intID);
            getDate(shopCar, goodsIDs);
        }

    }

    /**
     * On KitKat and later the status bar is made translucent, and SystemBarTintManager then paints
     * a view behind it in the colour parsed from ConstantValue.StatusColorHot.
     */
    private void initSystemBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window win = getWindow();
            WindowManager.LayoutParams winParams = win.getAttributes();
            winParams.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            win.setAttributes(winParams);
        }
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintColor(Color.parseColor(ConstantValue.StatusColorHot));
    }

    /**
     * Sets the title, builds the list sections and routes the back icon and the order bar to
     * onClick.
     */
    private void intView() {
        ivBack.setOnClickListener(this);
        tvTitileName.setText("商品结算");
        tvTitileName.setVisibility(View.VISIBLE);
        initVLayout();
        mJieSuanXiaDanLinerlayout.setOnClickListener(this);

    }

    /**
     * eventbus 得到其他页面传过来的对象
     *
     * @param jEvent 其他界面传过来的对象
     */
    @Subscribe(sticky = true)
    public void getJieSuanAddressEvtent(JieSuanAddessEvent jEvent) {
        // The list is emptied first so it holds only the picked address. The same list object may
        // be the one the adapter already holds from the address response.
        if (mInfoList.size() != 0) {
            mInfoList.clear();
        }
        mInfoList.add(jEvent.getJieSuanEvent());
        userAddressId = mInfoList.get(0).getUa_id();
        // Marks the address as picked so that a default-address response arriving later is
        // ignored.
        addressChosen = true;
        shoppingUserInfoAdapter.getDates(mInfoList);
        shoppingUserInfoAdapter.notifyDataSetChanged();

    }

    /*************************************************************
     * 初始化VLayout布局
     ************************************************************* */
    public void initVLayout() {
        // VirtualLayoutManager lets each sub-adapter lay out its own rows with its own
        // LayoutHelper inside one RecyclerView.
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        mJieSuanRecylerView.setLayoutManager(layoutManager);
        RecyclerView.RecycledViewPool rp = new RecyclerView.RecycledViewPool();
        mJieSuanRecylerView.setRecycledViewPool(rp);
        // Up to 10 recycled views of view type 0 are kept in the pool.
        rp.setMaxRecycledViews(0, 10);
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager);
        // The order of the returned list sets the order of the sections on screen.
        delegateAdapter.setAdapters(getAdapter());
        mJieSuanRecylerView.setAdapter(delegateAdapter);

    }

    /*************************************************************
     * 为各种adapter加载不同的layout
     ************************************************************* */
    public List<DelegateAdapter.Adapter> getAdapter() {

        // One LinearLayoutHelper per section, in the order consignee, goods, price total.
        LinearLayoutHelper userInfoLinear = new LinearLayoutHelper();//收货人信息
        LinearLayoutHelper momodityInfoLinear = new LinearLayoutHelper();//商品信息
        LinearLayoutHelper momodityPSLinear = new LinearLayoutHelper();//价格总计

        shoppingUserInfoAdapter = new ShoppingUseInfoAdapter(this, userInfoLinear, 1);
        shoppingMomodityInfoAdapter = new ShoppingMomodityInfoAdapter(this, momodityInfoLinear, 1);
        // Leave-word messages typed in the goods section come back through getUserManssage.
        shoppingMomodityInfoAdapter.setIntorface(this);
        momodityPriceSumAdapter = new MomodityPriceSumAdapter(this, momodityPSLinear, 1);
        // A coupon picked in the price section comes back through getCouponID.
        momodityPriceSumAdapter.setCouponIDInterface(this);
        List<DelegateAdapter.Adapter> mListAdapter = new LinkedList<>();
        mListAdapter.add(shoppingUserInfoAdapter);
        mListAdapter.add(shoppingMomodityInfoAdapter);
        mListAdapter.add(momodityPriceSumAdapter);
        return mListAdapter;
    }

    @Override
    public void onClick(View view) {
        // The back icon closes the page; the order bar opens the payment choice popup.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.mJieSuan_xiaDan_linerlayout:
                getPopupWindow();
                break;
        }
    }

    // 下单时对应的popupWindow样式
    public void getPopupWindow() {
        // A new full-screen popup is built on every tap. Each payment row passes its label to
        // presentOrderGoods, and zhiFu branches on that same label later.
        View showView = LayoutInflater.from(this).inflate(R.layout.jie_suan_pupopwindow_pay_layout, null);
        popupWindow = new PopupWindow(showView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ImageView backRight = showView.findViewById(R.id.mJiesuan_pupopWindow_cha_img);
        backRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The close icon only dismisses the popup; no order is placed.
                popupWindow.dismiss();

            }
        });
        //支付宝支付
        LinearLayout zhiFuBaoLinear = showView.findViewById(R.id.mJieSuan_zhiFuBaoPay_linearLayout);
        zhiFuBaoLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presentOrderGoods("支付宝");
            }
        });
        //微信
        LinearLayout weiXinLinear = showView.findViewById(R.id.mJieSuan_weiXinPay_LinearLayout);
        weiXinLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presentOrderGoods("微信");
            }
        });
        //购物币支付
        LinearLayout ShiLianLinear = showView.findViewById(R.id.mJieSuan_popupWindow_shiLianHB_linearLayout);
        ShiLianLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presentOrderGoods("购物币");
            }
        });

        View view = LayoutInflater.from(this).inflate(R.layout.activity_jie_suan, null);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    private Map<String, String> leaveWordMap = new HashMap<>();

    /**
     * 该接口在该页面实现，主要是为了接收用户购置留言内容
     *
     * @param leaveWord 用户购置留言内容
     * @param ShopID    店家ID
     */
    @Override
    public void getUserManssage(String leaveWord, String ShopID) {
        CustomToast.showToast(this, "massage", 3000);
        // Messages are keyed by shop ID, so a second message for the same shop replaces the first.
        // The whole map is serialised again each time, e.g. {"3":"hi","5":"ok"}.
        leaveWordMap.put(ShopID, leaveWord);
        Gson gson = new Gson();
        uesrleaveWords = gson.toJson(leaveWordMap);
    }

    @Override
    public void getCouponID(String couponID) {
        // Overwrites any earlier pick.
        this.couponID = couponID;
    }

    // 获取商品信息
    public void getDate(String shopCar, String ID) {
        // The address request starts first, but both calls are asynchronous and their responses
        // can arrive in either order.
        getAddessDates();
        Retrofit retrofit = RetrofitHelper.getInstance(this).getRetrofit();
        RetrofitService retrofitService = retrofit.create(RetrofitService.class);
        String token = ConstantValue.map.get("access_token");
        Call<SettleAccountPageBean> call = retrofitService.getSettleAccountPage(token, ID, shopCar);
        call.enqueue(new Callback<SettleAccountPageBean>() {
            @Override
            public void onResponse(Call<SettleAccountPageBean> call, Response<SettleAccountPageBean> response) {
                if (response.body() != null) {
                    bean = response.body();
                    // Only a SUCCESS status with a non-empty goods list fills the adapters.
                    // Anything else shows a toast, and a missing body is ignored.
                    if ("SUCCESS".equals(bean.getStatus()) && bean.getResult().getGoods_list().size() != 0) {
                        mMomdityPSList.add(response.body().getResult());
                        momodityPriceSumAdapter.getDetes(mMomdityPSList);
                        momodityPriceSumAdapter.notifyDataSetChanged();
                        // The goods list is kept for presentOrderGoods, which reads shop IDs from
                        // it.
                        mSettleList = response.body().getResult().getGoods_list();
                        shoppingMomodityInfoAdapter.getDates(mSettleList);
                        shoppingMomodityInfoAdapter.notifyDataSetChanged();

                    } else {
                        CustomToast.showToast(JieSuanActivity.this, "数据请求失败");
                    }
                }

            }

            @Override
            public void onFailure(Call<SettleAccountPageBean> call, Throwable t) {
                CustomToast.showToast(JieSuanActivity.this, "获取商品信息请求失败");
                Log.e("+++++++异常+++++++++", t.toString());
            }
        });

    }

    // 获取收货地址信息
    public void getAddessDates() {
        // The list is emptied before the request unless an address was already chosen. Until the
        // response arrives the adapter still points at the old list object, or at whatever the
        // sticky event put there.
        if (mInfoList.size() != 0 && !addressChosen) {
            mInfoList.clear();
        }
        Retrofit retrofit = RetrofitHelper.getInstance(this).getRetrofit();
        RetrofitService retrofitService = retrofit.create(RetrofitService.class);
        String token = ConstantValue.map.get("access_token");
        Call<UserInFoBean> call = retrofitService.getAddressPerssion(token, ua_id, ua_def);
        call.enqueue(new Callback<UserInFoBean>() {
            @Override
            public void onResponse(Call<UserInFoBean> call, Response<UserInFoBean> response) {
                // The response is dropped if the body is missing or an address has already been
                // picked through the event.
                if (response.body() != null && !addressChosen) {
                    UserInFoBean bean = response.body();
                    if ("SUCCESS".equals(bean.getStatus()) && bean.getResult().size() != 0) {
                        // The first returned address becomes the one sent with the order.
                        userAddressId = bean.getResult().get(0).getUa_id();
                        mInfoList = bean.getResult();
                        shoppingUserInfoAdapter.getDates(mInfoList);
                        shoppingUserInfoAdapter.notifyDataSetChanged();

                    } else if ("SUCCESS".equals(bean.getStatus()) && bean.getResult().size() == 0) {
                        // An empty result still reaches the adapter, but userAddressId keeps its
                        // earlier value, null unless an address was picked.
                        shoppingUserInfoAdapter.getDates(bean.getResult());
                        shoppingUserInfoAdapter.notifyDataSetChanged();

                    } else {
                        // Any other status is shown to the user as toast text.
                        CustomToast.showToast(JieSuanActivity.this, bean.getStatus());

                    }
                }
            }

            @Override
            public void onFailure(Call<UserInFoBean> call, Throwable t) {
                CustomToast.showToast(JieSuanActivity.this, "获取地址信息失败");
            }
        });

    }

    // 立即下单接口已返回支付的订单号
    public void presentOrderGoods(final String payType) {
        Retrofit retrofit = RetrofitHelper.getInstance(this).getRetrofit();
        RetrofitService retrofitService = retrofit.create(RetrofitService.class);
        String token = ConstantValue.map.get("access_token");
        if (null != mSettleList) {
            // Every shop's ID is sent, joined by commas, e.g. "3,5" for goods from two shops.
            String shopIDs = null;
            for (int i = 0; i < mSettleList.size(); i++) {
                shopIDs = shopIDs == null ? mSettleList.get(i).getShop_id() : shopIDs + "," + mSettleList.get(i).getShop_id();
            }
            // An empty JSON object stands for "no messages".
            if (null == uesrleaveWords) {
                uesrleaveWords = "{}";
            }
            if (null == couponID) {
                couponID = "";
            }
            // Sends the address, the order source, the goods ID array, the chosen payment label,
            // the comma-joined shop IDs, the message JSON and the coupon ID.
            Call<PresentOrederGoodsBean> call = retrofitService.presentOrderGoods(token, userAddressId, shopCar, goodsIDs, payType, shopIDs, uesrleaveWords, couponID);
            call.enqueue(new Callback<PresentOrederGoodsBean>() {
                @Override
                public void onResponse(Call<PresentOrederGoodsBean> call, Response<PresentOrederGoodsBean> response) {
                    // A response without a body is reported as a failed request.
                    if (response.body() == null) {
                        CustomToast.showToast(JieSuanActivity.this, "网络请求失败");
                    } else if ("SUCCESS".equals(response.body().getStatus())) {
                        // The returned order ID drives the payment request; payType is passed
                        // through so zhiFu can branch on it.
                        orderid = response.body().getResult().getOrderid();
                        zhiFu(payType, orderid);
                    } else if ("ERROR".equals(response.body().getStatus())) {
                        // An ERROR status shows the server message; any other status shows
                        // nothing.
                        CustomToast.showToast(JieSuanActivity.this, response.body().getResult().getMsg());
                    }

                }

                @Override
                public void onFailure(Call<PresentOrederGoodsBean> call, Throwable t) {
                    CustomToast.showToast(JieSuanActivity.this,"网络请求失败");
                }
            });
        }
    }

    //通过订单号进行支付
    public void zhiFu(final String payType, String orderid) {
        // Requests payment data for the order ID and branches on the label chosen in the popup.
        Retrofit retrofit = RetrofitHelper.getInstance(this).getRetrofit();
        RetrofitService retrofitService = retrofit.create(RetrofitService.class);
        String token = ConstantValue.map.get("access_token");
        Call<ZhiFuBaoBean> call = retrofitService.getZhiFuBAo(token, orderid);
        call.enqueue(new Callback<ZhiFuBaoBean>() {
            @Override
            public void onResponse(Call<ZhiFuBaoBean> call, Response<ZhiFuBaoBean> response) {
                ZhiFuBaoBean baoBean = response.body();
                if (baoBean == null) {
                    CustomToast.showToast(JieSuanActivity.this, "支付接口网络请求异常");
                } else if ("SUCCESS".equals(baoBean.getStatus()) && null != baoBean.getResult()) {

                    // The pay_url field is stored as the order string for the Alipay SDK.
                    payID = baoBean.getResult().getPay_url();
                    // 支付
                    if ("支付宝".equals(payType)) {
                        // payV2 blocks until payment finishes, so it runs off the main thread. Its
                        // result map is sent to mHandler because views can only be touched on the
                        // main thread.
                        Runnable payRunnable = new Runnable() {

                            @Override
                            public void run() {
                                // 构造PayTask 对象
                                PayTask alipay = new PayTask(JieSuanActivity.this);
                                // 调用支付接口，获取支付结果
                                Map<String, String> result = alipay.payV2(payID, true);

                                // The what field is tagged with SDK_PAY_FLAG so that mHandler
                                // knows the result map is in obj.
                                Message msg = new Message();
                                msg.what = SDK_PAY_FLAG;
                                msg.obj = result;
                                mHandler.sendMessage(msg);
                            }
                        };

                        // 必须异步调用
                        Thread payThread = new Thread(payRunnable);
                        payThread.start();
                    } else if ("微信".equals(payType)) {

                    } else if ("购物币".equals(payType)) {
                        // Shopping-coin payment needs no SDK step: the server message is shown and
                        // the success page opens at once.
                        CustomToast.showToast(JieSuanActivity.this, baoBean.getResult().getMsg());
                        Intent intent = new Intent(JieSuanActivity.this,PaySucceedActivity.class);
                        // The settlement bean goes to the success page under the same "paySuccess"
                        // key as on the Alipay path.
                        intent.putExtra("paySuccess",bean);
                        startActivity(intent);
                        finish();
                    }
                } else {
                    // Shows the result message, or the status when there is no result.
                    CustomToast.showToast(JieSuanActivity.this, null != baoBean.getResult() ? baoBean.getResult().getMsg() : baoBean.getStatus());
                }

            }

            @Override
            public void onFailure(Call<ZhiFuBaoBean> call, Throwable t) {
                CustomToast.showToast(JieSuanActivity.this,"支付接口网络请求异常");
                Log.e("支付异常:",t.getMessage());
            }
        });

    }

    /**
     * This Handler is built while the activity is constructed on the main thread, so it runs on
     * the main Looper. It handles only SDK_PAY_FLAG messages and ignores every other what value.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(JieSuanActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(JieSuanActivity.this,PaySucceedActivity.class);
                        intent.putExtra("paySuccess",bean);
                        startActivity(intent);
                        // Closing the checkout after success stops the same order from being paid
                        // again from this page.
                        finish();
                    } else {
                        Toast.makeText(JieSuanActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops sticky or posted address events from reaching a destroyed page.
        EventBus.getDefault().unregister(this);
        // The static is cleared only if it still points at this instance, so an older page
        // destroyed late cannot wipe the reference a newer page set in onCreate.
        if (jieSuanActivity == this) {
            jieSuanActivity = null;
        }
    }
}
