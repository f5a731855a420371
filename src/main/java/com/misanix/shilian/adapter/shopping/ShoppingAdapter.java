/*
 * Shows the shopping cart as a RecyclerView list with one row per ShopCarBean.ResultBean:
 * checkbox, picture, spec texts, price and quantity. The list comes in through getDate. Checkbox
 * and +/- taps go out through the two callback interfaces, which must be set before the user taps.
 * Tapping the quantity opens a full-screen popup that edits the bean in place; confirming writes
 * the row text and posts the new number through requestAlterShopCar, while cancelling restores the
 * old number. bian turns the quantity controls on or off for every row at once.
 */
package com.misanix.shilian.adapter.shopping;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.misanix.shilian.R;
import com.misanix.shilian.bean.shapping.DeleteShopCatBean;
import com.misanix.shilian.bean.shapping.ShopCarBean;
import com.misanix.shilian.inter.ShoppingCheckInterface;
import com.misanix.shilian.inter.ShoppingZengSInterface;
import com.misanix.shilian.service.RetrofitService;
import com.misanix.shilian.util.ConstantValue;
import com.misanix.shilian.util.CustomToast;
import com.misanix.shilian.util.RetrofitHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Rows are read straight from the list passed to getDate, so bean changes made here (checked flag,
 * quantity) are visible to anyone holding the same list.
 */
public class ShoppingAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<ShopCarBean.ResultBean> mShoppingList;//购物车商品信息列表
    private ShoppingCheckInterface checkInterface;//多选按钮接口
    /**
     * Read on every bind; it is false by default, so the quantity controls start hidden until
     * bian(true) is called.
     */
    private boolean isShow;//变数按钮显示隐藏显示
    private ShoppingZengSInterface zengSInterface;//增减商品监听接口


    public ShoppingAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //填充購物車佈局
        View view = LayoutInflater.from(context).inflate(R.layout.shopping_adapter_layout, null);
        //实例化ViewHold
        MyHodler holer = new MyHodler(view);
        return holer;
    }

    //填充数据源
    public void getDate(List<ShopCarBean.ResultBean> mShoppingList) {
        this.mShoppingList = mShoppingList;
        //刷新数据
        notifyDataSetChanged();
    }

    //实例化接口
    public void setCheckeinterface(ShoppingCheckInterface checkeinterface) {
        this.checkInterface = checkeinterface;
    }


    //实例化接口
    public void setZengSInterface(ShoppingZengSInterface zengSInterface) {
        this.zengSInterface = zengSInterface;
    }

    //变数按钮是否显示的接口
    public void bian(boolean isShow) {
        this.isShow = isShow;
        //刷新数据
        notifyDataSetChanged();
    }



    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Binding needs goods_spec to hold at least two entries, since index 0 and index 1 fill
        // the two spec texts; the same quantity string fills both mShoppingShuTv and
        // mShoppingBianShuEdit.
        if (mShoppingList != null) {
            //实例化购物车商品详情数据实体类
            final ShopCarBean.ResultBean shoppingBean = mShoppingList.get(position);
            //加载图片
            Glide.with(context).load(shoppingBean.getGoods_cover()).into(((MyHodler) holder).mShoppingAdapterImgIv);
            //加载是商品名称
            ((MyHodler) holder).mShoppingNameTv.setText(shoppingBean.getGoods_name());
            //加載商品碼
            ((MyHodler) holder).mShoppingMaTv.setText(shoppingBean.getGoods_spec().get(0));
            //加載顏色
            ((MyHodler) holder).mShoppingColoerTv.setText(shoppingBean.getGoods_spec().get(1));
            //加載商品售价
            ((MyHodler) holder).mShoppingJiaTv.setText("¥" + shoppingBean.getGoods_price());
            //加載商品数量
            ((MyHodler) holder).mShoppingShuTv.setText(shoppingBean.getGoods_number());
            ((MyHodler) holder).mShoppingBianShuEdit.setText(shoppingBean.getGoods_number());

            //触发弹出修改商品数量对话框
            ((MyHodler) holder).mShoppingBianShuEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The bean is looked up again by the position captured at bind time, and the
                    // popup writes its confirmed result only into mShoppingBianShuEdit.
                    shopCarNumberPop(mShoppingList.get(position), ((MyHodler) holder).mShoppingBianShuEdit);
                }
            });

            //加載選中狀態
            boolean checked = shoppingBean.isCheke();
            // The state is set on every bind because holders are reused; without it a recycled
            // checkbox would keep the previous row's tick.
            if (checked) {
                ((MyHodler) holder).mShoppingAdapterCheckBox.setChecked(true);
            } else {
                ((MyHodler) holder).mShoppingAdapterCheckBox.setChecked(false);
            }
            //选择框的点击事件
            ((MyHodler) holder).mShoppingAdapterCheckBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CheckBox box = (CheckBox) v;
                    //获取选择框的状态
                    boolean checked = box.isChecked();
                    // The bean is updated before the callback so the listener already sees the new
                    // flag in the list; checkInterface must have been set through
                    // setCheckeinterface.
                    mShoppingList.get(position).setCheke(checked);
                    //回调接口
                    checkInterface.getCheck(position, checked);
                }
            });
            //給購物車增加一个变数加
            ((MyHodler) holder).mShoppingJiaShuTv.setOnClickListener(new View.OnClickListener() {
                // Only reports the tap; the count change is left to the ShoppingZengSInterface
                // implementation, which receives the quantity view and the current tick state.
                @Override
                public void onClick(View v) {
                    //回调接口
                    zengSInterface.doAdd(position, ((MyHodler) holder).mShoppingBianShuEdit, ((MyHodler) holder).mShoppingAdapterCheckBox.isChecked());
                }
            });
            //購物車商品減少一个变数
            ((MyHodler) holder).mShoppingJianShuTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //回调接口
                    zengSInterface.doLess(position, ((MyHodler) holder).mShoppingBianShuEdit, ((MyHodler) holder).mShoppingAdapterCheckBox.isChecked());
                }
            });

            // Every row is shown or hidden the same way, from the single isShow flag.
            if (isShow) {
                ((MyHodler) holder).mShoppingBianLinearLayout.setVisibility(View.VISIBLE);
            } else {
                ((MyHodler) holder).mShoppingBianLinearLayout.setVisibility(View.GONE);
            }

        }
    }

    /**
     * 修改购物车中商品数量的弹出函数
     */
    public void shopCarNumberPop(final ShopCarBean.ResultBean bean, final TextView textView) {
        // Full-screen popup that edits one item's quantity. Changes go straight into the bean, and
        // cancelling the dialog restores the old number.
        View view1 = LayoutInflater.from(context).inflate(R.layout.shop_car_number_popupwindow_layout, null);
        // MATCH_PARENT in both directions makes the popup cover the whole window.
        final PopupWindow popupWindow = new PopupWindow(view1, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        //找到关联的控件
        TextView mShopCar_number_jia_tv = (TextView) view1.findViewById(R.id.mShopCar_number_jia_tv);
        TextView mShopCar_number_jian_tv = (TextView) view1.findViewById(R.id.mShopCar_number_jian_tv);
        final EditText mShopCar_number_edt = (EditText) view1.findViewById(R.id.mShopCar_number_edt);
        mShopCar_number_edt.setText(bean.getGoods_number());
        // Captured before any edit so the cancel button can restore it; later +, - and typed
        // changes are written into the bean at once.
        final String oldNumber = bean.getGoods_number();
        Button mCallOff_bnt = (Button) view1.findViewById(R.id.mCallOff_bnt);
        Button mNotarize_bnt = (Button) view1.findViewById(R.id.mNotarize_bnt);

        // A freshly inflated row layout serves only as the anchor view for showAtLocation, which
        // centres the popup with no offset.
        View view = LayoutInflater.from(context).inflate(R.layout.shopping_adapter_layout, null);

        // Focusable lets the EditText inside the popup take keyboard input.
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        //数量+
        mShopCar_number_jia_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String number = bean.getGoods_number();
                // goods_number holds an integer here, because the text watcher only stores text
                // that parses as one.
                int jia = Integer.parseInt(number);
                // For example, a stored "3" becomes 4: the field shows "4" and the bean stores
                // "4". Setting the text also fires the watcher, which stores the same value again.
                mShopCar_number_edt.setText(++jia + "");
                bean.setGoods_number(jia + "");

            }
        });

        //数量-
        mShopCar_number_jian_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String number = bean.getGoods_number();
                int jian = Integer.parseInt(number);
                // The count never goes below zero: from "0", jian becomes -1 and both bean and
                // field are set to "0"; from "2" both become "1".
                if (--jian < 0) {
                    bean.setGoods_number("0");

                    mShopCar_number_edt.setText("0");

                } else {
                    bean.setGoods_number(jian + "");

                    mShopCar_number_edt.setText(jian + "");

                }


            }
        });

        //更改内容获取内容
        mShopCar_number_edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //s 输入文本后的字符串
            }

            @Override
            public void afterTextChanged(Editable s) {
                String number = s.toString();
                // An emptied field is stored as "0" so the +/- handlers can still parse it. Other
                // text is stored only if it parses as an integer.
                if (s.length() == 0) {
                    bean.setGoods_number(String.valueOf(0));
                } else {
                    try {
                        // Parsing normalises the text, so typing "007" stores "7" while the field
                        // still shows "007"; a value past the int range also ends in the catch.
                        bean.setGoods_number(String.valueOf(Integer.parseInt(number)));
                    } catch (NumberFormatException e) {
                        // Keep the last valid quantity in the bean.
                    }
                }
            }
        });

        mCallOff_bnt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the bean is reset; the row text is written only on confirm, so it was never
                // changed.
                bean.setGoods_number(oldNumber);
                popupWindow.dismiss();
            }
        });

        mNotarize_bnt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row's edit text shows the new number at once; mShoppingShuTv picks it up
                // from the bean on the next bind.
                textView.setText(bean.getGoods_number());
                //发送网络请求，修改购物车中商品的数量
                requestAlterShopCar(bean.getGoods_id(), bean.getGoods_number());
                popupWindow.dismiss();
            }
        });


    }


    /**
     * Holds the views of one cart row; ButterKnife.bind in the constructor fills the fields
     * through ShoppingAdapter$MyHodler_ViewBinding.
     */
    public class MyHodler extends RecyclerView.ViewHolder {
        @BindView(R.id.mShopping_adapter_checkBox)
        CheckBox mShoppingAdapterCheckBox;
        @BindView(R.id.mShopping_adapter_img_iv)
        ImageView mShoppingAdapterImgIv;
        @BindView(R.id.mShopping_ma_tv)
        TextView mShoppingMaTv;
        @BindView(R.id.mShopping_coloer_tv)
        TextView mShoppingColoerTv;
        @BindView(R.id.mShopping_jia_tv)
        TextView mShoppingJiaTv;
        @BindView(R.id.mShopping_shu_tv)
        TextView mShoppingShuTv;
        @BindView(R.id.mShopping_name_tv)
        TextView mShoppingNameTv;
        @BindView(R.id.mShopping_jianShu_tv)
        TextView mShoppingJianShuTv;
        @BindView(R.id.mShopping_bianShu_edit)
        TextView mShoppingBianShuEdit;
        @BindView(R.id.mShopping_jiaShu_tv)
        TextView mShoppingJiaShuTv;
        @BindView(R.id.mShopping_bian_linearLayout)
        LinearLayout mShoppingBianLinearLayout;

        public MyHodler(View itemView) {
            super(itemView);
            //实例化绑定
            ButterKnife.bind(this, itemView);
        }
    }


    @Override
    public int getItemCount() {
        // Zero until getDate has been given a list.
        return mShoppingList == null ? 0 : mShoppingList.size();
    }


    /**
     * 修改购物车中商品的数量
     */
    public void requestAlterShopCar(String shopID, String number) {
        //获取Retrofit实例
        Retrofit retrofit = RetrofitHelper.getInstance(context).getRetrofit();
        RetrofitService retrofitService = retrofit.create(RetrofitService.class);
        // The token is read from ConstantValue.map under "access_token" and sent with the call.
        String accessToken = ConstantValue.map.get("access_token");
        //添加数据
        Map<String, String> mapp = new HashMap<>();
        mapp.put(shopID, number);
        //json化
        Gson gson = new Gson();
        // The body is a JSON object with the goods id as key and the new quantity as value; for
        // example, id "12" and number "3" give {"12":"3"}.
        String s = gson.toJson(mapp);
        Call<DeleteShopCatBean> call = retrofitService.alterShopCarNumber(accessToken, s);
        // enqueue runs the request in the background and calls back on the main thread, so the
        // toasts can be shown directly; the bean keeps the new quantity whatever the outcome.
        call.enqueue(new Callback<DeleteShopCatBean>() {
            @Override
            public void onResponse(Call<DeleteShopCatBean> call, Response<DeleteShopCatBean> response) {
                if (response.body() != null) {
                    String status = response.body().getStatus();
                    // Only a status of exactly "SUCCESS" counts as success; any other status, or a
                    // missing body, shows the same failure toast.
                    if ("SUCCESS".equals(status)) {
                        //成功
                    } else {
                        //失败
                        CustomToast.showToast(context, "操作失败");
                    }
                } else {
                    CustomToast.showToast(context, "操作失败");
                }

            }

            @Override
            public void onFailure(Call<DeleteShopCatBean> call, Throwable t) {
                // Reached when no response arrives at all, unlike a response that carries a
                // failing status.
                CustomToast.showToast(context, "网络请求失败");
            }
        });
    }


}
