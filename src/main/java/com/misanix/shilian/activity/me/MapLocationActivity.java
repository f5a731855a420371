/*
 * Picks the shop's coordinates for ShangHuInfoActivity (rl_jingweidu). The map is only a stand-in
 * panel: latitude and longitude are typed in. The title's right text checks both values, posts
 * them as a LatAndLogEvent, shows them in the caller's tv_jingweidu and finishes.
 */
package com.misanix.shilian.activity.me;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.misanix.shilian.R;
import com.misanix.shilian.base.BaseActivity;
import com.misanix.shilian.activity.login.ShangHuInfoActivity;
import com.misanix.shilian.util.CustomToast;
import com.misanix.shilian.view.LatAndLogEvent;

import org.greenrobot.eventbus.EventBus;

public class MapLocationActivity extends BaseActivity {

    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.et_lat)
    EditText etLat;
    @BindView(R.id.et_lng)
    EditText etLng;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUp(R.layout.activity_map_location, "店铺经纬度");

        tvTitleRight.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_right:
                String lat = etLat.getText().toString().trim();
                String lng = etLng.getText().toString().trim();
                // Latitude must be within ±90 and longitude within ±180. For example, "31.2"
                // passes, while "-95" and "abc" fail as a latitude.
                if (!isCoordinate(lat, 90)) {
                    CustomToast.showToast(this, "请输入正确的纬度", 1500);
                    return;
                }
                if (!isCoordinate(lng, 180)) {
                    CustomToast.showToast(this, "请输入正确的经度", 1500);
                    return;
                }
                LatAndLogEvent latAndLogEvent = new LatAndLogEvent();
                latAndLogEvent.setLat(lat);
                latAndLogEvent.setLng(lng);
                // Posted non-sticky before the screen closes, so only subscribers registered now
                // receive it.
                EventBus.getDefault().post(latAndLogEvent);
                //显示在商户信息页面
                if (ShangHuInfoActivity.instance != null && ShangHuInfoActivity.instance.tvJingweidu != null) {
                    // Shows the trimmed text as typed, e.g. "31.2,121.5".
                    ShangHuInfoActivity.instance.tvJingweidu.setText(lat + "," + lng);
                }
                this.finish();
                break;
            default:
                super.onClick(view);
        }
    }

    /**
     * 非空、是数字、绝对值不超过max
     */
    private boolean isCoordinate(String value, double max) {
        if (TextUtils.isEmpty(value)) {
            return false;
        }
        try {
            // parseDouble also takes forms such as "1e1" (10, accepted). "NaN" is rejected because
            // Math.abs(NaN) <= max is false, and "Infinity" fails the range test.
            double d = Double.parseDouble(value);
            return Math.abs(d) <= max;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
