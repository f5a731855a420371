/*
 * Shows one user order's details, fetched from the server. onCreate runs in a fixed order: it
 * binds the views, tints the status bar, reads the intent extras that choose which bottom buttons
 * appear, and then requests the order by its detail id. The successful response fills the views
 * and stores or_id and goodsImg. The refund and review buttons need those two fields, so before
 * the load succeeds they show a toast or do nothing. The delete button sends a delete request; on
 * success it asks WaitAssessFragment.instance to reload and closes this screen.
 */
package com.misanix.shilian.activity.me;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dou361.dialogui.DialogUIUtils;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.misanix.shilian.R;
import com.misanix.shilian.bean.me.DelUserOrderDetailsBean;
import com.misanix.shilian.bean.me.UserOrderInfoBean;
import com.misanix.shilian.fragment.me.WaitAssessFragment;
import com.misanix.shilian.service.RetrofitService;
import com.misanix.shilian.util.ConstantValue;
import com.misanix.shilian.util.CustomToast;
import com.misanix.shilian.util.RetrofitHelper;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 *
 * 用户订单详情页面
 *
 */
public class OrderDetailsActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Set to this activity so that the anonymous Retrofit callbacks can pass it as the Context for
     * Glide, toasts and RetrofitHelper, where a bare this would mean the callback object.
     */
    private OrderDetailsActivity mContext;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;//得到订单状态
    @BindView(R.id.tv_user_name)
    TextView tvUserName;//得到收货人名字
    @BindView(R.id.tv_user_mobile)
    TextView tvUserMobile;//得到收货人电话
    @BindView(R.id.tv_user_address)
    TextView tvUserAddress;//得到收货地址
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;//得到商店名字
    @BindView(R.id.iv_goods_img)
    ImageView ivGoodsImg;//得到商品图片
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;//得到商品名字
    @BindView(R.id.tv_goods_spec)
    TextView tvGoodsSpec;//得到商品规格
    @BindView(R.id.tv_goods_num)
    TextView tvGoodsNum;//得到商品数量
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;//得到订单时间
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;//得到支付方式
    @BindView(R.id.tv_express_company)
    TextView tvExpressCompany;//得到配送方式
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;//得到实付款
    @BindView(R.id.tv_orderid)
    TextView tvOrderid;//得到订单ID
    @BindView(R.id.tv_tuikuan)
    TextView tvTuikuan;//退款按钮
    @BindView(R.id.tv_del)
    TextView tvDel;//删除按钮
    /**
     * Review button; it opens the review screen only after goodsImg has been loaded from the
     * server.
     */
    @BindView(R.id.tv_pingjia)
    TextView tvPingjia;
    /**
     * Read from the intent and used only in initView to choose which bottom buttons stay visible.
     */
    private String orderStatus;//订单状态
    /**
     * Filled only by a successful order response; it gates the review button and is passed on to
     * WriteAssessActivity.
     */
    private String goodsImg;
    /**
     * Key for the fetch, the delete and the review screen; it comes only from the intent extra
     * "order_detail_id".
     */
    private String orderDetailId;
    /**
     * Null until onResponse succeeds; the refund button checks it before opening the refund page.
     */
    private String or_id;
    //标题栏
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.tv_titile_name)
    TextView tvTitileName;
    @BindView(R.id.rl_bottom_bar)
    RelativeLayout rlBottomBar;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_details);
        mContext = OrderDetailsActivity.this;

        // Must follow setContentView, because binding looks up the ids in the inflated layout, and
        // every later step uses the bound fields.
        ButterKnife.bind(this);

        initSystemBar();

        // initView has to run before initData, since initData reads orderDetailId, which initView
        // fills from the intent.
        initView();

        initData();
    }

    /**
     * 初始化沉浸式状态栏
     */
    private void initSystemBar() {
        // Translucent status lets the content draw under the status bar, and the tint manager then
        // paints a colored view there; the flag is set only on API 19 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {//4.4版本
            Window win = getWindow();
            WindowManager.LayoutParams winParams = win.getAttributes();
            int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            // OR-ing keeps whatever window flags are already set and adds only the
            // translucent-status bit.
            winParams.flags |= bits;
            win.setAttributes(winParams);
        }
        // 创建状态栏的管理实例
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        // 激活状态栏设置
        tintManager.setStatusBarTintEnabled(true);
        // 设置一个颜色给系统栏
        tintManager.setStatusBarTintColor(Color.parseColor(ConstantValue.StatusColorHot));
    }

    /**
     * 初始化View
     */
    private void initView() {

        //获取传递过来的订单状态
        orderStatus = getIntent().getStringExtra("orderStatus");
        orderDetailId = getIntent().getStringExtra("order_detail_id");

        // Both extras must be non-empty; otherwise the bottom bar stays as laid out. For example,
        // orderStatus "待评价" hides only the refund button and leaves delete and review.
        if (orderStatus != null && !orderStatus.isEmpty() && orderDetailId != null && !orderDetailId.isEmpty()) {
             //设置底部按钮
            if (orderStatus.equals("待发货")) {//订单状态为待发货的时候进行判断
                // A paid order awaiting shipment keeps only the refund button; a shipped one hides
                // the whole bottom bar.
                tvDel.setVisibility(View.GONE);
                tvPingjia.setVisibility(View.GONE);
            } else if (orderStatus.equals("已发货")) {//订单状态为已发货的时候进行判断
                rlBottomBar.setVisibility(View.GONE);
            } else if (orderStatus.equals("待评价")) {
                tvTuikuan.setVisibility(View.GONE);
            }
        }

        tvTitileName.setText("订单详情");
        tvTitleRight.setVisibility(View.GONE);

        ivBack.setOnClickListener(this);
        tvTuikuan.setOnClickListener(this);
        tvDel.setOnClickListener(this);
        tvPingjia.setOnClickListener(this);
        findViewById(R.id.tv_logistics).setOnClickListener(this);
    }

    /**
     * 获取网络数据
     */
    private void initData() {
        // The loading dialog is not cancelable by touch, and each callback dismisses it.
        if (orderDetailId != null && !orderDetailId.isEmpty()) {
            final Dialog dialog = DialogUIUtils.showLoading(this, "加载中...", false, true, true, false).show();

            Retrofit retrofit;
            retrofit = RetrofitHelper.getInstance(mContext).getRetrofit();
            RetrofitService retrofitService = retrofit.create(RetrofitService.class);
            // The access token comes from the shared ConstantValue.map, and the request is keyed
            // by orderDetailId.
            Call<UserOrderInfoBean> call = retrofitService.getUserOrderInfo(ConstantValue.map.get("access_token"), orderDetailId);
            // enqueue runs the call off the main thread; Retrofit on Android delivers the
            // callbacks on the main thread, so the views are updated directly.
            call.enqueue(new Callback<UserOrderInfoBean>() {
                @Override
                public void onResponse(Call<UserOrderInfoBean> call, Response<UserOrderInfoBean> response) {
                    dialog.dismiss();
                    if (response.body() == null) {
                        CustomToast.showToast(mContext, "服务器忙,请稍后再试...", 2000);
                        return;
                    }
                    // Only the exact status string "SUCCESS" fills the page; any other status
                    // shows the error code in a toast instead.
                    if (response.body().getStatus().equals("SUCCESS")) {
                        // The scroll view is made visible only here, so the order content appears
                        // only after a successful load.
                        scrollView.setVisibility(View.VISIBLE);
                        String order_status = response.body().getResult().getOrder_status();//订单状态
                        String user_name = response.body().getResult().getUser_name();
                        String user_mobile = response.body().getResult().getUser_mobile();
                        String user_address = response.body().getResult().getUser_address();
                        String shop_name = response.body().getResult().getShop_name();
                        String goods_name = response.body().getResult().getGoods_name();
                        String goods_num = response.body().getResult().getGoods_num();
                        String order_time = response.body().getResult().getOrder_time();
                        String pay_type = response.body().getResult().getPay_type();
                        String express_company = response.body().getResult().getExpress_company();
                        // The price is an int and is printed as is, so 35 becomes "实付 : ¥35", with
                        // no decimal formatting.
                        int total_price = response.body().getResult().getTotal_price();
                        String orderid = response.body().getResult().getOrderid();

                        // Saved so that the refund button can pass it to RefundsDetailsActivity as
                        // the "or_id" extra.
                        or_id = response.body().getResult().getOr_id();//发送给退款页

                        tvOrderStatus.setText(order_status);//到组件上去显示
                        tvUserName.setText(user_name);
                        tvUserMobile.setText(user_mobile);
                        tvUserAddress.setText(user_address);
                        tvShopName.setText(shop_name);
                        tvGoodsName.setText(goods_name);
                        tvGoodsNum.setText(goods_num);
                        tvOrderTime.setText("下单时间 : " + order_time);
                        tvPayType.setText("支付方式 : " + pay_type);
                        tvExpressCompany.setText("配送方式 : " + express_company);
                        tvTotalPrice.setText("实付 : ¥" + total_price);
                        tvOrderid.setText("订单编号 : " + orderid);

                        // The spec parts are joined with no separator after one leading space, so
                        // ["红色","XL"] becomes " 红色XL". A null or empty list leaves tvGoodsSpec
                        // unchanged.
                        if (response.body().getResult().getGoods_spec() != null && !response.body().getResult().getGoods_spec().isEmpty()) {

                            String goodsSpec = " ";
                            List<String> goods_spec = response.body().getResult().getGoods_spec();
                            for (int i = 0; i < goods_spec.size(); i++) {
                                goodsSpec = goodsSpec + goods_spec.get(i);
                            }
                            tvGoodsSpec.setText(goodsSpec);
                        }

                        // The image URL is stored in a field, not just displayed, because the
                        // review button checks it and forwards it.
                        goodsImg = response.body().getResult().getGoods_img();//得到商品图片
                        if (goodsImg != null && !goodsImg.isEmpty()) {
                            //利用Glide展示网络图片
                            Glide.with(mContext).load(goodsImg).crossFade().into(ivGoodsImg);
                        }

                    } else {
                        CustomToast.showToast(mContext, "错误码:" + response.body().getErrorCode(), 2000);
                    }
                }

                @Override
                public void onFailure(Call<UserOrderInfoBean> call, Throwable t) {

                    // Reached on network or conversion errors; the dialog is closed and a generic
                    // busy message is shown.
                    t.printStackTrace();
                    dialog.dismiss();
                    CustomToast.showToast(mContext, "服务器忙,请稍后再试...", 2000);


                }


            });

        }


    }

    @Override
    public void onClick(View view) {
        // The views are routed by id; initView registered this activity as the listener for back,
        // refund, delete and review.
        switch (view.getId()) {
            case R.id.iv_back://返回键
                finish();
                break;
            case R.id.tv_tuikuan://退款按钮,点击之后进入退款详情页
                // or_id is empty until the order has loaded, so a tap before that only shows a
                // toast.
                if (or_id != null && !or_id.isEmpty()) {
                    Intent intent = new Intent(OrderDetailsActivity.this, RefundsDetailsActivity.class);
                    intent.putExtra("or_id", or_id);//传递参数orid给退款页面
                    startActivity(intent);
                } else {
                    CustomToast.showToast(mContext, "未获得订单id", 2000);
                }
                break;
            case R.id.tv_pingjia://评价按钮
                //进入评价详情Activity
                if (goodsImg != null && !goodsImg.isEmpty()) {
                    Intent intent = new Intent(OrderDetailsActivity.this, WriteAssessActivity.class);
                    //传递order_detail_id
                    intent.putExtra("order_detail_id", orderDetailId);
                    intent.putExtra("goods_img", goodsImg);
                    startActivity(intent);
                }
                break;
            case R.id.tv_logistics://查看物流
                Intent intent = new Intent(OrderDetailsActivity.this, OrderLogisticsActivity.class);
                intent.putExtra("order_detail_id", orderDetailId);
                startActivity(intent);
                break;
            case R.id.tv_del://删除按钮
                delItem();
                break;

        }
    }

    /**
     * 删除订单详情
     */
    private void delItem() {
        // Uses the same loading-dialog pattern as initData, dismissed in both callbacks.
        final Dialog dialog = DialogUIUtils.showLoading(mContext, "加载中...", false, true, true, false).show();

        Retrofit retrofit;
        retrofit = RetrofitHelper.getInstance(mContext).getRetrofit();
        RetrofitService retrofitService = retrofit.create(RetrofitService.class);
        // The delete is keyed by the same token and orderDetailId that were used to fetch the
        // page.
        Call<DelUserOrderDetailsBean> call = retrofitService.delUserOrderDetails(ConstantValue.map.get("access_token"), orderDetailId);
        call.enqueue(new Callback<DelUserOrderDetailsBean>() {
            @Override
            public void onResponse(Call<DelUserOrderDetailsBean> call, Response<DelUserOrderDetailsBean> response) {

                dialog.dismiss();
                if (response.body() == null) {
                    CustomToast.showToast(mContext, "服务器忙,请稍后再试...", 2000);
                    return;
                }
                if (response.body().getStatus().equals("SUCCESS")) {

                    // After the success toast, the static WaitAssessFragment.instance reloads its
                    // list from offset 0 before this screen finishes, so the deleted order leaves
                    // that list.
                    CustomToast.showToast(mContext, "删除成功", 2000);

                    //更新待评价fragment对应的数据
                    WaitAssessFragment.instance.listData.clear();
                    WaitAssessFragment.instance.initData();
                    //关闭当前的activity
                    finish();
                } else {
                    // On a non-success status the screen stays open and shows the server's error
                    // code.
                    CustomToast.showToast(mContext, "错误码:" + response.body().getErrorCode(), 2000);
                }

            }

            @Override
            public void onFailure(Call<DelUserOrderDetailsBean> call, Throwable t) {

                t.printStackTrace();
                dialog.dismiss();
                CustomToast.showToast(mContext, "服务器忙,请稍后再试...", 2000);

            }
        });
    }

}
