package com.misanix.shilian.adapter.me;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.misanix.shilian.R;
import com.misanix.shilian.bean.shouye.me.GoodsCollectBean;
import com.misanix.shilian.inter.ShoppingCheckInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品收藏的适配器,编辑状态下显示选择框
 */
public class GoodsCollectAdapter extends BaseAdapter {
    private Context mContext;
    private List<GoodsCollectBean.ResultBean> listData = new ArrayList<>();
    private ShoppingCheckInterface checkInterface;//选择框的接口
    private boolean isShow;//是否处于编辑状态

    public GoodsCollectAdapter(Context context) {
        mContext = context;
    }

    public void getData(List<GoodsCollectBean.ResultBean> list) {
        listData = list;
        notifyDataSetChanged();
    }

    //实例化接口
    public void setCheckeinterface(ShoppingCheckInterface checkeinterface) {
        this.checkInterface = checkeinterface;
    }

    //选择框是否显示
    public void bian(boolean isShow) {
        this.isShow = isShow;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return listData.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.lv_goods_collect_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        GoodsCollectBean.ResultBean bean = listData.get(position);
        holder.tvGoodsName.setText(bean.getGoods_name());
        holder.tvGoodsPrice.setText("¥" + bean.getGoods_price());
        String goods_img = bean.getGoods_img();
        if (goods_img != null && !goods_img.isEmpty()) {
            Glide.with(mContext).load(goods_img).centerCrop().crossFade().into(holder.ivGoodsImg);
        }
        holder.cbCheck.setVisibility(isShow ? View.VISIBLE : View.GONE);
        holder.cbCheck.setChecked(bean.isCheke());
        holder.cbCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean checked = ((CheckBox) v).isChecked();
                listData.get(position).setCheke(checked);
                if (checkInterface != null) {
                    checkInterface.getCheck(position, checked);
                }
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.cb_check)
        CheckBox cbCheck;
        @BindView(R.id.iv_goods_img)
        ImageView ivGoodsImg;
        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;
        @BindView(R.id.tv_goods_price)
        TextView tvGoodsPrice;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
