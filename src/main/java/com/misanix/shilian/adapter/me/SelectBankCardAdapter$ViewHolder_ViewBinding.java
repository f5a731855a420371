/*
 * Connects the four views of one bank-card row to the fields of a
 * SelectBankCardAdapter.ViewHolder, and later detaches them. The constructor finds each view by id
 * under the row's root view and stores it in the matching holder field. unbind drops the holder
 * reference and nulls each field, and it may run only once per binding.
 */
package com.misanix.shilian.adapter.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misanix.shilian.R;

public class SelectBankCardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectBankCardAdapter.ViewHolder target;

  @UiThread
  public SelectBankCardAdapter$ViewHolder_ViewBinding(SelectBankCardAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if the id is missing from the layout or the view has
    // another type; the quoted field name goes into that error message.
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.tvBankCardType = Utils.findRequiredViewAsType(source, R.id.tv_bank_card_type, "field 'tvBankCardType'", TextView.class);
    target.tvBankCardName = Utils.findRequiredViewAsType(source, R.id.tv_bank_card_name, "field 'tvBankCardName'", TextView.class);
    target.tvBankCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_bank_card_number, "field 'tvBankCardNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectBankCardAdapter.ViewHolder target = this.target;
    // A second unbind call fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDelete = null;
    target.tvBankCardType = null;
    target.tvBankCardName = null;
    target.tvBankCardNumber = null;
  }
}
