/*
 * Connects the views in EditGoodsInfoActivity's layout to that activity's fields and later
 * disconnects them. A constructor looks up each id under a root view and stores the result in the
 * matching field of the activity. unbind then sets every one of those fields back to null. The set
 * of fields written and the set cleared must match exactly, and the binding can be undone only
 * once.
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
 * Binder for one EditGoodsInfoActivity instance. The target reference is its only state and also
 * shows whether unbind has already run.
 */
public class EditGoodsInfoActivity_ViewBinding implements Unbinder {
  private EditGoodsInfoActivity target;

  @UiThread
  public EditGoodsInfoActivity_ViewBinding(EditGoodsInfoActivity target) {
    // Uses the window's decor view as the search root, so every id must exist somewhere in the
    // activity's current content. Call this only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditGoodsInfoActivity_ViewBinding(EditGoodsInfoActivity target, View source) {
    this.target = target;

    // Each lookup finds the view by id and casts it to the given class. If the id is missing or
    // the type does not match, it throws with the field named in the message, so a layout change
    // that drops or retypes one of these views fails at bind time.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitileName = Utils.findRequiredViewAsType(source, R.id.tv_titile_name, "field 'tvTitileName'", TextView.class);
    target.tvBianji = Utils.findRequiredViewAsType(source, R.id.tv_bianji, "field 'tvBianji'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", RelativeLayout.class);
    target.ivGoodsCover = Utils.findRequiredViewAsType(source, R.id.iv_goods_cover, "field 'ivGoodsCover'", ImageView.class);
    target.tvAddImg03 = Utils.findRequiredViewAsType(source, R.id.tv_add_img03, "field 'tvAddImg03'", TextView.class);
    target.gridView01 = Utils.findRequiredViewAsType(source, R.id.gridView01, "field 'gridView01'", MyGridView.class);
    target.tvAddImg01 = Utils.findRequiredViewAsType(source, R.id.tv_add_img01, "field 'tvAddImg01'", TextView.class);
    target.etGoodsName = Utils.findRequiredViewAsType(source, R.id.et_goods_name, "field 'etGoodsName'", EditText.class);
    target.tvPinpaiSelect = Utils.findRequiredViewAsType(source, R.id.tv_pinpai_select, "field 'tvPinpaiSelect'", TextView.class);
    target.tvGoodsSortSelect = Utils.findRequiredViewAsType(source, R.id.tv_goods_sort_select, "field 'tvGoodsSortSelect'", TextView.class);
    // tvGoodsIntro and tvGoodsJianJie are bound as EditText despite their prefix, so the layout
    // must declare them as editable text fields.
    target.tvGoodsIntro = Utils.findRequiredViewAsType(source, R.id.tv_goods_intro, "field 'tvGoodsIntro'", EditText.class);
    // The check boxes come in pairs (cha_e/bi_li, shangjia ok/off, tuijian ok/off). This class
    // only binds them and sets no check state or listeners.
    target.cbChaE = Utils.findRequiredViewAsType(source, R.id.cb_cha_e, "field 'cbChaE'", CheckBox.class);
    target.etJinHuoJia = Utils.findRequiredViewAsType(source, R.id.et_jin_huo_jia, "field 'etJinHuoJia'", EditText.class);
    target.llJinHuo = Utils.findRequiredViewAsType(source, R.id.ll_jin_huo, "field 'llJinHuo'", LinearLayout.class);
    target.etShouHuoJia = Utils.findRequiredViewAsType(source, R.id.et_shou_huo_jia, "field 'etShouHuoJia'", EditText.class);
    target.llShouHuo = Utils.findRequiredViewAsType(source, R.id.ll_shou_huo, "field 'llShouHuo'", LinearLayout.class);
    target.llChaE = Utils.findRequiredViewAsType(source, R.id.ll_cha_e, "field 'llChaE'", LinearLayout.class);
    target.cbBiLi = Utils.findRequiredViewAsType(source, R.id.cb_bi_li, "field 'cbBiLi'", CheckBox.class);
    target.etBili = Utils.findRequiredViewAsType(source, R.id.et_bili, "field 'etBili'", EditText.class);
    target.llBiLi = Utils.findRequiredViewAsType(source, R.id.ll_bi_li, "field 'llBiLi'", LinearLayout.class);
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
    EditGoodsInfoActivity target = this.target;
    // A second call throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views so the stored reference is dropped, while the local
    // copy is still used below.
    this.target = null;

    // Nulling each field lets the views be released with the activity. After this, the activity
    // must not touch any of them.
    target.ivBack = null;
    target.tvTitileName = null;
    target.tvBianji = null;
    target.llTitle = null;
    target.ivGoodsCover = null;
    target.tvAddImg03 = null;
    target.gridView01 = null;
    target.tvAddImg01 = null;
    target.etGoodsName = null;
    target.tvPinpaiSelect = null;
    target.tvGoodsSortSelect = null;
    target.tvGoodsIntro = null;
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
