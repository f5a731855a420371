/*
 * Collects the holder's name, ID card number, bank name and card number, and requires each to be
 * non-blank after trimming. It sends them with the stored access_token through addBankCard. The OK
 * button is disabled while the request is in flight and enabled again on every outcome. SUCCESS
 * closes the screen; otherwise the server's message, or the error code when there is no result, is
 * shown.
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
import com.misanix.shilian.bean.me.BankCardBean;
import com.misanix.shilian.service.RetrofitService;
import com.misanix.shilian.util.ConstantValue;
import com.misanix.shilian.util.CustomToast;
import com.misanix.shilian.util.RetrofitHelper;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * 添加银行卡
 */
public class AddBankCardActivity extends BaseActivity {

	@BindView(R.id.et_user_name)
	EditText etUserName;
	@BindView(R.id.et_id_card)
	EditText etIdCard;
	@BindView(R.id.et_bank_name)
	EditText etBankName;
	@BindView(R.id.et_bank_card)
	EditText etBankCard;
	@BindView(R.id.tv_ok)
	TextView tvOk;

	private AddBankCardActivity mContext;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setUp(R.layout.activity_add_bank_card, "添加银行卡");
		mContext = this;
		initView();
	}

	private void initView(){
		tvOk.setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()){
			case R.id.tv_ok:
				addBankCard();
				break;
			default:
				super.onClick(view);
		}
	}

	private void addBankCard(){
		// Trimming makes input of only spaces count as empty for the check below.
		String userName = etUserName.getText().toString().trim();
		String idCard = etIdCard.getText().toString().trim();
		String bankName = etBankName.getText().toString().trim();
		String bankCard = etBankCard.getText().toString().trim();
		if(TextUtils.isEmpty(userName) || TextUtils.isEmpty(idCard) || TextUtils.isEmpty(bankName) || TextUtils.isEmpty(bankCard)){
			CustomToast.showToast(mContext,"请填写完整的银行卡信息",1500);
			return;
		}
		// Disabled so a second tap cannot send the card twice; onResponse and onFailure both
		// enable it again.
		tvOk.setEnabled(false);
		Retrofit retrofit = RetrofitHelper.getInstance(mContext).getRetrofit();
		RetrofitService retrofitService = retrofit.create(RetrofitService.class);
		Call<BankCardBean> call = retrofitService.addBankCard(ConstantValue.map.get("access_token"),userName,idCard,bankName,bankCard);
		call.enqueue(new retrofit2.Callback<BankCardBean>() {
			@Override
			public void onResponse(Call<BankCardBean> call, Response<BankCardBean> response) {
				tvOk.setEnabled(true);
				if(response.body() == null){
					CustomToast.showToast(mContext,"服务器忙,请稍后再试...",2000);
					return;
				}
				if(response.body().getStatus().equals("SUCCESS")){
					CustomToast.showToast(mContext,"添加成功",2000);
					//回到银行卡列表,列表在onResume中重新加载
					finish();
				}else if(response.body().getResult() != null){
					CustomToast.showToast(mContext,response.body().getResult().getMsg(),2000);
				}else{
					// Reached when the status is not SUCCESS and the body has no result to take a
					// message from.
					CustomToast.showToast(mContext,"错误码:" + response.body().getErrorCode(),2000);
				}
			}

			@Override
			public void onFailure(Call<BankCardBean> call, Throwable t) {
				t.printStackTrace();
				tvOk.setEnabled(true);
				CustomToast.showToast(mContext,"服务器忙,请稍后再试...",2000);
			}
		});
	}
}
