/*
 * Shows the member club screen: it fetches the user's grade info and the list of member grades
 * with the stored access token, then fills the header, the level list and a round progress bar.
 * onCreate runs its steps in a fixed order: bind views, tint the status bar, set up views, enqueue
 * the request; a SUCCESS response starts the progress thread. The request callback writes us_growth_value and
 * max_value, and the progress thread reads us_growth_value as its loop bound. The scroll view
 * becomes visible only after a SUCCESS response. onClick routes the back icon, the rules text and
 * the QR code image.
 */
package com.misanix.shilian.activity.me;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dou361.dialogui.DialogUIUtils;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.misanix.shilian.R;
import com.misanix.shilian.adapter.me.MemberLevelAdapter;
import com.misanix.shilian.bean.me.MemberClubBean;
import com.misanix.shilian.service.RetrofitService;
import com.misanix.shilian.util.ConstantValue;
import com.misanix.shilian.util.CustomToast;
import com.misanix.shilian.util.RetrofitHelper;
import com.misanix.shilian.util.RoundProgressBar;
import com.misanix.shilian.view.MyListView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Serves as the click listener for the three views registered in initView, so onClick must switch
 * on the view id.
 */
public class MemberClubActivity extends AppCompatActivity implements View.OnClickListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_titile_name)
    TextView tvTitileName;
    @BindView(R.id.roundProgressBar)
    RoundProgressBar roundProgressBar;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.iv_member_qr_code)
    ImageView ivMemberQrCode;
    @BindView(R.id.tv_bianji)
    TextView tvBianji;
    @BindView(R.id.ll_title)
    RelativeLayout llTitle;
    @BindView(R.id.iv_member_head)
    CircleImageView ivMemberHead;
    @BindView(R.id.rl_ring)
    RelativeLayout rlRing;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_us_growth_value)
    TextView tvUsGrowthValue;
    @BindView(R.id.tv_max_value)
    TextView tvMaxValue;
    @BindView(R.id.tv_us_member)
    TextView tvUsMember;
    @BindView(R.id.tv_difference)
    TextView tvDifference;
    @BindView(R.id.iv_us_member)
    ImageView ivUsMember;
    @BindView(R.id.rl_us_member)
    RelativeLayout rlUsMember;
    @BindView(R.id.lv_member_level)
    MyListView lvMemberLevel;
    /**
     * Holds this activity so that anonymous callbacks can pass it to the adapter, Glide and the
     * toast helper.
     */
    private MemberClubActivity mContext;
    /**
     * Advanced only by the progress thread, in steps of 3, starting from 0.
     */
    private int progress = 0;
    /**
     * Shared between the network callback, which sets it, and the progress thread, which reads it
     * on every loop check; it stays 0 until a SUCCESS response is parsed.
     */
    private int us_growth_value;//当前Progress
    private MemberLevelAdapter adapter;
    /**
     * Kept as the server's string so it can be shown as text and also parsed for the bar's
     * maximum.
     */
    private String max_value;//最大值

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_club);
        mContext = this;
        // Must follow setContentView because the bindings look views up in the window's decor
        // view, and every init step below uses the bound fields.
        ButterKnife.bind(this);

        //滚动到顶部
        scrollView.smoothScrollTo(0, 0);

        initSystemBar();
        initView();
        initData();
    }

    private void initSystemBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window win = getWindow();
            WindowManager.LayoutParams winParams = win.getAttributes();
            final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            // OR-ing keeps the window's existing flags and only adds translucent status, which
            // lets the tint manager paint the area behind the status bar.
            winParams.flags |= bits;
            win.setAttributes(winParams);
        }

        // The tint manager is created on every SDK level, but the translucent flag is added only
        // on KitKat and above.
        SystemBarTintManager tintManager = new SystemBarTintManager(MemberClubActivity.this);
        tintManager.setStatusBarTintEnabled(true); // 启用状态栏着色
        // Color.parseColor throws IllegalArgumentException if the constant is not a recognised
        // color string.
        tintManager.setStatusBarTintColor(Color.parseColor(ConstantValue.StatusColorHot));// 状态栏颜色
    }

    private void initView() {
        tvTitileName.setText("会员俱乐部");
        tvBianji.setText("会员规则");
        ivBack.setOnClickListener(this);
        tvBianji.setOnClickListener(this);
        ivMemberQrCode.setOnClickListener(this);
        //设置透明度
        rlUsMember.getBackground().setAlpha(50);
        // The adapter starts empty and receives grade rows only in the SUCCESS branch of the
        // request callback.
        adapter = new MemberLevelAdapter(mContext);
        lvMemberLevel.setAdapter(adapter);
    }

    //获取数据
    private void initData() {
        // The dialog is dismissed in both onResponse and onFailure, so every finished request
        // closes it.
        final Dialog dialog = DialogUIUtils.showLoading(MemberClubActivity.this, "加载中...", false, true, true, false).show();

        Retrofit retrofit = RetrofitHelper.getInstance(mContext).getRetrofit();
        RetrofitService retrofitService = retrofit.create(RetrofitService.class);

        // The token comes from the shared ConstantValue map; if the key is absent, get returns
        // null and that null is sent.
        Call<MemberClubBean> call = retrofitService.memberClub(ConstantValue.map.get("access_token"));
        call.enqueue(new Callback<MemberClubBean>() {
            @Override
            public void onResponse(Call<MemberClubBean> call, Response<MemberClubBean> response) {
                //关闭对话框
                dialog.dismiss();

                if (response.body() == null) {
                    CustomToast.showToast(mContext, "错误码:" + response.code(), 2000);
                    return;
                }

                // Only the exact status "SUCCESS" counts; anything else shows the error code and
                // leaves the scroll view hidden.
                if (response.body().getStatus().equals("SUCCESS")) {
                    List<MemberClubBean.ResultBean.MemberGradeBean> result = response.body().getResult().getMemberGrade();
                    adapter.getData(result);

                    MemberClubBean.ResultBean.UsInfoBean usInfo = response.body().getResult().getUs_info();
                    String us_name = usInfo.getUs_name();
                    String us_headimg = usInfo.getUs_headimg();
                    // parseInt throws NumberFormatException if the server sends a non-numeric
                    // growth value, before any view is filled.
                    us_growth_value = Integer.parseInt(usInfo.getUs_growth_value());
                    max_value = usInfo.getMax_value();
                    String us_member = usInfo.getUs_member();
                    String us_member_img = usInfo.getUs_member_img();
                    String difference = String.valueOf(usInfo.getDifference());

                    //显示数据
                    tvUserName.setText(us_name);
                    tvUsGrowthValue.setText(String.valueOf(us_growth_value));
                    // For a max of "1000" this shows "/1000", next to the growth value text.
                    tvMaxValue.setText("/" + max_value);
                    tvUsMember.setText(us_member);
                    tvDifference.setText(difference);

                    //设置最大值
                    roundProgressBar.setMax(Integer.parseInt(max_value));
                    // Started only after us_growth_value is set, so the loop bound is the parsed value.
                    initProgressBar();

                    //显示等级图片
                    if (!us_member_img.isEmpty()) {
                        // The isEmpty check skips Glide when no level image URL is given, so the
                        // view keeps its layout image.
                        Glide.with(mContext).load(us_member_img).crossFade().into(ivUsMember);
                    }
                    //显示头像
                    if (!us_headimg.isEmpty()) {
                        Glide.with(mContext).load(us_headimg).crossFade().into(ivMemberHead);
                    }
                    //显示
                    scrollView.setVisibility(View.VISIBLE);
                } else {
                    // The error code is shown for 2000 ms; the dialog has already been dismissed
                    // above.
                    CustomToast.showToast(mContext, "错误码:" + response.body().getErrorCode(), 2000);
                }
            }

            @Override
            public void onFailure(Call<MemberClubBean> call, Throwable t) {
                t.printStackTrace();
                dialog.dismiss();
                // Covers network errors and conversion failures, which Retrofit reports here and
                // not in onResponse.
                CustomToast.showToast(mContext, "服务器忙,请稍后再试...", 1000);
            }
        });

    }

    //显示进度条
    private void initProgressBar() {

        //开启线程并显示进度
        new Thread(new Runnable() {
            @Override
            public void run() {
                //进度未超过成长值时继续
                while (progress <= us_growth_value) {
                    // The loop steps by 3 until progress passes the bound; for a growth value of 9
                    // it runs with progress 3, 6, 9 and 12, which is four passes.
                    progress += 3;
                    // Each pass sends the running progress count to the bar, capped at the growth
                    // value.
                    roundProgressBar.setProgress(Math.min(progress, us_growth_value));

                    try {
                        // Spaces the passes about 100 ms apart; an interrupt is only printed and
                        // the loop goes on.
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    @Override
    public void onClick(View view) {
        // The ids match the three views given this listener in initView; any other id falls
        // through and does nothing.
        switch (view.getId()) {
            case R.id.iv_back://返回
                finish();
                break;
            case R.id.tv_bianji://会员规则
                startActivity(new Intent(MemberClubActivity.this, MemberGuizeActivity.class));
                break;
            case R.id.iv_member_qr_code://个人的二维码
                startActivity(new Intent(MemberClubActivity.this, MyQrCodeActivity.class));
                break;
        }
    }
}
