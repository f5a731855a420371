/*
 * Lists the user's consumption records in pages of 12 inside a pull-to-refresh layout. initData
 * requests the page that starts at the number of records already held in listData, appends what
 * comes back, then hands the whole list to the adapter. Pulling down clears listData first, so the
 * fetch restarts at offset 0, while pulling up loads the next page. Each request shows a loading
 * dialog that both callbacks dismiss, and the access_token is read from ConstantValue.map.
 */
package com.misanix.shilian.activity.me;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dou361.dialogui.DialogUIUtils;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.misanix.shilian.R;
import com.misanix.shilian.adapter.me.ExpensesRecordAdapter;
import com.misanix.shilian.bean.me.UserConsumeRecordBean;
import com.misanix.shilian.service.RetrofitService;
import com.misanix.shilian.util.ConstantValue;
import com.misanix.shilian.util.CustomToast;
import com.misanix.shilian.util.RetrofitHelper;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * 消费记录
 */
public class ExpensesRecordActivity extends AppCompatActivity implements View.OnClickListener {

	@BindView(R.id.iv_back)
	ImageView ivBack;
	@BindView(R.id.tv_titile_name)
	TextView tvTitileName;
	@BindView(R.id.rl_title)
	RelativeLayout rlTitle;
	@BindView(R.id.lv_expenses_record)
	ListView lvExpensesRecord;
	@BindView(R.id.ptr_layout)
	PtrClassicFrameLayout ptrLayout;

	private ExpensesRecordAdapter adapter;

	private ExpensesRecordActivity mContext;
	/**
	 * Holds every record fetched so far; its size is the offset for the next page, so it must only
	 * grow through initData and only be cleared by pull-down refresh.
	 */
	private AbstractList<UserConsumeRecordBean.ResultBean> listData = new ArrayList<>();

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_expenses_record);
		mContext = this;
		ButterKnife.bind(this);
		initSystemBar();
		initRefresh();
		initView();
		initData();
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
		tvTitileName.setText("消费记录");
		ivBack.setOnClickListener(this);

		adapter = new ExpensesRecordAdapter(mContext);
		lvExpensesRecord.setAdapter(adapter);
	}

	private void initRefresh(){
		ptrLayout.setPtrHandler(new PtrDefaultHandler2() {
			@Override
			public void onLoadMoreBegin(PtrFrameLayout frame) {
				// Both handlers wait 1000 ms before fetching and call refreshComplete right after
				// the request is queued, so the pull indicator closes before the reply arrives.
				frame.postDelayed(new Runnable() {
					@Override
					public void run() {
						initData();
						ptrLayout.refreshComplete();
					}
				}, 1000);
			}

			@Override
			public void onRefreshBegin(PtrFrameLayout frame) {
				frame.postDelayed(new Runnable() {
					@Override
					public void run() {
						// Clearing first makes the next offset "0", so the refresh reloads from
						// the first record instead of appending duplicates.
						listData.clear();
						adapter.notifyDataSetChanged();
						initData();
						ptrLayout.refreshComplete();
					}
				}, 1000);
			}
		});
	}

	private void initData(){
		final Dialog dialog = DialogUIUtils.showLoading(this, "加载中...", false, true, true, false).show();
		Retrofit retrofit = RetrofitHelper.getInstance(mContext).getRetrofit();
		RetrofitService retrofitService = retrofit.create(RetrofitService.class);
		// The offset is the current record count and the page size is fixed at "12"; with 24
		// records held, the request asks for 12 records starting at "24".
		Call<UserConsumeRecordBean> call = retrofitService.getUserConsumeRecord(ConstantValue.map.get("access_token"),String.valueOf(listData.size()),"12");
		call.enqueue(new retrofit2.Callback<UserConsumeRecordBean>() {
			@Override
			public void onResponse(Call<UserConsumeRecordBean> call, Response<UserConsumeRecordBean> response) {
				dialog.dismiss();
				if(response.body() == null){
					CustomToast.showToast(mContext,"服务器忙,请稍后再试...",2000);
					return;
				}
				if(response.body().getStatus().equals("SUCCESS")){
					List<UserConsumeRecordBean.ResultBean> result = response.body().getResult();
					// An empty page, as at the end of the records, returns without changing
					// listData, so further pull-ups keep asking for the same offset.
					if(result == null || result.isEmpty()){
						return;
					}else{
						for(UserConsumeRecordBean.ResultBean list :result){
							listData.add(list);
						}
						// The adapter always receives the same listData instance, after the new
						// rows have been appended.
						adapter.getData(listData);
					}
				}else{
					CustomToast.showToast(mContext,"错误码:" + response.body().getErrorCode(),2000);
				}
			}

			@Override
			public void onFailure(Call<UserConsumeRecordBean> call, Throwable t) {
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
		}
	}
}
