/*
 * Looks up each annotated view of a GongYiInfforActivity by resource id under a root view and
 * stores it in the matching activity field, then nulls those fields again on unbind. The
 * one-argument constructor searches the activity's window decor view, so it can only succeed once
 * the content view is set. The target field is the only shared state. The constructor sets it, and
 * unbind reads it, clears it and then clears every view field, so a binding is unbound at most
 * once.
 */
package com.misanix.shilian.activity.shouye;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misanix.shilian.R;

public class GongYiInfforActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the binding as already cleared.
   */
  private GongYiInfforActivity target;

  @UiThread
  public GongYiInfforActivity_ViewBinding(GongYiInfforActivity target) {
    // Delegates with the decor view as the search root, so every id below must exist somewhere in
    // the activity's whole window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GongYiInfforActivity_ViewBinding(GongYiInfforActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view not of the given class, makes
    // findRequiredViewAsType throw IllegalStateException naming the quoted field. The constructor
    // then fails before the activity can use a partly filled set of fields.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitileName = Utils.findRequiredViewAsType(source, R.id.tv_titile_name, "field 'tvTitileName'", TextView.class);
    target.btHeaderRight = Utils.findRequiredViewAsType(source, R.id.bt_header_right, "field 'btHeaderRight'", TextView.class);
    target.mZhongGuoFuLiRelativeLayout = Utils.findRequiredViewAsType(source, R.id.mZhong_Guo_Fu_li_relativeLayout, "field 'mZhongGuoFuLiRelativeLayout'", RelativeLayout.class);
    target.mGongYiInfforRecylerView = Utils.findRequiredViewAsType(source, R.id.mGongYi_inffor_recylerView, "field 'mGongYiInfforRecylerView'", RecyclerView.class);
    target.mGongYiInfforBottomLinearlayout = Utils.findRequiredViewAsType(source, R.id.mGongYi_inffor_bottom_linearlayout, "field 'mGongYiInfforBottomLinearlayout'", LinearLayout.class);
    target.mGongYiInfforScrollView = Utils.findRequiredViewAsType(source, R.id.mGongYi_inffor_scrollView, "field 'mGongYiInfforScrollView'", ScrollView.class);
    target.mGongYiInfforYiJuanTv = Utils.findRequiredViewAsType(source, R.id.mGongYi_inffor_yiJuan_tv, "field 'mGongYiInfforYiJuanTv'", TextView.class);
    target.mGongYiInfforHaiXuTv = Utils.findRequiredViewAsType(source, R.id.mGongYi_inffor_haiXu_tv, "field 'mGongYiInfforHaiXuTv'", TextView.class);
    target.mGongYiInfforBntLinearlayout = Utils.findRequiredViewAsType(source, R.id.mGongYi_inffor_bnt_linearlayout, "field 'mGongYiInfforBntLinearlayout'", LinearLayout.class);
    target.mGongYiInfforProgressBar = Utils.findRequiredViewAsType(source, R.id.mGongYi_inffor_progressBar, "field 'mGongYiInfforProgressBar'", ProgressBar.class);
    // Ids with adapter in their name are still resolved against this same root, so the activity
    // layout itself must contain them for the lookup to pass.
    target.mGongYiAdapterImg = Utils.findRequiredViewAsType(source, R.id.mGongYi_adapter_img, "field 'mGongYiAdapterImg'", ImageView.class);
    target.mGongYiAdapterMuBiaoTv = Utils.findRequiredViewAsType(source, R.id.mGongYi_adapter_muBiao_tv, "field 'mGongYiAdapterMuBiaoTv'", TextView.class);
    target.mGongYiAdapterYiChouTv = Utils.findRequiredViewAsType(source, R.id.mGongYi_adapter_yiChou_tv, "field 'mGongYiAdapterYiChouTv'", TextView.class);
    target.mGongYiAdapterHaichaTv = Utils.findRequiredViewAsType(source, R.id.mGongYi_adapter_haicha_tv, "field 'mGongYiAdapterHaichaTv'", TextView.class);
    target.mGongYiAdapterLinearlayout = Utils.findRequiredViewAsType(source, R.id.mGongYi_adapter_linearlayout, "field 'mGongYiAdapterLinearlayout'", LinearLayout.class);
    target.mZhongGuoFuLiImg = Utils.findRequiredViewAsType(source, R.id.mZhong_Guo_Fu_li_img, "field 'mZhongGuoFuLiImg'", ImageView.class);
    target.mZhongGuoFuLiFaqiTv = Utils.findRequiredViewAsType(source, R.id.mZhong_Guo_Fu_li_faqi_tv, "field 'mZhongGuoFuLiFaqiTv'", TextView.class);
    target.mZhongGuoFuLiChengnuoTv = Utils.findRequiredViewAsType(source, R.id.mZhong_Guo_Fu_li_chengnuo_tv, "field 'mZhongGuoFuLiChengnuoTv'", TextView.class);
    target.mxiangqingTv = Utils.findRequiredViewAsType(source, R.id.mxiangqing_tv, "field 'mxiangqingTv'", TextView.class);
    target.myiJuanTv = Utils.findRequiredViewAsType(source, R.id.myiJuan_tv, "field 'myiJuanTv'", TextView.class);
    target.mhaiXuTv = Utils.findRequiredViewAsType(source, R.id.mhaiXu_tv, "field 'mhaiXuTv'", TextView.class);
    // tvImg is bound as a TextView; changing that view's class in the layout makes this lookup
    // throw.
    target.tvImg = Utils.findRequiredViewAsType(source, R.id.tvImg, "field 'tvImg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GongYiInfforActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields so this binding stops referencing the activity even if the
    // binding object itself is kept.
    this.target = null;

    // After these assignments, any activity code that still touches a bound field sees null.
    target.ivBack = null;
    target.tvTitileName = null;
    target.btHeaderRight = null;
    target.mZhongGuoFuLiRelativeLayout = null;
    target.mGongYiInfforRecylerView = null;
    target.mGongYiInfforBottomLinearlayout = null;
    target.mGongYiInfforScrollView = null;
    target.mGongYiInfforYiJuanTv = null;
    target.mGongYiInfforHaiXuTv = null;
    target.mGongYiInfforBntLinearlayout = null;
    target.mGongYiInfforProgressBar = null;
    target.mGongYiAdapterImg = null;
    target.mGongYiAdapterMuBiaoTv = null;
    target.mGongYiAdapterYiChouTv = null;
    target.mGongYiAdapterHaichaTv = null;
    target.mGongYiAdapterLinearlayout = null;
    target.mZhongGuoFuLiImg = null;
    target.mZhongGuoFuLiFaqiTv = null;
    target.mZhongGuoFuLiChengnuoTv = null;
    target.mxiangqingTv = null;
    target.myiJuanTv = null;
    target.mhaiXuTv = null;
    target.tvImg = null;
  }
}
