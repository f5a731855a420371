/*
 * Lists the messages of one type, named by the nt_name extra that also titles the screen, ten per
 * request through getNews. listData is the one list shared by paging, the adapter and item taps.
 * initData asks for the page after its last id and appends to it, and a pull-down clears it first
 * so paging starts over. A tap reads the id at that position in listData and getNewsDetails shows
 * the content and time in an AlertDialog.
 */
package com.misanix.shilian.activity.me;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.dou361.dialogui.DialogUIUtils;
import com.misanix.shilian.R;
import com.misanix.shilian.base.BaseActivity;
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
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * 某一类消息的消息列表,点击一条消息查看详情
 */
public class MsgContentActivity extends BaseActivity {

    @BindView(R.id.lv_msg_content)
    ListView lvMsgContent;
    @BindView(R.id.ptr_layout)
    PtrClassicFrameLayout ptrLayout;

    private MsgContentActivity mContext;
    private MsgContentAdapter adapter;
    private String ntName;//消息类型
    /**
     * Its positions match the ListView rows, because the adapter is handed this list after every
     * append.
     */
    private List<NewsBean.ResultBean> listData = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        ntName = getIntent().getStringExtra("nt_name");
        setUp(R.layout.activity_msg_content, ntName);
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
        initRefresh(ptrLayout);
        initData();
    }

    @Override
    protected void onPull(boolean down) {
        if (down) {
            // Clearing and notifying removes the old rows at once, and the empty list makes
            // initData ask for the first page.
            listData.clear();
            adapter.notifyDataSetChanged();
        }
        // A pull-up keeps the list, so the request continues after its last id.
        initData();
    }

    /**
     * 按消息类型分页请求消息,lastId为已显示的最后一条消息的id,第一页为"0"
     */
    private void initData() {
        final Dialog dialog = DialogUIUtils.showLoading(MsgContentActivity.this, "加载中...", false, true, true, false).show();
        // For example, with ten messages loaded and the last id "57", the request sends "57" with
        // a page size of "10".
        String lastId = listData.isEmpty() ? "0" : listData.get(listData.size() - 1).getId();
        Retrofit retrofit = RetrofitHelper.getInstance(mContext).getRetrofit();
        RetrofitService retrofitService = retrofit.create(RetrofitService.class);
        Call<NewsBean> call = retrofitService.getNews(ConstantValue.map.get("access_token"), ntName, lastId, "10");
        call.enqueue(new Callback<NewsBean>() {
            @Override
            public void onResponse(Call<NewsBean> call, Response<NewsBean> response) {
                dialog.dismiss();
                if (response.body() == null) {
                    CustomToast.showToast(mContext, "服务器忙,请稍后再试...", 2000);
                    return;
                }
                if (response.body().getStatus().equals("SUCCESS")) {
                    List<NewsBean.ResultBean> result = response.body().getResult();
                    // An empty page adds nothing, so the next pull-up sends the same last id
                    // again.
                    if (result != null && !result.isEmpty()) {
                        listData.addAll(result);
                        // Hands the adapter the whole accumulated list, not just the new page.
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
                if (response.body() == null) {
                    CustomToast.showToast(mContext, "服务器忙,请稍后再试...", 2000);
                    return;
                }
                if (response.body().getStatus().equals("SUCCESS") && response.body().getResult() != null) {
                    NewsDetailsBean.ResultBean result = response.body().getResult();
                    // Null content or time becomes "", so the dialog never shows the text "null".
                    String content = result.getContent() == null ? "" : result.getContent();
                    String time = result.getAdd_time() == null ? "" : result.getAdd_time();
                    new AlertDialog.Builder(mContext)
                            .setTitle(result.getTitle())
                            .setMessage(Html.fromHtml(content + "<br><br>" + time))
                            .setPositiveButton("确定", null)
                            .show();
                } else {
                    // Also reached on SUCCESS with a null result, showing the error code.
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
}
