/*
 * Looks up each view that PaySucceedActivity marks with BindView, stores it in the matching field,
 * and clears them all again in unbind. ButterKnife.bind(this) in the activity reaches the
 * one-argument constructor, which searches the window's decor view, so setContentView must run
 * before binding. Each lookup uses findRequiredViewAsType, which throws if the id is missing from
 * the layout or the view has another type.
 */
package com.misanix.shilian.activity.shopping;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misanix.shilian.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class PaySucceedActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled; unbind sets it to null to mark the bindings cleared.
     */
    private PaySucceedActivity target;

    @UiThread
    public PaySucceedActivity_ViewBinding(PaySucceedActivity target) {
        // Uses the whole window as the search root, so views anywhere in the content layout,
        // header ids included, are found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PaySucceedActivity_ViewBinding(PaySucceedActivity target, View source) {
        this.target = target;

        // The quoted field name appears in the error raised when the id is missing, which points
        // straight at the broken binding.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTitileName = Utils.findRequiredViewAsType(source, R.id.tv_titile_name, "field 'tvTitileName'", TextView.class);
        target.btHeaderRight = Utils.findRequiredViewAsType(source, R.id.bt_header_right, "field 'btHeaderRight'", TextView.class);
        target.mPaySucceedMornyTv = Utils.findRequiredViewAsType(source, R.id.mPaySucceed_morny_tv, "field 'mPaySucceedMornyTv'", TextView.class);
        target.mPaySucceedDetailsTv = Utils.findRequiredViewAsType(source, R.id.mPaySucceed_details_tv, "field 'mPaySucceedDetailsTv'", TextView.class);
        target.mPaySucceedHomePageTv = Utils.findRequiredViewAsType(source, R.id.mPaySucceed_homePage_tv, "field 'mPaySucceedHomePageTv'", TextView.class);
        target.mPaySucceedRecylerView = Utils.findRequiredViewAsType(source, R.id.mPaySucceed_recylerView, "field 'mPaySucceedRecylerView'", RecyclerView.class);
        target.ptrClassicFrameLayout = Utils.findRequiredViewAsType(source, R.id.mPaySucceed_ptrcalsscFrameLayout, "field 'ptrClassicFrameLayout'", PtrClassicFrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PaySucceedActivity target = this.target;
        // A second unbind call throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, any use of these fields in the activity throws NullPointerException.
        target.ivBack = null;
        target.tvTitileName = null;
        target.btHeaderRight = null;
        target.mPaySucceedMornyTv = null;
        target.mPaySucceedDetailsTv = null;
        target.mPaySucceedHomePageTv = null;
        target.mPaySucceedRecylerView = null;
        target.ptrClassicFrameLayout = null;
    }
}
