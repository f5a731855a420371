/*
 * Shows one row per product spec level, each with its name and a flow of option labels, and
 * records taps in the shared ConstantValue.data map of row index to chosen option index.
 * Highlighting, the order in which rows may be chosen and which row receives new options all
 * depend on that map. A tap calls back into GoodsDetailsActivity.instance, which supplies the next
 * level's options through getData.
 */
package com.misanix.shilian.adapter.shouye;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.misanix.shilian.R;
import com.misanix.shilian.activity.shouye.GoodsDetailsActivity;
import com.misanix.shilian.bean.shouye.GoodsDetailsBean;
import com.misanix.shilian.util.ConstantValue;
import com.misanix.shilian.util.CustomToast;
import com.misanix.shilian.view.FlowLayout;

import java.util.ArrayList;
import java.util.List;

public class GoodsGuiGeAdapter extends BaseAdapter {
	private ViewHolder holder;
	private boolean isFirst = true;
	private List<String> result = new ArrayList<>();
	private List<GoodsDetailsBean.ResultBean.GoodsSpecListBean> listData;
	ArrayList<String> mVals = new ArrayList<String>();
	List<String> list = new ArrayList<>();
	private Context context;
	public class ViewHolder {
		TextView tvName;
		FlowLayout mFlowLayout;
	}

	public GoodsGuiGeAdapter(Context context,
			List<GoodsDetailsBean.ResultBean.GoodsSpecListBean> data) {
		this.context = context;
		listData = data;
	}

	/**
	 * Stores the options at the row whose index equals the number of stored choices, so with rows
	 * 0 and 1 picked the list goes to row 2. An empty list changes no row, but the view still
	 * refreshes.
	 */
	public void getData(List<String> data) {
		result = data;
		if (!data.isEmpty()) {
			listData.get(ConstantValue.data.size()).setSpec_option(data);
		}
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return listData.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself, not the spec bean.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		holder = new ViewHolder();
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.lv_goods_guige, null);
			holder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
			holder.mFlowLayout = (FlowLayout) convertView
					.findViewById(R.id.id_flowlayout);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.tvName.setText(listData.get(position).getSp_name());
		list = listData.get(position).getSpec_option();

		// 清空数据
		holder.mFlowLayout.removeAllViews();

		if (list != null && !list.isEmpty()) {
			// 添加数据
			for (int i = 0; i < list.size(); i++) {
				final TextView tv = (TextView) LayoutInflater.from(context)
						.inflate(R.layout.tv, holder.mFlowLayout, false);
				tv.setText(list.get(i));
				// 显示红色
				if (ConstantValue.data != null && !ConstantValue.data.isEmpty()) {
					// Only rows whose index is below the count of stored choices are checked.
					// Option i turns red when the stored choice for this row equals i.
					for (int a = 0; a < ConstantValue.data.size(); a++) {
						if (position == a && ConstantValue.data.get(a) == i) {
							tv.setTextColor(context.getResources().getColor(R.color.colorRed));
							tv.setBackground(context.getResources().getDrawable(R.drawable.tv_enabled_false));
						}
					}
				}
				holder.mFlowLayout.addView(tv);
				final int finalI = i;
				tv.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						isFirst = false;
						// Picking in row 0 drops every other choice and reloads via initData. As
						// position is then not above 0, the else branch below also runs, so row 0
						// calls getGoodsOption too.
						if (position == 0) {
							ConstantValue.data.clear();
							ConstantValue.data.put(position, finalI);
							GoodsDetailsActivity.instance.initData();
						}
						// A row below the first needs a choice in the row above it; a null there
						// means the previous level has not been picked yet.
						if (position > 0 && ConstantValue.data.get(position - 1) == null) {
							CustomToast.showToast(context,"请选择上级规格",2000);
							return;
						} else {
							ConstantValue.data.put(position, finalI);
							GoodsDetailsActivity.instance.getGoodsOption();
						}
					}
				});
			}
		}
		return convertView;
	}
}
