/*
 * Lets the user pick one of two payment options and reports that pick when the screen closes. The
 * two check boxes are kept mutually exclusive. onCreate inflates the layout, binds the views,
 * tints the status bar and registers this activity as the click listener. Both the back icon and
 * the hardware back key call payMethod before finish, which posts the choice as a MessageEvent on
 * the default EventBus.
 */
package com.misanix.shilian.activity.me;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.misanix.shilian.R;
import com.misanix.shilian.util.ConstantValue;
import com.misanix.shilian.view.MessageEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 类的作用：支付方式
 */

public class PayMethodActivity extends AppCompatActivity implements View.OnClickListener{
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_titile_name)
    TextView tvTitileName;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.iv_pay_weixin)
    ImageView ivPayWeixin;
    @BindView(R.id.cb_weixin)
    CheckBox cbWeixin;
    @BindView(R.id.iv_pay_method)
    ImageView ivPayMethod;
    @BindView(R.id.cb_zhifubao)
    CheckBox cbZhifubao;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_method);
        // Binding must come after setContentView so the annotated views exist, and before
        // initView, which dereferences them.
        ButterKnife.bind(this);
        initSystemBar();
        initView();
    }

    private void initSystemBar() {
        // FLAG_TRANSLUCENT_STATUS exists only from API 19, so older devices skip it and get just
        // the tint manager below.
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

    private void initView() {
        tvTitileName.setText("选择支付方式");
        ivBack.setOnClickListener(this);
        cbWeixin.setOnClickListener(this);
        cbZhifubao.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                payMethod();
                finish();
                break;
            case R.id.cb_weixin:
                // The click has already toggled this box, and the other box is set to its
                // opposite. For example, unchecking weixin checks zhifubao, so exactly one box
                // stays checked after any click.
                if (cbWeixin.isChecked()){
                    cbZhifubao.setChecked(false);
                }else {
                    cbZhifubao.setChecked(true);
                }
                break;
            case R.id.cb_zhifubao:
                if (cbZhifubao.isChecked()){
                    cbWeixin.setChecked(false);
                }else {
                    cbWeixin.setChecked(true);
                }
                break;
        }
    }

    /**
     * Sends "weixin" when that box is checked, otherwise "zhifubao" when that box is checked.
     * Weixin wins if both are checked, and nothing is posted if neither is.
     */
    private void payMethod(){
        MessageEvent messageEvent = new MessageEvent();
        if (cbWeixin.isChecked()){
            messageEvent.setPayMethod("weixin");
            EventBus.getDefault().post(messageEvent);
        }else if(cbZhifubao.isChecked()){
            messageEvent.setPayMethod("zhifubao");
            EventBus.getDefault().post(messageEvent);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Mirrors the back icon, so the choice is reported whichever way the user leaves.
        if (keyCode ==  KeyEvent.KEYCODE_BACK) {
            payMethod();
            finish();
        }
        return false;
    }
}
