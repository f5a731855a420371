/*
 * Collects a merchant's company details and posts them on the default EventBus as a
 * ShangjiaJianjieEvent. Name, legal representative and phone come from text fields, while ID card
 * and licence image paths arrive as IdCardEvent and QiyeEvent. The activity registers on the bus
 * in onCreate, so it stays subscribed while ShenFenZhengActivity or QiYeActivity runs on top, and
 * those events fill idCard01/idCard02 and qiYeImg. Tapping the title's right text runs the checks
 * in a fixed order and stops at the first gap with a toast. Only when all pass does it post the
 * event and finish.
 */
package com.misanix.shilian.activity.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.misanix.shilian.R;
import com.misanix.shilian.util.ConstantValue;
import com.misanix.shilian.util.CustomToast;
import com.misanix.shilian.view.IdCardEvent;
import com.misanix.shilian.view.QiyeEvent;
import com.misanix.shilian.view.ShangjiaJianjieEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Handles clicks for all five listened views itself through onClick, switching on the view id.
 */
public class ShangJiaInfoActivity extends AppCompatActivity implements View.OnClickListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_titile_name)
    TextView tvTitileName;
    @BindView(R.id.tv_pinpai)
    TextView tvPinpai;
    @BindView(R.id.et_mingcheng)
    EditText etMingcheng;
    @BindView(R.id.tv_faren)
    TextView tvFaren;
    @BindView(R.id.et_faren)
    EditText etFaren;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.rl_shenfenzheng)
    RelativeLayout rlShenfenzheng;
    @BindView(R.id.rl_qiye)
    RelativeLayout rlQiye;
    /**
     * Must be checked before any other input is validated on submit.
     */
    @BindView(R.id.cb_xuzhi)
    CheckBox cbXuzhi;
    @BindView(R.id.tv_xuzhi)
    TextView tvXuzhi;

    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    private ShangJiaInfoActivity context;
    /**
     * Image paths delivered by IdCardEvent; both must be non-empty for submit to pass.
     */
    private String idCard01;
    private String idCard02;
    /**
     * Licence image path delivered by QiyeEvent; it stays null until one arrives, which blocks
     * submit.
     */
    private String qiYeImg;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shangjia_info);
        //注册
        EventBus.getDefault().register(this);
        context = this;
        // bind fills ivBack and the other view fields, so it must run before the listeners below
        // are attached; otherwise those calls would hit null fields.
        ButterKnife.bind(this);
        initSystemBar();
        ivBack.setOnClickListener(this);
        rlShenfenzheng.setOnClickListener(this);
        rlQiye.setOnClickListener(this);
        tvXuzhi.setOnClickListener(this);
        tvTitleRight.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * On API 19 and above the status bar is made translucent so the window draws beneath it.
     * SystemBarTintManager then paints a tint of ConstantValue.StatusColorHot there.
     * Color.parseColor throws if that constant is not a valid colour string.
     */
    private void initSystemBar() {
        if (Build.VERSION.SDK_INT >= 19) {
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

    //接受身份证数据
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void getIdCard(IdCardEvent idCardEvent) {
        // Runs on the main thread and overwrites both paths each time, so the latest IdCardEvent
        // wins. When the event is posted from the main thread, as ShenFenZhengActivity does, this
        // runs before that post returns.
        idCard01 = idCardEvent.getIdCard01();
        idCard02 = idCardEvent.getIdCard02();
    }

    //接受企业图片
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void getQiyeImg(QiyeEvent qiyeEvent) {
        // Replaces any earlier licence path; a null or empty value here makes the submit check
        // fail again.
        qiYeImg = qiyeEvent.getQiYeImg();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_shenfenzheng:
                // The ID card screen reports back only through an IdCardEvent, not an activity
                // result, which is why this activity listens on the bus.
                startActivity(new Intent(ShangJiaInfoActivity.this, ShenFenZhengActivity.class));
                break;
            case R.id.rl_qiye:
                startActivity(new Intent(ShangJiaInfoActivity.this, QiYeActivity.class));
                break;
            case R.id.tv_xuzhi:
                startActivity(new Intent(ShangJiaInfoActivity.this, XuZhiActivity.class));

                break;
            case R.id.tv_title_right:
                // Texts are read as typed, without trimming, so a field holding only spaces passes
                // the empty checks below.
                String mingcheng = etMingcheng.getText().toString();
                String faren = etFaren.getText().toString();
                String phone = etPhone.getText().toString();

                // The checks run in this order, and the first failure shows a 1500 ms toast and
                // returns. For example, with the box ticked and a name entered but no legal
                // representative, the legal-representative toast shows and nothing is posted.
                if (!cbXuzhi.isChecked()) {
                    CustomToast.showToast(this, "请选择,并阅读入住须知", 1500);
                    return;
                }
                if (TextUtils.isEmpty(mingcheng)) {
                    CustomToast.showToast(this, "请填写公司名称", 1500);
                    return;
                }
                if (TextUtils.isEmpty(faren)) {
                    CustomToast.showToast(this, "请填写公司法人代表", 1500);
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    CustomToast.showToast(this, "请填写公司法人代表联系电话", 1500);
                    return;
                }
                // Both sides of the ID card are required; either one missing fails this single
                // check.
                if (TextUtils.isEmpty(idCard01) || TextUtils.isEmpty(idCard02)) {
                    CustomToast.showToast(this, "请上传身份证图片", 1500);
                    return;
                }
                if (TextUtils.isEmpty(qiYeImg)) {
                    CustomToast.showToast(this, "请上传企业执照", 1500);
                    return;
                }
                // Only the three text values go into the event; the image paths are validated
                // above but not carried in it.
                ShangjiaJianjieEvent shangjiaJianjieEvent=new ShangjiaJianjieEvent();
                shangjiaJianjieEvent.setMingCheng(mingcheng);
                shangjiaJianjieEvent.setFaRen(faren);
                shangjiaJianjieEvent.setPhone(phone);
                EventBus.getDefault().post(shangjiaJianjieEvent);
                CustomToast.showToast(this,"已提交",1500);
                // Closing returns the user to the previous screen once the details have been
                // posted.
                this.finish();


                break;
        }
    }
}
