/*
 * Builds the merchant home screen: after the layout is bound, it tints the status bar, registers
 * this activity as the click listener on every tappable view, and fetches the shop home data
 * asynchronously. A loading dialog stays up until the request succeeds or fails. A SUCCESS reply
 * fills the cover, logo, name, intro, turnover and bonus views and stores shop_id in the shared
 * ConstantValue.map. Taps are dispatched by view id in onClick, which opens the settings,
 * withdraw, order, goods, address and account screens. The exit row asks for confirmation, then
 * wipes the saved login data and restarts at ChoiceActivity in a fresh task.
 */
package com.misanix.shilian.activity.merchant;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dou361.dialogui.DialogUIUtils;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.misanix.shilian.R;
import com.misanix.shilian.activity.login.ChoiceActivity;
import com.misanix.shilian.activity.me.WithdrawActivity;
import com.misanix.shilian.bean.merchant.ShopHomePageBean;
import com.misanix.shilian.service.RetrofitService;
import com.misanix.shilian.util.ConstantValue;
import com.misanix.shilian.util.CustomToast;
import com.misanix.shilian.util.RetrofitHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Acts as its own View.OnClickListener: initView registers this object on each tappable view, and
 * onClick tells them apart only by view id.
 */
public class MerchantActivity extends AppCompatActivity implements View.OnClickListener{


    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    @BindView(R.id.tv_titile_name)
    TextView tvTitileName;
    @BindView(R.id.iv_shop_logo)
    ImageView ivShopLogo;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_shop_intro)
    TextView tvShopIntro;
    @BindView(R.id.rl_shop_cover)
    RelativeLayout rlShopCover;
    @BindView(R.id.tv_tixian)
    TextView tvTixian;
    @BindView(R.id.tv_shop_turnover)
    TextView tvShopTurnover;
    @BindView(R.id.tv_shop_bonus)
    TextView tvShopBonus;
    @BindView(R.id.iv_order_icon)
    ImageView ivOrderIcon;
    @BindView(R.id.rl_merchant_order)
    RelativeLayout rlMerchantOrder;
    @BindView(R.id.ll_refunds)
    LinearLayout llRefunds;
    @BindView(R.id.iv_menu_icon)
    ImageView ivMenuIcon;
    @BindView(R.id.rl_goods_management)
    RelativeLayout rlGoodsManagement;
    @BindView(R.id.iv_address_icon)
    ImageView ivAddressIcon;
    @BindView(R.id.rl_address_management)
    RelativeLayout rlAddressManagement;
    @BindView(R.id.iv_yeji_icon)
    ImageView ivYejiIcon;
    @BindView(R.id.rl_account)
    RelativeLayout rlAccount;
    @BindView(R.id.tv_exit)
    TextView tvExit;
    @BindView(R.id.iv_shop_cover)
    ImageView ivShopCover;
    @BindView(R.id.ll_dai_fu_kuan)
    LinearLayout llDaiFuKuan;
    @BindView(R.id.ll_dai_fa_huo)
    LinearLayout llDaiFaHuo;
    @BindView(R.id.ll_dai_shou_huo)
    LinearLayout llDaiShouHuo;
    @BindView(R.id.ll_dai_ping_jia)
    LinearLayout llDaiPingJia;

    /**
     * Always the same object as this; kept so the anonymous callbacks below can pass the activity
     * as a Context.
     */
    private MerchantActivity mContext;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks each view up in
        // the window's decor view.
        setContentView(R.layout.activity_merchant);
        mContext = this;
        // Binding must come before initView and initData, which dereference the bound fields.
        ButterKnife.bind(this);
        initSystemBar();
        initView();
        // Starts an asynchronous request whose callback uses mContext and the bound views, so both
        // must already be set.
        initData();


    }

    /**
     * On API 19 and later, makes the status bar translucent and then tints it with
     * ConstantValue.StatusColorHot. Color.parseColor throws IllegalArgumentException if that
     * string is not a valid color.
     */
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

    /**
     * Every view handled in onClick's switch must also be registered here, or taps on it do
     * nothing.
     */
    private void initView() {
        ivSetting.setOnClickListener(this);
        tvTixian.setOnClickListener(this);
        rlMerchantOrder.setOnClickListener(this);
        rlGoodsManagement.setOnClickListener(this);
        rlAccount.setOnClickListener(this);
        rlAddressManagement.setOnClickListener(this);

        tvExit.setOnClickListener(this);

        llDaiFaHuo.setOnClickListener(this);
        llDaiFuKuan.setOnClickListener(this);
        llDaiPingJia.setOnClickListener(this);
        llDaiShouHuo.setOnClickListener(this);
        llRefunds.setOnClickListener(this);
    }

    /*店铺首页数据展示*/
    private void initData() {
        // Both onResponse and onFailure dismiss this dialog, so every outcome of the call closes
        // it.
        final Dialog dialog = DialogUIUtils.showLoading(this,"加载中...",false,true,true,false).show();
        Retrofit retrofit = RetrofitHelper.getInstance(mContext).getRetrofit();
        RetrofitService retrofitService = retrofit.create(RetrofitService.class);
        // The token is read from the shared ConstantValue.map. Retrofit runs the call off the main
        // thread and, on Android, delivers the callback on the main thread, so the views can be
        // updated directly.
        Call<ShopHomePageBean> call = retrofitService.getShopHomePage(ConstantValue.map.get("access_token"));
        call.enqueue(new Callback<ShopHomePageBean>() {
            @Override
            public void onResponse( Call<ShopHomePageBean> call,  Response<ShopHomePageBean> response) {
                dialog.dismiss();
                // Views are filled only when the status is exactly SUCCESS. Any other status
                // leaves them as the layout set them and shows no message.
                if (response.body() != null && response.body().getStatus().equals("SUCCESS")){
                    String shop_cover = response.body().getResult().getShop_cover();
                    String shop_logo = response.body().getResult().getShop_logo();
                    String shop_name = response.body().getResult().getShop_name();
                    String shop_intro = response.body().getResult().getShop_intro();
                    String shop_turnover = response.body().getResult().getShop_turnover();
                    String shop_bonus = response.body().getResult().getShop_bonus();
                    String shop_id = response.body().getResult().getShop_id();

                    // Stored in the shared map so other code reading ConstantValue.map can find
                    // the shop id. It is written even when the value is null.
                    ConstantValue.map.put("shop_id",shop_id);

                    // Images load only for non-null, non-empty URLs. A missing cover or logo
                    // leaves the ImageView showing whatever the layout gave it.
                    if (shop_cover!= null&&!shop_cover.isEmpty()){
                        Glide.with(mContext).load(shop_cover).crossFade().into(ivShopCover);
                    }
                    if (shop_logo !=null&&!shop_logo.isEmpty()){
                        Glide.with(mContext).load(shop_logo).crossFade().into(ivShopLogo);
                    }
                    // Name, intro, turnover and bonus are shown exactly as received, with no
                    // number formatting.
                    tvShopName.setText(shop_name);
                    tvShopIntro.setText(shop_intro);
                    tvShopTurnover.setText(shop_turnover);
                    tvShopBonus.setText(shop_bonus);
                }
            }

            @Override
            public void onFailure( Call<ShopHomePageBean> call,  Throwable t) {
                // Covers network and conversion failures: the stack trace is logged, the dialog is
                // closed, and a busy message is shown while the views stay unfilled.
                t.printStackTrace();
                dialog.dismiss();
                CustomToast.showToast(mContext,"服务器忙,请稍后再试...",2000);
            }
        });

    }

    @Override
    public void onClick(View view) {
        // The order-status rows all open MerchantOrderActivity and differ only in the currentId
        // extra. The other cases open their own screens.
        switch (view.getId()){
            /*店铺设置*/
            case R.id.iv_setting:
                startActivity(new Intent(mContext,MerchantSetActivity.class));
                break;
            /*提现*/
            case R.id.tv_tixian:
                startActivity(new Intent(mContext,WithdrawActivity.class));
                break;
            /*店铺订单*/
            case R.id.rl_merchant_order:
                // No currentId extra is put here, unlike the five status rows below.
                startActivity(new Intent(mContext,MerchantOrderActivity.class));
                break;
            /*店铺订单-待付款*/
            case R.id.ll_dai_fu_kuan:
                Intent intent_0 = new Intent(mContext,MerchantOrderActivity.class);
                // currentId is passed as a String, "0" through "4" across the five rows, so the
                // receiver must read it with getStringExtra.
                intent_0.putExtra("currentId","0");
                startActivity(intent_0);
                break;
            case R.id.ll_dai_fa_huo:
                Intent intent_1 = new Intent(mContext,MerchantOrderActivity.class);
                intent_1.putExtra("currentId","1");
                startActivity(intent_1);
                break;
            case R.id.ll_dai_shou_huo:
                Intent intent_2 = new Intent(mContext,MerchantOrderActivity.class);
                intent_2.putExtra("currentId","2");
                startActivity(intent_2);
                break;
            case R.id.ll_dai_ping_jia:
                Intent intent_3 = new Intent(mContext,MerchantOrderActivity.class);
                intent_3.putExtra("currentId","3");
                startActivity(intent_3);
                break;
            case R.id.ll_refunds:
                Intent intent_4 = new Intent(mContext,MerchantOrderActivity.class);
                intent_4.putExtra("currentId","4");
                startActivity(intent_4);
                break;
            /*商品管理*/
            case R.id.rl_goods_management:
                startActivity(new Intent(mContext,GoodsManagementActivity.class));

                break;
            /*地址管理*/
            case R.id.rl_address_management:
                startActivity(new Intent(mContext,AddressManagementActivity.class));
                break;
            case R.id.rl_account:
                startActivity(new Intent(mContext,AccountActivity.class));
                break;
            /*注销账户*/
            case R.id.tv_exit:
                exit();
                break;
        }
    }

    /**
     * Shows a confirmation dialog. Only the positive button clears the stored login data.
     */
    private void exit() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle("提示");
        dialog.setMessage("注销当前账户?");
        dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Clears the MobileLoginData, QQLoginData and WxLoginData preference files in
                // turn. commit writes synchronously, so the data is gone before the next screen
                // starts.
                SharedPreferences sp = getSharedPreferences("MobileLoginData", MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                editor.clear();
                editor.commit();
                SharedPreferences QQLoginData = getSharedPreferences("QQLoginData", MODE_PRIVATE);
                SharedPreferences.Editor editor_1 = QQLoginData.edit();
                editor_1.clear();
                editor_1.commit();
                SharedPreferences WxLoginData = getSharedPreferences("WxLoginData", MODE_PRIVATE);
                SharedPreferences.Editor editor_2 = WxLoginData.edit();
                editor_2.clear();
                editor_2.commit();
                Intent intent = new Intent(MerchantActivity.this, ChoiceActivity.class);
                // NEW_TASK together with CLEAR_TASK removes every activity in the current task,
                // this one included, so Back cannot return to the merchant screen after logout.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });
        // Cancel adds no behaviour beyond the dialog's default dismissal.
        dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        });
        dialog.show();
    }
}
