/*
 * Fills each @BindView field of ShouZxingActivity by finding its view by id in a root view, and
 * clears them again in unbind. Utils.findRequiredViewAsType throws if an id is missing from the
 * layout or its view is not of the field's type, naming the field in the message.
 */
package com.misanix.shilian.activity.shouye;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misanix.shilian.R;

public class ShouZxingActivity_ViewBinding implements Unbinder {
  private ShouZxingActivity target;

  @UiThread
  public ShouZxingActivity_ViewBinding(ShouZxingActivity target) {
    // The window's decor view is the search root, so setContentView must already have run, as it
    // does before ButterKnife.bind in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShouZxingActivity_ViewBinding(ShouZxingActivity target, View source) {
    this.target = target;

    target.mSaoTV = Utils.findRequiredViewAsType(source, R.id.mSao_TV, "field 'mSaoTV'", TextView.class);
    target.mShengImg = Utils.findRequiredViewAsType(source, R.id.mSheng_img, "field 'mShengImg'", ImageView.class);
    target.mShengEdit = Utils.findRequiredViewAsType(source, R.id.mSheng_edit, "field 'mShengEdit'", EditText.class);
    target.mSaoBnt = Utils.findRequiredViewAsType(source, R.id.mSao_bnt, "field 'mSaoBnt'", Button.class);
    target.mShengBnt = Utils.findRequiredViewAsType(source, R.id.mSheng_bnt, "field 'mShengBnt'", Button.class);
    target.mZxingZxingLayout = Utils.findRequiredViewAsType(source, R.id.mZxing_Zxing_layout, "field 'mZxingZxingLayout'", LinearLayout.class);
    target.mZxingWebViewWeb = Utils.findRequiredViewAsType(source, R.id.mZxing_webView_web, "field 'mZxingWebViewWeb'", WebView.class);
    target.mZxingWebViewLayout = Utils.findRequiredViewAsType(source, R.id.mZxing_webView_layout, "field 'mZxingWebViewLayout'", LinearLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitileName = Utils.findRequiredViewAsType(source, R.id.tv_titile_name, "field 'tvTitileName'", TextView.class);
    target.btHeaderRight = Utils.findRequiredViewAsType(source, R.id.bt_header_right, "field 'btHeaderRight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShouZxingActivity target = this.target;
    // unbind can run only once: target is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is reset to null so the activity no longer holds its views after
    // unbinding.
    target.mSaoTV = null;
    target.mShengImg = null;
    target.mShengEdit = null;
    target.mSaoBnt = null;
    target.mShengBnt = null;
    target.mZxingZxingLayout = null;
    target.mZxingWebViewWeb = null;
    target.mZxingWebViewLayout = null;
    target.ivBack = null;
    target.tvTitileName = null;
    target.btHeaderRight = null;
  }
}
