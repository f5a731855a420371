/*
 * Connects AddGoodsActivity's view fields to the views in its layout by id and clears them again.
 * The constructor looks up each id under a root view and assigns it to the matching field, cast to
 * the declared type. unbind sets every field back to null, and it can run only once. Construction
 * must follow setContentView, since the lookups fail on views that are not yet in the tree.
 */
package com.misanix.shilian.activity.merchant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misanix.shilian.R;
import com.misanix.shilian.view.MyGridView;

/**
 * Implements ButterKnife's Unbinder so the activity can release its view references through
 * unbind.
 */
public class AddGoodsActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which marks the bindings as cleared.
   */
  private AddGoodsActivity target;

  /**
   * Uses the window's decor view as the search root, so the whole content layout is covered.
   */
  @UiThread
  public AddGoodsActivity_ViewBinding(AddGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is absent under source or the view has another type; the quoted
   * field name is used in that error message.
   */
  @UiThread
  public AddGoodsActivity_ViewBinding(AddGoodsActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitileName = Utils.findRequiredViewAsType(source, R.id.tv_titile_name, "field 'tvTitileName'", TextView.class);
    target.tvBianji = Utils.findRequiredViewAsType(source, R.id.tv_bianji, "field 'tvBianji'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", RelativeLayout.class);
    target.ivGoodsCover = Utils.findRequiredViewAsType(source, R.id.iv_goods_cover, "field 'ivGoodsCover'", ImageView.class);
    target.tvAddImg03 = Utils.findRequiredViewAsType(source, R.id.tv_add_img03, "field 'tvAddImg03'", TextView.class);
    target.gridView01 = Utils.findRequiredViewAsType(source, R.id.gridView01, "field 'gridView01'", MyGridView.class);
    target.tvAddImg01 = Utils.findRequiredViewAsType(source, R.id.tv_add_img01, "field 'tvAddImg01'", TextView.class);
    target.etGoodsName = Utils.findRequiredViewAsType(source, R.id.et_goods_name, "field 'etGoodsName'", EditText.class);
    target.etGoodsPrice = Utils.findRequiredViewAsType(source, R.id.et_goods_price, "field 'etGoodsPrice'", EditText.class);
    target.etGoodsOpenPrice = Utils.findRequiredViewAsType(source, R.id.et_goods_open_price, "field 'etGoodsOpenPrice'", EditText.class);
    target.tvPinpaiSelect = Utils.findRequiredViewAsType(source, R.id.tv_pinpai_select, "field 'tvPinpaiSelect'", TextView.class);
    target.tvGoodsSortSelect = Utils.findRequiredViewAsType(source, R.id.tv_goods_sort_select, "field 'tvGoodsSortSelect'", TextView.class);
    target.etGoodsStock = Utils.findRequiredViewAsType(source, R.id.et_goods_stock, "field 'etGoodsStock'", EditText.class);
    // tvGoodsIntro and tvGoodsJianJie are bound as EditText, so their layout views must be
    // EditTexts.
    target.tvGoodsIntro = Utils.findRequiredViewAsType(source, R.id.tv_goods_intro, "field 'tvGoodsIntro'", EditText.class);
    target.tvGuige = Utils.findRequiredViewAsType(source, R.id.tv_guige, "field 'tvGuige'", TextView.class);
    // The check boxes and LinearLayout rows are only assigned here; nothing in this class wires
    // listeners or visibility.
    target.cbChaE = Utils.findRequiredViewAsType(source, R.id.cb_cha_e, "field 'cbChaE'", CheckBox.class);
    target.etJinHuoJia = Utils.findRequiredViewAsType(source, R.id.et_jin_huo_jia, "field 'etJinHuoJia'", EditText.class);
    target.llJinHuo = Utils.findRequiredViewAsType(source, R.id.ll_jin_huo, "field 'llJinHuo'", LinearLayout.class);
    target.etShouHuoJia = Utils.findRequiredViewAsType(source, R.id.et_shou_huo_jia, "field 'etShouHuoJia'", EditText.class);
    target.llShouHuo = Utils.findRequiredViewAsType(source, R.id.ll_shou_huo, "field 'llShouHuo'", LinearLayout.class);
    target.llChaE = Utils.findRequiredViewAsType(source, R.id.ll_cha_e, "field 'llChaE'", LinearLayout.class);
    target.cbBiLi = Utils.findRequiredViewAsType(source, R.id.cb_bi_li, "field 'cbBiLi'", CheckBox.class);
    target.etBili = Utils.findRequiredViewAsType(source, R.id.et_bili, "field 'etBili'", EditText.class);
    target.llBiLi = Utils.findRequiredViewAsType(source, R.id.ll_bi_li, "field 'llBiLi'", LinearLayout.class);
    // The on and off check boxes of each pair are bound separately, and nothing here keeps them
    // exclusive.
    target.cbShangjiaOk = Utils.findRequiredViewAsType(source, R.id.cb_shangjia_ok, "field 'cbShangjiaOk'", CheckBox.class);
    target.cbShangjiaOff = Utils.findRequiredViewAsType(source, R.id.cb_shangjia_off, "field 'cbShangjiaOff'", CheckBox.class);
    target.cbTuijianOk = Utils.findRequiredViewAsType(source, R.id.cb_tuijian_ok, "field 'cbTuijianOk'", CheckBox.class);
    target.cbTuijianOff = Utils.findRequiredViewAsType(source, R.id.cb_tuijian_off, "field 'cbTuijianOff'", CheckBox.class);
    target.tvGoodsJianJie = Utils.findRequiredViewAsType(source, R.id.tv_goods_jian_jie, "field 'tvGoodsJianJie'", EditText.class);
    target.tvAddImg02 = Utils.findRequiredViewAsType(source, R.id.tv_add_img02, "field 'tvAddImg02'", TextView.class);
    target.gridView02 = Utils.findRequiredViewAsType(source, R.id.gridView02, "field 'gridView02'", MyGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddGoodsActivity target = this.target;
    // A second unbind throws, since the target was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are nulled, so the binding no longer holds
    // the activity.
    this.target = null;

    // Nulling each field lets the views be reclaimed while the activity object itself still
    // exists; the fields must not be used after this.
    target.ivBack = null;
    target.tvTitileName = null;
    target.tvBianji = null;
    target.llTitle = null;
    target.ivGoodsCover = null;
    target.tvAddImg03 = null;
    target.gridView01 = null;
    target.tvAddImg01 = null;
    target.etGoodsName = null;
    target.etGoodsPrice = null;
    target.etGoodsOpenPrice = null;
    target.tvPinpaiSelect = null;
    target.tvGoodsSortSelect = null;
    target.etGoodsStock = null;
    target.tvGoodsIntro = null;
    target.tvGuige = null;
    target.cbChaE = null;
    target.etJinHuoJia = null;
    target.llJinHuo = null;
    target.etShouHuoJia = null;
    target.llShouHuo = null;
    target.llChaE = null;
    target.cbBiLi = null;
    target.etBili = null;
    target.llBiLi = null;
    target.cbShangjiaOk = null;
    target.cbShangjiaOff = null;
    target.cbTuijianOk = null;
    target.cbTuijianOff = null;
    target.tvGoodsJianJie = null;
    target.tvAddImg02 = null;
    target.gridView02 = null;
  }
}
