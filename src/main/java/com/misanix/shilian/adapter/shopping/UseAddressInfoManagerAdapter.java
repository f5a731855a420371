/*
 * Lists the user's saved addresses in a vlayout section and shows an add-address prompt when the
 * list is empty. The host supplies the list with getDates, supplies the delete callback with
 * getDeletItemInterface, and toggles edit mode with zhuangTai, which rebinds every row. Tapping an
 * address posts a sticky JieSuanAddessEvent carrying that entry, brings JieSuanActivity to the
 * front and finishes the manager screen. In edit mode, delete reports the position and ua_id to
 * the callback, and edit opens UserAddressActivity with the entry's fields packed in a map.
 */
package com.misanix.shilian.adapter.shopping;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.misanix.shilian.R;
import com.misanix.shilian.activity.shopping.AddressMamagerActivity;
import com.misanix.shilian.activity.shopping.JieSuanActivity;
import com.misanix.shilian.activity.shopping.UserAddressActivity;
import com.misanix.shilian.bean.shapping.UserInFoBean;
import com.misanix.shilian.inter.AddressManagerInterface;
import com.misanix.shilian.view.shouye.JieSuanAddessEvent;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class UseAddressInfoManagerAdapter extends DelegateAdapter.Adapter<UseAddressInfoManagerAdapter.MyHolder> {
    int count;
    private Context context;
    private LayoutHelper helper;
    /**
     * The reference is kept exactly as passed to getDates, and it stays null until then.
     */
    private List<UserInFoBean.ResultBean> mlist;
    /**
     * The delete click calls this without a null check, so it must be set before edit mode is
     * switched on.
     */
    private AddressManagerInterface addressInterface;
    /**
     * Defaults to false, so the edit and delete row stays hidden until zhuangTai(true) is called.
     */
    private boolean isShow;

    public UseAddressInfoManagerAdapter(Context context, LayoutHelper helper, int count) {
        this.context = context;
        this.helper = helper;
        this.count = count;
    }

    //获取外面的数据
    public void getDates(List<UserInFoBean.ResultBean> mlist) {
        // Unlike zhuangTai, this does not notify the adapter, so a caller that replaces the list
        // must request the rebind itself.
        this.mlist = mlist;
    }

    public void getDeletItemInterface(AddressManagerInterface addressInterface) {
        this.addressInterface = addressInterface;
    }


    public void zhuangTai(boolean isShow) {
        this.isShow = isShow;
        // Rebinds every row so each one shows or hides its edit and delete row under the new flag.
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the row root's XML layout parameters are not resolved
        // against the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.address_manager_adapter, null);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        // With a null list getItemCount still reports one row, but that row is bound with no
        // changes.
        if (mlist != null) {
            // An empty list gives a single row at position 0, because getItemCount returns 1.
            if (mlist.size() == 0) {
                //没有地址时只显示添加收货地址的布局
                holder.mAddressManager_itemDelet_linearLayout.setVisibility(View.GONE);
                holder.mJieSian_existInfo_relativeLayout.setVisibility(View.GONE);
                holder.mJIeSuan_noInfo_liearLayout.setVisibility(View.VISIBLE);

                holder.mJIeSuan_noInfo_liearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // No extra is added here, whereas the header adapter passes jiesuan="0"
                        // when opening the same screen.
                        Intent intent = new Intent(context, UserAddressActivity.class);
                        context.startActivity(intent);
                    }
                });
            } else {
                holder.mJieSian_existInfo_relativeLayout.setVisibility(View.VISIBLE);
                holder.mJIeSuan_noInfo_liearLayout.setVisibility(View.GONE);


                // position indexes mlist directly; in this branch getItemCount equals
                // mlist.size(), so position is in range.
                UserInFoBean.ResultBean resultBean = mlist.get(position);
                holder.mJieSuanNameTv.setText(resultBean.getUa_name());
                holder.mJieSuanPhoneTv.setText(resultBean.getUa_mobile());
                holder.mJieSuanDiZhiTv.setText(resultBean.getUa_address());


                //显示默认地址标记
                String def = mlist.get(position).getUa_default();
                // A null ua_default hides the badge; because holders are recycled, it would
                // otherwise still show the state of a previously bound row.
                if (def != null) {
                    if (def.equals("ok")) {
                        holder.mJieSuanZhuangTaiTv.setVisibility(View.VISIBLE);
                    } else {
                        holder.mJieSuanZhuangTaiTv.setVisibility(View.GONE);
                    }
                } else {
                    holder.mJieSuanZhuangTaiTv.setVisibility(View.GONE);
                }
                //  整体布局是一个RelativeLayout的布局
                holder.mJieSian_existInfo_relativeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //点击后把选中的地址传给结算界面


                        JieSuanAddessEvent event = new JieSuanAddessEvent();
                        // The entry is read at click time, using the position captured when the
                        // row was bound.
                        event.setJieSuanEvent(mlist.get(position));
                        // A sticky post keeps the latest event of this type inside EventBus, so a
                        // subscriber that registers after this call still receives the chosen
                        // address. The event is posted before the activity is started.
                        EventBus.getDefault().postSticky(event);
                        Intent intent = new Intent(context, JieSuanActivity.class);
                        //结算界面已经存在时将其移到栈顶
                        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        context.startActivity(intent);
                        //关闭管理相应的界面
                        AddressMamagerActivity.addressMamagerActivity.finish();
                    }
                });

                // In edit mode the row is shown and both listeners are set again on each bind, so
                // every recycled holder acts on its current position.
                if (isShow) {
                    holder.mAddressManager_itemDelet_linearLayout.setVisibility(View.VISIBLE);
                    holder.mJieSuanShanTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // The adapter itself removes nothing; it only reports the position and
                            // the entry's ua_id. For example, tapping delete on the third row
                            // passes 2 and that row's ua_id.
                            addressInterface.itemDelet(position, mlist.get(position).getUa_id());

                        }
                    });
                    holder.mJieSuanBianTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // The receiving screen must read these exact keys. "town" carries
                            // ua_city, "counties" carries ua_county and "def" carries the raw
                            // ua_default value, which may be null.
                            Map<String, String> map = new HashMap<String, String>();
                            map.put("name", mlist.get(position).getUa_name());
                            map.put("number", mlist.get(position).getUa_mobile());
                            map.put("province", mlist.get(position).getUa_province());
                            map.put("town", mlist.get(position).getUa_city());
                            map.put("counties", mlist.get(position).getUa_county());
                            map.put("address", mlist.get(position).getUa_address());
                            map.put("def", mlist.get(position).getUa_default());
                            map.put("id", mlist.get(position).getUa_id());
                            Intent intent = new Intent(context, UserAddressActivity.class);
                            Bundle bundle = new Bundle();
                            // HashMap implements Serializable, so the cast succeeds. The map goes
                            // in the bundle under "myMap", and the bundle goes in the intent under
                            // "map".
                            bundle.putSerializable("myMap", (Serializable) map);
                            intent.putExtra("map", bundle);
                            context.startActivity(intent);
                            // Finished after the edit screen is started, so the manager screen
                            // leaves the back stack.
                            AddressMamagerActivity.addressMamagerActivity.finish();


                        }
                    });

                } else {
                    // Outside edit mode the whole row is hidden; any listeners set on a previous
                    // bind stay attached to the hidden views.
                    holder.mAddressManager_itemDelet_linearLayout.setVisibility(View.GONE);
                }

            }

        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives 1, which keeps the prompt row visible; a list of four
        // addresses gives 4.
        return mlist != null && mlist.size() != 0 ? mlist.size() : 1;
    }

    /**
     * Holds the ten views of one row. ButterKnife.bind fills them through the matching ViewBinding
     * class.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mJieSuan_name_tv)
        TextView mJieSuanNameTv;
        @BindView(R.id.mJieSuan_phone_tv)
        TextView mJieSuanPhoneTv;
        @BindView(R.id.mJieSuan_zhuangTai_tv)
        Button mJieSuanZhuangTaiTv;
        @BindView(R.id.mAddressManager_bian_tv)
        TextView mJieSuanBianTv;
        @BindView(R.id.mAddressManager_delet_tv)
        TextView mJieSuanShanTv;
        @BindView(R.id.mJieSuan_diZhi_tv)
        TextView mJieSuanDiZhiTv;
        @BindView(R.id.mJieSuan_right_back)
        ImageView mJieSuanRightBack;
        @BindView(R.id.mJieSuan_noInfo_linearLayout)
        LinearLayout mJIeSuan_noInfo_liearLayout;
        @BindView(R.id.mJieSuan_existInfo_RelativeLayout)
        RelativeLayout mJieSian_existInfo_relativeLayout;
        @BindView(R.id.mAddressManager_itemDelet_linearLayout)
        LinearLayout mAddressManager_itemDelet_linearLayout;

        public MyHolder(View itemView) {
            super(itemView);
            // The fields are bound at construction, so they are non-null before onBindViewHolder
            // first uses them.
            ButterKnife.bind(this, itemView);
        }
    }
}
