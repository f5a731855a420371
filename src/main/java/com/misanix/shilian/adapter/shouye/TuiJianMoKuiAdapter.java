/*
 * Provides one block for a vlayout page. It returns the layout helper given at construction and
 * reports cunt rows, each holding an inner RecyclerView. On bind, each row gets a new
 * FullyGridLayoutManager created with the argument 2, plus a new TuiJianCommodityAdapter given the
 * whole list from getDates, so every row repeats the same goods. If no list was set, the rows stay
 * empty.
 */
package com.misanix.shilian.adapter.shouye;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.misanix.shilian.R;
import com.misanix.shilian.bean.shouye.ShouDuo4;
import com.misanix.shilian.util.FullyGridLayoutManager;

import java.util.List;

public class TuiJianMoKuiAdapter extends DelegateAdapter.Adapter<TuiJianMoKuiAdapter.MyHolder>{
     Context context;
     LayoutHelper helper;
     /**
      * This is the row count reported to the parent, independent of the list's size; with 1, a
      * single block holds all the goods.
      */
     int cunt;
     List<ShouDuo4.ResultBean>mlist;
     /**
      * Refers to the inner adapter made on the last bind; each bind replaces it.
      */
     private TuiJianCommodityAdapter adapter;
    public TuiJianMoKuiAdapter(Context context, LayoutHelper helper, int cunt) {
        this.context = context;
        this.helper = helper;
        this.cunt = cunt;
    }
    public void getDates(List<ShouDuo4.ResultBean>mlist){
        this.mlist=mlist;
    }
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Hands back the helper passed to the constructor, which decides how vlayout arranges this
        // block.
        return helper;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.tui_jian_mo_kuai_adapter_layout,null);
        MyHolder holder=new MyHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        if (mlist!=null){
            FullyGridLayoutManager fullyGridLayoutManager = new FullyGridLayoutManager(context, 2);
            holder.mTuiJianMoKuaiAdapterRecylerView.setLayoutManager(fullyGridLayoutManager);
           adapter = new TuiJianCommodityAdapter(context);
            holder.mTuiJianMoKuaiAdapterRecylerView.setAdapter(adapter);
            adapter.getInffoerDates(mlist);
        }
    }

    @Override
    public int getItemCount() {
        return cunt;
    }

    public class MyHolder extends RecyclerView.ViewHolder{
         @BindView(R.id.mTuiJian_moKuai_adapter_recylerView)
         RecyclerView mTuiJianMoKuaiAdapterRecylerView;
         @BindView(R.id.mTuiJian_jiaZai_yv)
        TextView     mTuiJian_jiaZai_tv;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
