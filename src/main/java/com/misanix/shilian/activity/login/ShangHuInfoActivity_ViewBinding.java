/*
 * Connects the views of ShangHuInfoActivity's layout to its fields, and later disconnects them,
 * under ButterKnife's Unbinder contract. The two-argument constructor looks up each view by its
 * R.id inside the given source view. It assigns each one, cast to the declared class, straight
 * into the activity's package-visible fields. The one-argument form just supplies the window's
 * decor view as that source. unbind() reverses this after construction: it drops the held activity
 * first, then nulls every field it set, so a second call fails.
 */
package com.misanix.shilian.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misanix.shilian.R;
import com.misanix.shilian.view.MyGridView;

public class ShangHuInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; it becomes null once unbind() has run, which is how a
   * repeated unbind is detected.
   */
  private ShangHuInfoActivity target;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set or the required lookups will fail.
   */
  @UiThread
  public ShangHuInfoActivity_ViewBinding(ShangHuInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShangHuInfoActivity_ViewBinding(ShangHuInfoActivity target, View source) {
    // Every lookup below is required: findRequiredViewAsType throws if the id is absent from
    // source or the view is not of the given class, and the quoted field description is what names
    // the field in that error.
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.rlTouxiang = Utils.findRequiredViewAsType(source, R.id.rl_touxiang, "field 'rlTouxiang'", RelativeLayout.class);
    target.etPinpai = Utils.findRequiredViewAsType(source, R.id.et_pinpai, "field 'etPinpai'", EditText.class);
    target.rlXingbie = Utils.findRequiredViewAsType(source, R.id.rl_xingbie, "field 'rlXingbie'", RelativeLayout.class);
    target.rlJianjie = Utils.findRequiredViewAsType(source, R.id.rl_jianjie, "field 'rlJianjie'", RelativeLayout.class);
    target.etPinpaijieshao = Utils.findRequiredViewAsType(source, R.id.et_pinpaijieshao, "field 'etPinpaijieshao'", EditText.class);
    target.rlFenlei = Utils.findRequiredViewAsType(source, R.id.rl_fenlei, "field 'rlFenlei'", RelativeLayout.class);
    // gvFenlei is the app's own MyGridView class, so the view with id gv_fenlei in the layout must
    // be of that class or this lookup throws.
    target.gvFenlei = Utils.findRequiredViewAsType(source, R.id.gv_fenlei, "field 'gvFenlei'", MyGridView.class);
    // etDiqu is looked up as a TextView, not an EditText, so only TextView methods are reachable
    // through this field.
    target.etDiqu = Utils.findRequiredViewAsType(source, R.id.et_diqu, "field 'etDiqu'", TextView.class);
    target.tvTitileName = Utils.findRequiredViewAsType(source, R.id.tv_titile_name, "field 'tvTitileName'", TextView.class);
    target.ivTouxiang = Utils.findRequiredViewAsType(source, R.id.iv_touxiang, "field 'ivTouxiang'", ImageView.class);
    target.tvPinpai = Utils.findRequiredViewAsType(source, R.id.tv_pinpai, "field 'tvPinpai'", TextView.class);
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", TextView.class);
    target.ivXingbie = Utils.findRequiredViewAsType(source, R.id.iv_xingbie, "field 'ivXingbie'", ImageView.class);
    target.tvDiqu = Utils.findRequiredViewAsType(source, R.id.tv_diqu, "field 'tvDiqu'", TextView.class);
    target.tvPinpaijieshao = Utils.findRequiredViewAsType(source, R.id.tv_pinpaijieshao, "field 'tvPinpaijieshao'", TextView.class);
    target.mRelative_DiQu = Utils.findRequiredViewAsType(source, R.id.mRelative_DiQu, "field 'mRelative_DiQu'", RelativeLayout.class);
    target.rlShangjiaLeixing = Utils.findRequiredViewAsType(source, R.id.rl_shangjia_leixing, "field 'rlShangjiaLeixing'", RelativeLayout.class);
    target.tvDizhi = Utils.findRequiredViewAsType(source, R.id.tv_dizhi, "field 'tvDizhi'", TextView.class);
    target.etDizhi = Utils.findRequiredViewAsType(source, R.id.et_dizhi, "field 'etDizhi'", EditText.class);
    target.tvBusinessType = Utils.findRequiredViewAsType(source, R.id.tv_business_type, "field 'tvBusinessType'", TextView.class);
    target.tvGoodsType = Utils.findRequiredViewAsType(source, R.id.tv_goods_type, "field 'tvGoodsType'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.tvJingweidu = Utils.findRequiredViewAsType(source, R.id.tv_jingweidu, "field 'tvJingweidu'", TextView.class);
    target.rlJingweidu = Utils.findRequiredViewAsType(source, R.id.rl_jingweidu, "field 'rlJingweidu'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShangHuInfoActivity target = this.target;
    // Because target is cleared before the fields, a second unbind sees null here and throws
    // instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to these views; after this the activity
    // must not touch them.
    target.ivBack = null;
    target.rlTouxiang = null;
    target.etPinpai = null;
    target.rlXingbie = null;
    target.rlJianjie = null;
    target.etPinpaijieshao = null;
    target.rlFenlei = null;
    target.gvFenlei = null;
    target.etDiqu = null;
    target.tvTitileName = null;
    target.ivTouxiang = null;
    target.tvPinpai = null;
    target.tvGender = null;
    target.ivXingbie = null;
    target.tvDiqu = null;
    target.tvPinpaijieshao = null;
    target.mRelative_DiQu = null;
    target.rlShangjiaLeixing = null;
    target.tvDizhi = null;
    target.etDizhi = null;
    target.tvBusinessType = null;
    target.tvGoodsType = null;
    target.tvTitleRight = null;
    target.tvJingweidu = null;
    target.rlJingweidu = null;
  }
}
