/*
 * Lists message categories fetched with the current access token, and opens MsgContentActivity for
 * the tapped category with its nt_name. listData is filled only by a successful, non-empty
 * response. It is the same list that is handed to the adapter, so a row position indexes straight
 * into it. A loading dialog spans the request, and the back icon finishes the screen.
 */
package com.misanix.shilian.activity.me;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dou361.dialogui.DialogUIUtils;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.misanix.shilian.R;
import com.misanix.shilian.adapter.me.MsgAdapter;
import com.misanix.shilian.bean.me.NewsTypeBean;
import com.misanix.shilian.service.RetrofitService;
import com.misanix.shilian.util.ConstantValue;
import com.misanix.shilian.util.CustomToast;
import com.misanix.shilian.util.RetrofitHelper;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

//消息页面
public class MsgActivity extends AppCompatActivity implements View.OnClickListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_titile_name)
    TextView tvTitileName;
    @BindView(R.id.lv_msg)
    ListView lvMsg;
    private MsgActivity mContext;
    private MsgAdapter adapter;
    /**
     * Stays null until a successful response with at least one item; rows can only be tapped once
     * the adapter has received that same list.
     */
    private List<NewsTypeBean.ResultBean> listData;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg);
        mContext = this;
        ButterKnife.bind(this);

        initSystemBar();
        initView();
        initData();

        //设置ItemClick
        lvMsg.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // i is the tapped row's position, and it maps onto listData because the adapter
                // was given that same list.
                String newsTypename = listData.get(i).getNt_name();
                // TextUtils.isEmpty is true for both null and "", so a category without a name
                // does nothing when tapped.
                if (!TextUtils.isEmpty(newsTypename)) {
                    Intent intent = new Intent(MsgActivity.this, MsgContentActivity.class);
                    // The category name is the only data passed on, under the key "nt_name".
                    intent.putExtra("nt_name", newsTypename);
                    startActivity(intent);
                }
            }
        });
    }

    private void initSystemBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window win = getWindow();
            WindowManager.LayoutParams winParams = win.getAttributes();
            final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            winParams.flags |= bits;
            win.setAttributes(winParams);
        }

        SystemBarTintManager tintManager = new SystemBarTintManager(MsgActivity.this);
        tintManager.setStatusBarTintEnabled(true); // 启用状态栏着色
        tintManager.setStatusBarTintColor(Color.parseColor(ConstantValue.StatusColorHot));// 状态栏颜色
    }

    private void initView() {
        tvTitileName.setText("消息推送列表");
        ivBack.setOnClickListener(this);
        //设置ListView的适配器
        adapter = new MsgAdapter(mContext);
        // The adapter starts empty; rows appear only after adapter.getData receives the response
        // list.
        lvMsg.setAdapter(adapter);
    }

    //获取数据
    private void initData() {
        final Dialog dialog = DialogUIUtils.showLoading(MsgActivity.this, "加载中...", false, true, true, false).show();

        Retrofit retrofit = RetrofitHelper.getInstance(mContext).getRetrofit();
        RetrofitService retrofitService = retrofit.create(RetrofitService.class);
        // The token is read from the shared ConstantValue map at call time; if the key is missing,
        // null is sent.
        Call<NewsTypeBean> call = retrofitService.getNewsType(ConstantValue.map.get("access_token"));
        call.enqueue(new Callback<NewsTypeBean>() {
            @Override
            public void onResponse(Call<NewsTypeBean> call, Response<NewsTypeBean> response) {
                //关闭对话框
                dialog.dismiss();

                if (response.body() == null) {
                    CustomToast.showToast(mContext, "错误码:" + response.code(), 2000);
                    return;
                }
                if (response.body().getStatus().equals("SUCCESS")) {
                    List<NewsTypeBean.ResultBean> result = response.body().getResult();
                    // A null or empty result leaves both listData and the adapter unchanged, so on
                    // the first load the list simply stays empty.
                    if (result != null && !result.isEmpty()) {
                        listData = result;
                        adapter.getData(result);
                    }
                } else {
                    // Any status other than "SUCCESS" shows the server's error code for 2000 ms.
                    CustomToast.showToast(mContext, "错误码:" + response.body().getErrorCode(), 2000);
                }
            }

            @Override
            public void onFailure(Call<NewsTypeBean> call, Throwable t) {
                // The dialog is dismissed before logging and the toast, matching the success path,
                // where dismissal also comes first.
                dialog.dismiss();
                t.printStackTrace();
                CustomToast.showToast(mContext, "服务器忙,请稍后再试...", 2000);
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Only the back icon uses this listener; row taps go through the item-click listener set
        // in onCreate.
        switch (view.getId()) {
            case R.id.iv_back://返回
                finish();
                break;
        }
    }
}
