/*
 * Feeds a ListView of product comments. Each row shows the commenter, time, spec and message from
 * one EvaluateListBean, and nests a grid backed by GvAssessImgAdapter for that comment's image
 * URLs. getData swaps the whole list and refreshes, and rows are recycled through a ViewHolder
 * kept in the view's tag.
 */
package com.misanix.shilian.adapter.shouye;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misanix.shilian.R;
import com.misanix.shilian.bean.shouye.AllAccessBean;
import com.misanix.shilian.view.MyGridView;

import java.util.ArrayList;
import java.util.List;

//全部评论的adapter
public class AllAssessAdapter extends BaseAdapter {
    private Context context;
    /**
     * The constructor replaces this empty list with the caller's list, so a null argument makes
     * getCount fail on size().
     */
    private List<AllAccessBean.ResultBean.EvaluateListBean> listData = new ArrayList<>();

    public AllAssessAdapter(Context context, List<AllAccessBean.ResultBean.EvaluateListBean> data) {
        this.context = context;
        this.listData = data;
    }

    public void getData(List<AllAccessBean.ResultBean.EvaluateListBean> listData) {
        this.listData = listData;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return listData.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position boxed as an Integer, not the bean; callers that need the comment
        // must index their own list.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from ( context ).inflate ( R.layout.lv_all_assess, null );
            //找控件并给他做绑定
            holder = new ViewHolder ( view );
            // The tag carries the holder, so a recycled row skips inflation and the ButterKnife
            // lookup.
            view.setTag ( holder );
        } else {
            holder = (ViewHolder) view.getTag ();
        }
        holder.tvAccessUserName.setText ( listData.get ( i ).getOd_user_name () );
        holder.tvTime.setText ( listData.get ( i ).getOd_evaluate_time () );
        holder.tvAccessGuige.setText ( listData.get ( i ).getOd_go_spec () );
        holder.tvAccessContent.setText ( listData.get ( i ).getOd_evaluate_msg () );

        List<String> imgData = listData.get ( i ).getOd_evaluate_images ();
        // A fresh image adapter is built on every getView call, including for recycled rows, so
        // the grid always shows the current row's images.
        holder.gvAllAssess.setAdapter ( new GvAssessImgAdapter ( context, imgData ) );

        return view;
    }

    static class ViewHolder {
        @BindView(R.id.tv_access_user_name)
        TextView tvAccessUserName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_access_guige)
        TextView tvAccessGuige;
        @BindView(R.id.tv_access_content)
        TextView tvAccessContent;
        @BindView(R.id.gv_all_assess)
        MyGridView gvAllAssess;

        ViewHolder(View view) {
            ButterKnife.bind ( this, view );
        }
    }
}
