/*
 * Profile-editing screen that collects avatar, name, gender, age, region and street address and
 * uploads them as one multipart request. Values arrive by several routes: the avatar path from the
 * image selector through onActivityResult, the age and user name from AgeEvent and MessageEvent
 * posted on EventBus, the province, city and county from a sticky UserAddressEvent, and the gender
 * from a single-choice dialog. The activity registers with the bus in onCreate and unregisters in
 * onDestroy, so only events posted while it lives reach its fields and views. submitInfo checks
 * the collected values in a fixed order and sends the request only when all of them are present.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dou361.dialogui.DialogUIUtils;
import com.dou361.dialogui.listener.DialogUIItemListener;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.misanix.shilian.R;
import com.misanix.shilian.activity.shopping.CityAddressActivity;
import com.misanix.shilian.bean.me.SaveUserInfoBean;
import com.misanix.shilian.fragment.MeFragment;
import com.misanix.shilian.service.RetrofitService;
import com.misanix.shilian.util.ConstantValue;
import com.misanix.shilian.util.CustomToast;
import com.misanix.shilian.util.GlideLoader;
import com.misanix.shilian.util.RetrofitHelper;
import com.misanix.shilian.view.AgeEvent;
import com.misanix.shilian.view.MessageEvent;
import com.misanix.shilian.view.UserAddressEvent;
import com.yancy.imageselector.ImageConfig;
import com.yancy.imageselector.ImageSelector;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

public class UserInfoActivity extends AppCompatActivity implements View.OnClickListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_titile_name)
    TextView tvTitileName;
    @BindView(R.id.tv_bianji)
    TextView tvBianji;
    @BindView(R.id.ll_title)
    RelativeLayout llTitle;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.tv_replace_head)
    TextView tvReplaceHead;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.rl_user_name)
    RelativeLayout rlUserName;
    @BindView(R.id.iv_right01)
    ImageView ivRight01;
    @BindView(R.id.rl_user_gender)
    RelativeLayout rlUserGender;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.iv_right02)
    ImageView ivRight02;
    @BindView(R.id.rl_user_age)
    RelativeLayout rlUserAge;
    @BindView(R.id.tv_diqu)
    TextView tvDiqu;
    @BindView(R.id.et_diqu)
    TextView etDiqu;
    @BindView(R.id.mRelative_DiQu)
    RelativeLayout mRelativeDiQu;
    @BindView(R.id.tv_dizhi)
    TextView tvDizhi;
    @BindView(R.id.et_dizhi)
    EditText etDizhi;
    @BindView(R.id.iv_right04)
    ImageView ivRight04;
    @BindView(R.id.rl_member)
    RelativeLayout rlMember;
    @BindView(R.id.rl_verified)
    RelativeLayout rlVerified;
    @BindView(R.id.et_user_name)
    EditText etUserName;
    @BindView(R.id.tv_gender)
    TextView tvGender;
    /**
     * Local file path of the last picked avatar. It stays null until an image is chosen, and
     * submitInfo refuses to send while it is null or empty.
     */
    private String headimg;
    /**
     * Same object as this, kept for the Glide, toast and Retrofit calls made from inner callbacks.
     */
    private UserInfoActivity mContext;
    /**
     * Request code handed to the image selector and matched again in onActivityResult.
     */
    public static final int REQUEST_CODE = 1000;
    /**
     * Province, city and county from the latest UserAddressEvent. All three must be non-null
     * before submitInfo sends.
     */
    private String sheng,shi,xian;
    @BindView(R.id.iv_member_img)
    ImageView ivMemberImg;
    @BindView(R.id.tv_member_grade)
    TextView tvMemberGrade;
    /**
     * Member grade text and image URL from the starting intent; either may be absent.
     */
    private String member_grade;
    private String member_img;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);
        mContext = this;
        ButterKnife.bind(this);
        // A sticky UserAddressEvent that was already posted is delivered during this call and
        // writes to tvDiqu, so the views must be bound first.
        EventBus.getDefault().register(this);
        initSystemBar();
        initView();
    }

    /**
     * Same status-bar setup as the age screen: the translucent flag from KitKat on, then a tint
     * color parsed from ConstantValue.StatusColorHot.
     */
    private void initSystemBar() {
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
        /**
         * 接收值
         */
        member_grade = getIntent().getStringExtra("member_grade");
        member_img = getIntent().getStringExtra("member_img");
        // A null or empty extra leaves the layout's default grade text and image in place.
        if (member_grade != null && !member_grade.isEmpty()){
            tvMemberGrade.setText(member_grade);
        }
        if (member_img != null && !member_img.isEmpty()){
            Glide.with(mContext).load(member_img).crossFade().into(ivMemberImg);
        }

        /**
         * 标题
         */
        tvTitileName.setText("修改用户信息");
        /**
         * 编辑按钮(提交按钮)
         */
        tvBianji.setText("提交");
        tvBianji.setOnClickListener(this);
        /**
         * 返回键
         */
        ivBack.setOnClickListener(this);
        tvReplaceHead.setOnClickListener(this);
        rlUserName.setOnClickListener(this);
        rlUserGender.setOnClickListener(this);
        rlUserAge.setOnClickListener(this);
        rlMember.setOnClickListener(this);
        rlVerified.setOnClickListener(this);
        mRelativeDiQu.setOnClickListener(this);
        /**
         * 性别
         */
        tvGender.setText("男");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.mRelative_DiQu:
                /**
                 * 选择地区
                 */
                Intent intentQu = new Intent(this,CityAddressActivity.class);
                // The extra tells the region picker which screen opened it. The chosen region
                // reaches this screen only through getAddress.
                intentQu.putExtra("userInfo","userInfo");
                startActivity(intentQu);
                break;
            case R.id.tv_replace_head:
                showImage();
                break;
            case R.id.rl_user_gender:
                final String[] gender={"男","女"};
                // Index 0 is preselected. The picked text is copied into tvGender, which
                // submitInfo later sends as the sex value.
                DialogUIUtils.showSingleChoose(this, "性别", 0, gender, new DialogUIItemListener() {
                    @Override
                    public void onItemClick(CharSequence text, int position) {
                        tvGender.setText(text);
                    }
                }).show();
                break;
            case R.id.rl_user_age:
                // Started without expecting a result; the typed age comes back as an AgeEvent
                // handled by onMessage(AgeEvent).
                startActivity(new Intent(this, UserAgeActivity.class));
                break;
            case R.id.rl_member:
                startActivity(new Intent(this, MemberClubActivity.class));
                break;
            case R.id.rl_verified:
                startActivity(new Intent(this, VerifiedActivity.class));
                break;
            case R.id.tv_bianji:
                submitInfo();
                break;
            default:
                break;
        }
    }

    /**
     * 选择头像（单选、裁剪、可拍照）
     */
    private void showImage() {
        // Single choice with cropping and a camera entry; the result returns to onActivityResult
        // under REQUEST_CODE.
        ImageConfig imageConfig = new ImageConfig.Builder(new GlideLoader()).singleSelect().crop().filePath("/ImageSelector/Pictures")
                .showCamera().requestCode(REQUEST_CODE).build();
        ImageSelector.open(this, imageConfig);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            if (data != null) {
                // The selector returns paths under the key select_result, and the last entry
                // becomes the avatar. A cancel or a different request code leaves headimg
                // unchanged.
                List<String> pathList = data.getStringArrayListExtra("select_result");
                headimg = pathList.get(pathList.size()-1);
                Glide.with(this).load(pathList.get(pathList.size() - 1)).crossFade().into(ivHead);
            }
        }
    }

    /**
     * 用户名
     * @param messageEvent
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onMessage(MessageEvent messageEvent) {
        // An empty name is ignored so the current text stays. Priority 100 runs this before
        // lower-priority subscribers of the same event.
        if (!messageEvent.getUserName().equals("")) {
            tvUserName.setText(messageEvent.getUserName());
        }
    }

    /**
     * 年龄
     * @param ageEvent
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onMessage(AgeEvent ageEvent) {
        // An empty age, as posted when the user leaves the age screen without typing, keeps the
        // previous value.
        if (!ageEvent.getAge().equals("")) {
            tvAge.setText(ageEvent.getAge());
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After this the bus stops delivering events to the finished activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Being sticky, a region posted before this screen registered is still delivered on
     * registration. With no thread mode given, it runs on the posting thread.
     */
    @Subscribe(sticky = true)
    public void getAddress(UserAddressEvent event) {
        if (event != null){
            sheng = event.getProvince();
            shi = event.getTown();
            xian = event.getCounties();
            // For example, province A, city B and county C are shown as "A B C".
            tvDiqu.setText(sheng + " " + shi + " " + xian);
        }
    }

    private void submitInfo() {
        // The loading dialog is shown first, so every exit path must dismiss it: each failed check
        // below and both network callbacks do.
        final Dialog dialog = DialogUIUtils.showLoading(this, "加载中...", false, true, true, false).show();
        String userName = etUserName.getText().toString();
        String sex = tvGender.getText().toString();
        String age = tvAge.getText().toString();
        String address = etDizhi.getText().toString();

        // Checks run in the order avatar, name, gender, age, region, address. The first missing
        // value shows its own toast and stops, so a chosen avatar with an empty name reports only
        // the name.
        if (headimg != null && !headimg.isEmpty()){
            if (userName != null && !userName.isEmpty()){
                if (sex != null && !sex.isEmpty()){
                    if (age != null && !age.isEmpty()){
                        // 未选择地区时省市县为空，不能提交
                        if (tvDiqu == null || sheng == null || shi == null || xian == null){
                            dialog.dismiss();
                            CustomToast.showToast(mContext,"请选择所在地区",2000);
                        }else {
                            if (address != null && !address.isEmpty()){
                                File file = new File(headimg);
                                // The avatar file is sent as the form part headimg with content
                                // type image/png, under its own file name.
                                RequestBody photoRequestBody = RequestBody.create(MediaType.parse("image/png"), file);
                                MultipartBody.Part ivHead = MultipartBody.Part.createFormData("headimg", file.getName(), photoRequestBody);
                                Retrofit retrofit = RetrofitHelper.getInstance(mContext).getRetrofit();
                                RetrofitService retrofitService = retrofit.create(RetrofitService.class);
                                // Every text value is a part with no media type, and the token is
                                // read from ConstantValue.map under access_token. The argument
                                // order must match the parameter order of saveUserInfo.
                                Call<SaveUserInfoBean> call = retrofitService.saveUserInfo(
                                        RequestBody.create(null, ConstantValue.map.get("access_token")),
                                        ivHead,
                                        RequestBody.create(null, userName),
                                        RequestBody.create(null, sex),
                                        RequestBody.create(null, age),
                                        RequestBody.create(null, sheng),
                                        RequestBody.create(null, shi),
                                        RequestBody.create(null, xian),
                                        RequestBody.create(null, address));
                                // enqueue runs the request off the main thread. On Android,
                                // Retrofit delivers these callbacks on the main thread, which the
                                // toasts and the dialog dismiss need.
                                call.enqueue(new retrofit2.Callback<SaveUserInfoBean>() {
                                    @Override
                                    public void onResponse(Call<SaveUserInfoBean> call, Response<SaveUserInfoBean> response) {
                                        dialog.dismiss();
                                        // Success means the exact status string SUCCESS. On
                                        // success the profile is refreshed through MeFragment's
                                        // static instance; any other status shows the server's
                                        // error code.
                                        if (response.body() == null){
                                            CustomToast.showToast(mContext,"服务器忙,请稍后再试...",2000);
                                            return;
                                        }
                                        if (response.body().getStatus().equals("SUCCESS")){
                                            CustomToast.showToast(mContext,response.body().getResult().getMsg(),2000);
                                            MeFragment.instance.getUserMsg();
                                        }else {
                                            CustomToast.showToast(mContext,"错误码:" + response.body().getErrorCode(),2000);
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<SaveUserInfoBean> call, Throwable t) {
                                        // Network and parsing failures land here. The form stays
                                        // filled, so the user can submit again.
                                        t.printStackTrace();
                                        dialog.dismiss();
                                        CustomToast.showToast(mContext,"服务器忙,请稍后再试...",2000);
                                    }
                                });

                            }else {
                                dialog.dismiss();
                                CustomToast.showToast(mContext,"请输入详细地址",2000);
                            }
                        }
                    }else {
                        dialog.dismiss();
                        CustomToast.showToast(mContext,"请填写年龄",2000);
                    }
                }else {
                    dialog.dismiss();
                    CustomToast.showToast(mContext,"请选择性别",2000);
                }
            }else {
                dialog.dismiss();
                CustomToast.showToast(mContext,"请填写姓名",2000);
            }
        }else {
            dialog.dismiss();
            CustomToast.showToast(mContext,"请选择头像",2000);
        }


    }

}
