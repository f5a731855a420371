/*
 * Loads one shop order, named by the "orderid" intent extra, and lets the merchant ship it.
 * onCreate binds the views, tints the status bar and wires the clicks, then fetches the order
 * details to fill the goods, price, spec and coupon views. Tapping the express-code field fetches
 * the express companies and shows them in a popup grid. Picking one puts the company name in the
 * field and keeps its code in expressCode. Tapping OK checks the inputs, posts the shipment, then
 * after two seconds reloads PendingFragment's list and closes the screen; every request shows a
 * loading dialog that both callbacks dismiss.
 */
package com.misanix.shilian.activity.merchant;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dou361.dialogui.DialogUIUtils;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.misanix.shilian.R;
import com.misanix.shilian.adapter.merchant.ExpressCompanyAdapter;
import com.misanix.shilian.bean.merchant.ExpressCompanyBean;
import com.misanix.shilian.bean.merchant.ShopOrderDetailsBean;
import com.misanix.shilian.bean.merchant.ShopShipmentsBean;
import com.misanix.shilian.fragment.merchant.PendingFragment;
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
 * Acts as the click listener for the back icon, the OK button and the express-code field, and
 * onClick tells them apart by view id.
 */
public class ShipActivity extends AppCompatActivity implements View.OnClickListener{
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_titile_name)
    TextView tvTitileName;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.iv_goods_cover)
    ImageView ivGoodsCover;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_goods_spec)
    TextView tvGoodsSpec;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.tv_buy_num)
    TextView tvBuyNum;
    @BindView(R.id.tv_order_freight)
    TextView tvOrderFreight;
    @BindView(R.id.tv_coupon_message)
    TextView tvCouponMessage;
    @BindView(R.id.ll_coupon)
    LinearLayout llCoupon;
    @BindView(R.id.et_express_code)
    EditText etExpressCode;
    @BindView(R.id.et_express_number)
    EditText etExpressNumber;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.tv_user_message)
    TextView tvUserMessage;

    /**
     * Always equals this; it lets the anonymous Retrofit callbacks pass a Context to Glide, the
     * toasts and RetrofitHelper.
     */
    private ShipActivity mContext;

    /**
     * Set once in initView; when it is null or empty, initData loads nothing and shipOrder refuses
     * to send.
     */
    private String orderid;

    /**
     * Kept as a field so the grid's item listener and the dismiss listener can close the popup;
     * each showPopWindow call replaces it.
     */
    private PopupWindow popupWindow;

    /**
     * Company code chosen in the popup. The edit text only shows the company name, so this field
     * is what shipOrder sends; it stays null until a company is picked, and shipOrder then stops
     * with a toast.
     */
    private String expressCode;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ship);
        mContext = this;
        // Binding has to come after setContentView, because the views are looked up in the content
        // view; initView then has to run before initData, which reads orderid.
        ButterKnife.bind(this);
        initSystemBar();
        initView();
        initData();
    }

    private void initSystemBar() {
        // The translucent status flag is set only on API 19 and up; the tint manager then paints
        // the area under the status bar in ConstantValue.StatusColorHot.
        if (Build.VERSION.SDK_INT >= 19) {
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
        orderid = getIntent().getStringExtra("orderid");

        tvTitileName.setText("店铺订单");
        ivBack.setOnClickListener(this);
        tvOk.setOnClickListener(this);
        // The express-code field works as a picker: a click fetches companies instead of relying
        // only on typing.
        etExpressCode.setOnClickListener(this);
    }


    private void initData() {
        // The dialog is shown before orderid is checked, so the early return has to dismiss it.
        final Dialog dialog = DialogUIUtils.showLoading(this, "加载中...", false, true, true, false).show();

        if (orderid == null || orderid.isEmpty()) {
            dialog.dismiss();
            return;
        }


        Retrofit retrofit = RetrofitHelper.getInstance(mContext).getRetrofit();
        RetrofitService retrofitService = retrofit.create(RetrofitService.class);
        Call<ShopOrderDetailsBean> call = retrofitService.getShopOrderDetails(ConstantValue.map.get("access_token"), orderid);


        call.enqueue(new Callback<ShopOrderDetailsBean>() {
            @Override
            public void onResponse(Call<ShopOrderDetailsBean> call, Response<ShopOrderDetailsBean> response) {

                dialog.dismiss();
                // The server's status must equal "SUCCESS"; any other status shows its error code
                // in a toast and leaves the views at their layout defaults.
                if (response.body() == null) {
                    CustomToast.showToast(mContext, "错误码:" + response.code(), 2000);
                    return;
                }
                if (response.body().getStatus().equals("SUCCESS")) {

                    String goods_name = response.body().getResult().getGoods_name();
                    String goods_cover = response.body().getResult().getGoods_cover();
                    List<String> goods_spec = response.body().getResult().getGoods_spec();
                    String goods_price = response.body().getResult().getGoods_price();
                    String buy_num = response.body().getResult().getBuy_num();
                    String order_freight = response.body().getResult().getOrder_freight();
                    String user_message = response.body().getResult().getUser_message();
                    String coupon_message = response.body().getResult().getCoupon_message();

                    tvGoodsName.setText(goods_name);
                    tvGoodsPrice.setText(goods_price);
                    tvBuyNum.setText("×" + buy_num);
                    tvOrderFreight.setText(order_freight);
                    tvUserMessage.setText("买家留言: " + user_message);

                    // Joins the spec values with a space after each; for example ["Red", "XL"]
                    // gives "Red XL " with a trailing space, and an empty list gives "".
                    String goodsSpec = "";
                    for (int i = 0; i < goods_spec.size(); i++) {
                        goodsSpec += goods_spec.get(i) + " ";
                    }
                    tvGoodsSpec.setText(goodsSpec);

                    // With no coupon message, the whole coupon row is hidden instead of showing an
                    // empty line.
                    if (coupon_message != null && !coupon_message.isEmpty()) {
                        tvCouponMessage.setText(coupon_message);
                    } else {
                        llCoupon.setVisibility(View.GONE);
                    }

                    // The cover is loaded only for a non-empty URL; otherwise the image view keeps
                    // what the layout gives it.
                    if (goods_cover != null && !goods_cover.isEmpty()) {
                        Glide.with(mContext).load(goods_cover).crossFade().into(ivGoodsCover);
                    }


                } else {
                    CustomToast.showToast(mContext, "错误码:" + response.body().getErrorCode(), 2000);
                }
            }
            @Override
            public void onFailure(Call<ShopOrderDetailsBean> call, Throwable t) {
                t.printStackTrace();
                dialog.dismiss();
                CustomToast.showToast(mContext, "服务器忙,请稍后再试...", 2000);
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_ok:
                shipOrder();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.et_express_code:
                getExpressCode();
                break;
        }
    }

    private void getExpressCode() {

        // The company list is fetched again on every tap of the field; nothing is cached between
        // taps.
        final Dialog dialog = DialogUIUtils.showLoading(this, "加载中...", false, true, true, false).show();
        Retrofit retrofit = RetrofitHelper.getInstance(mContext).getRetrofit();
        RetrofitService retrofitService = retrofit.create(RetrofitService.class);
        Call<ExpressCompanyBean> call = retrofitService.getExpressCompany();
        call.enqueue(new Callback<ExpressCompanyBean>() {
            @Override
            public void onResponse(Call<ExpressCompanyBean> call, Response<ExpressCompanyBean> response) {

                dialog.dismiss();

                if (response.body() == null) {
                    CustomToast.showToast(mContext, "错误码:" + response.code(), 2000);
                    return;
                }
                if (response.body().getStatus().equals("SUCCESS")) {

                    final List<ExpressCompanyBean.ResultBean> result = response.body().getResult();

                    // An empty or missing list closes the request silently: no popup and no toast.
                    if (result == null || result.isEmpty()) {
                        return;
                    }
                    showPopWindow(result);


                } else {
                    CustomToast.showToast(mContext, "错误码:" + response.body().getErrorCode(), 2000);
                }

            }
            @Override
            public void onFailure(Call<ExpressCompanyBean> call, Throwable t) {
                t.printStackTrace();
                dialog.dismiss();
                CustomToast.showToast(mContext, "服务器忙,请稍后再试...", 2000);
            }
        });
    }

    private void shipOrder() {

        // The dialog goes up before the inputs are checked, and each failed check dismisses it.
        // The checks run company code, then tracking number, then orderid, so only the first
        // missing value gets a toast.
        final Dialog dialog = DialogUIUtils.showLoading(this, "加载中...", false, true, true, false).show();

        final String expressNumber = etExpressNumber.getText().toString();

        if (expressCode == null || expressCode.isEmpty()) {
            CustomToast.showToast(mContext,"快递公司代码不能为空", 2000);
            dialog.dismiss();
            return;
        }

        if (expressNumber == null || expressNumber.isEmpty()) {
            CustomToast.showToast(mContext,"快递单号不能为空", 2000);
            dialog.dismiss();
            return;
        }

        if (orderid == null || orderid.isEmpty()) {
            CustomToast.showToast(mContext,"订单不存在", 2000);
            dialog.dismiss();
            return;
        }


        Retrofit retrofit = RetrofitHelper.getInstance(mContext).getRetrofit();
        RetrofitService retrofitService = retrofit.create(RetrofitService.class);
        // Sends the access token, company code, tracking number, order id and shop id; the token
        // and shop id come from the shared ConstantValue.map.
        Call<ShopShipmentsBean> call = retrofitService.shopShipments(ConstantValue.map.get("access_token"), expressCode, expressNumber, orderid, ConstantValue.map.get("shop_id"));
        call.enqueue(new Callback<ShopShipmentsBean>() {
            @Override
            public void onResponse(Call<ShopShipmentsBean> call, Response<ShopShipmentsBean> response) {
                dialog.dismiss();
                if (response.body() == null) {
                    CustomToast.showToast(mContext, "错误码:" + response.code(), 2000);
                    return;
                }
                if (response.body().getStatus().equals("SUCCESS")) {

                    CustomToast.showToast(mContext,response.body().getResult().getMsg(), 2000);

                    // The 2000 ms delay matches the toast's duration, so the message stays visible
                    // before the screen closes. While PendingFragment.instance has a view, its list
                    // is cleared and initData reloads it, so the shipped order drops out of that list.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (PendingFragment.instance != null) {
                                PendingFragment.instance.listData.clear();
                                PendingFragment.instance.initData();
                            }
                            finish();
                        }
                    }, 2000);


                } else {
                    CustomToast.showToast(mContext, "错误码:" + response.body().getErrorCode(), 2000);
                }
            }

            @Override
            public void onFailure(Call<ShopShipmentsBean> call, Throwable t) {
                t.printStackTrace();
                dialog.dismiss();
                CustomToast.showToast(mContext, "服务器忙,请稍后再试...", 2000);
            }
        });
    }



    /**
     * Builds the company picker as a full-width, focusable popup whose grid is backed by the given
     * list, and dims the activity while the popup is open.
     */
    private void showPopWindow(final List<ExpressCompanyBean.ResultBean> result) {

        View contentView = LayoutInflater.from(mContext).inflate(R.layout.express_company_popup, null);
        popupWindow = new PopupWindow(contentView);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);

        // Halves the activity window's alpha; the dismiss listener below brings it back to 1.
        setBackgroundAlpha(0.5f);

        //为了避免在半透明背景下直接退出导致背景色还是半透明，强制再设置一次透明背景
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
                popupWindow.dismiss();
            }
        });


        GridView gvKuaiDi = (GridView) contentView.findViewById(R.id.gv_kuai_di);
        ExpressCompanyAdapter adapter = new ExpressCompanyAdapter(mContext, result);
        gvKuaiDi.setAdapter(adapter);

        gvKuaiDi.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // Position i matches result because the adapter was built from that same list.
                // Only the name goes into the field, and the code is kept for shipOrder.
                etExpressCode.setText(result.get(i).getCompany_name());
                expressCode = result.get(i).getCompany_code();
                popupWindow.dismiss();
            }
        });

        View viewBg = LayoutInflater.from(mContext).inflate(R.layout.activity_ship, null);

        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(false);

        // Gravity.CENTER with offsets 0, 0 centres the popup on the screen.
        popupWindow.showAtLocation(viewBg, Gravity.CENTER, 0, 0);
    }

    /*设置屏幕透明度*/
    public void setBackgroundAlpha(float bgAlpha){
        // The alpha applies to the whole activity window: 0.5 dims it to half and 1 makes it
        // opaque again.
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        this.getWindow().setAttributes(lp);
    }


}
