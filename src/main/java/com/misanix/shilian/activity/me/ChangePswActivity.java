/*
 * Lets a signed-in user change the password by entering the old password and the new one twice.
 * changePsw checks the three fields locally, then sends them with the access_token from
 * ConstantValue.map. The reply's status and message are stored in fields that showPopupWindow
 * reads afterward, so those fields must be set before the popup is built. Every server reply,
 * success or not, ends in a centered popup whose OK button routes back through this activity's
 * onClick to close it; a network failure only shows a toast. The window is dimmed while the popup
 * is up and restored when it is dismissed.
 */
package com.misanix.shilian.activity.me;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.misanix.shilian.R;
import com.misanix.shilian.bean.login.RestPswBean;
import com.misanix.shilian.service.RetrofitService;
import com.misanix.shilian.util.ConstantValue;
import com.misanix.shilian.util.CustomToast;
import com.misanix.shilian.util.RetrofitHelper;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * 重置密码页面
 */
public class ChangePswActivity extends AppCompatActivity implements View.OnClickListener {

	@BindView(R.id.iv_back)
	ImageView ivBack;
	@BindView(R.id.tv_titile_name)
	TextView tvTitileName;
	@BindView(R.id.rl_title)
	RelativeLayout rlTitle;
	@BindView(R.id.et_psw_old)
	EditText etPswOld;
	@BindView(R.id.et_psw01)
	EditText etPsw01;
	@BindView(R.id.et_psw02)
	EditText etPsw02;
	@BindView(R.id.tv_ok)
	TextView tvOk;

	private ChangePswActivity context;
	private PopupWindow popupWindow;
	private TextView tvPopupContent;
	private TextView tvPopupOk;

	/**
	 * Set from the last server reply in onResponse and read by showPopupWindow to pick the popup
	 * text: status "SUCCESS" selects the fixed success message, otherwise msg is shown.
	 */
	private String status;
	private String msg;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_change_psw);
		context = this;
		ButterKnife.bind(this);
		initSystemBar();
		initView();
	}

	/**
	 * On API 19 and above the status bar is made translucent first; then SystemBarTintManager
	 * paints it with the color string in ConstantValue.StatusColorHot, parsed by Color.parseColor.
	 */
	private void initSystemBar(){
		//4.4之后的版本实现效果
		if (Build.VERSION.SDK_INT >= 19) {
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

	private void initView(){
		tvTitileName.setText("重置密码");
		ivBack.setOnClickListener(this);
		tvOk.setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()){
			case R.id.tv_ok:
				//点击得到输入的信息并提交
				changePsw();
				break;
			case R.id.iv_back:
				//返回
				this.finish();
				break;
			// The popup's OK view is given this activity as its listener in showPopupWindow, so
			// its clicks arrive here; popupWindow is only non-null after a popup has been shown.
			case R.id.tv_popup_ok:
				//popup按钮的点击事件
				popupWindow.dismiss();
				break;
		}
	}

	private void changePsw(){
		//得到并验证信息
		//密码
		String password01 = etPsw01.getText().toString();
		String password02 = etPsw02.getText().toString();
		String oldPassword = etPswOld.getText().toString();
		// Any empty field stops the request. Only when all three are filled are the two new
		// entries compared, and they must match exactly, so "abc" and "abc " are rejected as
		// different.
		if(TextUtils.isEmpty(password01) || TextUtils.isEmpty(password02) || TextUtils.isEmpty(oldPassword)){
			CustomToast.showToast(context,"密码不能为空",1500);
			return;
		}else if(!password01.equals(password02)){
			CustomToast.showToast(context,"输入密码不一致",1500);
			return;
		}
		Retrofit retrofit = RetrofitHelper.getInstance(context).getRetrofit();
		RetrofitService retrofitService = retrofit.create(RetrofitService.class);
		// The first argument is passed as null; the new password goes in both of the next two
		// slots, followed by the token and the old password.
		Call<RestPswBean> call = retrofitService.restPsw(null,password01,password02,ConstantValue.map.get("access_token"),oldPassword);
		call.enqueue(new retrofit2.Callback<RestPswBean>() {
			@Override
			public void onResponse(Call<RestPswBean> call, Response<RestPswBean> response) {
				if(response.body() == null){
					CustomToast.showToast(context,"服务器忙,请稍后再试...",1500);
					return;
				}
				// Both fields are stored before the popup is built, since showPopupWindow reads
				// them instead of taking parameters.
				status = response.body().getStatus();
				msg = response.body().getResult().getMsg();
				if(status.equals("SUCCESS")){
					//保存新密码,下次由ChoiceActivity自动登录
					getSharedPreferences("MobileLoginData", MODE_PRIVATE).edit().putString("pass", password01).commit();
					//弹出popup
					showPopupWindow();
				}else{
					//弹出popup
					showPopupWindow();
				}
			}

			@Override
			public void onFailure(Call<RestPswBean> call, Throwable t) {
				t.printStackTrace();
				CustomToast.showToast(context,"服务器忙,请稍后再试...",1500);
			}
		});
	}

	/**
	 * 弹出popupwindow,具体内容在里面填写
	 */
	private void showPopupWindow(){
		// A new PopupWindow and content view are created on every call, replacing the reference
		// held in popupWindow.
		View contentView = LayoutInflater.from(this).inflate(R.layout.withdraw_popup,null);
		popupWindow = new PopupWindow(contentView);
		popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		popupWindow.setFocusable(true);

		tvPopupContent = (TextView)contentView.findViewById(R.id.tv_popup_content);
		tvPopupOk = (TextView)contentView.findViewById(R.id.tv_popup_ok);

		if(status.equals("SUCCESS")){
			tvPopupContent.setText("密码重置成功");
		}else{
			tvPopupContent.setText(msg);
		}

		tvPopupOk.setOnClickListener(this);

		// Halves the activity window's alpha while the popup is up; the dismiss listener below
		// sets it back to 1 however the popup closes.
		setBackgroundAlpha(0.5f);

		popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				setBackgroundAlpha(1f);
				popupWindow.dismiss();
			}
		});

		View viewBg = LayoutInflater.from(this).inflate(R.layout.activity_points_trans,null);
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupWindow.setOutsideTouchable(false);
		popupWindow.showAtLocation(viewBg,Gravity.CENTER, 0,0);
	}

	/**
	 * 设置添加屏幕的背景透明度
	 */
	public void setBackgroundAlpha(float bgAlpha) {
		// Writes alpha into the activity window's layout params, from 0 for fully transparent to 1
		// for opaque; 0.5 dims the page behind the popup.
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		lp.alpha = bgAlpha;
		getWindow().setAttributes(lp);
	}

}
