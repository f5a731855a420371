/*
 * Shows one shop order's details. initView reads the order id from the launching Intent, and
 * initData requests the details with that id plus the access token from ConstantValue.map. The
 * callback then fills the buyer, goods, price, freight and message views. The scroll view is made
 * visible only after a SUCCESS reply fills it; otherwise a toast reports either the server's error
 * code or a busy message. The back icon simply finishes the activity.
 */
package com.misanix.shilian.activity.merchant;

import android.graphics.Color;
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
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.umeng.socialize.utils.DeviceConfig;
import com.misanix.shilian.R;
import com.misanix.shilian.bean.merchant.ShopOrderDetailsBean;
import com.misanix.shilian.service.RetrofitService;
import com.misanix.shilian.util.ConstantValue;
import com.misanix.shilian.util.CustomToast;
import com.misanix.shilian.util.RetrofitHelper;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class MerchantOrderDetailsActivity extends AppCompatActivity implements View.OnClickListener {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_titile_name)
    TextView tvTitileName;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_01)
    TextView tv01;
    @BindView(R.id.tv_user_mobile)
    TextView tvUserMobile;
    @BindView(R.id.tv_user_address)
    TextView tvUserAddress;
    @BindView(R.id.iv_goods_img)
    ImageView ivGoodsImg;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_goods_spec)
    TextView tvGoodsSpec;
    @BindView(R.id.tv_buy_num)
    TextView tvBuyNum;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.tv_order_freight)
    TextView tvOrderFreight;
    @BindView(R.id.tv_user_message)
    TextView tvUserMessage;
    @BindView(R.id.tv_total_num)
    TextView tvTotalNum;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;

    /**
     * Always this activity. It is used as the Context for Glide and the toasts inside the
     * anonymous callback.
     */
    private MerchantOrderDetailsActivity mContext;
    /**
     * Set in initView from the order_details_id extra. initView must therefore run before
     * initData, or the request is sent with null.
     */
    private String order_detail_id;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchant_order_details);
        mContext = this;
        ButterKnife.bind(this);
        initSystemBar();
        initView();
        initData();
    }

    private void initSystemBar() {
        if (android.os.Build.VERSION.SDK_INT >= 19) {
            Window win = getWindow();
            WindowManager.LayoutParams winParams = win.getAttributes();
            winParams.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            win.setAttributes(winParams);
        }
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintColor(Color.parseColor(ConstantValue.StatusColorHot));
    }

    private void initView() {
        // getStringExtra returns null if the launching Intent carries no order_details_id extra.
        order_detail_id = getIntent().getStringExtra("order_details_id");
        tvTitileName.setText("店铺订单");
        ivBack.setOnClickListener(this);
    }

    private void initData() {

        // The Retrofit instance is obtained with DeviceConfig.context instead of this activity.
        Retrofit retrofit = RetrofitHelper.getInstance(DeviceConfig.context).getRetrofit();
        RetrofitService retrofitService = retrofit.create(RetrofitService.class);
        // Both the token and the order id are passed as received, with no check that either is
        // present.
        Call<ShopOrderDetailsBean> call = retrofitService.getShopOrderDetails(ConstantValue.map.get("access_token"), order_detail_id);
        call.enqueue(new Callback<ShopOrderDetailsBean>() {
            @Override
            public void onResponse( Call<ShopOrderDetailsBean> call,  Response<ShopOrderDetailsBean> response) {
                if (response.body() == null) {
                    CustomToast.showToast(mContext,"服务器忙,请稍后再试...",2000);
                    return;
                }
                // Only an exact SUCCESS status fills the views. Any other value goes to the
                // error-code toast below.
                if (response.body().getStatus().equals("SUCCESS")){
                    String user_name = response.body().getResult().getUser_name();
                    String user_mobile = response.body().getResult().getUser_mobile();
                    String user_address = response.body().getResult().getUser_address();
                    String goods_name = response.body().getResult().getGoods_name();
                    String goods_cover = response.body().getResult().getGoods_cover();
                    String goods_price = response.body().getResult().getGoods_price();
                    List<String> goods_spec = response.body().getResult().getGoods_spec();
                    String buy_num = response.body().getResult().getBuy_num();
                    String order_freight = response.body().getResult().getOrder_freight();
                    String user_message = response.body().getResult().getUser_message();
                    // total_price is an int, so it is shown without decimals, while goods_price
                    // and order_freight are strings shown as received.
                    int total_price = response.body().getResult().getTotal_price();

                    tvUserName.setText(user_name);
                    tvUserMobile.setText(user_mobile);
                    tvUserAddress.setText(user_address);
                    tvGoodsName.setText(goods_name);
                    if (goods_cover!=null&&!goods_cover.isEmpty()){
                        Glide.with(mContext).load(goods_cover).crossFade().into(ivGoodsImg);
                    }
                    // Appends each spec followed by a space, so ["Red", "XL"] becomes "Red XL ",
                    // and an empty list gives an empty label.
                    String s = "";
                    for (int i = 0; i < goods_spec.size(); i++) {
                        s = s + goods_spec.get(i)+" ";
                    }
                    tvGoodsSpec.setText(s);
                    tvBuyNum.setText(buy_num);
                    // Prices and labels are built by plain concatenation; a null string from the
                    // bean would be shown as the text "null".
                    tvGoodsPrice.setText("¥"+goods_price);
                    tvOrderFreight.setText("快递    ¥"+order_freight);
                    tvUserMessage.setText("买家留言:"+user_message);
                    tvTotalNum.setText("共计商品:"+buy_num);
                    tvTotalPrice.setText("¥"+total_price);
                    // This is the only place the scroll view is made visible, so its content
                    // appears only after a successful fill.
                    scrollView.setVisibility(View.VISIBLE);

                }else {
                    // Error replies leave the scroll view's visibility unchanged and show the
                    // server's error code in a toast.
                    CustomToast.showToast(mContext,"错误码:"+response.body().getErrorCode(),2000);
                }
            }

            @Override
            public void onFailure( Call<ShopOrderDetailsBean> call,  Throwable t) {
                t.printStackTrace();
                CustomToast.showToast(mContext,"服务器忙,请稍后再试...",2000);
            }
        });

    }

    @Override
    public void onClick(View view) {
        // Only the back icon is registered in initView, so it is the only id this switch handles.
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
