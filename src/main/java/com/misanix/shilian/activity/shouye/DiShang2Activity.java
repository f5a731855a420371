package com.misanix.shilian.activity.shouye;

import android.Manifest;
import android.content.Context;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.misanix.shilian.R;
import com.misanix.shilian.fragment.shouye.DiShang2Fragment;
import com.misanix.shilian.util.ConstantValue;
import com.misanix.shilian.util.CustomToast;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.tbruyelle.rxpermissions.RxPermissions;

import rx.functions.Action1;

/**
 * 地商联盟 / 附近的商铺: hosts DiShang2Fragment, which lists the physical shops near the device's
 * last known location (all shop classes, classId "0").
 */
public class DiShang2Activity extends AppCompatActivity implements View.OnClickListener {

    private ImageView ivBack;
    private TextView tvTitileName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_di_shang2);
        initSystemBar();
        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvTitileName = (TextView) findViewById(R.id.tv_titile_name);
        ivBack.setOnClickListener(this);
        tvTitileName.setText("地商联盟");
        tvTitileName.setVisibility(View.VISIBLE);
        if (savedInstanceState == null) {
            RxPermissions.getInstance(this)
                    .request(Manifest.permission.ACCESS_FINE_LOCATION)
                    .subscribe(new Action1<Boolean>() {
                        @Override
                        public void call(Boolean aBoolean) {
                            if (!aBoolean) {
                                CustomToast.showToast(DiShang2Activity.this, "请先获取定位权限", 1000);
                            }
                            initFragment(aBoolean ? getLocation() : null);
                        }
                    });
        }
    }

    private void initSystemBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window win = getWindow();
            WindowManager.LayoutParams winParams = win.getAttributes();
            winParams.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            win.setAttributes(winParams);
        }
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintColor(Color.parseColor(ConstantValue.StatusColorHot));
    }

    /**
     * 最近一次的定位(GPS 优先, 其次网络), 没有时为 null
     */
    private Location getLocation() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        Location location = null;
        try {
            location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (location == null) {
                location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
        } catch (SecurityException | IllegalArgumentException e) {
            e.printStackTrace();
        }
        return location;
    }

    /**
     * Without a location the fragment gets null coordinates and shows its own notice.
     */
    private void initFragment(Location location) {
        DiShang2Fragment fragment = new DiShang2Fragment();
        if (location != null) {
            fragment.getCoordinate(String.valueOf(location.getLongitude()), String.valueOf(location.getLatitude()), "0");
        }
        getSupportFragmentManager().beginTransaction().add(R.id.fl_di_shang2, fragment).commitAllowingStateLoss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
