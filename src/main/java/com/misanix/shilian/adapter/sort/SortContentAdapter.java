/*
 * Shows a list of categories where each row has a title and a grid of that category's goods. The
 * host passes the category list to getData, and getView builds a new GvSortContentAdapter for each
 * row's grid. Tapping any cell in a row's grid opens SortContentActivity with that row's classId.
 * When the id is null or empty, a two-second toast is shown instead.
 */
package com.misanix.shilian.adapter.sort;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.misanix.shilian.R;
import com.misanix.shilian.activity.sort.SortContentActivity;
import com.misanix.shilian.bean.sort.SortBean;
import com.misanix.shilian.util.CustomToast;

import java.util.ArrayList;
import java.util.List;

public class SortContentAdapter extends BaseAdapter {
    /**
     * Starts empty, so getCount returns 0 before getData runs; getData then keeps the caller's
     * list reference rather than a copy.
     */
    List<SortBean.ResultBean.RightClassBean> rightClassBeanList=new ArrayList<>();

    private Context context;
    public SortContentAdapter( Context context) {
        this.context=context;
    }

    /**
     * Replaces the rows and asks the view to redraw; the list must not be null, since getCount
     * calls size() on it.
     */
    public void getData(List<SortBean.ResultBean.RightClassBean> rightClassBeanList) {
        this.rightClassBeanList=rightClassBeanList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return rightClassBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself as a boxed Integer, not the row's bean, so callers must look
        // rows up in the list by index.
        return position;
    }
    @Override
    public long getItemId(final int position) {

        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder=new ViewHolder ();
        // On reuse the holder stored in the view's tag replaces the one just made, so the title
        // and grid views are looked up only once per inflated row.
        if (convertView==null){
            convertView=LayoutInflater.from(context).inflate(R.layout.lv_sort_content,null);
            holder.tvSortTitleName=convertView.findViewById(R.id.tv_sort_title_name);
            holder.gvSortContent=convertView.findViewById(R.id.gv_sort_content);
            convertView.setTag(holder);
        }else {
            holder= (ViewHolder) convertView.getTag();
        }
        holder.tvSortTitleName.setText(rightClassBeanList.get(position).getClassName());
        // A new grid adapter is made on every bind, so a recycled row never keeps the previous
        // row's goods.
        GvSortContentAdapter adapter = new GvSortContentAdapter(context);
        holder.gvSortContent.setAdapter(adapter);
        adapter.getData(rightClassBeanList.get(position).getGoodsList());
        // The listener captures this row's position; position1, the tapped cell, is not read, so
        // every cell in a row opens the same category.
        holder.gvSortContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position1, long id) {
                //分類id
                String classId=rightClassBeanList.get(position).getClassId();
                if (classId!=null&&!classId.isEmpty()){
                    //進入分類詳情頁
                    Intent intent=new Intent(context, SortContentActivity.class);
                    intent.putExtra("classId",classId);//分類id
                    context.startActivity(intent);
                }else{
                    CustomToast.showToast(context,"未获得商品分类id",2000);
                }
            }
        });
        return convertView;
    }

    public class ViewHolder {
        GridView gvSortContent;//商品展示gv
        TextView tvSortTitleName;//商品大类目
    }
}
