/*
 * Shows one product's detail page: the goodsId from the launching intent drives a Retrofit request
 * whose reply fills the banner, text views, review summary, recommendation strip and an HTML
 * description that is rendered on a worker thread and handed back through mHandler. A separate
 * request fetches the link used for sharing. The spec popup records the user's choices in the
 * shared ConstantValue.data map (spec index to option index), and getGoodsOption turns them into
 * the JSON string goodsSpec, which addShopping and buyNowGoods both require before they call the
 * server. The share popup's buttons go through onClick into ShareWeb, which needs the share link
 * from getDate plus the name, intro and cover from initData.
 */
package com.misanix.shilian.activity.shouye;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dou361.dialogui.DialogUIUtils;
import com.google.gson.Gson;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.utils.DeviceConfig;
import com.misanix.shilian.MainActivity;
import com.misanix.shilian.R;
import com.misanix.shilian.activity.AllAssessActivity;
import com.misanix.shilian.activity.shop.ShopActivity;
import com.misanix.shilian.activity.shopping.JieSuanActivity;
import com.misanix.shilian.adapter.shouye.GoodsGuiGeAdapter;
import com.misanix.shilian.adapter.shouye.TuiJianGoodsAdapter;
import com.misanix.shilian.bean.me.DwnlodURLBean;
import com.misanix.shilian.bean.shouye.AddCollectionRecordBean;
import com.misanix.shilian.bean.shouye.GoodsDetailsBean;
import com.misanix.shilian.bean.shouye.GoodsOptionBean;
import com.misanix.shilian.bean.shouye.JoinCardBean;
import com.misanix.shilian.bean.shouye.NewsGoodsIdBean;
import com.misanix.shilian.service.RetrofitService;
import com.misanix.shilian.util.ConstantValue;
import com.misanix.shilian.util.CustomToast;
import com.misanix.shilian.util.GlideImageLoader;
import com.misanix.shilian.util.RetrofitHelper;
import com.youth.banner.Banner;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class GoodsDetailsActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Points at the most recently created instance; onCreate assigns it and each new instance
     * overwrites it.
     */
    public static GoodsDetailsActivity instance = null;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_goods_intro)
    TextView tvGoodsIntro;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.tv_yunfei)
    TextView tvYunfei;
    @BindView(R.id.tv_guige)
    TextView tvGuige;
    @BindView(R.id.iv_arrow_right)
    ImageView ivArrowRight;
    @BindView(R.id.rl_guige)
    RelativeLayout rlGuige;
    @BindView(R.id.tv_all_assess)
    TextView tvAllAssess;
    @BindView(R.id.tv_evaluate_total_num)
    TextView tvEvaluateTotalNum;
    @BindView(R.id.tv_evaluate_user_name)
    TextView tvEvaluateUserName;
    @BindView(R.id.tv_evaluate_msg)
    TextView tvEvaluateMsg;
    @BindView(R.id.tv_evaluate_spec)
    TextView tvEvaluateSpec;
    @BindView(R.id.ll_collection)
    LinearLayout llCollection;
    @BindView(R.id.ll_shopping_cart)
    LinearLayout llShoppingCart;
    @BindView(R.id.ll_add_shopping)
    LinearLayout llAddShopping;
    @BindView(R.id.ll_buy_now)
    LinearLayout llBuyNow;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_guige_info)
    TextView tvGuigeInfo;
    @BindView(R.id.recyclerView_horizontal)
    RecyclerView recyclerViewHorizontal;
    @BindView(R.id.ll_shop)
    LinearLayout llShop;
    @BindView(R.id.rl_xml)
    RelativeLayout rlXml;
    @BindView(R.id.tv_titile_name)
    TextView tvTitileName;
    @BindView(R.id.tv_call)
    TextView tvCall;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_img)
    TextView tvImg;
    @BindView(R.id.scrollView)
    ScrollView scrollView;

    /**
     * Same object as this, kept so anonymous callbacks and listeners can pass the activity where
     * their own this would be the callback object.
     */
    private GoodsDetailsActivity mContext;
    /**
     * Shared by several click branches; each branch builds a fresh Intent before starting it.
     */
    private Intent intent;
    //分享弹窗
    private PopupWindow mPopupWindow;
    /**
     * Rebound to new views every time showSharePopup inflates the popup; they all report to this
     * activity's onClick.
     */
    private TextView tvShareQQ, tvShareWeiXin, tvShareFriend, tvShareWeibo, tvCancel;
    private TuiJianGoodsAdapter adapter;
    //规格弹窗
    private PopupWindow popupWindow;
    private GoodsGuiGeAdapter guiGeAdapter;
    /**
     * Product fields stay null until initData's reply sets them, goodsSpec until getGoodsOption
     * runs and url until getDate's reply arrives, which is why the click handlers test each one
     * for null or empty before use.
     */
    private String goodsId, goods_name, goods_intro, goods_price, goods_cover, shop_tel, goods_shop_id, goodsSpec, url;
    private List<GoodsDetailsBean.ResultBean.GoodsSpecListBean> goods_spec_list;
    private List<GoodsDetailsBean.ResultBean.RecommendGoodsBean> recommend_goods;
    /**
     * Pixel size of the default display, read once in initView; used for the recommendation
     * adapter, the bounds of description images and the spec popup height.
     */
    private int screenWidth, screenHeight;
    /**
     * Starts at 1 and is not changed in this class, so qqShareListener.onCancel always shows its
     * toast.
     */
    private int shareType = 1;

    /**
     * Order matters: ButterKnife must bind views before initView attaches listeners, and initView
     * must read goodsId before initData sends it.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_details);
        instance = this;
        mContext = this;
        ButterKnife.bind(this);
        initSystemBar();
        initView();
        getDate();
        initData();
        // At this point images is still the empty list created with the field, so initBanner
        // returns without touching the banner; the banner really starts from initData's reply.
        initBanner(images);
    }

    /**
     * On API 19 and later makes the status bar translucent, then tints it with
     * ConstantValue.StatusColorHot through SystemBarTintManager.
     */
    private void initSystemBar() {
        //设置状态栏
        if (Build.VERSION.SDK_INT >= 19) {
            Window win = getWindow();
            WindowManager.LayoutParams winParams = win.getAttributes();
            winParams.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            win.setAttributes(winParams);
        }
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);//通知栏所需颜色
        tintManager.setStatusBarTintColor(Color.parseColor(ConstantValue.StatusColorHot));
    }

    private void initView() {
        // May be null when the extra is missing; initData then hides the scroll view and never
        // calls the server.
        goodsId = getIntent().getStringExtra("goodsId");
        screenWidth = this.getWindowManager().getDefaultDisplay().getWidth();
        screenHeight = this.getWindowManager().getDefaultDisplay().getHeight();

        ivBack.setOnClickListener(this);
        rlGuige.setOnClickListener(this);
        ivShare.setOnClickListener(this);
        llCollection.setOnClickListener(this);
        llShoppingCart.setOnClickListener(this);
        llAddShopping.setOnClickListener(this);
        llShop.setOnClickListener(this);
        llBuyNow.setOnClickListener(this);
        tvAllAssess.setOnClickListener(this);
        tvCall.setOnClickListener(this);
        //初始化recycle_view
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        //设置 recycleView 水平
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        //设置布局管理器
        recyclerViewHorizontal.setLayoutManager(linearLayoutManager);
        // The adapter receives the screen width along with the context.
        adapter = new TuiJianGoodsAdapter(this, screenWidth);
        //设置适配器
        recyclerViewHorizontal.setAdapter(adapter);
        //item 监听
        adapter.setOnItemClickListener(new TuiJianGoodsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes recommend_goods, the same list initData gave to the adapter, so
                // the two stay in step.
                String goods_id = recommend_goods.get(position).getGoods_id();
                if (goods_id != null && !goods_id.isEmpty()) {
                    Intent intent = new Intent(mContext, GoodsDetailsActivity.class);
                    intent.putExtra("goodsId", recommend_goods.get(position).getGoods_id());
                    // With CLEAR_TOP, if an instance of this activity already sits in the task,
                    // the activities above it are removed instead of another copy being stacked on
                    // top.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Asynchronously asks the server for the share link using the stored access token; on success
     * the link lands in url for ShareWeb, otherwise the returned status text is shown as the
     * toast.
     */
    public void getDate() {
        Retrofit retrofit = RetrofitHelper.getInstance(DeviceConfig.context).getRetrofit();
        RetrofitService retrofitService = retrofit.create(RetrofitService.class);
        String token = ConstantValue.map.get("access_token");
        Call<DwnlodURLBean> call = retrofitService.getDwnlodURL(token);
        call.enqueue(new Callback<DwnlodURLBean>() {
            @Override
            public void onResponse(Call<DwnlodURLBean> call, Response<DwnlodURLBean> response) {
                DwnlodURLBean bean = response.body();
                // Only a status of exactly SUCCESS with a non-null result counts; comparing from
                // the literal side keeps a null status out of the success branch.
                if (bean != null && "SUCCESS".equals(bean.getStatus()) && bean.getResult() != null) {
                    url = response.body().getResult().getUrl();
                } else {
                    CustomToast.showToast(mContext, bean != null ? bean.getStatus() : "网络请求失败");
                }
            }

            @Override
            public void onFailure(Call<DwnlodURLBean> call, Throwable t) {
                CustomToast.showToast(mContext, "网络请求失败");
            }
        });
    }

    /**
     * Shows a loading dialog first, so every path, including a missing goodsId, has to dismiss it.
     * On SUCCESS the reply fills the fields and views and makes the scroll view visible; on any
     * other status or a network failure the scroll view is hidden.
     */
    public void initData() {
        // The dialog is captured by the anonymous callback below and dismissed at the start of
        // onResponse and in onFailure.
        Dialog dialog = DialogUIUtils.showLoading(this, "加载中...", false, true, true, false).show();
        if (goodsId != null && !goodsId.isEmpty()) {
            Retrofit retrofit = RetrofitHelper.getInstance(mContext).getRetrofit();
            RetrofitService retrofitService = retrofit.create(RetrofitService.class);
            Call<GoodsDetailsBean> call = retrofitService.getGoodsInfo(ConstantValue.map.get("access_token"), goodsId);
            call.enqueue(new Callback<GoodsDetailsBean>() {
                private Html.ImageGetter imageGetter;

                @Override
                public void onResponse(Call<GoodsDetailsBean> call, Response<GoodsDetailsBean> response) {
                    dialog.dismiss();
                    if (response.body() != null && response.body().getStatus().equals("SUCCESS")) {
                        // Replaces the images field itself, so initBanner sees the same list both
                        // through its parameter and through this.images.
                        images = response.body().getResult().getGoods_images();
                        initBanner(images);
                        shop_tel = response.body().getResult().getShop_tel();
                        goods_shop_id = response.body().getResult().getGoods_shop_id();
                        goods_spec_list = response.body().getResult().getGoods_spec_list();
                        goods_name = response.body().getResult().getGoods_name();
                        goods_intro = response.body().getResult().getGoods_intro();
                        goods_price = response.body().getResult().getGoods_price();
                        goods_cover = response.body().getResult().getGoods_cover();
                        tvGoodsName.setText(goods_name);
                        tvGoodsIntro.setText(goods_intro);
                        // The price string from the server is shown as-is after the currency sign,
                        // for example 99.00 becomes ¥99.00.
                        tvGoodsPrice.setText("¥" + goods_price);
                        int shop_freight = response.body().getResult().getShop_freight();
                        // A freight value of 0 is shown as free shipping; any other value is shown
                        // as an amount, for example 8 gives "运费信息  8元".
                        if (shop_freight == 0) {
                            tvYunfei.setText("运费信息"+"  "+"包邮");
                        } else {
                            tvYunfei.setText("运费信息" + "  " + shop_freight + "元");
                        }
                        // The total review count goes in brackets, for example 12 gives "宝贝评价
                        // (12)".
                        tvEvaluateTotalNum.setText("宝贝评价" + "  " + "(" + response.body().getResult().getEvaluate_total_num() + ")");
                        tvEvaluateUserName.setText(response.body().getResult().getEvaluate_user_name());
                        tvEvaluateMsg.setText(response.body().getResult().getEvaluate_msg());
                        tvEvaluateSpec.setText(response.body().getResult().getEvaluate_spec());
                        String goods_details = response.body().getResult().getGoods_details();
                        // Only non-empty HTML is parsed; parsing downloads images, so
                        // getDetailsImg does it off the main thread.
                        if (goods_details != null && !goods_details.isEmpty()) {
                            getDetailsImg(goods_details);
                        }
                        recommend_goods = response.body().getResult().getRecommend_goods();
                        // An empty or null list is not passed to the adapter, so the strip keeps
                        // whatever it already holds.
                        if (recommend_goods != null && !recommend_goods.isEmpty()) {
                            adapter.getData(recommend_goods);
                        }
                        scrollView.setVisibility(View.VISIBLE);
                    } else {
                        // Shows the server's error code for 2000 ms and hides the page content.
                        CustomToast.showToast(mContext, "错误码:" + (response.body() != null ? response.body().getErrorCode() : response.code()), 2000);
                        scrollView.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFailure(Call<GoodsDetailsBean> call, Throwable t) {
                    t.printStackTrace();
                    dialog.dismiss();
                    // The page content is hidden so half-filled views are never shown after a
                    // failed request.
                    scrollView.setVisibility(View.GONE);
                    CustomToast.showToast(mContext, "服务器忙,请稍后再试...", 1500);
                }
            });
        } else {
            scrollView.setVisibility(View.GONE);
            dialog.dismiss();
        }
    }

    /**
     * 解析商品详情
     */
    private void getDetailsImg(final String goods_details) {
        // Html.fromHtml calls the ImageGetter once per img tag, and each call downloads
        // synchronously through getImageFromNetwork; Android forbids network I/O on the main
        // thread, so the whole parse runs on a new thread, and the resulting CharSequence is
        // posted to mHandler because views may only be touched on the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Html.ImageGetter imageGetter = new Html.ImageGetter() {
                    @Override
                    public Drawable getDrawable(String source) {
                        Drawable drawable = getImageFromNetwork(source);
                        if (drawable != null) {
                            // Every image is stretched to the full screen size whatever its own
                            // shape, for example 1080 by 1920 pixels on such a screen.
                            drawable.setBounds(0, 0, screenWidth, screenHeight);
                        } else {
                            return null;
                        }
                        return drawable;
                    }
                };
                CharSequence charSequence = Html.fromHtml(goods_details, imageGetter, null);
                Message message = Message.obtain();
                // This tag must match the case in mHandler.handleMessage, which ignores any other
                // value.
                message.what = 0x0101;
                message.obj = charSequence;
                mHandler.sendMessage(message);
            }
        }).start();
    }

    /**
     * Created with the no-argument constructor while the activity is being constructed on the main
     * thread, so it binds to the main looper and handleMessage runs on the UI thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0x0101:
                    // Sets the parsed description, images included, into tvImg.
                    tvImg.setText((CharSequence) msg.obj);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 解析网络图片
     */
    Drawable getImageFromNetwork(String imageUrl) {
        // Blocking download of one image for the description; returns null when the URL is
        // malformed or the connection or read throws, and otherwise whatever
        // Drawable.createFromStream decodes, which can itself be null for undecodable data.
        Drawable drawable = null;
        URL myFileUrl = null;
        try {
            myFileUrl = new URL(imageUrl);
        } catch (
                MalformedURLException e
                )

        {
            e.printStackTrace();
        }
        // A malformed URL leaves myFileUrl null, so the method stops here rather than opening a
        // connection.
        if (myFileUrl == null) {
            return null;
        }

        try {
            HttpURLConnection conn = (HttpURLConnection) myFileUrl.openConnection();
            conn.setDoInput(true);
            conn.connect();
            InputStream is = conn.getInputStream();
            // Decodes the whole response body into a Drawable before the stream is closed.
            drawable = Drawable.createFromStream(is, null);
            is.close();
        } catch (
                IOException e
                )

        {
            e.printStackTrace();
        }

        return drawable;
    }

    /**
     * 初始化轮播图
     */
    List<String> images = new ArrayList<>();

    /**
     * Does nothing for a null or empty parameter; otherwise configures Glide loading, style 2 and
     * a 1500 ms page delay, then starts the banner with this.images.
     */
    private void initBanner(List<String> images) {
        if (images != null && !images.isEmpty()) {
            banner.setImageLoader(new GlideImageLoader());
            banner.setImages(this.images);
            banner.setBannerStyle(2);
            banner.setDelayTime(1500);
            banner.start();
        }
    }

    /**
     * Single dispatcher for the bound page views and for the share popup's buttons, which
     * showSharePopup registers with this activity; the spec popup's buttons use their own
     * listeners instead.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_share:
                showSharePopup();
                break;
            case R.id.rl_guige:
                // goods_spec_list arrives with initData's reply, so tapping before then, or for a
                // product without specs, only shows a toast.
                if (goods_spec_list == null || goods_spec_list.isEmpty()) {
                    CustomToast.showToast(mContext, "商品规格数据为空", 2000);
                } else {
                    showPopupWindow();
                }
                break;
            case R.id.tv_all_assess:
                if (goodsId != null && !goodsId.isEmpty()) {
                    intent = new Intent(this, AllAssessActivity.class);
                    intent.putExtra("goodsId", goodsId);
                    startActivity(intent);
                } else {
                    CustomToast.showToast(mContext, "未获得商品id", 2000);
                }
                break;
            case R.id.tv_call:
                if (shop_tel != null && !shop_tel.isEmpty()) {
                    // ACTION_DIAL only opens the dialer with the number filled in; the user still
                    // has to place the call.
                    intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + shop_tel));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } else {
                    CustomToast.showToast(mContext, "未获取到商户联系方式", 2000);
                }
                break;
            case R.id.ll_shop:
                if (goods_shop_id != null && !goods_shop_id.isEmpty()) {
                    Intent intentShop = new Intent(this, ShopActivity.class);
                    intentShop.putExtra("ShopID", goods_shop_id);
                    startActivity(intentShop);
                } else {
                    CustomToast.showToast(mContext, "未获取到店铺id", 2000);
                }
                break;
            case R.id.ll_collection:
                collectionGoods();
                break;
            case R.id.ll_shopping_cart:
                intent = new Intent(this, MainActivity.class);
                // MainActivity receives the tab as the string "2", not an int.
                intent.putExtra("currentTab", "2");
                startActivity(intent);
                break;
            case R.id.ll_add_shopping:
                addShopping();
                break;
            case R.id.ll_buy_now:
                buyNowGoods();
                break;
            // Each share button passes a platform label that ShareWeb matches by exact string,
            // then closes the popup.
            case R.id.tv_share_qq:      //QQ
                ShareWeb("QQ");
                mPopupWindow.dismiss();
                break;
            case R.id.tv_share_weixin:      //微信
                ShareWeb("微信");
                mPopupWindow.dismiss();
                break;
            case R.id.tv_share_friend:      //朋友圈
                ShareWeb("微信朋友圈");
                mPopupWindow.dismiss();
                break;
            case R.id.tv_share_weibo:       //新浪微博
                // This button only shows a toast and closes the popup; it does not call ShareWeb.
                CustomToast.showToast(mContext, "暂无后台数据", 1000);
                mPopupWindow.dismiss();
                break;
            case R.id.tv_cancel:
                mPopupWindow.dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * 立即购买
     */
    private void buyNowGoods() {
        // Needs goodsId, the shop id from initData and goodsSpec, which only getGoodsOption sets.
        // On SUCCESS the server returns a new goods id for the chosen spec, and checkout opens
        // with that id and shopCar set to "shop".
        Dialog dialog = DialogUIUtils.showLoading(this, "加载中...", false, true, true, false).show();
        if (goodsId != null && !goodsId.isEmpty()) {
            if (goods_shop_id != null && !goods_shop_id.isEmpty()) {
                if (goodsSpec != null && !goodsSpec.isEmpty()) {
                    Retrofit retrofit = RetrofitHelper.getInstance(DeviceConfig.context).getRetrofit();
                    RetrofitService retrofitService = retrofit.create(RetrofitService.class);
                    Call<NewsGoodsIdBean> call = retrofitService.getNewGoodsId(ConstantValue.map.get("access_token"), goodsId, goodsSpec, goods_shop_id);
                    call.enqueue(new Callback<NewsGoodsIdBean>() {
                        @Override
                        public void onResponse(Call<NewsGoodsIdBean> call, Response<NewsGoodsIdBean> response) {
                            dialog.dismiss();
                            if (response.body() == null) {
                                CustomToast.showToast(mContext, "服务器忙,请稍后再试...", 2000);
                                return;
                            }
                            if (response.body().getStatus().equals("SUCCESS")) {
                                String new_goods_id = response.body().getResult().getGoods_id();
                                if (new_goods_id != null && !new_goods_id.isEmpty()) {
                                    // Clearing the shared selection before leaving means the next
                                    // spec popup starts with nothing chosen.
                                    ConstantValue.data.clear();
                                    popupWindow.dismiss();
                                    Intent intent = new Intent(mContext, JieSuanActivity.class);
                                    intent.putExtra("shopCar", "shop");
                                    intent.putExtra("goodsID", new_goods_id);
                                    startActivity(intent);
                                } else {
                                    CustomToast.showToast(mContext, "未获得生成的商品id", 2000);
                                }
                            } else {
                                // On a non-SUCCESS status the user sees the server's error code
                                // and the popup stays open.
                                CustomToast.showToast(mContext, "错误码:" + response.body().getErrorCode(), 2000);
                            }
                        }

                        @Override
                        public void onFailure(Call<NewsGoodsIdBean> call, Throwable t) {
                            dialog.dismiss();
                            t.printStackTrace();
                            CustomToast.showToast(mContext, "服务器忙,请稍后再试...", 2000);
                        }
                    });
                } else {
                    dialog.dismiss();
                    CustomToast.showToast(mContext, "请选择商品的规格", 2000);
                }
            } else {
                dialog.dismiss();
                CustomToast.showToast(mContext, "未获得店铺id", 2000);
            }
        } else {
            dialog.dismiss();
            CustomToast.showToast(mContext, "未获得商品id", 2000);
        }
    }

    /**
     * 获取商品规格
     */
    public void getGoodsOption() {
        // Builds goodsSpec from ConstantValue.data: for each spec index j it looks up the chosen
        // option text and stores it under j. The loop assumes the keys run 0 to size-1 and that
        // each spec has an entry; for example a selection {0=1, 1=0} over specs [[red, blue], [S,
        // M]] gives {0=blue, 1=S}.
        Dialog dialog = DialogUIUtils.showLoading(this, "加载中...", false, true, true, false).show();
        if (goodsId != null && !goodsId.isEmpty()) {
            TreeMap<Integer, Integer> data = ConstantValue.data;
            TreeMap<Integer, String> value = new TreeMap<>();
            int i = data.size();
            for (int j = 0; j < i; j++) {
                value.put(j, goods_spec_list.get(j).getSpec_option().get(data.get(j)));
            }
            Gson gson = new Gson();
            // Gson writes the map as a JSON object with its integer keys as strings, in ascending
            // key order because it is a TreeMap, for example {"0":"blue","1":"S"}; this string is
            // what addShopping and buyNowGoods later send.
            goodsSpec = gson.toJson(value);

            Retrofit retrofit = RetrofitHelper.getInstance(mContext).getRetrofit();
            RetrofitService retrofitService = retrofit.create(RetrofitService.class);
            // Unlike the other requests, this call sends no access token.
            Call<GoodsOptionBean> call = retrofitService.getGoodsOption(goodsId, goodsSpec);
            call.enqueue(new Callback<GoodsOptionBean>() {
                @Override
                public void onResponse(Call<GoodsOptionBean> call, Response<GoodsOptionBean> response) {
                    if (response.body() != null && response.body().getStatus().equals("SUCCESS")) {
                        List<String> result = response.body().getResult();
                        if (result == null || result.isEmpty()) {
                            // Both branches hand the result to the spec adapter and close the
                            // dialog; only a non-empty result is also logged.
                            guiGeAdapter.getData(result);
                            dialog.dismiss();
                        } else {
                            guiGeAdapter.getData(result);
                            dialog.dismiss();
                            Log.i("result=", String.valueOf(result));
                        }
                    } else {
                        dialog.dismiss();
                    }
                }

                @Override
                public void onFailure(Call<GoodsOptionBean> call, Throwable t) {
                    t.printStackTrace();
                    dialog.dismiss();
                    CustomToast.showToast(mContext, "服务器忙,请稍后再试...", 2000);
                }
            });
        }
    }

    /**
     * 分享商品网页
     *
     * @param thumbImg 分享平台
     */
    private void ShareWeb(String thumbImg) {
        // All four fields must be non-empty, and each missing one gives the same failure toast.
        // The shared page is the link from getDate, with the cover as thumbnail, the name as title
        // and the intro as description.
        if (goods_name != null && !goods_name.isEmpty()) {
            if (goods_intro != null && !goods_intro.isEmpty()) {
                if (goods_cover != null && !goods_cover.isEmpty()) {
                    if (url != null && !url.isEmpty()) {
                        //缩略图
                        UMImage thumb = new UMImage(this, goods_cover);
                        UMWeb web = new UMWeb(url);
                        web.setThumb(thumb);  //缩略图
                        web.setTitle(goods_name);     //标题
                        web.setDescription(goods_intro);//描述
                        // The label must equal one of the strings onClick passes; any other label
                        // builds the web object but shares nothing.
                        if (thumbImg.equals("QQ")) {
                            //QQ
                            new ShareAction(this).withMedia(web).setPlatform(SHARE_MEDIA.QQ).setCallback(shareListener).share();
                        } else if (thumbImg.equals("微信")) {
                            //微信
                            new ShareAction(this).withMedia(web).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(shareListener).share();
                        } else if (thumbImg.equals("微信朋友圈")) {
                            //朋友圈
                            new ShareAction(this).withMedia(web).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(shareListener).share();
                        } else if (thumbImg.equals("新浪微博")) {
                            //新浪微博
                            new ShareAction(this).withMedia(web).setPlatform(SHARE_MEDIA.SINA).setCallback(shareListener).share();
                        }
                    } else {
                        CustomToast.showToast(mContext, "分享失败,缺少分享信息", 2000);
                    }
                } else {
                    CustomToast.showToast(mContext, "分享失败,缺少分享信息", 2000);
                }
            } else {
                CustomToast.showToast(mContext, "分享失败,缺少分享信息", 2000);
            }
        } else {
            CustomToast.showToast(mContext, "分享失败,缺少分享信息", 2000);
        }
    }

    /**
     * QQ分享回调
     */
    IUiListener qqShareListener = new IUiListener() {
        @Override
        public void onComplete(Object response) {
        }

        @Override
        public void onCancel() {
            // Suppressed only when shareType is 5.
            if (shareType != 5) {
                Toast.makeText(GoodsDetailsActivity.this, "取消分享", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onError(UiError e) {
            Toast.makeText(GoodsDetailsActivity.this, "分享出错", Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * 添加购物车
     */
    private void addShopping() {
        // Same three preconditions as buyNowGoods but without a loading dialog. On SUCCESS it
        // clears the selection and closes the spec popup; otherwise it shows the message from the
        // result and leaves the popup open.
        if (goodsId != null && !goodsId.isEmpty()) {
            if (goods_shop_id != null && !goods_shop_id.isEmpty()) {
                if (goodsSpec != null && !goodsSpec.isEmpty()) {
                    Retrofit retrofit = RetrofitHelper.getInstance(mContext).getRetrofit();
                    RetrofitService retrofitService = retrofit.create(RetrofitService.class);
                    Call<JoinCardBean> call = retrofitService.joinCard(ConstantValue.map.get("access_token"), goodsId, goods_shop_id, goodsSpec);
                    call.enqueue(new Callback<JoinCardBean>() {
                        @Override
                        public void onResponse(Call<JoinCardBean> call, Response<JoinCardBean> response) {
                            if (response.body() == null) {
                                CustomToast.showToast(mContext, "服务器忙,请稍后再试...", 1500);
                                return;
                            }
                            if (response.body().getStatus().equals("SUCCESS")) {
                                CustomToast.showToast(mContext, "已加入购物车", 1500);
                                ConstantValue.data.clear();
                                popupWindow.dismiss();
                            } else {
                                // On failure the user message comes from the result object, not
                                // from an error code.
                                CustomToast.showToast(mContext, response.body().getResult().getMsg(), 1500);
                            }
                        }

                        @Override
                        public void onFailure(Call<JoinCardBean> call, Throwable t) {
                            t.printStackTrace();
                            CustomToast.showToast(mContext, "服务器忙,请稍后再试...", 1500);
                        }
                    });
                } else {
                    CustomToast.showToast(mContext, "请选择商品的规格", 2000);
                }
            } else {
                CustomToast.showToast(mContext, "未获得店铺id", 2000);
            }
        } else {
            CustomToast.showToast(mContext, "未获得商品id", 2000);
        }
    }

    /**
     * 收藏商品
     */
    private void collectionGoods() {
        // Records the product as a favourite with type "goods"; success and failure both show the
        // message the server put in the result.
        Dialog dialog = DialogUIUtils.showLoading(this, "加载中...", false, true, true, false).show();
        if (goodsId != null && !goodsId.isEmpty()) {
            Retrofit retrofit = RetrofitHelper.getInstance(mContext).getRetrofit();
            RetrofitService retrofitService = retrofit.create(RetrofitService.class);
            Call<AddCollectionRecordBean> call = retrofitService.addCollectionRecord(ConstantValue.map.get("access_token"), goodsId, "goods");
            call.enqueue(new Callback<AddCollectionRecordBean>() {
                @Override
                public void onResponse(Call<AddCollectionRecordBean> call, Response<AddCollectionRecordBean> response) {
                    dialog.dismiss();
                    if (response.body() == null) {
                        CustomToast.showToast(mContext, "服务器忙,请稍后再试...", 1500);
                        return;
                    }
                    if (response.body().getStatus().equals("SUCCESS")) {
                        CustomToast.showToast(mContext, response.body().getResult().getMsg(), 1500);
                    } else {
                        CustomToast.showToast(mContext, response.body().getResult().getMsg(), 1500);
                    }
                }

                @Override
                public void onFailure(Call<AddCollectionRecordBean> call, Throwable t) {
                    t.printStackTrace();
                    dialog.dismiss();
                    CustomToast.showToast(mContext, "服务器忙,请稍后再试...", 1500);
                }
            });
        } else {
            dialog.dismiss();
            CustomToast.showToast(mContext, "未获得商品id", 2000);
        }
    }

    /**
     * 分享
     */
    private void showSharePopup() {
        // Inflates a new popup each time, so the share buttons are rebound on every opening; the
        // window is dimmed while it is open and restored in the dismiss listener.
        View contentView = LayoutInflater.from(this).inflate(
                R.layout.popup_goods_share, null);
        mPopupWindow = new PopupWindow(contentView);
        mPopupWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setFocusable(true);
        tvShareQQ = contentView.findViewById(R.id.tv_share_qq);
        tvShareWeiXin = contentView.findViewById(R.id.tv_share_weixin);
        tvShareFriend = contentView.findViewById(R.id.tv_share_friend);
        tvShareWeibo = contentView.findViewById(R.id.tv_share_weibo);
        tvCancel = contentView.findViewById(R.id.tv_cancel);

        tvShareQQ.setOnClickListener(this);
        tvShareWeiXin.setOnClickListener(this);
        tvShareFriend.setOnClickListener(this);
        tvShareWeibo.setOnClickListener(this);
        tvCancel.setOnClickListener(this);

        setBackgroundAlpha(0.5f);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
                mPopupWindow.dismiss();
            }
        });
        View viewBg = LayoutInflater.from(this).inflate(R.layout.activity_goods_details, null);
        // A background drawable together with outside-touchable lets a tap outside the popup
        // dismiss it.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(viewBg, Gravity.BOTTOM, 0, 0);
    }

    //规格
    private void showPopupWindow() {
        // Height is two thirds of the screen, for example 1920 - 1920 / 3 = 1280 pixels. It is not
        // focusable and not outside-touchable, so it closes through its own buttons or through a
        // success callback.
        View contentView = LayoutInflater.from(this).inflate(
                R.layout.popup_goods_guige, null);
        popupWindow = new PopupWindow(contentView);
        int height = screenHeight - screenHeight / 3;
        popupWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(height);
        popupWindow.setFocusable(false);
        ImageView ivGoodsImg = contentView.findViewById(R.id.iv_goods_img);
        TextView tvGoodsPriceGuige = contentView.findViewById(R.id.tv_goods_price_guige);
        ImageView ivClose = contentView.findViewById(R.id.iv_close);
        ListView lvGuiGe = contentView.findViewById(R.id.lv_guige);
        LinearLayout llKeFu = contentView.findViewById(R.id.ll_kefu);
        LinearLayout llShop = contentView.findViewById(R.id.ll_shopcart);
        LinearLayout llAddShop = contentView.findViewById(R.id.ll_add_shop);
        LinearLayout llBuy = contentView.findViewById(R.id.ll_buy);

        //加载图片
        if (goods_cover != null && !goods_cover.isEmpty()) {
            // Glide loads the cover with a cross-fade; without a cover the image view keeps its
            // layout default.
            Glide.with(mContext).load(goods_cover).crossFade().into(ivGoodsImg);
        }
        // The price line is only set when the stored price string is not empty.
        if (!goods_price.isEmpty()) {
            tvGoodsPriceGuige.setText("¥" + goods_price);
        }

        //规格
        guiGeAdapter = new GoodsGuiGeAdapter(this, goods_spec_list);
        // The adapter starts from goods_spec_list; getGoodsOption later gives it the server's
        // option result.
        lvGuiGe.setAdapter(guiGeAdapter);

        setBackgroundAlpha(0.5f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
                popupWindow.dismiss();
            }
        });
        //点击关闭按钮
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Turns the current selection into a space-separated summary, for example "blue S
                // ", shows it on the page and clears the selection; goodsSpec keeps the last JSON
                // that getGoodsOption built.
                TreeMap<Integer, Integer> data = ConstantValue.data;
                int i = data.size();
                String goodsSpecInfo = "";
                for (int j = 0; j < i; j++) {
                    goodsSpecInfo += goods_spec_list.get(j).getSpec_option().get(data.get(j)) + " ";
                }
                tvGuigeInfo.setText(goodsSpecInfo);
                ConstantValue.data.clear();
                popupWindow.dismiss();
            }
        });
        //点击客服
        llKeFu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (shop_tel != null && !shop_tel.isEmpty()) {
                    // Opens the dialer for the shop, then clears the selection and closes the
                    // popup; without a number the popup stays open and shows a toast.
                    intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + shop_tel));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    ConstantValue.data.clear();
                    popupWindow.dismiss();
                } else {
                    CustomToast.showToast(mContext, "未获取到商户联系方式", 2000);
                }
            }
        });
        //点击购物车
        llShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears the selection and closes the popup before switching to MainActivity's tab
                // "2".
                ConstantValue.data.clear();
                popupWindow.dismiss();
                intent = new Intent(GoodsDetailsActivity.this, MainActivity.class);
                intent.putExtra("currentTab", "2");
                startActivity(intent);
            }
        });
        //点击加入购物车
        llAddShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // addShopping only starts an asynchronous request, so the summary below is still
                // built from the current selection, before the success callback clears it.
                addShopping();
                TreeMap<Integer, Integer> data = ConstantValue.data;
                int i = data.size();
                String goodsSpecInfo = "";
                for (int j = 0; j < i; j++) {
                    goodsSpecInfo += goods_spec_list.get(j).getSpec_option().get(data.get(j)) + " ";
                }
                tvGuigeInfo.setText(goodsSpecInfo);
            }
        });
        //点击购买
        llBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // As with adding to the cart, buyNowGoods returns before its reply arrives, so the
                // summary reflects the selection the user just made.
                buyNowGoods();
                TreeMap<Integer, Integer> data = ConstantValue.data;
                int i = data.size();
                String goodsSpecInfo = "";
                for (int j = 0; j < i; j++) {
                    goodsSpecInfo += goods_spec_list.get(j).getSpec_option().get(data.get(j)) + " ";
                }
                tvGuigeInfo.setText(goodsSpecInfo);
            }
        });

        //显示PopupWindow
        View rootview = LayoutInflater.from(this).inflate(R.layout.activity_goods_details, null);

        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Outside taps do not close this popup, unlike the share popup.
        popupWindow.setOutsideTouchable(false);
        popupWindow.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Changes the alpha of the whole activity window: the popups set 0.5 while open and 1 in their
     * dismiss listeners.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    @Override
    protected void onStart() {
        // Tied to visibility: autoplay runs between onStart and onStop only.
        super.onStart();
        //开始轮播
        banner.startAutoPlay();
    }

    @Override
    protected void onStop() {
        super.onStop();
        //结束轮播
        banner.stopAutoPlay();
    }

    /**
     * Builds a Bundle of fixed strings under the keys title, imageUrl, targetUrl and summary.
     */
    private Bundle getShareBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("title", "在线一起走");// 标题
        bundle.putString("imageUrl", "http://img3.cache.netease.com/photo/0005/2013-03-07/8PBKS8G400BV0005.jpg"); // 图片链接
        bundle.putString("targetUrl", "http://downloads.example/path/cms/downloads/client/");// 这条分享消息被好友点击后的跳转URL。
        bundle.putString("summary", "我正在使用在线一起走科学健身管理运动和健康");
        return bundle;
    }

    /**
     * Passed to every ShareAction built in ShareWeb; each outcome is reported with a long toast,
     * and an error also shows the exception message.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }
        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(GoodsDetailsActivity.this, "成功了", Toast.LENGTH_LONG).show();
        }
        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(GoodsDetailsActivity.this, "失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(GoodsDetailsActivity.this, "取消了", Toast.LENGTH_LONG).show();
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands the result on to UMShareAPI so the share platform's reply can reach shareListener
        // after the user comes back from the sharing app.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
