/*
 * Shows one public-benefit fundraising project and lets the user share it or donate to it through
 * an Alipay payment. onCreate binds the views, tints the status bar, starts the detail request and
 * wires the click handlers. The detail request fills the field bean, and sharing, the donation
 * popup and the donation request all read from it. A donation goes through three steps: create an
 * order, fetch a pay string for that order, then run the Alipay PayTask on a worker thread. The
 * worker thread hands the pay result to handler on the main thread, and handler reports it.
 */
package com.misanix.shilian.activity.shouye;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.misanix.shilian.MainActivity;
import com.misanix.shilian.MyApp;
import com.misanix.shilian.R;
import com.misanix.shilian.adapter.shouye.GongYiInfforAdapter;
import com.misanix.shilian.bean.shouye.BenefitInfoBean;
import com.misanix.shilian.bean.shouye.JuanZengInfoBean;
import com.misanix.shilian.bean.shouye.ZhiFuBaoBean;
import com.misanix.shilian.service.RetrofitService;
import com.misanix.shilian.util.ConstantValue;
import com.misanix.shilian.util.CustomToast;
import com.misanix.shilian.util.FullyLinearLayoutManager;
import com.misanix.shilian.util.PayResult;
import com.misanix.shilian.util.RetrofitHelper;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Acts as the click listener for its own header views and for the buttons inside both popups, so
 * one onClick switch covers every id.
 */
public class GongYiInfforActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Each field below is filled by ButterKnife.bind in onCreate, so none of them can be used
     * before setContentView and bind have run.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_titile_name)
    TextView tvTitileName;
    @BindView(R.id.bt_header_right)
    TextView btHeaderRight;
    @BindView(R.id.mZhong_Guo_Fu_li_img)
    ImageView mZhongGuoFuLiImg;
    @BindView(R.id.mZhong_Guo_Fu_li_relativeLayout)
    RelativeLayout mZhongGuoFuLiRelativeLayout;
    @BindView(R.id.mxiangqing_tv)
    TextView mxiangqingTv;
    @BindView(R.id.mZhong_Guo_Fu_li_faqi_tv)
    TextView mZhongGuoFuLiFaqiTv;
    @BindView(R.id.mZhong_Guo_Fu_li_chengnuo_tv)
    TextView mZhongGuoFuLiChengnuoTv;
    @BindView(R.id.mGongYi_adapter_img)
    ImageView mGongYiAdapterImg;
    @BindView(R.id.mGongYi_adapter_muBiao_tv)
    TextView mGongYiAdapterMuBiaoTv;
    @BindView(R.id.mGongYi_adapter_yiChou_tv)
    TextView mGongYiAdapterYiChouTv;
    @BindView(R.id.mGongYi_adapter_haicha_tv)
    TextView mGongYiAdapterHaichaTv;
    @BindView(R.id.mGongYi_inffor_progressBar)
    ProgressBar mGongYiInfforProgressBar;
    @BindView(R.id.mGongYi_adapter_linearlayout)
    LinearLayout mGongYiAdapterLinearlayout;
    @BindView(R.id.mGongYi_inffor_recylerView)
    RecyclerView mGongYiInfforRecylerView;
    @BindView(R.id.mGongYi_inffor_scrollView)
    ScrollView mGongYiInfforScrollView;
    @BindView(R.id.myiJuan_tv)
    TextView myiJuanTv;
    @BindView(R.id.mGongYi_inffor_yiJuan_tv)
    TextView mGongYiInfforYiJuanTv;
    @BindView(R.id.mhaiXu_tv)
    TextView mhaiXuTv;
    @BindView(R.id.mGongYi_inffor_haiXu_tv)
    TextView mGongYiInfforHaiXuTv;
    @BindView(R.id.mGongYi_inffor_bnt_linearlayout)
    LinearLayout mGongYiInfforBntLinearlayout;
    @BindView(R.id.mGongYi_inffor_bottom_linearlayout)
    LinearLayout mGongYiInfforBottomLinearlayout;
    @BindView(R.id.tvImg)
    TextView tvImg;
    /**
     * These point into the share popup's content view and are reassigned each time showSharePopup
     * inflates a new popup.
     */
    private TextView tvShareQQ;
    private TextView tvShareWeiXin;
    private TextView tvShareFriend;
    private TextView tvShareWeibo;
    private TextView tvCancel;
    /**
     * Holds the share popup. showSharePopup replaces it on each call, and the share-button cases
     * in onClick dismiss it.
     */
    private PopupWindow mPopupWindow;
    private String url;
    /**
     * Holds the donation popup created by getPopupWindow; the popup's back image dismisses it
     * through onClick.
     */
    private PopupWindow popupWindow;
    /**
     * Order id returned by the donation request and passed on to zhiFuBao.
     */
    private String orderid;

    /**
     * The what value on messages that carry an Alipay result from the pay thread to handler.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * Pay string from the payment-info response, written on the main thread just before the pay
     * thread that reads it is started.
     */
    private String payID = null;
    /**
     * Project detail from the last successful getDates response; it stays null until one arrives,
     * and sharing and donating check it first.
     */
    private BenefitInfoBean.ResultBean bean;
    /**
     * Kept so onDestroy can cancel the detail request that is still in flight.
     */
    private Call<BenefitInfoBean> benefitInfoCall;
    /**
     * Screen size captured by getDetailsImg on the main thread and read by its image getter on the
     * worker thread.
     */
    private int screenWidth;
    private int screenHeight;

    /**
     * Runs on the main thread and receives the map that PayTask.payV2 returns, so the toast and
     * navigation happen on the UI thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // The result map is only ever put into msg.obj by the pay runnable in
                    // zhiFuBao.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(GongYiInfforActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                        // On a successful payment, opens MainActivity with the extra currentTab
                        // set to "0" and closes this screen.
                        Intent intent=new Intent(GongYiInfforActivity.this,MainActivity.class);
                        intent.putExtra("currentTab", "0");
                        startActivity(intent);
                        finish();

                    } else {
                        Toast.makeText(GongYiInfforActivity.this, "支付失败", Toast.LENGTH_SHORT).show();

                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
    /**
     * Umeng callback for the share flow; each outcome except onStart shows a long toast using the
     * application context.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(MyApp.getContext(), "成功了", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(MyApp.getContext(), "失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(MyApp.getContext(), "取消了", Toast.LENGTH_LONG).show();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gong_yi_inffor);
        // Bind has to run before initSystemBar, getDates and initView, since all three use the
        // bound views.
        ButterKnife.bind(this);
        initSystemBar();
        // The request is started before initView sets up the listeners. Its callback arrives later
        // on the main thread, so the views are ready by the time it fills them.
        getDates();
        initView();

    }

    @Override
    protected void onDestroy() {
        // Cancelling makes Retrofit call onFailure with isCanceled true, and that method then
        // returns without showing a toast or touching the views.
        if (benefitInfoCall != null) {
            benefitInfoCall.cancel();
        }
        super.onDestroy();
    }

    /**
     * 沉浸状态
     */
    private void initSystemBar(){
        // From KitKat on, the translucent status flag lets the content draw behind the status bar,
        // which SystemBarTintManager then fills with ConstantValue.StatusColorHot.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window win = getWindow();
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
        ivBack.setOnClickListener(this);
        tvTitileName.setText("捐赠详情");
        tvTitileName.setVisibility(View.VISIBLE);
        btHeaderRight.setVisibility(View.VISIBLE);
        btHeaderRight.setText("分享");
        btHeaderRight.setOnClickListener(this);
        mZhongGuoFuLiRelativeLayout.setOnClickListener(this);
        // The list lives inside a ScrollView. FullyLinearLayoutManager together with turning off
        // nested scrolling lets the outer ScrollView do all of the scrolling.
        final FullyLinearLayoutManager layoutManager = new FullyLinearLayoutManager(this);
        mGongYiInfforBntLinearlayout.setOnClickListener(this);
        mGongYiInfforRecylerView.setLayoutManager(layoutManager);
        GongYiInfforAdapter adapter = new GongYiInfforAdapter(this);
        mGongYiInfforRecylerView.setAdapter(adapter);
        mGongYiInfforRecylerView.setNestedScrollingEnabled(false);

    }

    /**
     *  @param view 单击事件
     */
    @Override
    public void onClick(View view) {
        // Popup ids can only arrive after their popup has been inflated. So the share cases assume
        // mPopupWindow is set, and the back-image case assumes popupWindow is set.
        switch (view.getId()) {
            case R.id.mGongYi_inffor_bnt_linearlayout:
                getPopupWindow();
                break;
            case R.id.iv_back:
                GongYiInfforActivity.this.finish();
                break;
            case R.id.mGongYi_popupWindow_back_img:
                popupWindow.dismiss();
                break;
            // Each share case passes a platform label to ShareWeb and then closes the share popup,
            // whether or not the share started.
            case R.id.tv_share_qq:
                ShareWeb("QQ");
                mPopupWindow.dismiss();

                break;
            case R.id.tv_share_weixin:
                ShareWeb("微信");
                mPopupWindow.dismiss();
                break;
            case R.id.tv_share_friend:
                ShareWeb("微信朋友圈");
                mPopupWindow.dismiss();
                break;
            case R.id.tv_share_weibo:
                ShareWeb("新浪微博");
                mPopupWindow.dismiss();
                break;
            case R.id.tv_cancel:
                mPopupWindow.dismiss();
                break;
            case R.id.bt_header_right:
                showSharePopup();

                break;
            case R.id.mZhong_Guo_Fu_li_relativeLayout:
                startActivity(new Intent(this, ZhhongGuoSheHuiFuLiActivity.class));
                break;
            default:
                break;

        }

    }

    /**
     * thumbImg is the platform label passed in from onClick. A label that matches none of the four
     * branches does nothing. The method needs bean plus a non-empty cover, name and download URL;
     * if any one is missing it shows the same failure toast and returns.
     */
    private void ShareWeb(String thumbImg) {
        if (bean == null) {
            CustomToast.showToast(MyApp.getContext(), "分享失败,缺少分享信息", 2000);
            return;
        }
        String shop_cover=bean.getPb_cover();
        String shop_name=bean.getPb_name();
        // The download URL is stored in the url field before it is checked, so the field can hold
        // null or empty after an early return.
        url=bean.getDownload_url();
        if (shop_cover == null || shop_cover.isEmpty()) {
            CustomToast.showToast(MyApp.getContext(), "分享失败,缺少分享信息", 2000);
            return;
        }

        if (shop_name == null || shop_name.isEmpty()) {
            CustomToast.showToast(MyApp.getContext(), "分享失败,缺少分享信息", 2000);
            return;
        }

        if (url == null || url.isEmpty()) {
            CustomToast.showToast(MyApp.getContext(), "分享失败,缺少分享信息", 2000);
            return;
        }

        // The link card uses the cover as thumbnail, the download URL as target and the project
        // name as title; the same card is sent to whichever platform is chosen.
        UMImage thumb = new UMImage(this, shop_cover);
        UMWeb web = new UMWeb(url);
        web.setThumb(thumb);
        web.setTitle(shop_name);

        // The labels map to the Umeng platforms QQ, WEIXIN, WEIXIN_CIRCLE and SINA, and every
        // branch reports back through shareListener.
        if (thumbImg.equals("QQ")) {
            new ShareAction(this).withMedia(web)
                    .setPlatform(SHARE_MEDIA.QQ)
                    .setCallback(shareListener)
                    .share();
        } else if (thumbImg.equals("微信")) {
            new ShareAction(this).withMedia(web)
                    .setPlatform(SHARE_MEDIA.WEIXIN)
                    .setCallback(shareListener)
                    .share();
        } else if (thumbImg.equals("微信朋友圈")) {
            new ShareAction(this).withMedia(web)
                    .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                    .setCallback(shareListener)
                    .share();
        } else if (thumbImg.equals("新浪微博")) {
            new ShareAction(this).withMedia(web)
                    .setPlatform(SHARE_MEDIA.SINA)
                    .setCallback(shareListener)
                    .share();
        }
    }

    private void showSharePopup() {
        // Each call inflates a new popup and rebinds the five text views, so old popup instances
        // are not reused.
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_goods_share, null);

        // The popup spans the screen width with its height wrapped. It is focusable, so it takes
        // key and touch input while it is shown.
        mPopupWindow = new PopupWindow(contentView);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setFocusable(true);


        tvShareQQ = (TextView) contentView.findViewById(R.id.tv_share_qq);
        tvShareWeiXin = (TextView) contentView.findViewById(R.id.tv_share_weixin);
        tvShareFriend = (TextView) contentView.findViewById(R.id.tv_share_friend);
        tvShareWeibo = (TextView) contentView.findViewById(R.id.tv_share_weibo);
        tvCancel = (TextView) contentView.findViewById(R.id.tv_cancel);

        tvShareQQ.setOnClickListener(this);
        tvShareWeiXin.setOnClickListener(this);
        tvShareFriend.setOnClickListener(this);
        tvShareWeibo.setOnClickListener(this);
        tvCancel.setOnClickListener(this);


        // Dims the activity window to half opacity while the share popup is open; the dismiss
        // listener puts it back to 1.
        setBackgroundAlpha(0.5f);

        // Runs whenever the popup closes, whether from a button or an outside tap, so the dimming
        // is always undone.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
                mPopupWindow.dismiss();
            }
        });

        View viewBg = LayoutInflater.from(this).inflate(R.layout.activity_gong_yi_inffor, null);
        // A non-null background together with outside touch lets a tap outside the popup dismiss
        // it.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setOutsideTouchable(true);
        // Pinned to the bottom edge with no offset.
        mPopupWindow.showAtLocation(viewBg, Gravity.BOTTOM, 0, 0);
    }

    /**
     * The value is the window alpha, from 0 (fully transparent) to 1 (opaque), and it applies to
     * the whole activity window.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * 捐赠的popupwindow
     */
    public void getPopupWindow() {
        // Needs the loaded project detail, because the remaining amount and the later donation
        // request both read bean.
        if (bean == null) {
            CustomToast.showToast(GongYiInfforActivity.this, "数据请求失败");
            return;
        }
        View popupView = LayoutInflater.from(this).inflate(R.layout.gong_yi_juan_zeng_popupwindow_layout, null);
        ImageView mGongYiPopupWindowBackImg = (ImageView) popupView.findViewById(R.id.mGongYi_popupWindow_back_img);
        mGongYiPopupWindowBackImg.setOnClickListener(this);

        final EditText mGongYiPopupWindowEditText = (EditText) popupView.findViewById(R.id.mGongYi_popupWindow_editText);

        TextView mGpngYi_popupWindow_haiXu_tv= (TextView) popupView.findViewById(R.id.mGpngYi_popupWindow_haiXu_tv);
        // Both strings must parse as numbers, or Double.parseDouble throws. For example, target
        // "100" and raised "30.5" give 69.5, shown as 还需现金：69.5.
        Double target= Double.parseDouble(bean.getPb_target_money());  //目标
        Double yItar=Double.parseDouble(bean.getPb_now_money());   //已经筹备到的
        //还差
        Double cha= target-yItar;
        mGpngYi_popupWindow_haiXu_tv.setText("还需现金："+cha);

        final TextView mGongYiPopupWindowJuanTv = (TextView) popupView.findViewById(R.id.mGongYi_popupWindow_juan_tv);
        LinearLayout mGongYiPopupWindowBntLinearLayout = (LinearLayout) popupView.findViewById(R.id.mGongYi_popupWindow_bnt_linearLayout);
        // A full-screen popup whose last argument is true makes it focusable, so the amount
        // EditText can receive typing.
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        View view = LayoutInflater.from(this).inflate(R.layout.activity_gong_yi_inffor, null);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

        // The confirm button sends the typed text as the donation amount, exactly as entered, to
        // getJuanZengDate.
        mGongYiPopupWindowBntLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String money = mGongYiPopupWindowEditText.getText().toString();
                getJuanZengDate(money);

            }
        });
        // Mirrors each edit into the amount label, so the label always shows the current text of
        // the field.
        mGongYiPopupWindowEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                mGongYiPopupWindowJuanTv.setText("捐赠金额：" + charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    public void getDates() {
        // The project id comes from the intent extra publicbenefitId, and a missing extra is
        // passed on as null.
        final Retrofit retrofit = RetrofitHelper.getInstance(this).getRetrofit();
        Call<BenefitInfoBean> call = retrofit.create(RetrofitService.class)
                .getBenefitInfo(getIntent().getStringExtra("publicbenefitId"));
        benefitInfoCall = call;
        call.enqueue(new Callback<BenefitInfoBean>() {
            @Override
            public void onResponse(Call<BenefitInfoBean> call, Response<BenefitInfoBean> response) {

                BenefitInfoBean responseBean = response.body();
                // Only a non-null body with status SUCCESS and a non-null result fills the views;
                // otherwise the screen keeps its layout defaults and bean stays null (a network
                // failure also shows a toast).
                if (responseBean != null && "SUCCESS".equals(responseBean.getStatus())) {
                    if (responseBean.getResult() != null) {
                        // bean is set here and nowhere else, so getPopupWindow, ShareWeb and
                        // getJuanZengDate only work after this line has run.
                        bean = response.body().getResult();
                        Glide.with(GongYiInfforActivity.this).load(bean.getPb_cover()).into(mGongYiAdapterImg);

                        mGongYiAdapterMuBiaoTv.setText("目标" + bean.getPb_target_money() + "万元公益资助金");
                        mGongYiAdapterYiChouTv.setText("已筹备" + bean.getPb_now_money() + "元");
                        mGongYiAdapterHaichaTv.setText("还差" + bean.getPb_balance() + "元");
                        // The progress values are cut down to whole numbers. For example, target
                        // "100.8" and raised "30.5" give a maximum of 100 and progress 30.
                        mGongYiInfforProgressBar.setMax((int) Double.parseDouble(bean.getPb_target_money()));
                        mGongYiInfforProgressBar.setProgress((int) Double.parseDouble(bean.getPb_now_money()));
                        mGongYiInfforYiJuanTv.setText(bean.getPb_now_money());
                        // Same difference as in getPopupWindow. The label above uses the server's
                        // pb_balance, while this total is worked out on the device.
                        Double target= Double.parseDouble(bean.getPb_target_money());  //目标
                        Double yItar=Double.parseDouble(bean.getPb_now_money());   //已经筹备到的
                        //还差
                        Double cha= target-yItar;
                        mGongYiInfforHaiXuTv.setText(""+cha);
                    }
                }
            }

            @Override
            public void onFailure(Call<BenefitInfoBean> call, Throwable t) {
                // Cancellation comes from onDestroy, where the activity is already going away, so
                // no toast is shown.
                if (call.isCanceled()) {
                    return;
                }
                CustomToast.showToast(GongYiInfforActivity.this, "加载失败");
            }
        });

    }

    /**
     * 在后台线程解析HTML文本并加载其中的图片，结果显示到tvImg
     *
     * @param goods_details
     */
    private void getDetailsImg(final String goods_details) {

        // The size is read on the main thread before the worker starts, so the image getter reads
        // fixed values.
        this.screenWidth = this.getWindowManager().getDefaultDisplay().getWidth();
        this.screenHeight = this.getWindowManager().getDefaultDisplay().getHeight();


        // Html.fromHtml calls the image getter at once, once per img tag, and each image is a
        // blocking network fetch, so parsing runs off the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Html.ImageGetter imageGetter = new Html.ImageGetter() {
                    @Override
                    public Drawable getDrawable(String source) {
                        //参数source就是每张图片的地址，是img中的src值
                        Drawable drawable = getImageFromNetwork(source);
                        // Every image is stretched to the full screen width and height, whatever
                        // its own size.
                        drawable.setBounds(0, 0, screenWidth, screenHeight);
                        return drawable;
                    }
                };

                CharSequence charSequence = Html.fromHtml(goods_details, imageGetter, null);
                //给message
                Message message = Message.obtain();
                // 0X101 is 257, the case that mHandler handles.
                message.what = 0X101;
                message.obj = charSequence;
                mHandler.sendMessage(message);
            }
        }).start();

    }

    /**
     * Runs on the main thread, because only that thread may call setText on tvImg.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Matches the what value 0X101 set in getDetailsImg.
                case 257:
                    tvImg.setText((CharSequence) msg.obj);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 从网络地址加载图片为Drawable，失败时返回null
     *
     * @param imageUrl
     * @return
     */
    Drawable getImageFromNetwork(String imageUrl) {
        Drawable drawable = null;
        URL myFileUrl = null;
        try {
            myFileUrl = new URL(imageUrl);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        try {
            // The connection and read block until done, so this must be called from a worker
            // thread, as getDetailsImg does.
            HttpURLConnection conn = (HttpURLConnection) myFileUrl.openConnection();
            conn.setDoInput(true);
            conn.connect();
            InputStream is = conn.getInputStream();
            // Decodes the response body into a Drawable; an IOException here leaves drawable null.
            drawable = Drawable.createFromStream(is, null);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return drawable;
    }

    /**
     * @param money 获取捐赠
     */

    public void getJuanZengDate(String money) {
        // Reads the access token from ConstantValue.map under access_token and sends it with every
        // donation request.
        Retrofit retrofit = RetrofitHelper.getInstance(this).getRetrofit();
        RetrofitService retrofitService = retrofit.create(RetrofitService.class);
        String token = ConstantValue.map.get("access_token");
        // Needs bean to be loaded; the payment label and the 否 flag are fixed, and only the amount
        // changes.
        Call<JuanZengInfoBean> call = retrofitService.getJuanZeng(token, bean.getPb_id(), "支付宝", "否", money);
        call.enqueue(new Callback<JuanZengInfoBean>() {
            @Override
            public void onResponse(Call<JuanZengInfoBean> call, Response<JuanZengInfoBean> response) {
                if (response.body() != null) {
                    if ("SUCCESS".equals(response.body().getStatus())) {
                        if (response.body().getResult() != null) {
                            // Only a SUCCESS status with a non-null result moves on to payment. An
                            // ERROR status shows a toast, and any other status does nothing.
                            orderid = response.body().getResult().getOrderid();
                            CustomToast.showToast(GongYiInfforActivity.this, orderid);
                            Log.e("orderid",orderid);

                            // Moves on to the second step, fetching the pay string for this order.
                            zhiFuBao(orderid);
                        }
                    } else if ("ERROR".equals(response.body().getStatus())) {
                        CustomToast.showToast(GongYiInfforActivity.this, "数据请求失败");
                    }
                }

            }

            @Override
            public void onFailure(Call<JuanZengInfoBean> call, Throwable t) {
                CustomToast.showToast(GongYiInfforActivity.this, "捐赠网络请求失败");
            }
        });

    }

    /**
     * @param orderid 订单号，用于请求支付宝支付信息并发起支付
     */
    public void zhiFuBao(String orderid) {
        Log.e("orderid",orderid);
        Retrofit retrofit=RetrofitHelper.getInstance(this).getRetrofit();
        RetrofitService retrofitService=retrofit.create(RetrofitService.class);
        String token= ConstantValue.map.get("access_token");
        // Asks the server for the pay string that belongs to the order id from the donation step.
        Call<ZhiFuBaoBean> call=retrofitService.getZhiFuBAo(token,orderid);
        call.enqueue(new Callback<ZhiFuBaoBean>() {
            @Override
            public void onResponse(Call<ZhiFuBaoBean> call, Response<ZhiFuBaoBean> response) {
                ZhiFuBaoBean baoBean=response.body();
                // A null body, a non-SUCCESS status or a null result all show the same failure
                // toast.
                if (baoBean != null && "SUCCESS".equals(baoBean.getStatus()) && baoBean.getResult() !=null){
                    payID=baoBean.getResult().getPay_url();
                    Runnable payRunnable = new Runnable() {
                        @Override
                        public void run() {
                            // payV2 blocks until the Alipay flow ends. It runs on a worker thread,
                            // and true asks it to show its loading screen.
                            PayTask alipay = new PayTask(GongYiInfforActivity.this);
                            Map<String, String> result = alipay.payV2(payID, true);

                            Message msg = new Message();
                            msg.what = SDK_PAY_FLAG;
                            msg.obj = result;
                            // Sends the result map to handler with SDK_PAY_FLAG, so success or
                            // failure is reported on the main thread.
                            handler.sendMessage(msg);
                        }
                    };
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                    // The payment outcome is shown by handler once payV2 has returned a result.
                }else {
                    CustomToast.showToast(GongYiInfforActivity.this,"数据请求失败");
                }

            }

            @Override
            public void onFailure(Call<ZhiFuBaoBean> call, Throwable t) {
                CustomToast.showToast(GongYiInfforActivity.this,"支付接口网络请求异常");
            }
        });
    }
}
