/*
 * Copies views from an inflated layout into the activity's @BindView fields, and clears them again
 * on unbind. Construction is the bind step. Each field is looked up by id in the source view with
 * Utils.findRequiredViewAsType, which throws an exception naming the field from its quoted
 * description if the id is absent or the view is not of the given type. unbind is the reverse step
 * and may run only once, because the stored target serves as the marker that bindings are live.
 * The ids and types here must stay in step with the annotations in DiShangComodityInfforActivity
 * and with its layout.
 */
package com.misanix.shilian.activity.shouye;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.misanix.shilian.R;
import com.youth.banner.Banner;

/**
 * Implements Unbinder, the handle that ButterKnife.bind returns; the activity's onCreate ignores
 * that return value.
 */
public class DiShangComodityInfforActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private DiShangComodityInfforActivity target;

  @UiThread
  public DiShangComodityInfforActivity_ViewBinding(DiShangComodityInfforActivity target) {
    // Searches from the window's decor view, so views are found only after setContentView has
    // inflated the layout, which is the order onCreate keeps.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root, so any view tree that holds these ids can serve as the source.
   */
  @UiThread
  public DiShangComodityInfforActivity_ViewBinding(DiShangComodityInfforActivity target,
      View source) {
    this.target = target;

    // Every lookup is required, so a single missing id stops binding with an exception and leaves
    // the fields after it unset.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitileName = Utils.findRequiredViewAsType(source, R.id.tv_titile_name, "field 'tvTitileName'", TextView.class);
    target.btHeaderRight = Utils.findRequiredViewAsType(source, R.id.bt_header_right, "field 'btHeaderRight'", TextView.class);
    // MapView and Banner come from libraries, but the lookup is the same: the view found under the
    // id is cast to the given class.
    target.mDiShangComodityInfforMapView = Utils.findRequiredViewAsType(source, R.id.mDiShang_comodityInffor_mapView, "field 'mDiShangComodityInfforMapView'", MapView.class);
    target.mDiShangComodityInfforBnner = Utils.findRequiredViewAsType(source, R.id.mDiShang_comodityInffor_bnner, "field 'mDiShangComodityInfforBnner'", Banner.class);
    target.mDiShangComodityInfforShopNameBnner = Utils.findRequiredViewAsType(source, R.id.mDiShang_comodityInffor_shopName_bnner, "field 'mDiShangComodityInfforShopNameBnner'", TextView.class);
    target.mAddressImg = Utils.findRequiredViewAsType(source, R.id.mAddress_img, "field 'mAddressImg'", ImageView.class);
    target.mDiShangComodityInfforAddressTv = Utils.findRequiredViewAsType(source, R.id.mDiShang_comodityInffor_address_tv, "field 'mDiShangComodityInfforAddressTv'", TextView.class);
    target.mDiShangComodityInfforPhoneImg = Utils.findRequiredViewAsType(source, R.id.mDiShang_comodityInffor_phone_img, "field 'mDiShangComodityInfforPhoneImg'", ImageView.class);
    target.mDiShangComodityInfforAddressRelativeLayout = Utils.findRequiredViewAsType(source, R.id.mDiShang_comodityInffor_address_relativeLayout, "field 'mDiShangComodityInfforAddressRelativeLayout'", RelativeLayout.class);
    target.mdaijinImg = Utils.findRequiredViewAsType(source, R.id.mdaijin_img, "field 'mdaijinImg'", ImageView.class);
    target.mDiShangComodityInfforDaijinTv = Utils.findRequiredViewAsType(source, R.id.mDiShang_comodityInffor_daijin_tv, "field 'mDiShangComodityInfforDaijinTv'", TextView.class);
    target.mDiShangComodityInfforRigthBackeImg = Utils.findRequiredViewAsType(source, R.id.mDiShang_comodityInffor_rigthBacke_img, "field 'mDiShangComodityInfforRigthBackeImg'", ImageView.class);
    target.mDiShangComodityInfforDaijinRelativeLayout = Utils.findRequiredViewAsType(source, R.id.mDiShang_comodityInffor_daijin_relativeLayout, "field 'mDiShangComodityInfforDaijinRelativeLayout'", RelativeLayout.class);
    target.mDiShangComodityInfforWeekTv = Utils.findRequiredViewAsType(source, R.id.mDiShang_comodity_inffor_week_tv, "field 'mDiShangComodityInfforWeekTv'", TextView.class);
    target.mDiShangComodityInfforTongYongTv = Utils.findRequiredViewAsType(source, R.id.mDiShang_comodity_inffor_tongYong_tv, "field 'mDiShangComodityInfforTongYongTv'", TextView.class);
    target.mDiShangComodityInfforYuyueTv = Utils.findRequiredViewAsType(source, R.id.mDiShang_comodity_inffor_yuyue_tv, "field 'mDiShangComodityInfforYuyueTv'", TextView.class);
    target.mDiShangComodityInfforDieJiaTv = Utils.findRequiredViewAsType(source, R.id.mDiShang_comodity_inffor_dieJia_tv, "field 'mDiShangComodityInfforDieJiaTv'", TextView.class);
    target.mDiShangComodityInfforYiShouTv = Utils.findRequiredViewAsType(source, R.id.mDiShang_comodity_inffor_yiShou_tv, "field 'mDiShangComodityInfforYiShouTv'", TextView.class);
    target.mDiShangComodityInfforRecylerView = Utils.findRequiredViewAsType(source, R.id.mDiShang_comodity_inffor_recylerView, "field 'mDiShangComodityInfforRecylerView'", RecyclerView.class);
    target.mDiShangComodityInfforTablayout = Utils.findRequiredViewAsType(source, R.id.mDiShang_comodity_inffor_tablayout, "field 'mDiShangComodityInfforTablayout'", TabLayout.class);
    target.mDiShangComodityInforViewPager = Utils.findRequiredViewAsType(source, R.id.mDiShang_comodity_infor_viewPager, "field 'mDiShangComodityInforViewPager'", ViewPager.class);
    target.mDiShangYingYeTv = Utils.findRequiredViewAsType(source, R.id.mDiShang_yingYe_tv, "field 'mDiShangYingYeTv'", TextView.class);
    target.mDiShangTimeTv = Utils.findRequiredViewAsType(source, R.id.mDiShang_time_tv, "field 'mDiShangTimeTv'", TextView.class);
    target.mDiShangTime2Tv = Utils.findRequiredViewAsType(source, R.id.mDiShang_time2_tv, "field 'mDiShangTime2Tv'", TextView.class);
    target.mDiShangXiaoLiangTv = Utils.findRequiredViewAsType(source, R.id.mDiShang_xiaoLiang_tv, "field 'mDiShangXiaoLiangTv'", TextView.class);
    target.mDiShangComodityInfforScrollView = Utils.findRequiredViewAsType(source, R.id.mDiShang_comodityInffor_scrollView, "field 'mDiShangComodityInfforScrollView'", ScrollView.class);
    // These last two fields are declared near the end of the activity class but are bound in this
    // same pass.
    target.mTaoCanTv = Utils.findRequiredViewAsType(source, R.id.mTaoCan_tv, "field 'mTaoCanTv'", TextView.class);
    target.mDiShangCommodityGridView = Utils.findRequiredViewAsType(source, R.id.mDiShang_commodity_gridView, "field 'mDiShangCommodityGridView'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiShangComodityInfforActivity target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so this binding object no longer refers to the activity.
    this.target = null;

    // Nulling each field drops the activity's references to its views, and any activity code that
    // reads these fields afterwards sees null.
    target.ivBack = null;
    target.tvTitileName = null;
    target.btHeaderRight = null;
    target.mDiShangComodityInfforMapView = null;
    target.mDiShangComodityInfforBnner = null;
    target.mDiShangComodityInfforShopNameBnner = null;
    target.mAddressImg = null;
    target.mDiShangComodityInfforAddressTv = null;
    target.mDiShangComodityInfforPhoneImg = null;
    target.mDiShangComodityInfforAddressRelativeLayout = null;
    target.mdaijinImg = null;
    target.mDiShangComodityInfforDaijinTv = null;
    target.mDiShangComodityInfforRigthBackeImg = null;
    target.mDiShangComodityInfforDaijinRelativeLayout = null;
    target.mDiShangComodityInfforWeekTv = null;
    target.mDiShangComodityInfforTongYongTv = null;
    target.mDiShangComodityInfforYuyueTv = null;
    target.mDiShangComodityInfforDieJiaTv = null;
    target.mDiShangComodityInfforYiShouTv = null;
    target.mDiShangComodityInfforRecylerView = null;
    target.mDiShangComodityInfforTablayout = null;
    target.mDiShangComodityInforViewPager = null;
    target.mDiShangYingYeTv = null;
    target.mDiShangTimeTv = null;
    target.mDiShangTime2Tv = null;
    target.mDiShangXiaoLiangTv = null;
    target.mDiShangComodityInfforScrollView = null;
    target.mTaoCanTv = null;
    target.mDiShangCommodityGridView = null;
  }
}
