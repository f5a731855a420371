/*
 * Fetches one goods item by the "goods_id" intent extra and fills the detail page with its name,
 * old and new price, intro, cover image and HTML details, then offers a confirm popup that opens
 * JieSuanActivity with the returned go_id. Control runs onCreate, then initSystemBar, initView and
 * initData; the Retrofit callback fills the views and hands the details HTML to getDetailsImg.
 * getDetailsImg parses that HTML on a worker thread, downloading each inline image through
 * getImageFromNetwork, and posts the result to mHandler on the UI thread. One onClick serves both
 * the page's views and the popup's buttons built in showPopupWindow.
 */
package com.misanix.shilian.activity.me;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dou361.dialogui.DialogUIUtils;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.misanix.shilian.R;
import com.misanix.shilian.activity.shopping.JieSuanActivity;
import com.misanix.shilian.bean.me.IntegralGoodsInfoBean;
import com.misanix.shilian.service.RetrofitService;
import com.misanix.shilian.util.ConstantValue;
import com.misanix.shilian.util.CustomToast;
import com.misanix.shilian.util.RetrofitHelper;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Description::  积分商品详情
 */

public class IntegralGoodsActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * ButterKnife.bind in onCreate fills these fields through IntegralGoodsActivity_ViewBinding,
     * so they stay package-visible and are null before binding.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_titile_name)
    TextView tvTitileName;
    @BindView(R.id.tv_integral_jiedu)
    TextView tvIntegralJiedu;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.iv_go_cover)
    ImageView ivGoCover;
    @BindView(R.id.tv_go_name)
    TextView tvGoName;
    @BindView(R.id.iv_integral)
    ImageView ivIntegral;
    @BindView(R.id.tv_go_now_price)
    TextView tvGoNowPrice;
    @BindView(R.id.tv_go_old_price)
    TextView tvGoOldPrice;
    @BindView(R.id.tv_go_intro)
    TextView tvGoIntro;
    @BindView(R.id.tv_go_details)
    TextView tvGoDetails;
    @BindView(R.id.tv_ok)
    TextView tvOk;

    /**
     * Holds this activity; callbacks, Glide, toasts and intents all use it, so it must be set
     * before initData runs.
     */
    private Context mContext;
    private String goodsId;
    /**
     * Read once in initView and used as the bounds of every inline details image, so each image is
     * drawn at the full screen width and height in pixels.
     */
    private int screenWidth;
    private int screenHeight;
    /**
     * Rebuilt on every showPopupWindow call and null until the first one; the popup's two buttons
     * dismiss whichever instance is current.
     */
    private PopupWindow popupWindow;
    private TextView tvOk1;
    private TextView tvOff;
    /**
     * Set only by a SUCCESS response; the confirm button refuses to open checkout while it is null
     * or empty.
     */
    private String go_id;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral_goods);
        mContext = IntegralGoodsActivity.this;
        // Binding must come before initView and initData, which both touch bound views; initView
        // must come before initData because it reads goodsId.
        ButterKnife.bind(this);
        initSystemBar();
        initView();
        initData();
    }

    private void initSystemBar() {
        // On API 19 and later the status bar is made translucent, so the tint manager's colour
        // shows through it.
        if (Build.VERSION.SDK_INT >= 19) {
            Window win = this.getWindow();
            WindowManager.LayoutParams winParams = win.getAttributes();
            final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            winParams.flags |= bits;
            win.setAttributes(winParams);
        }
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintColor(Color.parseColor(ConstantValue.StatusColorHot));
    }

    private void initView() {
        // May be null when the caller passed no extra; initData then skips the request.
        goodsId = getIntent().getStringExtra("goods_id");
        WindowManager wm = getWindowManager();
        screenWidth = wm.getDefaultDisplay().getWidth();
        screenHeight = wm.getDefaultDisplay().getHeight();
        tvGoOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        ivBack.setOnClickListener(this);
        tvOk.setOnClickListener(this);
        tvIntegralJiedu.setOnClickListener(this);
    }

    private void initData() {
        // The loading dialog opens first, so every exit path must dismiss it: the empty-id return,
        // onResponse and onFailure.
        final Dialog dialog = DialogUIUtils.showLoading(this, "加载中...", false, true, true, false).show();
        if (goodsId==null||goodsId.isEmpty()){
            dialog.dismiss();
            return;
        }
        Retrofit retrofit = RetrofitHelper.getInstance(mContext).getRetrofit();
        RetrofitService retrofitService = retrofit.create(RetrofitService.class);
        Call<IntegralGoodsInfoBean> call = retrofitService.integralGoodsInfo(goodsId);
        // Retrofit's Android callbacks arrive on the main thread, so onResponse sets the views
        // directly.
        call.enqueue(new retrofit2.Callback<IntegralGoodsInfoBean>() {
            @Override
            public void onResponse(Call<IntegralGoodsInfoBean> call, Response<IntegralGoodsInfoBean> response) {
                dialog.dismiss();
                if (response.body() == null) {
                    CustomToast.showToast(mContext, "服务器忙,请稍后再试...", 2000);
                    return;
                }
                // Only the literal status "SUCCESS" fills the page; any other status shows its
                // error code in a toast and leaves the views empty.
                if (response.body().getStatus().equals("SUCCESS")) {
                    String go_cover = response.body().getResult().getGo_cover();
                    String go_name = response.body().getResult().getGo_name();
                    String go_old_price = response.body().getResult().getGo_old_price();
                    String go_now_price = response.body().getResult().getGo_now_price();
                    String go_details = response.body().getResult().getGo_details();
                    String go_intro = response.body().getResult().getGo_intro();
                    // Kept in a field because the popup's confirm click needs it later.
                    go_id = response.body().getResult().getGo_id();
                    tvGoName.setText(go_name);
                    tvGoOldPrice.setText(go_old_price);
                    tvGoNowPrice.setText(go_now_price);
                    tvGoIntro.setText(go_intro);
                    // An empty cover URL leaves the image view as laid out instead of handing
                    // Glide an empty source.
                    if (go_cover != null && !go_cover.isEmpty()) {
                        Glide.with(mContext).load(go_cover).crossFade().into(ivGoCover);
                    }
                    if (go_details != null && !go_details.isEmpty()) {
                        getDetailsImg(go_details);
                    }
                } else {
                    CustomToast.showToast(mContext, "错误码:" + response.body().getErrorCode(), 2000);
                }

            }

            @Override
            public void onFailure(Call<IntegralGoodsInfoBean> call, Throwable t) {
                t.printStackTrace();
                dialog.dismiss();
                CustomToast.showToast(mContext, "服务器忙,请稍后再试...", 2000);
            }
        });
    }

    /**
     * Html.fromHtml calls the ImageGetter synchronously for each img tag, so every image is
     * downloaded one after another on this worker thread. The finished text is posted to mHandler
     * rather than set here, because views may only be changed on the UI thread.
     */
    private void getDetailsImg(final String goods_details) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Html.ImageGetter imgGetter = new Html.ImageGetter() {
                    @Override
                    public Drawable getDrawable(String source) {
                        Drawable drawable = null;
                        drawable = getImageFromNetwork(source);
                        // A failed download returns null, and bounds are set only on a real
                        // drawable.
                        if (drawable != null) {
                            drawable.setBounds(0, 0, screenWidth, screenHeight);
                        }
                        return drawable;
                    }
                };
                CharSequence charSequence = Html.fromHtml(goods_details, imgGetter, null);

                // hand the parsed HTML to the UI thread
                Message message = Message.obtain();
                // This tag must match the case in mHandler, or the parsed text is dropped.
                message.what = 257;
                message.obj = charSequence;
                mHandler.sendMessage(message);
            }
        }).start();
    }

    /**
     * Opens a plain HttpURLConnection to imageUrl and decodes the body into a Drawable. It returns
     * null for a malformed URL or any IOException, and it blocks, so it runs only from the
     * getDetailsImg worker thread.
     */
    Drawable getImageFromNetwork(String imageUrl) {
        Drawable drawable = null;
        URL myFileUrl = null;

        try {

            myFileUrl = new URL(imageUrl);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        if (myFileUrl == null) {
            return null;
        }

        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) myFileUrl
                    .openConnection();
            conn.setDoInput(true);

            conn.connect();
            InputStream is = conn.getInputStream();

            // Returns null when the stream cannot be decoded as an image.
            try {
                drawable = Drawable.createFromStream(is, null);
            } finally {
                is.close();
            }

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }

        return drawable;
    }

    /**
     * Created during activity construction on the main thread, so it binds to the main looper and
     * handleMessage runs where views may be changed.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message message) {
            switch (message.what) {
                case 257:
                    tvGoDetails.setText((CharSequence) message.obj);
                    break;
            }
        }
    };




    /**
     * The tv_off and tv_queren ids exist only inside the popup, so those cases can only fire after
     * showPopupWindow has set popupWindow.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_ok://立即兑换
                showPopupWindow();
                break;
            case R.id.iv_back://返回上一界面
                finish();
                break;
            case R.id.tv_off://取消
                popupWindow.dismiss();
                break;
            case R.id.tv_queren:
                // Without a go_id the popup stays open and only a toast is shown.
                if (go_id!=null&&!go_id.isEmpty()){
                    Intent intent = new Intent(mContext, JieSuanActivity.class);
                    intent.putExtra("shopCar","shop");
                    intent.putExtra("goodsID",go_id);
                    startActivity(intent);
                    popupWindow.dismiss();
                }else {
                    CustomToast.showToast(mContext,"暂无商品Id",2000);
                }
                break;
            case R.id.tv_integral_jiedu://积分解读

                startActivity(new Intent(mContext,IntegralJieduActivity.class));

                break;
        }
    }

    /**
     * Inflates a fresh popup, wires its confirm and cancel buttons to onClick, and dims the window
     * to half alpha. The dismiss listener puts full alpha back whichever way the popup closes:
     * cancel, confirm or back.
     */
    private void showPopupWindow() {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.integral_goods_popup, null);
        popupWindow = new PopupWindow(contentView);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        tvOk1 = (TextView) contentView.findViewById(R.id.tv_queren);
        tvOff = (TextView) contentView.findViewById(R.id.tv_off);
        tvOk1.setOnClickListener(this);
        tvOff.setOnClickListener(this);
        setBackgroundAlpha(0.5f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
                popupWindow.dismiss();
            }
        });
        View viewBg = LayoutInflater.from(mContext).inflate(R.layout.activity_points_trans, null);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(false);
        popupWindow.showAtLocation(viewBg,Gravity.CENTER, 0, 0);

    }

    /**
     * Changes the alpha of the whole activity window: 0.5f dims everything behind the popup and 1f
     * restores it.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }
}
