/*
 * Lists one section per shop on the settlement page inside a vlayout DelegateAdapter. Each section
 * shows its item and quantity totals, its freight, a nested RecyclerView of that shop's goods and
 * a message line. getDates supplies the list without refreshing, and onCreateLayoutHelper gives
 * vlayout the helper passed to the constructor. Tapping the message line opens a full-screen
 * popup; confirming stores the text per shop id in leaveWords, redraws every section and reports
 * the text through SettleAccountsUserLeaveWordInterface.
 */
package com.misanix.shilian.adapter.shopping;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.misanix.shilian.R;
import com.misanix.shilian.bean.shapping.SettleAccountPageBean;
import com.misanix.shilian.inter.SettleAccountsUserLeaveWordInterface;
import com.misanix.shilian.util.FullyLinearLayoutManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 购物车商品总信息的适配
 */

public class ShoppingMomodityInfoAdapter extends DelegateAdapter.Adapter<ShoppingMomodityInfoAdapter.MyHolder> {
    private Context context;
    private LayoutHelper helper;
    private List<SettleAccountPageBean.ResultBean.GoodsListBeanX> mlist;
    /**
     * Prompt text shown on a row, and as the popup hint, until that shop has a message.
     */
    String leaveWord = "填写留言信息";
    /**
     * Messages keyed by shop id; they live in the adapter rather than in the beans, so they
     * survive rebinding and are read back both in onBindViewHolder and when the popup reopens.
     */
    private Map<String, String> leaveWords = new HashMap<>();
    SettleAccountsUserLeaveWordInterface SAUKWI;
    int count;


    public ShoppingMomodityInfoAdapter(Context context, LayoutHelper helper, int count) {
        this.context = context;
        this.helper = helper;
        this.count = count;
    }

    //填充数据源
    public void getDates(List<SettleAccountPageBean.ResultBean.GoodsListBeanX> mlist) {
        // No refresh happens here, so sections already on screen stay unchanged until something
        // else triggers one.
        this.mlist = mlist;

    }

    //实例化接口
    public void setIntorface(SettleAccountsUserLeaveWordInterface SAUKWI) {
        // Must be set before any message is confirmed, because the confirm button calls it
        // directly.
        this.SAUKWI = SAUKWI;

    }

    //实例化vlayout
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // vlayout asks for this helper to place this adapter's rows among its other sections.
        return helper;
    }


    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.commodity_layout, null);
        MyHolder holder = new MyHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, int position) {
        if (mlist != null) {
            //实例化购物车详情实体类
            final SettleAccountPageBean.ResultBean.GoodsListBeanX mb = mlist.get(position);
            // For a shop with two goods entries and count_num 5 this reads "共2件商品 共计：5件"; a null
            // goods list counts as 0 entries.
            holder.mJieSuanLiuYanCommoditySumPriceTv.setText("共" + (mb.getGoods_list() != null ? mb.getGoods_list().size() : 0) + "件商品 共计：" + mb.getCount_num() + "件");
            // A new layout manager and nested adapter are built on each bind, so a reused holder
            // never shows the previous shop's goods.
            holder.mJieSuanLiuYanCommodityYunFieTv.setText("运费：¥" + mb.getFreight());
            //实例化自定义线性布局
            FullyLinearLayoutManager layoutManager = new FullyLinearLayoutManager(context);
            //实例化内嵌列表的适配器
            SettleAccuntsPagerCommodityAdapter adapter = new SettleAccuntsPagerCommodityAdapter(context);
            //给商品数加载数据
            adapter.getDates(mb.getGoods_list());
            //布局管理器
            holder.mCommodityRecylerView.setLayoutManager(layoutManager);
            //普通的线性适配器
            holder.mCommodityRecylerView.setAdapter(adapter);
            //加載留言信息
            String word = leaveWords.get(mb.getShop_id());
            // An absent or empty message falls back to the prompt text, as happens after a user
            // confirms an empty popup.
            holder.mJieSuanLiuyanEdit.setText(word == null || word.length() == 0 ? leaveWord : word);
            //用户留言事件
            holder.mJieSuan_LiuYan_RelativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //触发提示框
                    getPopupWindow(holder.mJieSuanLiuyanEdit, mb.getShop_id());
                }
            });
        }
    }

    //用户留言，弹出对话框
    public void getPopupWindow(final TextView textView, final String ID) {
        View view1 = LayoutInflater.from(context).inflate(R.layout.shopping_commodity_info_popuo, null);
        final PopupWindow popupWindow = new PopupWindow(view1, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        //获取用户编辑的edit
        final EditText edit = (EditText) view1.findViewById(R.id.mPupopWindow_liuyan_edit);
        // The field is seeded with this shop's message, with the prompt text shown as a hint.
        edit.setText(leaveWords.get(ID));
        // For a shop with no stored message, get returns null, which leaves the field empty so
        // that the hint shows.
        edit.setHint(leaveWord);
        //取消
        Button mShopping_commodity_info_cancal_but = (Button) view1.findViewById(R.id.mShopping_commodity_info_cancal_but);
        //确定
        Button mShopping_commodity_info_notarize_but = (Button) view1.findViewById(R.id.mShopping_commodity_info_notarize_but);

        mShopping_commodity_info_cancal_but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling leaves both leaveWords and the row unchanged.
                popupWindow.dismiss();
            }
        });
        mShopping_commodity_info_notarize_but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String trim = edit.getText().toString();
                // The text is stored as typed, an empty string included, and the row then shows
                // the prompt for it.
                leaveWords.put(ID, trim);
                // Rebinds the rows so this shop's row shows its new message.
                notifyDataSetChanged();
                //回调出用户的留言信息
                SAUKWI.getUserManssage(trim, ID);
                popupWindow.dismiss();
            }
        });
        // Focusable lets the EditText take keyboard input; the freshly inflated layout serves only
        // as the anchor for the centred popup.
        popupWindow.setFocusable(true);
        View view = LayoutInflater.from(context).inflate(R.layout.commodity_layout, null);
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);

    }


    @Override
    public int getItemCount() {
        // Zero until getDates has supplied a list.
        return mlist != null ? mlist.size() : 0;
    }


    /**
     * Views of one shop section, bound in the constructor through ButterKnife.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mJieSuan_LiuYan_RelativeLayout)
        RelativeLayout mJieSuan_LiuYan_RelativeLayout;
        @BindView(R.id.mCommodity_recylerView)
        RecyclerView mCommodityRecylerView;
        @BindView(R.id.mJieSuan_liuyan_edit)
        TextView mJieSuanLiuyanEdit;
        @BindView(R.id.mJieSuan_liuYan_commoditySumPrice_tv)
        TextView mJieSuanLiuYanCommoditySumPriceTv;
        @BindView(R.id.mJieSuan_liuYan_commodityYunFie_tv)
        TextView mJieSuanLiuYanCommodityYunFieTv;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
