/*
 * Connects the city name label and the clickable row container of a CityAddressAdapter.MyHolder to
 * views in its item layout, then releases them in unbind. Both fields are found by id and checked
 * against their declared types.
 */
package com.misanix.shilian.adapter.shopping;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misanix.shilian.R;

public class CityAddressAdapter$MyHolder_ViewBinding implements Unbinder {
    private CityAddressAdapter.MyHolder target;

    @UiThread
    public CityAddressAdapter$MyHolder_ViewBinding(CityAddressAdapter.MyHolder target, View source) {
        this.target = target;

        target.mCityAddressIncludCtiyTv = Utils.findRequiredViewAsType(source, R.id.mCityAddress_includ_ctiy_tv, "field 'mCityAddressIncludCtiyTv'", TextView.class);
        target.mCityAddressIncludRelativeLayout = Utils.findRequiredViewAsType(source, R.id.mCityAddress_includ_relativeLayout, "field 'mCityAddressIncludRelativeLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CityAddressAdapter.MyHolder target = this.target;
        // Clearing target before nulling the fields makes any second unbind call throw instead of
        // silently repeating.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCityAddressIncludCtiyTv = null;
        target.mCityAddressIncludRelativeLayout = null;
    }
}
