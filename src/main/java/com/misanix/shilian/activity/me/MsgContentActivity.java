package com.misanix.shilian.activity.me;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dou361.dialogui.DialogUIUtils;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.misanix.shilian.R;
import com.misanix.shilian.adapter.me.MsgContentAdapter;
import com.misanix.shilian.bean.me.NewsBean;
import com.misanix.shilian.bean.me.NewsDetailsBean;
import com.misanix.shilian.service.RetrofitService;
import com.misanix.shilian.util.ConstantValue;
import com.misanix.shilian.util.CustomToast;
import com.misanix.shilian.util.RetrofitHelper;

import java.util.ArrayList;
import java.util.List;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * 某一类消息的消息列表,点击一条消息查看详情
 */
public class MsgContentActivity extends AppCompatActivity implements View.OnClickListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_titile_name)
    TextView tvTitileName;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.lv_msg_content)
    ListView lvMsgContent;
    @BindView(R.id.ptr_layout)
    PtrClassicFrameLayout ptrLayout;

    private MsgContentActivity mContext;
    private MsgContentAdapter adapter;
    private String ntName;//消息类型
    private List<NewsBean.ResultBean> listData = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg_content);
        mContext = this;
        ButterKnife.bind(this);
        initSystemBar();
        initView();
        initRefresh();
        initData();
    }

    private void initSystemBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window win = getWindow();
            WindowManager.LayoutParams winParams = win.getAttributes();
            final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            winParams.flags |= bits;
            win.setAttributes(winParams);
        }
        SystemBarTintManager tintManager = new SystemBarTintManager(MsgContentActivity.this);
        tintManager.setStatusBarTintEnabled(true); // 启用状态栏着色
        tintManager.setStatusBarTintColor(Color.parseColor(ConstantValue.StatusColorHot));// 状态栏颜色
    }

    private void initView() {
        ntName = getIntent().getStringExtra("nt_name");
        tvTitileName.setText(ntName);
        ivBack.setOnClickListener(this);
        adapter = new MsgContentAdapter(mContext);
        lvMsgContent.setAdapter(adapter);
        lvMsgContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                String id = listData.get(i).getId();
                if (id != null && !id.isEmpty()) {
                    getNewsDetails(id);
                }
            }
        });
    }

    private void initRefresh() {
        ptrLayout.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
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
                        listData.clear();
                        adapter.notifyDataSetChanged();
                        initData();
                        ptrLayout.refreshComplete();
                    }
                }, 1000);
            }
        });
    }

    /**
     * 按消息类型分页请求消息,lastId为已显示的最后一条消息的id,第一页为"0"
     */
    private void initData() {
        final Dialog dialog = DialogUIUtils.showLoading(MsgContentActivity.this, "加载中...", false, true, true, false).show();
        String lastId = listData.isEmpty() ? "0" : listData.get(listData.size() - 1).getId();
        Retrofit retrofit = RetrofitHelper.getInstance(mContext).getRetrofit();
        RetrofitService retrofitService = retrofit.create(RetrofitService.class);
        Call<NewsBean> call = retrofitService.getNews(ConstantValue.map.get("access_token"), ntName, lastId, "10");
        call.enqueue(new Callback<NewsBean>() {
            @Override
            public void onResponse(Call<NewsBean> call, Response<NewsBean> response) {
                dialog.dismiss();
                if (response.body().getStatus().equals("SUCCESS")) {
                    List<NewsBean.ResultBean> result = response.body().getResult();
                    if (result != null && !result.isEmpty()) {
                        listData.addAll(result);
                        adapter.getData(listData);
                    }
                } else {
                    CustomToast.showToast(mContext, "错误码:" + response.body().getErrorCode(), 2000);
                }
            }

            @Override
            public void onFailure(Call<NewsBean> call, Throwable t) {
                dialog.dismiss();
                t.printStackTrace();
                CustomToast.showToast(mContext, "服务器忙,请稍后再试...", 2000);
            }
        });
    }

    /**
     * 获取一条消息的详情并弹窗显示
     */
    private void getNewsDetails(String id) {
        final Dialog dialog = DialogUIUtils.showLoading(MsgContentActivity.this, "加载中...", false, true, true, false).show();
        Retrofit retrofit = RetrofitHelper.getInstance(mContext).getRetrofit();
        RetrofitService retrofitService = retrofit.create(RetrofitService.class);
        Call<NewsDetailsBean> call = retrofitService.getNewsDetails(ConstantValue.map.get("access_token"), id);
        call.enqueue(new Callback<NewsDetailsBean>() {
            @Override
            public void onResponse(Call<NewsDetailsBean> call, Response<NewsDetailsBean> response) {
                dialog.dismiss();
                if (response.body().getStatus().equals("SUCCESS") && response.body().getResult() != null) {
                    NewsDetailsBean.ResultBean result = response.body().getResult();
                    String content = result.getContent() == null ? "" : result.getContent();
                    String time = result.getAdd_time() == null ? "" : result.getAdd_time();
                    new AlertDialog.Builder(mContext)
                            .setTitle(result.getTitle())
                            .setMessage(Html.fromHtml(content + "<br><br>" + time))
                            .setPositiveButton("确定", null)
                            .show();
                } else {
                    CustomToast.showToast(mContext, "错误码:" + response.body().getErrorCode(), 2000);
                }
            }

            @Override
            public void onFailure(Call<NewsDetailsBean> call, Throwable t) {
                dialog.dismiss();
                t.printStackTrace();
                CustomToast.showToast(mContext, "服务器忙,请稍后再试...", 2000);
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back://返回
                finish();
                break;
        }
    }
}
