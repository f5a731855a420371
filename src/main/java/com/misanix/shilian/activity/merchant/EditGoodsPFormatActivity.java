/*
 * Shows the specification table for one item: column headers in up to five header text views and
 * the rows in a list. onCreate binds the views, tints the status bar and sets up the title, back
 * button and adapter, then starts one request. The response callback fills the headers from the
 * option list and hands the goods rows to the adapter. The request sends two fixed values.
 */
package com.misanix.shilian.activity.merchant;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dou361.dialogui.DialogUIUtils;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.misanix.shilian.R;
import com.misanix.shilian.adapter.merchant.GoodsFormatAdapter;
import com.misanix.shilian.bean.merchant.ShopSpecGoodsBean;
import com.misanix.shilian.service.RetrofitService;
import com.misanix.shilian.util.ConstantValue;
import com.misanix.shilian.util.CustomToast;
import com.misanix.shilian.util.RetrofitHelper;
import com.misanix.shilian.view.MyListView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class EditGoodsPFormatActivity extends AppCompatActivity implements View.OnClickListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_titile_name)
    TextView tvTitileName;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.tv_4)
    TextView tv4;
    @BindView(R.id.tv_5)
    TextView tv5;
    @BindView(R.id.lv_goods_format)
    MyListView lvGoodsFormat;
    /**
     * The activity itself, kept for the anonymous callbacks that need a Context.
     */
    private EditGoodsPFormatActivity mContext;
    private GoodsFormatAdapter adapter;
    /**
     * Read from the "goodsId" intent extra in initView. It is null if the caller did not supply
     * that extra.
     */
    private String goodsId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_goods_format);
        mContext = this;
        ButterKnife.bind(this);
        initSystemBar();
        initView();
        // Must run after initView because the response callback writes to the adapter created
        // there.
        initData();
    }

    private void initData() {
        // The loading dialog stays open until one of the two callbacks dismisses it.
        final Dialog dialog = DialogUIUtils.showLoading(this,"加载中...", false, true, true, false).show();
        Retrofit retrofit = RetrofitHelper.getInstance(mContext).getRetrofit();
        RetrofitService retrofitService = retrofit.create(RetrofitService.class);
        Call<ShopSpecGoodsBean> call = retrofitService.getShopSpecGoods(ConstantValue.map.get("access_token"), goodsId);
        call.enqueue(new Callback<ShopSpecGoodsBean>() {
            @Override
            public void onResponse(Call<ShopSpecGoodsBean> call, Response<ShopSpecGoodsBean> response) {
                dialog.dismiss();
                // Only a "SUCCESS" status updates the screen. Any other status shows the error
                // code in a two-second toast.
                if (response.body() == null){
                    CustomToast.showToast(mContext,"服务器忙,请稍后再试...", 2000);
                    return;
                }
                if (response.body().getStatus().equals("SUCCESS")){
                    List<String> option = response.body().getResult().getOption();
                    // tv3 to tv5 always get the last three options. tv1 gets the first option only
                    // when there are four or five, and tv2 gets one only when there are five. For
                    // example, options [a, b, c, d] give tv1=a, tv3=b, tv4=c and tv5=d.
                    if (option.size() == 5){
                        tv1.setText(option.get(0));
                        tv2.setText(option.get(1));
                        tv3.setText(option.get(2));
                        tv4.setText(option.get(3));
                        tv5.setText(option.get(4));
                    }
                    if (option.size() == 4){
                        tv1.setText(option.get(0));
                        tv3.setText(option.get(1));
                        tv4.setText(option.get(2));
                        tv5.setText(option.get(3));
                    }
                    // With three options only tv3 to tv5 change. A count outside three to five
                    // leaves every header as the layout defined it.
                    if (option.size() == 3){
                        tv3.setText(option.get(0));
                        tv4.setText(option.get(1));
                        tv5.setText(option.get(2));
                    }
                    List<ShopSpecGoodsBean.ResultBean.GoodsListBean> goods_list = response.body().getResult().getGoods_list();
                    // A null or empty goods list leaves the adapter as it was rather than clearing
                    // it.
                    if (goods_list != null && !goods_list.isEmpty()){
                        adapter.getData(goods_list);
                    }
                }else{
                    CustomToast.showToast(mContext,"错误码:" + response.body().getErrorCode(), 2000);
                }
            }

            @Override
            public void onFailure(Call<ShopSpecGoodsBean> call, Throwable t) {
                // On failure the headers and the list keep whatever they showed before. Only the
                // dialog closes and a busy message appears.
                t.printStackTrace();
                dialog.dismiss();
                CustomToast.showToast(mContext,"服务器忙,请稍后再试...", 2000);
            }
        });
    }

    private void initSystemBar() {
        //  设置状态栏颜色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // From KitKat on, the status bar is made translucent so the tint set below can show.
            // Earlier versions get only the tint call.
            Window win = getWindow();
            WindowManager.LayoutParams winParams = win.getAttributes();
            final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            winParams.flags |= bits;
            win.setAttributes(winParams);
        }
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        // Throws IllegalArgumentException if the colour constant cannot be parsed.
        tintManager.setStatusBarTintColor(Color.parseColor(ConstantValue.StatusColorHot));
    }

    private void initView() {
        goodsId = getIntent().getStringExtra("goodsId");
        tvTitileName.setText("编辑商品规格");
        ivBack.setOnClickListener(this);
        adapter = new GoodsFormatAdapter(mContext);
        // The adapter starts empty, and rows arrive only through getData in the response callback.
        lvGoodsFormat.setAdapter(adapter);
    }

    @Override
    public void onClick(View view) {
        // The back icon is the only view wired to this listener.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
