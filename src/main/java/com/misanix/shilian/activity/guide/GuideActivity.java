/*
 * Shows a three-page swipeable intro of bundled images and, once the last page has been selected,
 * makes a tap on the page view open ChoiceActivity and close this screen. onCreate tints the
 * status bar, hides the next button and connects MyPagerAdapter to the ViewPager. The adapter
 * builds each page as a new ImageView and stores it in the shared imageView field. The page-change
 * listener later uses that field to attach the click handler. getPrermissions is a separate
 * RxPermissions request that logs grant results.
 */
package com.misanix.shilian.activity.guide;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.squareup.picasso.Picasso;
import com.tbruyelle.rxpermissions.Permission;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.misanix.shilian.R;
import com.misanix.shilian.activity.login.ChoiceActivity;
import com.misanix.shilian.util.ConstantValue;

import rx.functions.Action1;

public class GuideActivity extends AppCompatActivity {

    /**
     * The order of this array sets the page order, and getCount and the last-page check both
     * derive from its length, so adding an entry extends the intro with no other change.
     */
    private int[] imageIds = {R.mipmap.main_guide1, R.mipmap.main_guide2, R.mipmap.main_guide3};
    private ViewPager vpGuide;
    private Button btnNext;
    /**
     * Reassigned on every instantiateItem call, so it holds the ImageView the adapter created most
     * recently.
     */
    private ImageView imageView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        initSystemBar();

        vpGuide = (ViewPager) findViewById(R.id.vp_guide);
        btnNext = (Button) findViewById(R.id.btn_next);

        // Hidden from the start and never shown again in this class, so leaving the intro goes
        // only through the tap handler on the last page.
        btnNext.setVisibility(View.GONE);

        MyPagerAdapter myPagerAdapter = new MyPagerAdapter();
        vpGuide.setAdapter(myPagerAdapter);

        vpGuide.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // With three images the check matches position 2. ViewPager calls this on page
            // changes, not for the initial page 0, so the handler is attached only after swiping
            // to the end.
            @Override
            public void onPageSelected(int position) {
                //如果是最后一个导航页,设置点击事件,进入登录选择界面
                if (position == imageIds.length - 1) {
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //跳转到登录选择界面
                            startActivity(new Intent(GuideActivity.this, ChoiceActivity.class));
                            // finish removes the intro from the back stack so Back from
                            // ChoiceActivity does not return here.
                            finish();
                        }
                    });
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * requestEach emits one Permission per requested name, each carrying the name and a granted
     * flag. The callback matches names to log the location, audio and camera results.
     */
    public void getPrermissions() {
        RxPermissions.getInstance(this)
                .requestEach(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA)
                .subscribe(new Action1<Permission>() {
                    @Override
                    public void call(Permission permission) {
                        if (permission.name.equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
                            Log.i("permissions",
                                    "android.permission.ACCESS_FINE_LOCATION：" + permission.granted);
                        }
                        if (permission.name.equals(Manifest.permission.RECORD_AUDIO)) {
                            Log.i("permissions",
                                    "android.permission.RECORD_AUDIO：" + permission.granted);
                        }
                        if (permission.name.equals(Manifest.permission.CAMERA)) {
                            Log.i("permissions",
                                    "android.permission.CAMERA：" + permission.granted);
                        }
                        System.exit(0);
                    }
                });
    }

    /**
     * 初始化系统导航栏,透明状态栏
     */
    private void initSystemBar() {
        //设置透明状态栏(在SDK版本为19以上版本时)
        if (Build.VERSION.SDK_INT >= 19) {
            //透明状态栏
            Window win = getWindow();
            WindowManager.LayoutParams winParams = win.getAttributes();
            // The translucent-status flag exists only from API 19, hence the version check. It
            // lets the layout extend behind the status bar, and the modified attributes must be
            // written back with setAttributes for the window to apply them.
            final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            winParams.flags |= bits;
            win.setAttributes(winParams);
        }
        // The tint view is enabled and coloured from ConstantValue.StatusColorHot, but alpha 0
        // makes it fully transparent, so the translucent bar shows the content behind it.
        // parseColor throws IllegalArgumentException if that string is not a valid colour.
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintColor(Color.parseColor(ConstantValue.StatusColorHot));
        tintManager.setStatusBarAlpha(0);
    }

    /**
     * Pages are plain ImageViews, and each page view also serves as the key object ViewPager
     * tracks. That is why isViewFromObject compares by identity and destroyItem casts the key back
     * to a View.
     */
    private class MyPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return imageIds.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A new view is created per call, and ViewPager keeps neighbouring pages alive, so
            // this runs for pages next to the visible one as well.
            imageView = new ImageView(getApplicationContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // Picasso loads the mipmap resource asynchronously into the view, so the page can be
            // blank for a moment.
            Picasso.with(GuideActivity.this).load(imageIds[position]).into(imageView);
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
