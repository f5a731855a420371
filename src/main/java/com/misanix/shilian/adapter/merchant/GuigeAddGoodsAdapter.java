/*
 * Builds the rows of a goods spec form: one row per spec, with its name and a TagFlowLayout
 * holding one tag per option. Each getView call copies the row's options into the shared mVals
 * list and hands that list to a new TagAdapter. Tapping a tag records the chosen option in
 * ConstantValue.treeMap under the row's position and shows the map's contents in a toast.
 */
package com.misanix.shilian.adapter.merchant;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.misanix.shilian.R;
import com.misanix.shilian.bean.merchant.GoodsSpecBean;
import com.misanix.shilian.util.ConstantValue;
import com.misanix.shilian.util.CustomToast;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class GuigeAddGoodsAdapter extends BaseAdapter {
    private Context mContext;
    private List<GoodsSpecBean.ResultBean.SpecBean> listData = new ArrayList<>();
    /**
     * One list shared by all rows, refilled from the current row's options on every getView call.
     */
    private List<String> mVals = new ArrayList<>();

    public GuigeAddGoodsAdapter(Context context, List<GoodsSpecBean.ResultBean.SpecBean> spec) {
        mContext = context;
        listData = spec;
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
        // A fresh holder is built on each call, but when a row is recycled it is replaced by the
        // holder from the tag.
        ViewHolder holder = new ViewHolder();
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.lv_add_goods_guige, null);
            holder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
            holder.mFlowLayout = (TagFlowLayout) convertView.findViewById(R.id.id_flowlayout);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        //设置规格名字
        String spec_name = listData.get(position).getSpec_name();
        // When the name is null or empty the text is left alone, so a recycled row keeps the name
        // it showed before.
        if (spec_name != null && !spec_name.isEmpty()) {
            holder.tvName.setText(spec_name);
        }

        //设置标签的流布局
        mVals.clear();
        // The loop copies every option in order; a row with no options gives an empty tag layout.
        List<String> spec_option = listData.get(position).getSpec_option();
        for (int i = 0; i < spec_option.size(); i++) {
            mVals.add(spec_option.get(i));
        }

        // The anonymous TagAdapter needs a final reference to reach the holder's flow layout as
        // the inflate parent.
        final ViewHolder finalHolder = holder;
        holder.mFlowLayout.setAdapter(new TagAdapter<String>(mVals) {
            @Override
            public View getView(final FlowLayout parent, int position, String s) {
                // Each tag is inflated from R.layout.textview with attachToRoot false, so the flow
                // layout can add it itself.
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.textview, finalHolder.mFlowLayout, false);
                tv.setText(s);
                return tv;
            }
        });

        holder.mFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position1, FlowLayout parent) {
                // position is the spec row and position1 is the tapped tag's index; tapping tag 1
                // in row 0 stores row 0's second option under key 0. That replaces any earlier
                // choice stored for row 0.
                ConstantValue.treeMap.put(position, listData.get(position) .getSpec_option().get(position1));
                // The toast shows the whole map as text, so every choice made so far is listed,
                // not only the latest one.
                CustomToast.showToast(mContext, String.valueOf(ConstantValue.treeMap), 2000);
                return true;
            }
        });
        return convertView;
    }

    public class ViewHolder {
        TextView tvName;
        TagFlowLayout mFlowLayout;
    }
}
