/*
 * Binds the profile-editing screen's views onto the fields of UserInfoActivity and releases them
 * later. The one-argument constructor searches from the window's decor view and the two-argument
 * one from any given root, assigning each field from the view with the matching id. unbind then
 * nulls every field that was set. Both lists must name the same fields, so a view added to the
 * activity needs a line in each.
 */
package com.misanix.shilian.activity.me;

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

import de.hdodenhof.circleimageview.CircleImageView;

public class UserInfoActivity_ViewBinding implements Unbinder {
  private UserInfoActivity target;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // The decor view covers the whole window, so ids anywhere in the activity's content are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target, View source) {
    // target is kept only so unbind can reach the fields. unbind clears it, which is how a second
    // call is detected.
    this.target = target;

    // Each lookup throws if the id is absent or the view cannot be cast to the stated class,
    // naming the field in the message. Binding therefore fails as a whole rather than leaving some
    // field null.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitileName = Utils.findRequiredViewAsType(source, R.id.tv_titile_name, "field 'tvTitileName'", TextView.class);
    target.tvBianji = Utils.findRequiredViewAsType(source, R.id.tv_bianji, "field 'tvBianji'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", RelativeLayout.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvReplaceHead = Utils.findRequiredViewAsType(source, R.id.tv_replace_head, "field 'tvReplaceHead'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.rlUserName = Utils.findRequiredViewAsType(source, R.id.rl_user_name, "field 'rlUserName'", RelativeLayout.class);
    target.ivRight01 = Utils.findRequiredViewAsType(source, R.id.iv_right01, "field 'ivRight01'", ImageView.class);
    target.rlUserGender = Utils.findRequiredViewAsType(source, R.id.rl_user_gender, "field 'rlUserGender'", RelativeLayout.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.ivRight02 = Utils.findRequiredViewAsType(source, R.id.iv_right02, "field 'ivRight02'", ImageView.class);
    target.rlUserAge = Utils.findRequiredViewAsType(source, R.id.rl_user_age, "field 'rlUserAge'", RelativeLayout.class);
    target.tvDiqu = Utils.findRequiredViewAsType(source, R.id.tv_diqu, "field 'tvDiqu'", TextView.class);
    // The class passed here matches the field's declared type, TextView for etDiqu, and the view
    // in the layout must be that class or a subclass.
    target.etDiqu = Utils.findRequiredViewAsType(source, R.id.et_diqu, "field 'etDiqu'", TextView.class);
    target.mRelativeDiQu = Utils.findRequiredViewAsType(source, R.id.mRelative_DiQu, "field 'mRelativeDiQu'", RelativeLayout.class);
    target.tvDizhi = Utils.findRequiredViewAsType(source, R.id.tv_dizhi, "field 'tvDizhi'", TextView.class);
    target.etDizhi = Utils.findRequiredViewAsType(source, R.id.et_dizhi, "field 'etDizhi'", EditText.class);
    target.ivRight04 = Utils.findRequiredViewAsType(source, R.id.iv_right04, "field 'ivRight04'", ImageView.class);
    target.rlMember = Utils.findRequiredViewAsType(source, R.id.rl_member, "field 'rlMember'", RelativeLayout.class);
    target.rlVerified = Utils.findRequiredViewAsType(source, R.id.rl_verified, "field 'rlVerified'", RelativeLayout.class);
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'etUserName'", EditText.class);
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", TextView.class);
    target.ivMemberImg = Utils.findRequiredViewAsType(source, R.id.iv_member_img, "field 'ivMemberImg'", ImageView.class);
    target.tvMemberGrade = Utils.findRequiredViewAsType(source, R.id.tv_member_grade, "field 'tvMemberGrade'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoActivity target = this.target;
    // A second call throws instead of silently doing nothing, so double unbinding shows up at
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references, and any code that reads them
    // afterwards sees null.
    target.ivBack = null;
    target.tvTitileName = null;
    target.tvBianji = null;
    target.llTitle = null;
    target.ivHead = null;
    target.tvReplaceHead = null;
    target.tvUserName = null;
    target.rlUserName = null;
    target.ivRight01 = null;
    target.rlUserGender = null;
    target.tvAge = null;
    target.ivRight02 = null;
    target.rlUserAge = null;
    target.tvDiqu = null;
    target.etDiqu = null;
    target.mRelativeDiQu = null;
    target.tvDizhi = null;
    target.etDizhi = null;
    target.ivRight04 = null;
    target.rlMember = null;
    target.rlVerified = null;
    target.etUserName = null;
    target.tvGender = null;
    target.ivMemberImg = null;
    target.tvMemberGrade = null;
  }
}
