/*
 * Lets the user fill in or edit a delivery address and submit it. onCreate registers for region
 * events and prefills the form from a "map" bundle when editing. When the screen is opened with
 * "jiesuan" set to "0", it forces the default-address box on. Tapping the region row opens
 * CityAddressActivity; the chosen province, town and county come back as a sticky
 * UserAddressEvent, and getAddress stores them in the shared province, town and counties fields.
 * The header's right button runs sendPerssion, which posts the form and, on success, opens
 * AddressMamagerActivity and closes this screen.
 */
package com.misanix.shilian.activity.shopping;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.misanix.shilian.R;
import com.misanix.shilian.bean.shapping.SendAddressBean;
import com.misanix.shilian.service.RetrofitService;
import com.misanix.shilian.util.ConstantValue;
import com.misanix.shilian.util.CustomToast;
import com.misanix.shilian.util.RetrofitHelper;
import com.misanix.shilian.view.UserAddressEvent;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * 用户添加地址
 */

public class UserAddressActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Static handle to the last created instance; onDestroy clears it when it still points to this
     * activity.
     */
    public static UserAddressActivity instance = null;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_titile_name)
    TextView tvTitileName;
    @BindView(R.id.bt_header_right)
    TextView btHeaderRight;
    @BindView(R.id.mAddress_name_edit)
    EditText mAddressNameEdit;
    @BindView(R.id.mAddress_phoneNumber_edit)
    EditText mAddressPhoneNumberEdit;
    @BindView(R.id.mAddress_city_tv)
    TextView mAddressCityTV;
    @BindView(R.id.mAddress_city_RelativeLayout)
    RelativeLayout mAddressCityRelativeLayout;
    @BindView(R.id.mAddress_detailedAddress_edit)
    EditText mAddressDetailedAddressEdit;
    @BindView(R.id.mAddress_checkBox)
    CheckBox mAddress_checkBox;
    /**
     * Region parts set by the prefill map or a UserAddressEvent. sendPerssion sends them as they
     * are, null when neither source set them.
     */
    String province = null;
    String town = null;
    String counties = null;
    /**
     * Address id from the prefill map. Null means a new address; otherwise the request edits the
     * address with this id, and the success toast says so.
     */
    String id = null;
    /**
     * "1" marks the default address and "0" does not. sendPerssion recomputes it from the checkbox
     * before each request.
     */
    String def = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_address);
        instance = this;
        ButterKnife.bind(this);
        // Registered after ButterKnife.bind because EventBus replays the latest sticky
        // UserAddressEvent during register, and getAddress writes to mAddressCityTV, which must
        // already be bound.
        EventBus.getDefault().register(this);
        initSystemBar();
        initView();
        // On the edit path, region parts from the map replace any that the sticky event set during
        // register, so the saved address wins over an earlier pick.
        Bundle bundle = getIntent().getBundleExtra("map");
        if (bundle != null) {
            // Unchecked cast; the bundle must hold a String-to-String map under "myMap", read by
            // the keys name, number, province, town, counties, address, def and id.
            Map<String, String> values = (Map<String, String>) bundle.getSerializable("myMap");
            if (values.size() != 0) {
                mAddressNameEdit.setText(values.get("name"));
                mAddressPhoneNumberEdit.setText(values.get("number"));
                province = values.get("province");
                town = values.get("town");
                counties = values.get("counties");
                // Joins the three parts with single spaces; for example, "A", "B" and "C" give "A
                // B C".
                mAddressCityTV.setText(province + " " + town + " " + counties);
                mAddressDetailedAddressEdit.setText(values.get("address"));
                // Only the exact string "ok" checks the box; any other value leaves it unchecked.
                if (values.get("def").equals("ok")) {
                    mAddress_checkBox.setChecked(true);
                } else {
                    mAddress_checkBox.setChecked(false);
                }
                id = values.get("id");
            }
        }
        // 判断是否是在确认支付页过来的添加地址，如果是的话，就把默认地址设为选择
        String jieSuan = getIntent().getStringExtra("jiesuan");
        // Runs after the map prefill, so it overrides the map's "def". The box is disabled while
        // checked, so the user cannot untick it and sendPerssion sends def "1".
        if (jieSuan != null && jieSuan.equals("0")) {
            mAddress_checkBox.setChecked(true);
            def = "1";
            mAddress_checkBox.setEnabled(false);
        }
    }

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
        tintManager.setStatusBarTintColor(Color.parseColor(ConstantValue.StatusColorHot));
    }

    private void initView() {
        ivBack.setOnClickListener(this);
        tvTitileName.setVisibility(View.VISIBLE);
        tvTitileName.setText("填写地址");
        btHeaderRight.setVisibility(View.VISIBLE);
        btHeaderRight.setText("完成");
        btHeaderRight.setOnClickListener(this);
        mAddressCityRelativeLayout.setOnClickListener(this);
    }

    /**
     * With sticky = true this also receives the last UserAddressEvent posted before register, not
     * only events posted while the screen is open.
     */
    @Subscribe(sticky = true)// 订阅事件
    public void getAddress(UserAddressEvent event) {
        if (event != null) {
            province = event.getProvince();
            town = event.getTown();
            counties = event.getCounties();
            mAddressCityTV.setText(province + " " + town + " " + counties);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.mAddress_city_RelativeLayout:
                startActivity(new Intent(this, CityAddressActivity.class));
                break;
            case R.id.bt_header_right:
                sendPerssion();
                break;
        }
    }

    /*
    * 提交地址信息
    * */
    public void sendPerssion() {
        // Only name, phone and detailed address are checked, and the non-short-circuit & evaluates
        // all three. For example, an empty phone makes num false, so no request is sent and the
        // fill-in toast shows.
        boolean name = !TextUtils.isEmpty(mAddressNameEdit.getText());
        boolean num = !TextUtils.isEmpty(mAddressPhoneNumberEdit.getText());
        boolean address = !TextUtils.isEmpty(mAddressDetailedAddressEdit.getText());
        if (name & num & address) {
            String name_s = mAddressNameEdit.getText().toString();
            String num_s = mAddressPhoneNumberEdit.getText().toString();
            String address_s = mAddressDetailedAddressEdit.getText().toString();
            String province_s = province;
            String town_s = town;
            String counties_s = counties;
            boolean checked = mAddress_checkBox.isChecked();
            if (checked) {
                def = "1";
            } else {
                def = "0";
            }
            Retrofit retrofit = RetrofitHelper.getInstance(UserAddressActivity.this).getRetrofit();
            RetrofitService retrofitService = retrofit.create(RetrofitService.class);
            // Token read from the shared ConstantValue.map under "access_token" and sent with
            // whatever it holds.
            String token = ConstantValue.map.get("access_token");
            Call<SendAddressBean> call = retrofitService.sendAddressPerssion(token, name_s, num_s, province_s, town_s, counties_s, address_s, def, id);
            call.enqueue(new Callback<SendAddressBean>() {
                @Override
                public void onResponse(Call<SendAddressBean> call, Response<SendAddressBean> response) {
                    SendAddressBean sd = null;
                    if (response.body() != null) {
                        sd = response.body();
                        // Add and edit differ only in the success toast. Any other status shows
                        // the server's message from the result, and a null body shows nothing.
                        if ("SUCCESS".equals(sd.getStatus())) {
                            if (id == null) {
                                CustomToast.showToast(UserAddressActivity.this, "添加成功");
                                startActivity(new Intent(UserAddressActivity.this, AddressMamagerActivity.class));
                                finish();
                            } else {
                                CustomToast.showToast(UserAddressActivity.this, "修改成功");
                                startActivity(new Intent(UserAddressActivity.this, AddressMamagerActivity.class));
                                finish();
                            }
                        } else {
                            if (id == null) {
                                CustomToast.showToast(UserAddressActivity.this, sd.getResult().getMsg());
                            } else {
                                CustomToast.showToast(UserAddressActivity.this, sd.getResult().getMsg());
                            }

                        }
                    }
                }

                @Override
                public void onFailure(Call<SendAddressBean> call, Throwable t) {
                    // Reached on network or conversion errors; the form stays filled, so the user
                    // can tap the header button again.
                    CustomToast.showToast(UserAddressActivity.this, "请求失败请稍后重试");
                }
            });
        } else {
            CustomToast.showToast(this, "请把信息填写完整");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops further events from reaching this destroyed screen's views.
        EventBus.getDefault().unregister(this);
        // Cleared only while it still points here, so a newer instance created before this one is
        // destroyed keeps its handle.
        if (instance == this) {
            instance = null;
        }
    }
}
