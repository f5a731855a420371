/*
 * Runs the search entry screen: a keyword box, a list of the user's past keywords and a grid of
 * popular keywords. onCreate binds the views, tints the status bar and attaches empty adapters,
 * then starts the keyword request and installs the item listeners. That request fills us_key and
 * hot_key and passes the same lists to adapter01 and adapter02. The item listeners index those
 * lists by position, so each list and its adapter must stay in step. Every search path opens
 * SearchResultsActivity with the keyword in the "content" extra. The trash icon asks the server to
 * clear the history and, on success, runs the keyword request again.
 */
package com.misanix.shilian.activity.shouye;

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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.misanix.shilian.R;
import com.misanix.shilian.adapter.shouye.Search01Adapter;
import com.misanix.shilian.adapter.shouye.Search02Adapter;
import com.misanix.shilian.bean.shouye.SearchBean;
import com.misanix.shilian.bean.shouye.SearchTrashBean;
import com.misanix.shilian.service.RetrofitService;
import com.misanix.shilian.util.ConstantValue;
import com.misanix.shilian.util.CustomToast;
import com.misanix.shilian.util.RetrofitHelper;
import com.misanix.shilian.view.MyGridView;
import com.misanix.shilian.view.MyListView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

//搜索页面
public class SearchActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * These views stay null until ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.lv_search_history)
    MyListView lvSearchHistory;
    @BindView(R.id.iv_trash)
    ImageView ivTrash;
    @BindView(R.id.rl_history)
    RelativeLayout rlHistory;
    @BindView(R.id.gv_hot_search)
    MyGridView gvHotSearch;
    @BindView(R.id.tv_hot)
    TextView tvHot;

    /**
     * Holds this activity for the anonymous callbacks, where this would mean the callback object.
     */
    private SearchActivity context;
    private Search01Adapter adapter01;
    private Search02Adapter adapter02;
    /**
     * Both lists stay null until the first successful keyword response and are replaced on each
     * later one.
     */
    private List<SearchBean.ResultBean.UsKeyBean> us_key;
    private List<SearchBean.ResultBean.HotKeyBean> hot_key;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        this.context=this;
        // Binding must come after setContentView, which creates the views, and before initView,
        // which uses them.
        ButterKnife.bind(this);
        initSystemBar();
        initView();
        initData();
        itemEvent();
    }

    // 将状态栏颜色改为指定颜色
    private void initSystemBar() {
        // On KitKat and newer the status bar is made translucent, so the tint view added below can
        // colour the area behind it.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window win = getWindow();
            WindowManager.LayoutParams winParams = win.getAttributes();
            final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            winParams.flags |= bits;
            win.setAttributes(winParams);
        }
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        // 激活状态栏设置
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintColor(Color.parseColor(ConstantValue.StatusColorHot));
    }

    private void initView(){
        tvSearch.setOnClickListener(this);
        ivTrash.setOnClickListener(this);

        //历史记录
        adapter01 = new Search01Adapter(this);
        // Both adapters start empty; initData fills them later through getData.
        lvSearchHistory.setAdapter(adapter01);

        //热门记录
        adapter02 = new Search02Adapter(this);
        gvHotSearch.setAdapter(adapter02);
    }

    //搜索→历史item点击事件
    private void itemEvent() {
        lvSearchHistory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked position indexes us_key directly, since that same list was given to
                // adapter01. Position 0 therefore opens results for the first stored history
                // keyword.
                String content = us_key.get(position).getKe_key();
                Intent intent=new Intent(context,SearchResultsActivity.class);
                intent.putExtra("content",content);
                startActivity(intent);
            }
        });
        gvHotSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String content = hot_key.get(position).getKe_key();
                Intent intent=new Intent(context,SearchResultsActivity.class);
                intent.putExtra("content",content);
                startActivity(intent);
            }
        });
    }

    private void initData(){
        // The call runs asynchronously with the access token from ConstantValue.map. Retrofit
        // delivers the callbacks on the Android main thread, so they can update views directly.
        Retrofit retrofit = RetrofitHelper.getInstance(context).getRetrofit();
        RetrofitService retrofitService=retrofit.create(RetrofitService.class);
        Call<SearchBean> call=retrofitService.searchGoods(ConstantValue.map.get("access_token"));
        call.enqueue(new Callback<SearchBean>() {
            @Override
            public void onResponse(Call<SearchBean> call, Response<SearchBean> response) {
                // Any status other than "SUCCESS" leaves both sections as they are, with no
                // message.
                if (response.body() == null) {
                    CustomToast.showToast(context,"服务器忙,请稍后再试...",1000);
                    return;
                }
                if (response.body().getStatus().equals("SUCCESS")){
                    us_key = response.body().getResult().getUs_key();
                    // An empty history hides the whole history block, including the trash icon's
                    // layout, instead of showing an empty list.
                    if (us_key.size()==0){
                        rlHistory.setVisibility(View.GONE);
                    }
                    adapter01.getData(us_key);
                    // A successful reply updates the popular keywords the same way, and an empty
                    // list hides the "hot" heading.
                    hot_key = response.body().getResult().getHot_key();
                    if (hot_key.size()==0){
                        tvHot.setVisibility(View.GONE);
                    }
                    adapter02.getData(hot_key);
                }
            }

            @Override
            public void onFailure(Call<SearchBean> call, Throwable t) {
                // On a network failure both lists keep their earlier contents and the user sees a
                // "server busy" toast.
                t.printStackTrace();
                CustomToast.showToast(context,"服务器忙,请稍后再试...",1000);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_search://搜索
                String content = etSearch.getText().toString();
                // TextUtils.isEmpty treats both null and "" as empty, so a blank box only shows a
                // toast and nothing opens. Whitespace such as " " is not empty and is sent as a
                // keyword.
                if (TextUtils.isEmpty(content)) {
                    CustomToast.showToast(context, "搜索内容不能为空", 1000);
                } else {
                    Intent intent=new Intent(context,SearchResultsActivity.class);
                    // SearchResultsActivity.getInfo reads this "content" extra.
                    intent.putExtra("content",content);
                    startActivity(intent);
                }
                break;
            case R.id.iv_trash://搜索 清除
                trash();
                break;
            default:
                break;
        }
    }

    //清除
    private void trash(){
        Retrofit retrofit = RetrofitHelper.getInstance(context).getRetrofit();
        RetrofitService retrofitService=retrofit.create(RetrofitService.class);
        Call<SearchTrashBean> call=retrofitService.searchTrash(ConstantValue.map.get("access_token"));
        call.enqueue(new Callback<SearchTrashBean>() {
            @Override
            public void onResponse(Call<SearchTrashBean> call, Response<SearchTrashBean> response) {
                if (response.body() == null) {
                    CustomToast.showToast(context,"服务器忙,请稍后再试...",1000);
                    return;
                }
                if (response.body().getStatus().equals("SUCCESS")){
                    // After the server clears the history, the full keyword request runs again, so
                    // an empty history result hides the history block.
                    initData();
                }else {
                    // On failure the server's own message from the result is shown.
                    CustomToast.showToast(context,response.body().getResult().getMsg(),1000);
                }
            }

            @Override
            public void onFailure(Call<SearchTrashBean> call, Throwable t) {
                t.printStackTrace();
                CustomToast.showToast(context,"服务器忙,请稍后再试......",1000);
            }
        });
    }
}
