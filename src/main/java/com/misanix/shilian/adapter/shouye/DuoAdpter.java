/*
 * Adapts the home page four-tile block to the vlayout DelegateAdapter, which places its rows with
 * the LayoutHelper given at construction. Each row shows four products from a ShouDuo2 result list
 * set by getDates. Glide loads the covers, and names and intros go into text views; every tile
 * opens the special offer screen. The row count is a constructor value independent of the list, so
 * the caller decides how many copies of the block appear. Rows bound before getDates keep their
 * layout defaults until they are rebound.
 */
package com.misanix.shilian.adapter.shouye;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.bumptech.glide.Glide;
import com.misanix.shilian.R;
import com.misanix.shilian.activity.shouye.SpecialOfferActivity;
import com.misanix.shilian.bean.shouye.ShouDuo2;

import java.util.List;

/**
 * 首页四图的 适配器
 */
public class DuoAdpter extends DelegateAdapter.Adapter<DuoAdpter.MyDuoHodler>implements View.OnClickListener {
    private Context context;
    private LayoutHelper layoutHelper;
    private RecyclerView.LayoutParams layoutParams;
    private List<ShouDuo2.ResultBean> listItem;
    /**
     * Number of rows reported to the delegate, fixed at construction.
     */
    private int count = 0;


    public DuoAdpter(Context context, LayoutHelper layoutHelper, int count) {
        // Defaults the row params to full width and a height of 300 px.
        this(context, layoutHelper, count, new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300));
    }

    public DuoAdpter(Context context, LayoutHelper layoutHelper, int count, @NonNull RecyclerView.LayoutParams layoutParam) {
        this.context = context;
        this.layoutHelper = layoutHelper;
        this.count = count;
        this.layoutParams = layoutParam;
    }

    /**
     * 获取数据
     * @param listItem
     */
    public void getDates(List<ShouDuo2.ResultBean> listItem){

       // Stores the list by reference without notifying the adapter, so rows already bound change
       // only when they are next rebound.
       this.listItem=listItem;
    };

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Returns the helper passed in, which decides how this block is placed among the other
        // delegates.
        return layoutHelper;
    }

    @Override
    public MyDuoHodler onCreateViewHolder(ViewGroup parent, int viewType) {
        View view2 = LayoutInflater.from(context).inflate(R.layout.shou_duo2_layout, null);
        return new MyDuoHodler(view2);
    }

    @Override
    public void onBindViewHolder(MyDuoHodler holder, int position) {
        // Every row reads the same entries 0 to 3, whatever its position. A non-null list
        // therefore needs at least four items, or get(3) throws IndexOutOfBoundsException. A null
        // list leaves the tiles as inflated.
        if (listItem!=null){
            Glide.with(context).load(listItem.get(0).getGo_cover()).into(holder.mDuoImagIV);
            holder.mDuoNameTV.setText(listItem.get(0).getGo_name());
            holder.mDuoContentTV.setText(listItem.get(0).getGo_intro());
            Glide.with(context).load(listItem.get(1).getGo_cover()).into(holder.mDuoImagIV2);
            holder.mDuoNameTV2.setText(listItem.get(1).getGo_name());
            holder.mDuoContentTV2.setText(listItem.get(1).getGo_intro());
            Glide.with(context).load(listItem.get(2).getGo_cover()).into(holder.mDuoImagIV3);
            holder.mDuoNameTV3.setText(listItem.get(2).getGo_name());
            holder.mDuoContentTV3.setText(listItem.get(2).getGo_intro());
            Glide.with(context).load(listItem.get(3).getGo_cover()).into(holder.mDuoImagIV4);
            holder.mDuoNameTV4.setText(listItem.get(3).getGo_name());
            holder.mDuoContentTV4.setText(listItem.get(3).getGo_intro());
        }

        //点击事件接口回调
        holder.mShouDuoLNT.setOnClickListener(this);
        // These listeners are set outside the null check, so the tiles respond to taps even before
        // data arrives.
        holder.mShouDuoLNT2.setOnClickListener(this);
        holder.mShouDuoLNT3.setOnClickListener(this);
        holder.mShouDuoLNT4.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        // Returns the constructor count, not the list size, so any number of rows can show the
        // same four products.
        return count;
    }
    @Override
    public void onClick(View v) {
        // All four tile ids start the same activity without extras, so which product was tapped is
        // not passed on. Ids of other views fall through with no action.
        switch (v.getId()){

            case R.id.mShou_Duo_LNT:

                context.startActivity(new Intent(context, SpecialOfferActivity.class));
                break;

            case R.id.mShou_Duo_LNT2:

                context.startActivity(new Intent(context, SpecialOfferActivity.class));
                break;
            case R.id.mShou_Duo_LNT3:

                context.startActivity(new Intent(context, SpecialOfferActivity.class));
                break;

            case R.id.mShou_Duo_LNT4:

                context.startActivity(new Intent(context, SpecialOfferActivity.class));
                break;

        }
    }

    public class MyDuoHodler extends RecyclerView.ViewHolder {

        @BindView(R.id.mShou_Duo_LNT)
        LinearLayout mShouDuoLNT;

        @BindView(R.id.mDuo_name_TV)
        TextView mDuoNameTV;

        @BindView(R.id.mDuo_content_TV)
        TextView mDuoContentTV;

        @BindView(R.id.mDuo_Imag_IV)
        ImageView mDuoImagIV;

        @BindView(R.id.mShou_Duo_LNT2)
        LinearLayout mShouDuoLNT2;

        @BindView(R.id.mDuo_name_TV2)
        TextView mDuoNameTV2;

        @BindView(R.id.mDuo_content_TV2)
        TextView mDuoContentTV2;

        @BindView(R.id.mDuo_Imag_IV2)
        ImageView mDuoImagIV2;
        @BindView(R.id.mShou_Duo_LNT3)
        LinearLayout mShouDuoLNT3;

        @BindView(R.id.mDuo_name_TV3)
        TextView mDuoNameTV3;

        @BindView(R.id.mDuo_content_TV3)
        TextView mDuoContentTV3;

        @BindView(R.id.mDuo_Imag_IV3)
        ImageView mDuoImagIV3;
        @BindView(R.id.mShou_Duo_LNT4)
        LinearLayout mShouDuoLNT4;

        @BindView(R.id.mDuo_name_TV4)
        TextView mDuoNameTV4;

        @BindView(R.id.mDuo_content_TV4)
        TextView mDuoContentTV4;

        @BindView(R.id.mDuo_Imag_IV4)
        ImageView mDuoImagIV4;
        public MyDuoHodler(View itemView) {
            super(itemView);
            // Binds the sixteen annotated fields from itemView; a missing id throws here.
            ButterKnife.bind(this, itemView);
        }
    }
}
