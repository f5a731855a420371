/*
 * Shows the shopping cart: it fetches the cart rows from the server with the stored access token,
 * keeps them in mList, and displays them through ShoppingAdapter, which calls back into getCheck,
 * doAdd and doLess. Each change to a row's selection or quantity is followed by jieSuan, which
 * recounts the selected rows and their total and writes both to the checkout button and amount
 * text. The header toggle swaps the checkout bar for a delete bar, and leaving that mode reloads
 * the cart. Deleting removes the selected rows locally at once, then sends one delete request per
 * row. Checkout passes the selected goods ids to JieSuanActivity.
 */
package com.misanix.shilian.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misanix.shilian.R;
import com.misanix.shilian.activity.shopping.JieSuanActivity;
import com.misanix.shilian.adapter.shopping.ShoppingAdapter;
import com.misanix.shilian.base.BaseFragment;
import com.misanix.shilian.bean.shapping.DeleteShopCatBean;
import com.misanix.shilian.bean.shapping.ShopCarBean;
import com.misanix.shilian.inter.ShoppingCheckInterface;
import com.misanix.shilian.inter.ShoppingZengSInterface;
import com.misanix.shilian.service.RetrofitService;
import com.misanix.shilian.util.ConstantValue;
import com.misanix.shilian.util.CustomToast;
import com.misanix.shilian.util.RetrofitHelper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * 购物车页面
 */
public class ShoppingCarFragment extends BaseFragment implements View.OnClickListener, ShoppingCheckInterface, ShoppingZengSInterface{
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_titile_name)
    TextView tvTitileName;
    @BindView(R.id.mGou_shangPin_recylerViw)
    RecyclerView mGouShangPinRecylerViw;
    @BindView(R.id.mGou_Quan_chekbox)
    CheckBox mGouQuanChekbox;
    @BindView(R.id.mGou_yuan_tv)
    TextView mGouYuanTv;
    @BindView(R.id.mGou_yunFei_tv)
    TextView mGouYunFeiTv;
    @BindView(R.id.mGou_jieSuan_bnt)
    Button mGouJieSuanBnt;
    @BindView(R.id.bt_header_right)
    TextView head_right;//编辑
    @BindView(R.id.mShou_jie_linearlayout)
    LinearLayout mShouJieLinearlayout;
    @BindView(R.id.mGou_shan_bnt)
    Button mGouShanBnt;
    @BindView(R.id.mShou_di_linearlayout)
    LinearLayout mShouDiLinearlayout;
    @BindView(R.id.mCar_linearlayout)
    LinearLayout mCarLinearlayout;
    CheckBox mGouBianQuanChekbox;
    @BindView(R.id.mShopCar_notDate_layout)
    LinearLayout mShopCarNotDateLayout;//还未添加购物车的提示布局
    @BindView(R.id.mShopCar_showDate_layout)
    RelativeLayout mShopCarShowDateLayout;//填充数据的布局


    ShoppingAdapter shoppingAdapter;
    /**
     * Rows the adapter displays. getDate replaces this list with the server's list and then hands
     * the new list to the adapter. Each row's cheke flag is the selection state that jieSuan,
     * zhiFu and the delete branch read.
     */
    List<ShopCarBean.ResultBean> mList = new ArrayList<ShopCarBean.ResultBean>();
    /**
     * Number of selected rows. jieSuan recomputes it from zero on every call.
     */
    int jieSuan;
    /**
     * Sum of price times quantity over the selected rows. For example, rows priced 12.5 with
     * quantity "2" and 3.0 with quantity "1" give 28.0.
     */
    double jinE;
    /**
     * True while the checkout bar is showing. The header click flips it after it has toggled the
     * bars.
     */
    boolean isShow = true;
    /**
     * Rows picked for deletion by the most recent delete click.
     */
    private List<ShopCarBean.ResultBean> aa;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_c, container, false);
        ButterKnife.bind(this, view);
        // The request starts before initView creates the adapter. mList is empty at this point, so
        // getDate skips its adapter calls. Retrofit delivers the reply later on the main thread,
        // after initView has run.
        getDate();
        initView();



        return view;
    }

    private void initView() {
        tvTitileName.setText("购物车");
        tvTitileName.setVisibility(View.VISIBLE);
        ivBack.setVisibility(View.GONE);
        head_right.setText("编辑");
        head_right.setOnClickListener(this);
        head_right.setVisibility(View.VISIBLE);

        mGouQuanChekbox.setOnClickListener(this);
        mGouShanBnt.setOnClickListener(this);
        mGouJieSuanBnt.setOnClickListener(this);

        mGouShangPinRecylerViw.setLayoutManager(new LinearLayoutManager(getContext()));
        shoppingAdapter = new ShoppingAdapter(getContext());
        // The adapter reports checkbox changes to getCheck and plus/minus presses to doAdd and
        // doLess, passing the row index.
        shoppingAdapter.setCheckeinterface(this);
        shoppingAdapter.setZengSInterface(this);
        // The adapter starts with the empty list. getDate gives it the server's list once that
        // arrives.
        shoppingAdapter.getDate(mList);
        mGouShangPinRecylerViw.setAdapter(shoppingAdapter);
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
    }

    @Override
    public void onClick(View view)
    {
        switch (view.getId()) {
            case R.id.mGou_Quan_chekbox:
                // With no rows, a select-all click changes nothing, and the total is not
                // recomputed.
                if (mList.size() != 0) {
                    // The checkbox has already toggled by the time the click fires. isChecked
                    // therefore holds the new state, which is copied onto every row.
                    if (mGouQuanChekbox.isChecked()) {
                        for (int i = 0; i < mList.size(); i++) {
                            mList.get(i).setCheke(true);
                        }
                        shoppingAdapter.notifyDataSetChanged();
                    } else {
                        for (int i = 0; i < mList.size(); i++) {
                            mList.get(i).setCheke(false);
                        }
                        shoppingAdapter.notifyDataSetChanged();
                    }
                    jieSuan();
                }
                break;
            case R.id.mGou_jieSuan_bnt:
                // Collects the ids of the selected rows. The cast holds because zhiFu builds an
                // ArrayList.
                List<Integer> goodsIDList = zhiFu();
                if (goodsIDList.size() != 0) {
                    Intent intent = new Intent(getContext(), JieSuanActivity.class);
                    intent.putIntegerArrayListExtra("goodsIDList", (ArrayList<Integer>) goodsIDList);
                    intent.putExtra("shopCar", "cart");
                    startActivity(intent);
                } else {
                    CustomToast.showToast(getContext(), "请选择购买的商品");
                }
                break;
            case R.id.mGou_shan_bnt:
                if (mList != null) {
                    // Selected rows are gathered first and then removed from mList together, so
                    // removal does not disturb the index loop.
                    aa = new ArrayList<>();
                    for (int i = 0; i < mList.size(); i++) {
                        if (mList.get(i).isCheke()) {
                            aa.add(mList.get(i));
                        }
                    }
                    mList.removeAll(aa);
                    // The view refreshes right away, without waiting for the server replies.
                    shoppingAdapter.notifyDataSetChanged();
                    //向服务器发送删除的商品id
                    if (aa != null) {
                        for (int a = 0; a < aa.size(); a++) {
                            // Sends one request per deleted row, and each reply shows its own
                            // toast.
                            deletDate(aa.get(a).getGoods_id());

                        }
                    }
                    jieSuan();
                }
                break;
            case R.id.bt_header_right:
                // Entering edit mode swaps the checkout bar for the delete bar and switches the
                // adapter's rows to edit mode.
                if (isShow) {
                    head_right.setText("完成");
                    mShouJieLinearlayout.setVisibility(View.GONE);
                    mShouDiLinearlayout.setVisibility(View.VISIBLE);
                    shoppingAdapter.bian(isShow);
                    isShow = false;
                } else {
                    head_right.setText("编辑");
                    mShouJieLinearlayout.setVisibility(View.VISIBLE);
                    mShouDiLinearlayout.setVisibility(View.GONE);
                    shoppingAdapter.bian(isShow);
                    // Leaving edit mode reloads the cart. getDate first empties the list and
                    // resets the count and amount until the reply arrives.
                    getDate();
                    isShow = true;
                }
                break;
        }
    }


    //支付
    private List<Integer> zhiFu() {
        String goodsName;
        String goodsCount;
        double goodCount;
        String goodsSize;
        String goodsColor;
        String goodsID;
        String zz = null;
        // Ids are added in list order for every row whose cheke flag is set. Each goods id string
        // must parse as an int, or parseInt throws.
        List<Integer> goodsIDList = new ArrayList<Integer>();
        for (ShopCarBean.ResultBean bean : mList) {
            boolean choosed = bean.isCheke();
            if (choosed) {//判断选中状态
                int aa = Integer.parseInt(bean.getGoods_id());
                goodsIDList.add(aa);
                goodsName = bean.getGoods_name();
                goodCount = bean.getGoods_price();
                goodsCount = bean.getGoods_number();
                // Reads the first two spec entries as size and colour. A missing entry is logged
                // as null.
                goodsSize = bean.getGoods_spec().size() > 0 ? bean.getGoods_spec().get(0) : null;
                goodsColor = bean.getGoods_spec().size() > 1 ? bean.getGoods_spec().get(1) : null;
                goodsID = bean.getGoods_id();
                zz += "*****您购买了:" + goodsName + "*****尺寸：" + goodsSize + "*****颜色：" + goodsColor + "***************共计：¥" + jinE + "元";
                Log.d("账单：", goodsID + "----id---" + goodsName + "---" + goodsCount + "---" + goodCount + "--size----" + goodsSize + "--attr---" + goodsColor);
            }
        }
        return goodsIDList;

    }

    /**
     * Records the checkbox change reported by the adapter. Select-all is then checked only if
     * every row is now selected.
     */
    @Override
    public void getCheck(int persion, boolean isCheck) {
        mList.get(persion).setCheke(isCheck);
        if (getCehekAll()) {
            mGouQuanChekbox.setChecked(true);
        } else {
            mGouQuanChekbox.setChecked(false);
        }
        shoppingAdapter.notifyDataSetChanged();
        jieSuan();
    }

    /**
     * Returns true for an empty list, because no row is unchecked. The reply handler tests the
     * size first so that select-all stays unchecked when the cart is empty.
     */
    public boolean getCehekAll() {
        for (ShopCarBean.ResultBean aa : mList) {
            if (!aa.isCheke()) {
                return false;
            }
        }
        return true;
    }

    public void jieSuan() {
        // The count and amount are rebuilt from zero on each call rather than adjusted, so any
        // caller gets totals that match mList. For example, selected rows of 10.0 with quantity
        // "3" and 2.5 with quantity "2" give a count of 2 and an amount of 35.0.
        jieSuan = 0;
        jinE = 0.00;
        for (int i = 0; i < mList.size(); i++) {
            ShopCarBean.ResultBean shoppingBean = mList.get(i);
            if (mList.get(i).isCheke()) {
                jieSuan++;
                jinE += shoppingBean.getGoods_price() * Double.parseDouble(shoppingBean.getGoods_number());
            }
        }
        mGouJieSuanBnt.setText("结算" + "(" + jieSuan + ")");
        // The amount is shown as Java's default double text, for example 35.0.
        mGouYuanTv.setText("" + jinE);

    }

    @Override
    public void doAdd(int persion, View showView, boolean isCheck) {//增加数量
        // The quantity is stored as a string, so it is parsed, incremented and written back. It is
        // then shown on the view the adapter passed in, sent to the server, and the total is
        // recomputed.
        ShopCarBean.ResultBean shoppingBean = mList.get(persion);
        int count = Integer.parseInt(shoppingBean.getGoods_number());
        count++;
        shoppingBean.setGoods_number(count + "");
        ((TextView) showView).setText(count + "");
        requestAlterShopCar(shoppingBean.getGoods_id(), shoppingBean.getGoods_number());
        shoppingAdapter.notifyDataSetChanged();
        jieSuan();
    }

    @Override
    public void doLess(int persion, View showView, boolean isCheck) {//减少数量
        ShopCarBean.ResultBean shoppingBean = mList.get(persion);
        int jj = Integer.parseInt(shoppingBean.getGoods_number());
        // A quantity of 1 is the floor. At 1, the decrement, the request and the total update are
        // all skipped.
        if (1 != jj) {
            jj--;
            shoppingBean.setGoods_number(jj + "");
            ((TextView) showView).setText(jj + "");
            requestAlterShopCar(shoppingBean.getGoods_id(), shoppingBean.getGoods_number());
            shoppingAdapter.notifyDataSetChanged();
            jieSuan();
        }
    }

    /**
     * 请求购物车页面数据
     */
    public void getDate() {
        // Old rows are cleared first, so a reload does not show stale rows while the request is in
        // flight.
        if (mList.size() != 0) {
            mList.clear();
            shoppingAdapter.notifyDataSetChanged();
            // The count, amount and select-all follow the emptied rows until the reply comes.
            mGouQuanChekbox.setChecked(false);
            jieSuan();
        }
        Retrofit retrofit = RetrofitHelper.getInstance(getContext()).getRetrofit();
        RetrofitService retrofitService = retrofit.create(RetrofitService.class);
        // The token is read from the shared ConstantValue map on each request.
        String token = ConstantValue.map.get("access_token");
        Call<ShopCarBean> call = retrofitService.getShopCar(token);
        call.enqueue(new Callback<ShopCarBean>() {
            @Override
            public void onResponse(Call<ShopCarBean> call, Response<ShopCarBean> response) {
                // An empty result counts the same as a failure status: both show the empty-cart
                // layout. A null body counts as a failure too.
                if (response.body() != null && "SUCCESS".equals(response.body().getStatus()) && response.body().getResult().size() != 0) {
                    mShopCarNotDateLayout.setVisibility(View.GONE);
                    mShopCarShowDateLayout.setVisibility(View.VISIBLE);
                    // The reply's list replaces mList, and the new list is then handed to the
                    // adapter.
                    mList = response.body().getResult();
                    shoppingAdapter.getDate(mList);
                    shoppingAdapter.notifyDataSetChanged();
                } else {
                    mShopCarNotDateLayout.setVisibility(View.VISIBLE);
                    mShopCarShowDateLayout.setVisibility(View.GONE);
                }
                // Select-all is checked only when the cart is non-empty and every row is selected.
                mGouQuanChekbox.setChecked(mList.size() != 0 && getCehekAll());
                jieSuan();
            }

            @Override
            public void onFailure(Call<ShopCarBean> call, Throwable t) {
                // On a network failure, the layouts and the list are left as they were.
                CustomToast.showToast(getContext(), "网络请求失败");
            }
        });

    }

    /**
     * 请求删除的数据
     *
     * @param goodsID
     */
    public void deletDate(String goodsID) {
        // A null body shows nothing. Otherwise both branches show the server's message, whatever
        // the status.
        Retrofit retrofit = RetrofitHelper.getInstance(getContext()).getRetrofit();
        RetrofitService retrofitService = retrofit.create(RetrofitService.class);
        String token = ConstantValue.map.get("access_token");
        Call<DeleteShopCatBean> call2 = retrofitService.deletShopCar(token, goodsID);
        call2.enqueue(new Callback<DeleteShopCatBean>() {
            @Override
            public void onResponse(Call<DeleteShopCatBean> call, Response<DeleteShopCatBean> response) {
                if (response.body() != null && "SUCCESS".equals(response.body().getStatus())) {
                    CustomToast.showToast(getContext(), response.body().getResult().getMsg());
                } else if (response.body() != null) {
                    CustomToast.showToast(getContext(), response.body().getResult().getMsg());
                }
            }

            @Override
            public void onFailure(Call<DeleteShopCatBean> call, Throwable t) {
                CustomToast.showToast(getContext(), "网络请求失败");
            }
        });
    }

    /**
     * 修改购物车的数量
     *
     * @param shopID
     * @param number
     */
    public void requestAlterShopCar(String shopID, String number) {
        Retrofit retrofit = RetrofitHelper.getInstance(getContext()).getRetrofit();
        RetrofitService retrofitService = retrofit.create(RetrofitService.class);
        String token = ConstantValue.map.get("access_token");
        // The body is a one-entry JSON object mapping goods id to quantity. For example, id "15"
        // with number "3" gives {"15":"3"}. Both values are inserted exactly as they are.
        Call<DeleteShopCatBean> call = retrofitService.alterShopCarNumber(token, "{\"" + shopID + "\":" + "\"" + number + "\"" + "}");
        call.enqueue(new Callback<DeleteShopCatBean>() {
            @Override
            public void onResponse(Call<DeleteShopCatBean> call, Response<DeleteShopCatBean> response) {
                // Success shows nothing. Any other status, or a null body, shows a failure toast,
                // and the local quantity is left as changed.
                if (response.body() != null && "SUCCESS".equals(response.body().getStatus())) {

                } else {
                    CustomToast.showToast(getContext(), "操作失败");
                }
            }

            @Override
            public void onFailure(Call<DeleteShopCatBean> call, Throwable t) {
                CustomToast.showToast(getContext(), "网络请求失败");
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
