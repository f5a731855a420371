/*
 * Lists one level of a province, city and county picker and drives the step to the next level. The
 * style code passed to getDates picks what a row click does. For "d" and "s", the click reports
 * the next code and the clicked id through the myStyle callback and remembers the clicked name.
 * For "x", it posts a sticky UserAddressEvent with all three names, finishes
 * CityAddressActivity.instance and opens the screen chosen by hu and userInfo. The remembered
 * names live on this instance, so the same adapter has to serve all three levels.
 */
package com.misanix.shilian.adapter.shopping;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misanix.shilian.R;
import com.misanix.shilian.activity.login.ShangHuInfoActivity;
import com.misanix.shilian.activity.me.UserInfoActivity;
import com.misanix.shilian.activity.shopping.CityAddressActivity;
import com.misanix.shilian.activity.shopping.UserAddressActivity;
import com.misanix.shilian.bean.shapping.CityProvinceBean;
import com.misanix.shilian.view.UserAddressEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CityAddressAdapter extends RecyclerView.Adapter<CityAddressAdapter.MyHolder> {

    Context context;
    List<CityProvinceBean.ResultBean> mlsit = new ArrayList<>();
    /**
     * Names picked so far. getDates never resets them, so a later level still sees earlier picks,
     * and a skipped level leaves its name null in the event.
     */
    String province = null;
    String town = null;
    String counties = null;
    boolean hu = false;
    boolean userInfo = false;

    String style;
    myStyle ms;

    /**
     * Receives the code of the next level and the id of the clicked row.
     */
    public interface myStyle {
        void setStyle(String s, String id);
    }

    /**
     * Replaces the list, the level code and the target flags without notifying. mlsit must not be
     * null, since getItemCount calls size() on it unchecked.
     */
    public void getDates(List<CityProvinceBean.ResultBean> mlsit,String style,boolean hu,boolean userInfo) {
        this.mlsit = mlsit;
        this.style = style;
        this.hu = hu;
        this.userInfo = userInfo;
    }
    public CityAddressAdapter(Context context) {
        this.context = context;
    }
    public void setMyIntorfice(myStyle ms){
        this.ms = ms;
    }
    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.city_address_adapter_include_layout, null);
        MyHolder vh = new MyHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        if (mlsit != null) {
            holder.mCityAddressIncludCtiyTv.setText(mlsit.get(position).getName());
            holder.mCityAddressIncludRelativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String city;
                    // A null style throws here, as switching on a null String does, and codes
                    // other than "d", "s" and "x" make the click do nothing. ms must be set before
                    // a "d" or "s" click.
                    switch (style){
                        case "d":
                            city="s";
                            ms.setStyle(city,mlsit.get(position).getId());
                            province = mlsit.get(position).getName();
                            break;
                        case "s":
                            city="x";
                            ms.setStyle(city,mlsit.get(position).getId());
                            town = mlsit.get(position).getName();
                            break;
                        case "x":
                            counties = mlsit.get(position).getName();
                            UserAddressEvent udEvent = new UserAddressEvent();
                            udEvent.setProvince(province);
                            udEvent.setTown(town);
                            udEvent.setCounties(counties);
                            // Sticky posting keeps the last event, so a subscriber that registers
                            // later still receives it.
                            EventBus.getDefault().postSticky(udEvent);
                            // hu wins when both flags are true, and with neither set the address
                            // screen opens. SINGLE_TOP reuses the target only if it is already at
                            // the top of the stack.
                            if (hu){
                                CityAddressActivity.instance.finish();
                                Intent intent = new Intent(context, ShangHuInfoActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                context.startActivity(intent);
                            }else if (userInfo){
                                CityAddressActivity.instance.finish();
                                Intent intent = new Intent(context, UserInfoActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                context.startActivity(intent);
                            }else {
                                CityAddressActivity.instance.finish();
                                Intent intent = new Intent(context, UserAddressActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                context.startActivity(intent);
                            }
                            break;
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mlsit.size();
    }


    public class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mCityAddress_includ_ctiy_tv)
        TextView mCityAddressIncludCtiyTv;
        @BindView(R.id.mCityAddress_includ_relativeLayout)
        RelativeLayout mCityAddressIncludRelativeLayout;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
