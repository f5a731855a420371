/*
 * Connects the date label and the nested RecyclerView of a XinPinFragmentAdapter.MyHolder to views
 * found in its item layout, and later releases them. The constructor assigns both fields, and
 * unbind clears the stored holder first and then nulls both fields.
 */
package com.misanix.shilian.adapter.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misanix.shilian.R;

public class XinPinFragmentAdapter$MyHolder_ViewBinding implements Unbinder {
    private XinPinFragmentAdapter.MyHolder target;

    @UiThread
    public XinPinFragmentAdapter$MyHolder_ViewBinding(XinPinFragmentAdapter.MyHolder target, View source) {
        this.target = target;

        // Fails at bind time if the id is missing or the view has another type; the quoted field
        // name appears in that error.
        target.xinPinAdapterTimeTv = Utils.findRequiredViewAsType(source, R.id.xinPin_adapter_time_tv, "field 'xinPinAdapterTimeTv'", TextView.class);
        target.xinPianAdapterRecylerView = Utils.findRequiredViewAsType(source, R.id.xinPian_adapter_recylerView, "field 'xinPianAdapterRecylerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        XinPinFragmentAdapter.MyHolder target = this.target;
        // A second unbind finds target already null and throws, so the bindings can be cleared
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.xinPinAdapterTimeTv = null;
        target.xinPianAdapterRecylerView = null;
    }
}
