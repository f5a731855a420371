/*
 * Shows shops in a RecyclerView, each row with a logo, name, sales text, goods count and three
 * preview images, and opens a shop or goods page when a row is tapped. Rows come from whichever of
 * two caller-set lists is non-null, and the alliance list wins in binding, counting and clicks
 * alike. onBindViewHolder fills a row and tags its four clickable views with the row position.
 * onClick, shared by every row, reads that tag back to look the item up again. bean and hotelBean
 * are overwritten by both methods, so they hold only the most recently bound or tapped item.
 */
package com.misanix.shilian.adapter.shouye;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.misanix.shilian.R;
import com.misanix.shilian.activity.shop.ShopActivity;
import com.misanix.shilian.activity.shouye.GoodsDetailsActivity;
import com.misanix.shilian.bean.shouye.InterentAllianceBean;
import com.misanix.shilian.bean.shouye.StarHotelBean;
import com.misanix.shilian.util.CustomToast;

import java.util.List;

public class WangLianFragmentAdapter extends RecyclerView.Adapter<WangLianFragmentAdapter.MyHolder> implements View.OnClickListener {

    /**
     * Used to inflate rows, to make Glide requests and to start the shop and goods activities.
     */
    Context context;
    /**
     * Takes priority: while it is non-null, hotelList is ignored by every method.
     */
    List<InterentAllianceBean.ResultBean.ShListBean> allianceList;
    /**
     * Read only when allianceList is null.
     */
    List<StarHotelBean.ResultBean.ShListBean> hotelList;
    /**
     * The tapped row's item: onClick sets it from the position that binding tags the row's
     * clickable views with.
     */
    private InterentAllianceBean.ResultBean.ShListBean bean;
    /**
     * Hotel counterpart of bean, overwritten by binding and by onClick in the same way.
     */
    private StarHotelBean.ResultBean.ShListBean hotelBean;
    InterentAllianceBean.ResultBean.ShListBean.ShImagesBean allianceShLmagesBean;
    StarHotelBean.ResultBean.ShListBean.ShImagesBean hotleShImagesBean;
    List<InterentAllianceBean.ResultBean.ShListBean.ShImagesBean> GoodsID;

    public WangLianFragmentAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stores the list by reference and does not notify the RecyclerView, so rows change only once
     * the adapter is refreshed or rebinds.
     */
    public void getAllianceDates(List<InterentAllianceBean.ResultBean.ShListBean> allianceList) {
        this.allianceList = allianceList;
    }

    /**
     * Has no effect on what is shown while an alliance list is also set.
     */
    public void getHotelDates(List<StarHotelBean.ResultBean.ShListBean> hotelList) {
        this.hotelList = hotelList;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the layout_ attributes on the XML root are not applied and
        // the row takes the layout manager's default layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.wang_lian_fragment_adapter_layout, null);
        // The MyHolder constructor binds the row's views, so every field is set before
        // onBindViewHolder runs.
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        // position is in range because getItemCount reports the size of the same list that this
        // branch reads.
        if (allianceList != null){
            bean = allianceList.get(position);
            // All clickable views share this adapter as their listener. onClick tells views apart
            // by ID and rows apart by the position tag set at the end of this method.
            holder.mWangLianFragmentAdapterJinDianLinerLayout.setOnClickListener(this);
            holder.mWangLianFragmentAdapterBottomImage1.setOnClickListener(this);
            holder.mWangLianFragmentAdapterBottomImage2.setOnClickListener(this);
            holder.mWangLianFragmentAdapterBottomImage4.setOnClickListener(this);
            holder.mWangLianFragmentAdapterXiaoLiangTv.setText(bean.getSh_sales_volume());
            // A goods number of 12, for example, is shown as "12件宝贝".
            holder.mWangLianFragmentAdapterGongTv.setText(bean.getGoods_number() + "件宝贝");
            holder.mWangLianFragmentTv.setText(bean.getSh_name());
            Glide.with(context).load(bean.getSh_logo()).into(holder.mWangLianFragmentAdapterImg);
            // The three bottom images need at least three entries. With fewer, those views are
            // cleared, and taps on them are ignored in onClick.
            if (3 <= bean.getSh_images().size()){
            // Indexes 0, 1 and 2 fill image1, image2 and image4 in that order. onClick reads goid
            // from the same indexes for the same views.
            Glide.with(context).load(bean.getSh_images().get(0).getImg()).into(holder.mWangLianFragmentAdapterBottomImage1);
            Glide.with(context).load(bean.getSh_images().get(1).getImg()).into(holder.mWangLianFragmentAdapterBottomImage2);
            Glide.with(context).load(bean.getSh_images().get(2).getImg()).into(holder.mWangLianFragmentAdapterBottomImage4);} else {
            // Loading a null model shows the ph_image placeholder and replaces any picture a
            // recycled holder still shows from an earlier row.
            Glide.with(context).load((String) null).placeholder(R.drawable.ph_image).into(holder.mWangLianFragmentAdapterBottomImage1);
            Glide.with(context).load((String) null).placeholder(R.drawable.ph_image).into(holder.mWangLianFragmentAdapterBottomImage2);
            Glide.with(context).load((String) null).placeholder(R.drawable.ph_image).into(holder.mWangLianFragmentAdapterBottomImage4);}
        }else if (hotelList != null){
            // Repeats the alliance steps for a hotel item, with the same three-image rule.
            hotelBean = hotelList.get(position);
            holder.mWangLianFragmentAdapterJinDianLinerLayout.setOnClickListener(this);
            holder.mWangLianFragmentAdapterBottomImage1.setOnClickListener(this);
            holder.mWangLianFragmentAdapterBottomImage2.setOnClickListener(this);
            holder.mWangLianFragmentAdapterBottomImage4.setOnClickListener(this);
            holder.mWangLianFragmentAdapterXiaoLiangTv.setText(hotelBean.getSh_sales_volume());
            holder.mWangLianFragmentAdapterGongTv.setText(hotelBean.getGoods_number() + "件宝贝");
            holder.mWangLianFragmentTv.setText(hotelBean.getSh_name());
            Glide.with(context).load(hotelBean.getSh_logo()).into(holder.mWangLianFragmentAdapterImg);
            if (3 <= hotelBean.getSh_images().size()){
            Glide.with(context).load(hotelBean.getSh_images().get(0).getImg()).into(holder.mWangLianFragmentAdapterBottomImage1);
            Glide.with(context).load(hotelBean.getSh_images().get(1).getImg()).into(holder.mWangLianFragmentAdapterBottomImage2);
            Glide.with(context).load(hotelBean.getSh_images().get(2).getImg()).into(holder.mWangLianFragmentAdapterBottomImage4);} else {
            Glide.with(context).load((String) null).placeholder(R.drawable.ph_image).into(holder.mWangLianFragmentAdapterBottomImage1);
            Glide.with(context).load((String) null).placeholder(R.drawable.ph_image).into(holder.mWangLianFragmentAdapterBottomImage2);
            Glide.with(context).load((String) null).placeholder(R.drawable.ph_image).into(holder.mWangLianFragmentAdapterBottomImage4);}
        }
        // Runs after either branch. Both lists being null means a count of zero, so this is never
        // reached with no data. The stored value is the position at bind time and is refreshed
        // only when the row is bound again.
        for (View v : new View[]{holder.mWangLianFragmentAdapterJinDianLinerLayout, holder.mWangLianFragmentAdapterBottomImage1,
                holder.mWangLianFragmentAdapterBottomImage2, holder.mWangLianFragmentAdapterBottomImage4}) {
            v.setTag(R.id.mWangLian_fragment_recylerView, position);
        }
    }

    @Override
    public int getItemCount() {
        // For example, alliance 4 and hotel 7 gives 4, alliance null and hotel 7 gives 7, and both
        // null gives 0.
        return allianceList != null ? allianceList.size() : hotelList != null ? hotelList.size() : 0;
    }

    /**
     * Looks the tapped row up again from the position tag rather than trusting bean. The shop area
     * opens ShopActivity. Each preview image opens GoodsDetailsActivity for the goods linked to
     * that image, or shows a toast when none is linked.
     */
    @Override
    public void onClick(View v) {
        if (allianceList != null){
        // Every view that gets this listener is tagged in the same bind call, so the tag is
        // present. It is read from the list that is chosen now, which is the one binding used
        // unless the lists were swapped in between.
        bean = allianceList.get((Integer) v.getTag(R.id.mWangLian_fragment_recylerView));
        if (v.getId() != R.id.mWangLian_fragment_adapter_jin_dian_linerLayout && bean.getSh_images().size() < 3) return;
        switch (v.getId()) {
            case R.id.mWangLian_fragment_adapter_jin_dian_linerLayout:
                Intent intentShop = new Intent(context, ShopActivity.class);
                // sh_id is passed unchanged as the "ShopID" extra.
                intentShop.putExtra("ShopID", bean.getSh_id());
                context.startActivity(intentShop);
                break;
            case R.id.mWangLian_fragment_adapter_bottom_image1:
                // This takes index 0. Lists with fewer than three images, which binding skipped
                // loading, are turned away above.
                String goid1 = String.valueOf(bean.getSh_images().get(0).getGoid());
                // "0" means no goods are linked. A goid of 0 gives "0" and shows the toast. A goid
                // of 57 opens the detail page with the String extra "goodsId" = "57".
                if (!"0".equals(goid1)){
                Intent intent1 = new Intent(context, GoodsDetailsActivity.class);
                intent1.putExtra("goodsId", goid1);
                context.startActivity(intent1);}else {
                    CustomToast.showToast(context, "没有该产品");
                    return;
                }
                break;
            case R.id.mWangLian_fragment_adapter_bottom_image2:
                // Same rule as image1, reading index 1. image4 below reads index 2.
                String goid2 = String.valueOf(bean.getSh_images().get(1).getGoid());
                if (!"0".equals(goid2)){
                    Intent intent2 = new Intent(context, GoodsDetailsActivity.class);
                    intent2.putExtra("goodsId", goid2);
                    context.startActivity(intent2);}else {
                    CustomToast.showToast(context, "没有该产品");
                    return;
                }
                break;
            case R.id.mWangLian_fragment_adapter_bottom_image4:
                String goid4 = String.valueOf(bean.getSh_images().get(2).getGoid());
                if (!"0".equals(goid4)){
                    Intent intent4 = new Intent(context, GoodsDetailsActivity.class);
                    intent4.putExtra("goodsId", goid4);
                    context.startActivity(intent4);}else {
                    CustomToast.showToast(context, "没有该产品");
                    return;
                }
                break;
        }
        }else if (hotelList != null){
            // Hotel branch: the same tag lookup, guard and per-view actions, but reading
            // hotelBean.
            hotelBean = hotelList.get((Integer) v.getTag(R.id.mWangLian_fragment_recylerView));
            if (v.getId() != R.id.mWangLian_fragment_adapter_jin_dian_linerLayout && hotelBean.getSh_images().size() < 3) return;
            switch (v.getId()) {
                case R.id.mWangLian_fragment_adapter_jin_dian_linerLayout:
                    Intent intentShop = new Intent(context, ShopActivity.class);
                    intentShop.putExtra("ShopID", hotelBean.getSh_id());
                    context.startActivity(intentShop);
                    break;
                case R.id.mWangLian_fragment_adapter_bottom_image1:
                    String goid1 = String.valueOf(hotelBean.getSh_images().get(0).getGoid());
                    if (!"0".equals(goid1)) {
                        Intent intent1 = new Intent(context, GoodsDetailsActivity.class);
                        intent1.putExtra("goodsId", goid1);
                        context.startActivity(intent1);
                    } else {
                        CustomToast.showToast(context, "没有该产品");
                        return;
                    }
                    break;
                case R.id.mWangLian_fragment_adapter_bottom_image2:
                    String goid2 = String.valueOf(hotelBean.getSh_images().get(1).getGoid());
                    if (!"0".equals(goid2)) {
                        Intent intent2 = new Intent(context, GoodsDetailsActivity.class);
                        intent2.putExtra("goodsId", goid2);
                        context.startActivity(intent2);
                    } else {
                        CustomToast.showToast(context, "没有该产品");
                        return;
                    }
                    break;
                case R.id.mWangLian_fragment_adapter_bottom_image4:
                    String goid4 = String.valueOf(hotelBean.getSh_images().get(2).getGoid());
                    if (!"0".equals(goid4)) {
                        Intent intent4 = new Intent(context, GoodsDetailsActivity.class);
                        intent4.putExtra("goodsId", goid4);
                        context.startActivity(intent4);
                    } else {
                        CustomToast.showToast(context, "没有该产品");
                        return;
                    }
                    break;
            }

        }
    }

    /**
     * Holds one row's views. The fields are filled in the constructor, and the adapter writes to
     * them in onBindViewHolder.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mWangLian_fragment_adapter_img)
        ImageView mWangLianFragmentAdapterImg;
        @BindView(R.id.mWangLian_fragment_tv)
        TextView mWangLianFragmentTv;
        @BindView(R.id.mWangLian_fragment_adapter_xiaoLiang_tv)
        TextView mWangLianFragmentAdapterXiaoLiangTv;
        @BindView(R.id.mWangLian_fragment_adapter_gong_tv)
        TextView mWangLianFragmentAdapterGongTv;
        @BindView(R.id.mWangLian_fragment_adapter_jin_dian_linerLayout)
        LinearLayout mWangLianFragmentAdapterJinDianLinerLayout;
        @BindView(R.id.mWangLian_fragment_adapter_bottom_image1)
        ImageView mWangLianFragmentAdapterBottomImage1;
        @BindView(R.id.mWangLian_fragment_adapter_bottom_image2)
        ImageView mWangLianFragmentAdapterBottomImage2;
        @BindView(R.id.mWangLian_fragment_adapter_bottom_image4)
        ImageView mWangLianFragmentAdapterBottomImage4;
        @BindView(R.id.mWangLian_fragment_adapter_linearLayout)
        LinearLayout mWangLianFragmentAdapterLinearLayout;

        public MyHolder(View itemView) {
            super(itemView);
            // Fills every @BindView field through WangLianFragmentAdapter$MyHolder_ViewBinding.
            // The Unbinder it returns is dropped, so the fields stay set for the holder's
            // lifetime.
            ButterKnife.bind(this, itemView);
        }
    }
}
