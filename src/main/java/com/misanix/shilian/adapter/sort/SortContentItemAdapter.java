/*
 * Lists the goods of one category. getData stores the list and triggers a redraw. getView fills
 * each cell with the name, intro, current price, struck-through old price and cover image. Views
 * are looked up once per inflated cell through the ButterKnife-bound ViewHolder kept in the view's
 * tag.
 */
package com.misanix.shilian.adapter.sort;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.misanix.shilian.R;
import com.misanix.shilian.bean.sort.ClassifyGoodsBean;

import java.util.ArrayList;
import java.util.List;

public class SortContentItemAdapter extends BaseAdapter {
    /**
     * Empty until getData runs, so the grid starts with no cells; getData keeps the caller's list
     * reference rather than a copy.
     */
    private List<ClassifyGoodsBean.ResultBean.GoodsListBean> listData = new ArrayList<>();
    private Context mContext;


    public SortContentItemAdapter(Context context) {
        mContext = context;
    }

    /**
     * The list must not be null, because getCount calls size() on it.
     */
    public void getData(List<ClassifyGoodsBean.ResultBean.GoodsListBean> list){
        this.listData = list;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.lv_sort_content_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Name, intro and both prices are shown exactly as the bean's strings hold them, with no
        // formatting here.
        holder.tvGoName.setText(listData.get(position).getGo_name());
        holder.tvGoIntro.setText(listData.get(position).getGo_intro());
        holder.tvGoNowPrice.setText(listData.get(position).getGo_now_price());
        holder.tvGoOldPrice.setText(listData.get(position).getGo_old_price());
        //添加中划线
        holder.tvGoOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        String go_cover = listData.get(position).getGo_cover();
        // When the cover is null or empty no load is started, and the recycled view's image is
        // reset to the placeholder.
        if (go_cover!=null&&!go_cover.isEmpty()){
            // crossFade fades the loaded image in over whatever the view currently shows.
            Glide.with(mContext).load(go_cover).crossFade().into(holder.ivGoCover);
        } else {
            Glide.clear(holder.ivGoCover);
            holder.ivGoCover.setImageResource(R.drawable.ph_image);
        }


        return convertView;
    }

    /**
     * Static, so holders keep no reference to the adapter; each stays tied to its cell through
     * setTag.
     */
    static
    class ViewHolder {
        @BindView(R.id.iv_go_cover)
        ImageView ivGoCover;
        @BindView(R.id.tv_go_name)
        TextView tvGoName;
        @BindView(R.id.tv_go_intro)
        TextView tvGoIntro;
        @BindView(R.id.tv_go_now_price)
        TextView tvGoNowPrice;
        @BindView(R.id.tv_go_old_price)
        TextView tvGoOldPrice;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
