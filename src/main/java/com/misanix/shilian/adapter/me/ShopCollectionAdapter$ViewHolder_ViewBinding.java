package com.misanix.shilian.adapter.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misanix.shilian.R;

public class ShopCollectionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShopCollectionAdapter.ViewHolder target;

  @UiThread
  public ShopCollectionAdapter$ViewHolder_ViewBinding(ShopCollectionAdapter.ViewHolder target, View source) {
    this.target = target;

    target.cbShop = Utils.findRequiredViewAsType(source, R.id.cb_shop, "field 'cbShop'", CheckBox.class);
    target.ivShopLogo = Utils.findRequiredViewAsType(source, R.id.iv_shop_logo, "field 'ivShopLogo'", ImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCollectionAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbShop = null;
    target.ivShopLogo = null;
    target.tvShopName = null;
  }
}
