/*
 * A screen under the red status bar with a title bar: tv_titile_name holds the title and iv_back
 * closes the screen. Subclasses call setUp(layout, title) in onCreate, which also binds their own
 * views, and hand clicks they don't handle to super.onClick.
 */
package com.misanix.shilian.base;

import android.graphics.Color;
import android.os.Build;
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

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

public class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    @BindView(R.id.iv_back)
    protected ImageView ivBack;
    @BindView(R.id.tv_titile_name)
    protected TextView tvTitileName;

    protected void setUp(int layout, String title) {
        setContentView(layout);
        ButterKnife.bind(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window win = getWindow();
            WindowManager.LayoutParams winParams = win.getAttributes();
            winParams.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            win.setAttributes(winParams);
        }
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintColor(Color.parseColor(ConstantValue.StatusColorHot));
        tvTitileName.setText(title);
        ivBack.setOnClickListener(this);
    }

    /**
     * 1 s after a pull, onPull(true) for pulling down or onPull(false) for pulling up; the pull
     * closes as soon as onPull has queued its request.
     */
    protected void initRefresh(final PtrFrameLayout ptrLayout) {
        ptrLayout.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                pullLater(ptrLayout, false);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                pullLater(ptrLayout, true);
            }
        });
    }

    private void pullLater(final PtrFrameLayout ptrLayout, final boolean down) {
        ptrLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                onPull(down);
                ptrLayout.refreshComplete();
            }
        }, 1000);
    }

    protected void onPull(boolean down) {
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }
}
