/*
 * Looks up each view that UserAddressActivity marks with BindView, casts it to the field's type
 * and stores it, then clears those fields in unbind. ButterKnife.bind(this) in the activity goes
 * through the one-argument constructor, which searches the window's decor view, so setContentView
 * must run first. A missing id or a wrong view type makes findRequiredViewAsType throw at bind
 * time.
 */
package com.misanix.shilian.activity.shopping;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misanix.shilian.R;

public class UserAddressActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; unbind sets it to null, which is how a repeated unbind is detected.
     */
    private UserAddressActivity target;

    @UiThread
    public UserAddressActivity_ViewBinding(UserAddressActivity target) {
        // Searches the whole window, so the shared header views and the form fields are found from
        // one root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserAddressActivity_ViewBinding(UserAddressActivity target, View source) {
        this.target = target;

        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTitileName = Utils.findRequiredViewAsType(source, R.id.tv_titile_name, "field 'tvTitileName'", TextView.class);
        target.btHeaderRight = Utils.findRequiredViewAsType(source, R.id.bt_header_right, "field 'btHeaderRight'", TextView.class);
        target.mAddressNameEdit = Utils.findRequiredViewAsType(source, R.id.mAddress_name_edit, "field 'mAddressNameEdit'", EditText.class);
        target.mAddressPhoneNumberEdit = Utils.findRequiredViewAsType(source, R.id.mAddress_phoneNumber_edit, "field 'mAddressPhoneNumberEdit'", EditText.class);
        // The region label, which getAddress and the map prefill write to.
        target.mAddressCityTV = Utils.findRequiredViewAsType(source, R.id.mAddress_city_tv, "field 'mAddressCityTV'", TextView.class);
        target.mAddressCityRelativeLayout = Utils.findRequiredViewAsType(source, R.id.mAddress_city_RelativeLayout, "field 'mAddressCityRelativeLayout'", RelativeLayout.class);
        target.mAddressDetailedAddressEdit = Utils.findRequiredViewAsType(source, R.id.mAddress_detailedAddress_edit, "field 'mAddressDetailedAddressEdit'", EditText.class);
        // The default-address box whose checked state sendPerssion turns into "1" or "0".
        target.mAddress_checkBox = Utils.findRequiredViewAsType(source, R.id.mAddress_checkBox, "field 'mAddress_checkBox'", CheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserAddressActivity target = this.target;
        // Calling unbind twice throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, any access to these fields in the activity, such as a late network callback
        // reading the form, throws NullPointerException.
        target.ivBack = null;
        target.tvTitileName = null;
        target.btHeaderRight = null;
        target.mAddressNameEdit = null;
        target.mAddressPhoneNumberEdit = null;
        target.mAddressCityTV = null;
        target.mAddressCityRelativeLayout = null;
        target.mAddressDetailedAddressEdit = null;
        target.mAddress_checkBox = null;
    }
}
