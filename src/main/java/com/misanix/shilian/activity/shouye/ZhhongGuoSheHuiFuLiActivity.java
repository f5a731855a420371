/*
 * Shows a static page titled "发起机构介绍" with a back arrow that closes it. onCreate binds five views
 * through ButterKnife and tints the status bar. It then looks up the back arrow and the title
 * again with findViewById and sets them up through those second references.
 */
package com.misanix.shilian.activity.shouye;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.misanix.shilian.R;
import com.misanix.shilian.util.ConstantValue;

public class ZhhongGuoSheHuiFuLiActivity extends AppCompatActivity {

    /**
     * These refer to the same views as ivBack and tvTitileName, looked up again with findViewById
     * in onCreate.
     */
    TextView mTitleName;
    ImageView mIVBack;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_titile_name)
    TextView tvTitileName;
    @BindView(R.id.bt_header_right)
    TextView btHeaderRight;
    @BindView(R.id.mFuLi_img)
    ImageView mFuLiImg;
    @BindView(R.id.mjijin)
    TextView mjijin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhhong_guo_she_hui_fu_li);
        ButterKnife.bind(this);

        initSystemBar();

        // These lookups use the same ids in the same layout, so they return the view objects
        // ButterKnife already bound.
        mIVBack = (ImageView) findViewById(R.id.iv_back);
        mTitleName = (TextView) findViewById(R.id.tv_titile_name);
        mTitleName.setText("发起机构介绍");
        mTitleName.setVisibility(View.VISIBLE);
        mIVBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ZhhongGuoSheHuiFuLiActivity.this.finish();
            }
        });

    }


    /**
     * 沉浸式状态栏
     */
    private void initSystemBar() {

        // The translucent flag needs API 19 or above; the tint below is applied on every version.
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
}
