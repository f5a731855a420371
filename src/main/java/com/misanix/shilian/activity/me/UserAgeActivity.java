/*
 * Screen where the user types an age and hands it back by event rather than by a result intent.
 * Leaving through the on-screen back icon or the hardware back key wraps the edit text's current
 * text in an AgeEvent, posts it on the default EventBus and finishes. Only a screen already
 * registered with the bus receives the age.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.misanix.shilian.R;
import com.misanix.shilian.util.ConstantValue;
import com.misanix.shilian.view.AgeEvent;

import org.greenrobot.eventbus.EventBus;

public class UserAgeActivity extends AppCompatActivity implements View.OnClickListener{
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_titile_name)
    TextView tvTitileName;
    @BindView(R.id.et_age)
    EditText etAge;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_age);
        ButterKnife.bind(this);
        // initView reads the bound fields, so it must follow ButterKnife.bind.
        initSystemBar();
        initView();
    }

    private void initSystemBar() {
        // The translucent status flag exists only from KitKat on. The tint manager then paints a
        // colored view behind the bar, using the string in ConstantValue.StatusColorHot parsed by
        // Color.parseColor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window win = getWindow();
            WindowManager.LayoutParams winParams = win.getAttributes();
            final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            winParams.flags |= bits;
            win.setAttributes(winParams);
        }
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);

        // 设置状态栏颜色
        tintManager.setStatusBarTintColor(Color.parseColor(ConstantValue.StatusColorHot));
    }

    private void initView() {
        tvTitileName.setText("年龄");
        ivBack.setOnClickListener(this);
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_back:
                AgeEvent ageEvent = new AgeEvent();
                // The text is posted exactly as typed, even when empty; the profile screen ignores
                // an empty age.
                ageEvent.setAge(etAge.getText().toString());
                EventBus.getDefault().post(ageEvent);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK){
            AgeEvent ageEvent = new AgeEvent();
            ageEvent.setAge(etAge.getText().toString());
            EventBus.getDefault().post(ageEvent);
            finish();
        }
        // Returns false for every key, including back, so the key is never reported as consumed.
        return false;
    }
}
