/*
 * Opens the camera scanner as soon as the screen is created, once camera permission is granted,
 * and routes the text that comes back. A shop payload is parsed as JSON and opens the shop screen.
 * An invite link posts a binding request and opens the team screen. An https address is shown in
 * the embedded web view and also handed to the browser, and anything else is printed as text. The
 * same screen turns typed text into a QR bitmap, and every branch shows one of the two page
 * layouts and hides the other.
 */
package com.misanix.shilian.activity.shouye;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.zxing.WriterException;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.misanix.shilian.R;
import com.misanix.shilian.activity.me.TeamActivity;
import com.misanix.shilian.activity.shop.ShopActivity;
import com.misanix.shilian.bean.shop.ShopZxingBean;
import com.misanix.shilian.bean.shouye.BindingRelationBean;
import com.misanix.shilian.service.RetrofitService;
import com.misanix.shilian.util.ConstantValue;
import com.misanix.shilian.util.CustomToast;
import com.misanix.shilian.util.MyWebViewCustom;
import com.misanix.shilian.util.RetrofitHelper;
import com.xys.libzxing.zxing.activity.CaptureActivity;
import com.xys.libzxing.zxing.encoding.EncodingUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import rx.functions.Action1;

/**
 * Receives its own clicks; the view fields below are filled by ButterKnife.bind in onCreate and
 * are null until then.
 */
public class ShouZxingActivity extends AppCompatActivity implements View.OnClickListener {
//    扫描
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_titile_name)
    TextView tvTitileName;
    @BindView(R.id.bt_header_right)
    TextView btHeaderRight;
    @BindView(R.id.mSao_TV)
    TextView mSaoTV;
    @BindView(R.id.mSheng_img)
    ImageView mShengImg;
    @BindView(R.id.mSheng_edit)
    EditText mShengEdit;
    @BindView(R.id.mSao_bnt)
    Button mSaoBnt;
    @BindView(R.id.mSheng_bnt)
    Button mShengBnt;
    /**
     * Request code passed to startActivityForResult when the scanner is launched.
     */
    private int REQUEST_CODE = 0;
    /**
     * Same value as Activity.RESULT_OK (-1); onActivityResult only acts on results with this code,
     * so a cancelled scan (code 0) does nothing.
     */
    private int RESULT_OK = -1;

    @BindView(R.id.mZxing_Zxing_layout)
    LinearLayout mZxingZxingLayout;
    @BindView(R.id.mZxing_webView_web)
    WebView mZxingWebViewWeb;
    @BindView(R.id.mZxing_webView_layout)
    LinearLayout mZxingWebViewLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shou_zxing2);
        // Must follow setContentView, because binding searches the inflated layout for every
        // annotated id.
        ButterKnife.bind(this);
        initSystemBar();
        // initView ends by starting a scan, so the camera screen appears right away once
        // permission is granted, without a button tap.
        initView();
    }

    private void initSystemBar() {
        //获得当前版本号
        int currentapiVersion = android.os.Build.VERSION.SDK_INT;
        // The translucent status bar is only requested on API 19 and above; the tint below is
        // applied on every version.
        if (currentapiVersion >= 19) {
            Window win = getWindow();
            WindowManager.LayoutParams winParams = win.getAttributes();
            final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            winParams.flags |= bits;
            win.setAttributes(winParams);
        }
        //创建状态栏的管理实例
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        //激活状态栏
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintColor(Color.parseColor(ConstantValue.StatusColorHot));
    }

    private void initView() {
        ivBack.setOnClickListener(this);
        tvTitileName.setVisibility(View.VISIBLE);
        tvTitileName.setText("二维码页");
        mSaoBnt.setOnClickListener(this);
        mShengBnt.setOnClickListener(this);

        saoMiao();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode is tested; requestCode is not compared with REQUEST_CODE.
        if (resultCode == RESULT_OK) {
            // The scanner returns its text in the extras under the key "result".
            String scanResult = data.getExtras().getString("result");
            // The threshold is the length of a full sample invite URL ending in a 32-character
            // code; only results at least this long get the invite test, because the code is cut
            // from the last 32 characters.
            int strLength = "http://apps.sample.example/index.php/Api/Index/index/invideCode/00000000000000000000000000000000".length();
            if (strLength <= scanResult.length()) {
                String ShopID = scanResult.substring(2, 8);
                String http = scanResult.substring(0, 5);
                String SL= scanResult.substring(7,11);
                String inviteCode = scanResult.substring(scanResult.length() - 32, scanResult.length());
                // The shop test wins, then the invite test, then https; a shop payload is read
                // whole by Gson, so it must be valid JSON for ShopZxingBean.
                if ("shopID".equals(ShopID)) {
                    Gson gson = new Gson();
                        ShopZxingBean zxingBean = gson.fromJson(scanResult, ShopZxingBean.class);
                        Intent intentShop = new Intent(ShouZxingActivity.this, ShopActivity.class);
                        intentShop.putExtra("ShopID", zxingBean.getShopID());
                        startActivity(intentShop);
                    } else if ("slgy".equals(SL)){
                    // The binding request runs asynchronously, so the team screen opens before its
                    // reply, and the reply only shows a toast.
                    getDate(inviteCode);
                    Intent intentTeam = new Intent(ShouZxingActivity.this, TeamActivity.class);
                    startActivity(intentTeam);
                    Log.e("截取结果:", inviteCode);
                }
                        else if ("https".equals(http)) {
                    mZxingZxingLayout.setVisibility(View.GONE);
                    mZxingWebViewLayout.setVisibility(View.VISIBLE);
                    //执行网页加载;
                    mZxingWebViewWeb.loadUrl(scanResult);
                    //加载的网页适配手机屏幕
                    MyWebViewCustom.setWebSettings(mZxingWebViewWeb);
//                    webView默认调用系统的浏览器打开新网页,重写系统的方法
                    MyWebViewCustom.openBrower(mZxingWebViewWeb);
//                    跳转到浏览器浏览
                    Intent intentBrowser = new Intent();
//                    指定Intent的action是Intent.ACTION_VIEW
                    intentBrowser.setAction("android.intent.action.VIEW");
//                    指定Intent的data
                    Uri uri = Uri.parse(scanResult);
                    intentBrowser.setData(uri);
                    startActivity(intentBrowser);
                } else {
                    mZxingZxingLayout.setVisibility(View.VISIBLE);
                    mZxingWebViewLayout.setVisibility(View.GONE);
                    mSaoTV.setText(scanResult);
                }
            } else if (9 <= scanResult.length()) {
                String ShopID = scanResult.substring(2, 8);
                String http = scanResult.substring(0, 5);
                if ("shopID".equals(ShopID)) {
                    Gson gson = new Gson();
                    ShopZxingBean zxingBean = gson.fromJson(scanResult, ShopZxingBean.class);
                    Intent intentShop = new Intent(ShouZxingActivity.this, ShopActivity.class);
                    intentShop.putExtra("ShopID", zxingBean.getShopID());
                    startActivity(intentShop);
                } else if ("https".equals(http)) {
                    mZxingZxingLayout.setVisibility(View.GONE);
                    mZxingWebViewLayout.setVisibility(View.VISIBLE);
                    //执行网页加载;
                    mZxingWebViewWeb.loadUrl(scanResult);
                    //加载的网页适配手机屏幕
                    MyWebViewCustom.setWebSettings(mZxingWebViewWeb);
//                    webView默认调用系统的浏览器打开新网页,重写系统的方法
                    MyWebViewCustom.openBrower(mZxingWebViewWeb);
//                    跳转到浏览器浏览
                    Intent intentBrowser = new Intent();
//                    指定Intent的action是Intent.ACTION_VIEW
                    intentBrowser.setAction("android.intent.action.VIEW");
//                    指定Intent的data
                    Uri uri = Uri.parse(scanResult);
                    intentBrowser.setData(uri);
                    startActivity(intentBrowser);
                } else {
                    mZxingZxingLayout.setVisibility(View.VISIBLE);
                    mZxingWebViewLayout.setVisibility(View.GONE);
                    mSaoTV.setText(scanResult);
                }
            } else if (5 <= scanResult.length()) {
                String http = scanResult.substring(0, 5);
                if ("https".equals(http)) {
                    mZxingZxingLayout.setVisibility(View.GONE);
                    mZxingWebViewLayout.setVisibility(View.VISIBLE);
                    //执行网页加载;
                    mZxingWebViewWeb.loadUrl(scanResult);
                    //加载的网页适配手机屏幕
                    MyWebViewCustom.setWebSettings(mZxingWebViewWeb);
//                    webView默认调用系统的浏览器打开新网页,重写系统的方法
                    MyWebViewCustom.openBrower(mZxingWebViewWeb);
//                    跳转到浏览器浏览
                    Intent intentBrowser = new Intent();
//                    指定Intent的action是Intent.ACTION_VIEW
                    intentBrowser.setAction("android.intent.action.VIEW");
//                    指定Intent的data
                    Uri uri = Uri.parse(scanResult);
                    intentBrowser.setData(uri);
                    startActivity(intentBrowser);
                } else {
                    mZxingZxingLayout.setVisibility(View.VISIBLE);
                    mZxingWebViewLayout.setVisibility(View.GONE);
                    mSaoTV.setText(scanResult);
                }
            } else {
                mZxingZxingLayout.setVisibility(View.VISIBLE);
                mZxingWebViewLayout.setVisibility(View.GONE);
                mSaoTV.setText(scanResult);
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.mSao_bnt:
                //扫描
                saoMiao();
                break;
            case R.id.mSheng_bnt:
                //生成
                String sheng = mShengEdit.getText().toString();
                if ("".equals(sheng)) {
                    CustomToast.showToast(this, "请输入要生成的二维码信息！！", 1000);
                } else {
                    Bitmap mBitmap = null;
                    try {
                        // 200 is the requested bitmap size; an encoding error is only logged and
                        // leaves mBitmap null, which the check below reports.
                        mBitmap = EncodingUtils.createQRCode(sheng, 200);
                    } catch (WriterException e) {
                        e.printStackTrace();
                    }
                    if (mBitmap == null) {
                        CustomToast.showToast(this, "生成失败", 100);
                    } else {
                        mShengImg.setImageBitmap(mBitmap);
                        // The input is cleared only after a bitmap is shown, so a failure keeps
                        // the text for another try.
                        mShengEdit.setText("");
                    }
                }
                break;
        }

    }

    /**
     * Asks for the camera permission through RxPermissions and, when it is granted, launches
     * CaptureActivity for a result with REQUEST_CODE; a refusal only shows a toast. It runs on
     * create and on every tap of the scan button.
     */
    public void saoMiao() {
        RxPermissions.getInstance(ShouZxingActivity.this)
                .request(Manifest.permission.CAMERA)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        if (aBoolean) {
                            //获取成功
                            Intent intent = new Intent(ShouZxingActivity.this, CaptureActivity.class);
                            ShouZxingActivity.this.startActivityForResult(intent, REQUEST_CODE);
                            CustomToast.showToast(ShouZxingActivity.this, "扫一扫", 1000);
                        } else {
                            //提示用户
                            CustomToast.showToast(ShouZxingActivity.this, "请先获取相机权限", 1000);
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the web view through MyWebViewCustom after the superclass teardown.
        MyWebViewCustom.destroyWebView(mZxingWebViewWeb);
    }
    /**
     * Sends the scanned invite code with the stored access token to setBindingRelation; the call
     * is queued and this method returns at once.
     */
    public void getDate(String inviteCode) {
        Retrofit retrofit = RetrofitHelper.getInstance(this).getRetrofit();
        RetrofitService retrofitService = retrofit.create(RetrofitService.class);
        String token = ConstantValue.map.get("access_token");
        Call<BindingRelationBean> call = retrofitService.setBindingRelation(token, inviteCode);
        call.enqueue(new Callback<BindingRelationBean>() {
            @Override
            public void onResponse(Call<BindingRelationBean> call, Response<BindingRelationBean> response) {
                BindingRelationBean bean = response.body();
                // An empty body ends the callback with no message.
                if (bean == null) {
                    return;
                }
                // Both branches show the server's message, so a toast appears whatever the status,
                // provided a result object is present.
                if ("SUCCESS".equals(bean.getStatus())&&bean.getResult() !=null){
                    CustomToast.showToast(ShouZxingActivity.this, bean.getResult().getMsg(), 2000);
                } else if (bean.getResult() != null) {
                    CustomToast.showToast(ShouZxingActivity.this, bean.getResult().getMsg(), 2000);
                }
            }

            @Override
            public void onFailure(Call<BindingRelationBean> call, Throwable t) {
                // Transport failures show a fixed network-error toast.
                CustomToast.showToast(ShouZxingActivity.this, "网络请求失败");
            }
        });
    }
}
