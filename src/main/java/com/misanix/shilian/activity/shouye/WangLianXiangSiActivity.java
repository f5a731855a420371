/*
 * Shows a "相似店铺" screen: a back arrow that finishes the activity and a vertical RecyclerView
 * filled by WangLianXiangSiAdapter. onCreate binds the views, tints the status bar, calls getDates
 * and then initView, which sets the title, the click listener and the list.
 */
package com.misanix.shilian.activity.shouye;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.misanix.shilian.R;
import com.misanix.shilian.adapter.shouye.WangLianXiangSiAdapter;
import com.misanix.shilian.util.ConstantValue;

public class WangLianXiangSiActivity extends AppCompatActivity implements View.OnClickListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_titile_name)
    TextView tvTitileName;
    @BindView(R.id.bt_header_right)
    TextView btHeaderRight;
    @BindView(R.id.mWangLian_XiangSi_recylerView)
    RecyclerView mWangLianXiangSiRecylerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wang_lian_xiang_si);
        // Must follow setContentView so the bound ids exist in the inflated layout.
        ButterKnife.bind(this);
        initSystemBar();
        getDates();
        initView();

    }

    /**
     * 沉浸式状态栏
     */
    private void initSystemBar() {

        // The translucent flag is applied only on API 19 and above, while the tint manager below
        // runs on every version.
        if (Build.VERSION.SDK_INT >= 19) {

            Window win = getWindow();
            WindowManager.LayoutParams winParams = win.getAttributes();
            final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            winParams.flags |= bits;
            win.setAttributes(winParams);

        }
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        // Color.parseColor throws IllegalArgumentException if the constant is not a valid color
        // string.
        tintManager.setStatusBarTintColor(Color.parseColor(ConstantValue.StatusColorHot));

    }

    /**
     * View的初始化以及赋值
     */
    private void initView() {
        ivBack.setOnClickListener(this);
        tvTitileName.setText("相似店铺");
        tvTitileName.setVisibility(View.VISIBLE);

        // The adapter is built from the context alone; no list is passed to it here.
        WangLianXiangSiAdapter adapter = new WangLianXiangSiAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        mWangLianXiangSiRecylerView.setAdapter(adapter);
        // LinearLayoutManager defaults to a vertical list. A RecyclerView with no layout manager
        // lays out no items.
        mWangLianXiangSiRecylerView.setLayoutManager(layoutManager);


    }


    @Override
    public void onClick(View view) {
        {
            // Only iv_back is registered with this listener, so any other id falls through and
            // nothing happens.
            switch (view.getId()) {
                case R.id.iv_back:
                    finish();
                    break;
            }
        }
    }

    public void getDates() {


    }

}
