/*
 * Collects a free-text opinion and submits it to the server with the access_token from
 * ConstantValue.map. Submitting is done from the title bar's right-hand text, relabeled "提交", and
 * an empty box only raises a toast. A reply stores its status in a field and opens a centered
 * popup. On "SUCCESS" the popup shows a fixed thank-you text, otherwise the message from the
 * reply, and its OK button is wired back to this activity's onClick. A network failure shows a
 * toast and no popup.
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
import com.misanix.shilian.bean.me.FeedbackBean;
import com.misanix.shilian.service.RetrofitService;
import com.misanix.shilian.util.ConstantValue;
import com.misanix.shilian.util.CustomToast;
import com.misanix.shilian.util.RetrofitHelper;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * 意见反馈
 */
public class FeedBackActivity extends AppCompatActivity implements View.OnClickListener {

	@BindView(R.id.iv_back)
	ImageView ivBack;
	@BindView(R.id.tv_titile_name)
	TextView tvTitileName;
	@BindView(R.id.tv_bianji)
	TextView tvBianji;
	@BindView(R.id.ll_title)
	RelativeLayout llTitle;
	@BindView(R.id.et_content)
	EditText etContent;

	private FeedBackActivity mContext;
	private PopupWindow popupWindow;
	private TextView tvPopupContent;
	private TextView tvPopupOk;

	/**
	 * Written in onResponse before showPopupWindow runs, because the popup picks its text from it
	 * rather than from a parameter.
	 */
	private String status;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_feedback);
		mContext = this;
		ButterKnife.bind(this);
		initSystemBar();
		initView();
	}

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
		tvTitileName.setText("意见反馈");
		tvBianji.setText("提交");

		ivBack.setOnClickListener(this);
		tvBianji.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()){
			case R.id.iv_back:
				this.finish();
				break;
			case R.id.tv_bianji:
				// Only an exactly empty string is rejected here; whitespace-only input passes on
				// to sendData.
				if(etContent.getText().toString().equals("")){
					CustomToast.showToast(mContext,"请输入您要反馈的意见",1000);
				}else{
					sendData();
				}
				break;
			// Arrives here because showPopupWindow sets this activity as the OK view's listener;
			// popupWindow exists only after a reply has been handled.
			case R.id.tv_popup_ok:
				popupWindow.dismiss();
				break;
		}
	}

	private void sendData(){
		String content = etContent.getText().toString();
		// Applies the same emptiness rule as onClick, through TextUtils.isEmpty, which also treats
		// null as empty.
		if(TextUtils.isEmpty(content)){
			CustomToast.showToast(mContext,"请输入反馈内容",2000);
		}else {
			Retrofit retrofit = RetrofitHelper.getInstance(mContext).getRetrofit();
			RetrofitService retrofitService = retrofit.create(RetrofitService.class);
			Call<FeedbackBean> call = retrofitService.feedBack(ConstantValue.map.get("access_token"),content);
			call.enqueue(new retrofit2.Callback<FeedbackBean>() {
				@Override
				public void onResponse(Call<FeedbackBean> call, Response<FeedbackBean> response) {
					// Both branches show the popup with the reply's message; the stored status
					// then decides inside showPopupWindow whether that message or the fixed text
					// is displayed.
					if(response.body() == null){
						CustomToast.showToast(mContext,"服务器忙,请稍后再试...",1000);
						return;
					}
					status = response.body().getStatus();
					if(status.equals("SUCCESS")){
						//弹出popup
						showPopupWindow(response.body().getResult().getMsg());
					}else{
						//弹出popup
						showPopupWindow(response.body().getResult().getMsg());
					}
				}

				@Override
				public void onFailure(Call<FeedbackBean> call, Throwable t) {
					t.printStackTrace();
					CustomToast.showToast(mContext,"服务器忙,请稍后再试...",1000);
				}
			});
		}
	}

	/**
	 * 弹出popupwindow,具体内容在里面填写
	 */
	private void showPopupWindow(String msg){
		View contentView = LayoutInflater.from(this).inflate(R.layout.withdraw_popup,null);
		// Each reply builds a fresh popup and content view and replaces the reference held in
		// popupWindow.
		popupWindow = new PopupWindow(contentView);
		popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		popupWindow.setFocusable(true);

		tvPopupContent = (TextView)contentView.findViewById(R.id.tv_popup_content);
		tvPopupOk = (TextView)contentView.findViewById(R.id.tv_popup_ok);

		if(status.equals("SUCCESS")){
			tvPopupContent.setText("已接收到您的意见，感谢您的支持");
		}else{
			tvPopupContent.setText(msg);
		}

		tvPopupOk.setOnClickListener(this);

		// Dims the page to half opacity; the dismiss listener restores 1 whether the popup closes
		// through the OK button or otherwise.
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
		// Changes the alpha of the whole activity window through its layout params, where 1 is
		// opaque and 0.5 is the dimmed state used while the popup shows.
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		lp.alpha = bgAlpha;
		getWindow().setAttributes(lp);
	}
}
