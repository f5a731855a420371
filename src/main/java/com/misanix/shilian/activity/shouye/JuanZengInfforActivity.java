/*
 * Shows a single screen: onCreate inflates the layout, binds the views with ButterKnife, tints the
 * status bar and then sets up the header. Only the back arrow gets a listener, which closes the
 * screen; the other bound views get no behaviour here.
 */
package com.misanix.shilian.activity.shouye;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.misanix.shilian.R;
import com.misanix.shilian.util.ConstantValue;

public class JuanZengInfforActivity extends AppCompatActivity implements View.OnClickListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_titile_name)
    TextView tvTitileName;
    @BindView(R.id.bt_header_right)
    TextView btHeaderRight;
    @BindView(R.id.mJuanZeng_address_tv)
    TextView mJuanZengAddressTv;
    @BindView(R.id.mJuanZeng_juan_img)
    ImageView mJuanZengJuanImg;
    @BindView(R.id.mJuanZeng_rightBack_iv)
    ImageView mJuanZengRightBackIv;
    @BindView(R.id.mJuanZeng_chackBox)
    CheckBox mJuanZengChackBox;
    @BindView(R.id.mJuanZeng_shiJuan_tv)
    TextView mJuanZengShiJuanTv;
    @BindView(R.id.mJianZeng_zhifu_bnt_linearlayout)
    LinearLayout mJianZengZhifuBntLinearlayout;
    @BindView(R.id.mJuanZeng_bottom_linearlayout)
    LinearLayout mJuanZengBottomLinearlayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_juan_zeng_inffor);
        // Binding must follow setContentView because the binder searches the window's view tree
        // for each annotated id. initView then depends on those fields being non-null.
        ButterKnife.bind(this);
        initSystemBar();
        initView();
    }

    //系统bar适配
    private void initSystemBar() {
        //设置颜色
        if (Build.VERSION.SDK_INT >= 19) {
            Window win = getWindow();
            WindowManager.LayoutParams winParams = win.getAttributes();
            final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            winParams.flags |= bits;
            win.setAttributes(winParams);
        }
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        // The constant must be a color string that Color.parseColor accepts, otherwise this throws
        // IllegalArgumentException and onCreate fails.
        tintManager.setStatusBarTintColor(Color.parseColor(ConstantValue.StatusColorHot));
    }

    private void initView(){
        ivBack.setOnClickListener(this);
        tvTitileName.setText("捐赠订单");
        tvTitileName.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id; any id other than the back arrow falls through and does nothing.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
