/*
 * Base for lists whose rows get a check box in edit mode. bian sets the shared isShow flag and
 * redraws; each subclass's getView then calls bindCheck, which shows or hides the box, restores
 * the item's tick and, on click, stores the new state through setCheke before telling the optional
 * listener.
 */
package com.misanix.shilian.adapter.me;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import com.misanix.shilian.adapter.ListDataAdapter;
import com.misanix.shilian.inter.ShoppingCheckInterface;

/**
 * 编辑状态下每行显示选择框的列表(足迹、商品收藏、店铺收藏)
 */
public abstract class CheckListAdapter<T> extends ListDataAdapter<T> {
    private ShoppingCheckInterface checkInterface;//选择框的接口
    protected boolean isShow;//是否处于编辑状态

    public CheckListAdapter(Context context) {
        super(context);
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

    //编辑状态下显示选择框,勾选记到该行并告诉接口
    protected void bindCheck(CheckBox cb, final int position, boolean checked) {
        cb.setVisibility(isShow ? View.VISIBLE : View.GONE);
        // Set from the item on every bind, since a recycled row would otherwise keep another
        // item's tick.
        cb.setChecked(checked);
        cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean checked = ((CheckBox) v).isChecked();
                setCheke(listData.get(position), checked);
                if (checkInterface != null) {
                    checkInterface.getCheck(position, checked);
                }
            }
        });
    }

    protected abstract void setCheke(T item, boolean checked);
}
