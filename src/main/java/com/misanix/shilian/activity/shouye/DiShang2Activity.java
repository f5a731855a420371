/*
 * Shows the nearby-shops page: on first creation it asks for fine-location permission, then adds a
 * DiShang2Fragment that was given the device's last known coordinates, or none if permission is
 * denied or no fix exists. getLocation tries GPS before the network provider, and initFragment
 * must run before the fragment is added, since the coordinates are passed to it beforehand.
 */
package com.misanix.shilian.activity.shouye;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;

import com.misanix.shilian.R;
import com.misanix.shilian.base.BaseActivity;
import com.misanix.shilian.fragment.shouye.DiShang2Fragment;
import com.misanix.shilian.util.CustomToast;
import com.tbruyelle.rxpermissions.RxPermissions;

import rx.functions.Action1;

/**
 * 地商联盟 / 附近的商铺: hosts DiShang2Fragment, which lists the physical shops near the device's
 * last known location (all shop classes, classId "0").
 */
public class DiShang2Activity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUp(R.layout.activity_di_shang2, "地商联盟");
        tvTitileName.setVisibility(View.VISIBLE);
        // On recreation the fragment manager restores the fragment already added, so asking and
        // adding again would stack a second copy.
        if (savedInstanceState == null) {
            RxPermissions.getInstance(this)
                    .request(Manifest.permission.ACCESS_FINE_LOCATION)
                    .subscribe(new Action1<Boolean>() {
                        @Override
                        public void call(Boolean aBoolean) {
                            if (!aBoolean) {
                                CustomToast.showToast(DiShang2Activity.this, "请先获取定位权限", 1000);
                            }
                            // A denied permission skips the lookup entirely and gives the fragment
                            // no coordinates.
                            initFragment(aBoolean ? getLocation() : null);
                        }
                    });
        }
    }

    /**
     * 最近一次的定位(GPS 优先, 其次网络), 没有时为 null
     */
    private Location getLocation() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        Location location = null;
        // getLastKnownLocation throws SecurityException without the permission and
        // IllegalArgumentException for an unknown provider; either leaves location null.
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
            // Longitude comes before latitude, and "0" selects every shop class.
            fragment.getCoordinate(String.valueOf(location.getLongitude()), String.valueOf(location.getLatitude()), "0");
        }
        // The permission result arrives asynchronously, possibly after state is saved, where a
        // plain commit would throw.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_di_shang2, fragment).commitAllowingStateLoss();
    }
}
