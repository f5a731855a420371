/*
 * Shows the signed-in user's bank cards in a list and links to the add-card screen. onCreate binds
 * the views, wires the title-bar clicks and attaches an empty BankCardAdapter. initData then asks
 * the server for the cards, using the access_token held in ConstantValue.map. onResume calls
 * initData again, so the list is refetched every time the screen comes back to the front. A
 * loading dialog covers each request and is closed on both success and failure.
 */
package com.misanix.shilian.activity.me;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dou361.dialogui.DialogUIUtils;
import com.misanix.shilian.R;
import com.misanix.shilian.adapter.me.BankCardAdapter;
import com.misanix.shilian.service.RetrofitService;
import com.misanix.shilian.util.ConstantValue;
import com.misanix.shilian.util.CustomToast;
import com.misanix.shilian.util.RetrofitHelper;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * 我的银行卡
 */
public class BankCardActivity extends AppCompatActivity implements View.OnClickListener {

	@BindView(R.id.iv_back)
	ImageView ivBack;
	@BindView(R.id.tv_titile_name)
	TextView tvTitileName;
	@BindView(R.id.tv_bianji)
	TextView tvBianji;
	@BindView(R.id.ll_title)
	RelativeLayout llTitle;
	@BindView(R.id.lv_bank_card)
	ListView lvBankCard;

	/**
	 * Created once in initView and reused across every reload; initData only pushes new lists into
	 * it.
	 */
	private BankCardAdapter adapter;
	private BankCardActivity mContext;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bank_card);
		mContext = this;
		ButterKnife.bind(this);

		initView();
		initData();
	}

	private void initView(){
		tvTitileName.setText("银行卡");
		tvBianji.setText("添加银行卡");

		ivBack.setOnClickListener(this);
		tvBianji.setOnClickListener(this);

		adapter = new BankCardAdapter(mContext);
		lvBankCard.setAdapter(adapter);

	}

	private void initData(){
		// Shown before the request is queued and dismissed in both callbacks, so every outcome
		// closes it.
		final Dialog dialog = DialogUIUtils.showLoading(this, "加载中...", false, true, true, false).show();
		Retrofit retrofit = RetrofitHelper.getInstance(mContext).getRetrofit();
		RetrofitService retrofitService = retrofit.create(RetrofitService.class);
		Call<UserBankCardBean> call = retrofitService.getUserBankCard(ConstantValue.map.get("access_token"));
		call.enqueue(new retrofit2.Callback<UserBankCardBean>() {
			@Override
			public void onResponse(Call<UserBankCardBean> call, Response<UserBankCardBean> response) {
				dialog.dismiss();
				if(response.body() == null){
					CustomToast.showToast(mContext,"服务器忙,请稍后再试...",2000);
					return;
				}
				// Only the status string "SUCCESS" counts as success; any other status shows the
				// server's error code in a toast.
				if(response.body().getStatus().equals("SUCCESS")){
					List<UserBankCardBean.ResultBean> result = response.body().getResult();
					// A null or empty card list returns without touching the adapter, so whatever
					// it last showed stays on screen.
					if(result == null || result.isEmpty()){
						return;
					}else{
						adapter.getData(result);
					}
				}else{
					CustomToast.showToast(mContext,"错误码:" + response.body().getErrorCode(),2000);
				}
			}

			@Override
			public void onFailure(Call<UserBankCardBean> call, Throwable t) {
				t.printStackTrace();
				dialog.dismiss();
				CustomToast.showToast(mContext,"服务器忙,请稍后再试...",2000);
			}
		});
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()){
			case R.id.iv_back:
				this.finish();
				break;
			case R.id.tv_bianji:
				startActivity(new Intent(mContext, AddBankCardActivity.class));
				break;
		}
	}

	/**
	 * Refetching here means a card saved in AddBankCardActivity appears once that screen finishes
	 * and this one resumes.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		initData();
	}
}
