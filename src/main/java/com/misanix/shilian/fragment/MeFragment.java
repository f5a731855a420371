/*
 * Shows the signed-in user's profile page and acts as a launcher for the account screens.
 * onCreateView inflates the layout, binds its views through ButterKnife, registers this fragment
 * as the single click listener and starts one user-center request. When that request succeeds,
 * getUserMsg fills in the avatar, member badge, nickname and counters, and caches the grade, badge
 * URL and company phone. onClick reads those cached values for the avatar and company-entry
 * buttons and routes every other tap to an activity. onDestroyView unbinds the views and cancels
 * the request so that a late reply does not reach views that no longer exist.
 */
package com.misanix.shilian.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.dou361.dialogui.DialogUIUtils;
import com.misanix.shilian.MyApp;
import com.misanix.shilian.R;
import com.misanix.shilian.activity.login.ShangHuInfoActivity;
import com.misanix.shilian.activity.me.CouponActivity;
import com.misanix.shilian.activity.me.FootprintsActivity;
import com.misanix.shilian.activity.me.GoodsCollectActivity;
import com.misanix.shilian.activity.me.IntegralActivity;
import com.misanix.shilian.activity.me.MemberClubActivity;
import com.misanix.shilian.activity.me.MsgActivity;
import com.misanix.shilian.activity.me.MyQrCodeActivity;
import com.misanix.shilian.activity.me.OrderActivity;
import com.misanix.shilian.activity.me.RefundsActivity;
import com.misanix.shilian.activity.me.SetActivity;
import com.misanix.shilian.activity.me.ShopCollectionActivity;
import com.misanix.shilian.activity.me.TeamActivity;
import com.misanix.shilian.activity.me.UserInfoActivity;
import com.misanix.shilian.activity.me.WalletActivity;
import com.misanix.shilian.activity.shouye.DiShang2Activity;
import com.misanix.shilian.bean.me.UserCenterBean;
import com.misanix.shilian.service.RetrofitService;
import com.misanix.shilian.util.ConstantValue;
import com.misanix.shilian.util.CustomToast;
import com.misanix.shilian.util.RetrofitHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class MeFragment extends Fragment implements View.OnClickListener {

    Unbinder unbinder;
    @BindView(R.id.iv_msg)
    ImageView ivMsg;
    @BindView(R.id.iv_rot)
    ImageView ivRot;
    @BindView(R.id.iv_user_head)
    CircleImageView ivUserHead;
    @BindView(R.id.tv_us_nickname)
    TextView tvUsNickname;
    @BindView(R.id.iv_user_member)
    ImageView ivUserMember;
    @BindView(R.id.tv_us_member)
    TextView tvUsMember;
    @BindView(R.id.tv_goods_collection)
    TextView tvGoodsCollection;
    @BindView(R.id.tv_shop_collection)
    TextView tvShopCollection;
    @BindView(R.id.ll_goodscollect)
    LinearLayout llGoodscollect;
    @BindView(R.id.ll_shop_collection)
    LinearLayout llShopCollection;
    @BindView(R.id.ll_footprints)
    LinearLayout llFootprints;
    @BindView(R.id.tv_shop_number)
    TextView tvShopNumber;
    @BindView(R.id.ll_nearby)
    LinearLayout llNearby;
    @BindView(R.id.ll_wallet)
    LinearLayout llWallet;
    @BindView(R.id.ll_coupon)
    LinearLayout llCoupon;
    @BindView(R.id.ll_integral)
    LinearLayout llIntegral;
    @BindView(R.id.ll_order)
    LinearLayout llOrder;
    @BindView(R.id.ll_refunds)
    LinearLayout llRefunds;
    @BindView(R.id.ll_member_club)
    LinearLayout llMemberClub;
    @BindView(R.id.ll_team)
    LinearLayout llTeam;
    @BindView(R.id.ll_my_qr_code)
    LinearLayout llMyQrCode;
    @BindView(R.id.ll_ruzhushangjia)
    LinearLayout llRuzhushangjia;
    @BindView(R.id.ll_gongsiruzhu)
    LinearLayout llGongsiruzhu;
    @BindView(R.id.ll_set)
    LinearLayout llSet;
    @BindView(R.id.ll_dai_fu_kuan)
    LinearLayout llDaiFuKuan;
    @BindView(R.id.ll_dai_fa_huo)
    LinearLayout llDaiFaHuo;
    @BindView(R.id.ll_dai_shou_huo)
    LinearLayout llDaiShouHuo;
    @BindView(R.id.ll_dai_ping_jia)
    LinearLayout llDaiPingJia;
    /**
     * Set to the most recent instance whenever a view is created; onDestroyView clears it while
     * it still points at that fragment.
     */
    public static MeFragment instance = null;
    /**
     * Keeps the in-flight request so that onDestroyView can cancel it. Each call to getUserMsg
     * replaces it with the newest request.
     */
    private Call<UserCenterBean> userCenterCall;
    /**
     * Filled only by a successful user-center reply. Until then it stays null, and tapping the
     * company-entry row shows a toast instead of opening the dialer.
     */
    private String apply_company_mobile;
    /**
     * Cached from the reply for the avatar click, which passes it to UserInfoActivity. A null or
     * empty value blocks that screen.
     */
    private String member_grade;
    /**
     * Badge image URL from the reply, used both to load ivUserMember and as an extra for
     * UserInfoActivity.
     */
    private String member_img;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_me,container,false);
        // Binding has to happen before initEvent, because until then every view field is still
        // null.
        unbinder = ButterKnife.bind(this, view);
        // Set on every view creation, so after a fragment is re-created this points at the newest
        // instance.
        instance = this;
        initEvent();
        // The request starts on every view creation, so returning to this tab after its view was
        // destroyed fetches the profile again.
        getUserMsg();
        return view;
    }


    /**
     * Routes every clickable row and icon to the same listener, onClick, which tells them apart by
     * view id. A view left out here never reaches onClick even if it has a case there.
     */
    private void initEvent() {
        llGoodscollect.setOnClickListener(this);
        llOrder.setOnClickListener(this);
        llWallet.setOnClickListener(this);
        llCoupon.setOnClickListener(this);
        llIntegral.setOnClickListener(this);
        ivMsg.setOnClickListener(this);
        llShopCollection.setOnClickListener(this);
        llSet.setOnClickListener(this);
        llMyQrCode.setOnClickListener(this);
        llTeam.setOnClickListener(this);
        llMemberClub.setOnClickListener(this);
        llNearby.setOnClickListener(this);
        llFootprints.setOnClickListener(this);
        ivUserHead.setOnClickListener(this);
        llRefunds.setOnClickListener(this);
        llGongsiruzhu.setOnClickListener(this);
        llRuzhushangjia.setOnClickListener(this);
        llDaiFuKuan.setOnClickListener(this);
        llDaiFaHuo.setOnClickListener(this);
        llDaiShouHuo.setOnClickListener(this);
        llDaiPingJia.setOnClickListener(this);
    }

    /**
     * Public, so other code can reload the profile, for example through the static instance. It
     * shows a loading dialog, sends the stored access token to the user-center endpoint, and fills
     * the views in the callback.
     */
    public void getUserMsg() {
        final Dialog dialog = DialogUIUtils.showLoading(getActivity(), "加载中...", false, true, true, false).show();

        Retrofit retrofit = RetrofitHelper.getInstance(getActivity()).getRetrofit();
        RetrofitService retrofitService = retrofit.create(RetrofitService.class);
        // The token comes from the shared ConstantValue map, so the request depends on a value
        // being stored there before this fragment loads.
        Call<UserCenterBean> call = retrofitService.UserCenter(ConstantValue.map.get("access_token"));
        userCenterCall = call;
        call.enqueue(new Callback<UserCenterBean>() {
            @Override
            public void onResponse(Call<UserCenterBean> call, Response<UserCenterBean> response) {
                // The dialog is dismissed first in both callbacks, so it closes whatever the
                // outcome.
                dialog.dismiss();
                // Only a non-null body whose status equals "SUCCESS" updates the screen. Any other
                // reply leaves the views and cached fields as they were, with no message.
                if (response.body() != null && response.body().getStatus().equals("SUCCESS")) {
                    String us_img = response.body().getResult().getUser_headimg();
                    member_grade = response.body().getResult().getMember_grade();
                    member_img = response.body().getResult().getMember_img();
                    apply_company_mobile = response.body().getResult().getApply_company_mobile();
                    // Empty or missing image URLs are skipped, so the layout's default avatar and
                    // badge images stay in place.
                    if ((us_img != null && !(us_img.isEmpty())))
                        Glide.with(getActivity())
                                .load(us_img)
                                .crossFade()
                                .into(ivUserHead);
                    if ((member_img != null && !(member_img.isEmpty())))
                        Glide.with(getActivity())
                                .load(member_img)
                                .crossFade()
                                .into(ivUserMember);
                    // Counters are shown exactly as the server sends them, as strings, with no
                    // formatting.
                    tvUsMember.setText(response.body().getResult().getMember_grade());
                    tvUsNickname.setText(response.body().getResult().getUser_nickname());
                    tvGoodsCollection.setText(response.body().getResult().getGoods_collection());
                    tvShopCollection.setText(response.body().getResult().getShop_collection());
                    tvShopNumber.setText(response.body().getResult().getShop_number());
                }
            }

            @Override
            public void onFailure(Call<UserCenterBean> call, Throwable t) {
                t.printStackTrace();
                dialog.dismiss();
                // Retrofit reports a cancelled call through onFailure. Returning here means the
                // cancel in onDestroyView does not produce a "server busy" toast.
                if (call.isCanceled())
                    return;
                CustomToast.showToast(getActivity(), "服务器忙,请稍后再试...", 2000);
            }
        });
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        // Each case opens one screen. The four order-status rows all open OrderActivity and pass
        // "orderCurrent" as "1" to "4", one value per row.
        switch (view.getId()) {
            // 个人中心 状态下面 四个基本功能
            case R.id.ll_dai_fu_kuan:// 待付款
                intent = new Intent(getActivity(), OrderActivity.class);
                intent.putExtra("orderCurrent", "1");
                startActivity(intent);
                break;
            case R.id.ll_dai_fa_huo:// 待发货
                intent = new Intent(getActivity(), OrderActivity.class);
                intent.putExtra("orderCurrent", "2");
                startActivity(intent);
                break;
            case R.id.ll_dai_shou_huo:// 待收货
                intent = new Intent(getActivity(), OrderActivity.class);
                intent.putExtra("orderCurrent", "3");
                startActivity(intent);
                break;
            case R.id.ll_dai_ping_jia:// 待评价
                intent = new Intent(getActivity(), OrderActivity.class);
                intent.putExtra("orderCurrent", "4");
                startActivity(intent);
                break;
            case R.id.ll_refunds:// 退款
                startActivity(new Intent(getActivity(), RefundsActivity.class));
                break;
            case R.id.ll_coupon:// 优惠卷
                startActivity(new Intent(getActivity(), CouponActivity.class));
                break;
            case R.id.iv_msg:// 消息
                startActivity(new Intent(getActivity(), MsgActivity.class));
                break;

            case R.id.iv_user_head: // 用户的头像
                // The grade is checked before the badge image, so if both are missing the user
                // sees only the missing-grade toast. Before the first successful reply both are
                // null, and the profile screen cannot be opened.
                if (member_grade != null && !(member_grade.isEmpty())) {
                    if (member_img != null && !(member_img.isEmpty())) {
                        intent = new Intent(getActivity(), UserInfoActivity.class);
                        intent.putExtra("member_grade", member_grade);
                        intent.putExtra("member_img", member_img);
                        startActivity(intent);
                    } else
                        CustomToast.showToast(MyApp.getContext(), "未获取到用户等级图标", 2000);
                } else
                    CustomToast.showToast(MyApp.getContext(), "未获取到用户等级", 2000);

                break;
            case R.id.ll_goodscollect:// 商品收藏
                startActivity(new Intent(getActivity(), GoodsCollectActivity.class));
                break;
            case R.id.ll_shop_collection:// 店铺收藏
                startActivity(new Intent(getActivity(), ShopCollectionActivity.class));
                break;
            case R.id.ll_footprints:// 我的足迹
                startActivity(new Intent(getActivity(), FootprintsActivity.class));
                break;
            case R.id.ll_nearby:// 附近的商铺
                startActivity(new Intent(getActivity(), DiShang2Activity.class));
                break;
            case R.id.ll_wallet:// 我的钱包
                startActivity(new Intent(getActivity(), WalletActivity.class));
                break;
            case R.id.ll_integral:// 我的积分
                startActivity(new Intent(getActivity(), IntegralActivity.class));
                break;
            // The general order row starts OrderActivity with no "orderCurrent" extra, so that
            // activity decides which tab to show first.
            case R.id.ll_order:// 我的订单

                startActivity(new Intent(getActivity(), OrderActivity.class));
                break;

            //常用工具
            case R.id.ll_member_club:// 会员俱乐部
                startActivity(new Intent(getActivity(), MemberClubActivity.class));
                break;
            case R.id.ll_team:// 我的团队
                startActivity(new Intent(getActivity(), TeamActivity.class));
                break;
            case R.id.ll_my_qr_code:// 我的二维码
                startActivity(new Intent(getActivity(), MyQrCodeActivity.class));
                break;
            case R.id.ll_ruzhushangjia:// 入住商家
                startActivity(new Intent(getActivity(), ShangHuInfoActivity.class));
                break;
            case R.id.ll_gongsiruzhu:// 公司入住
                // 拨打电话
                if (apply_company_mobile != null && !(apply_company_mobile.isEmpty())) {
                    // ACTION_DIAL opens the dialer with the number already filled in, leaving the
                    // call to the user. No call-phone permission is needed for this.
                    intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + apply_company_mobile));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } else
                    CustomToast.showToast(getActivity(), "未获得联系方式", 2000);
                break;
            case R.id.ll_set://设置
                startActivity(new Intent(getActivity(), SetActivity.class));
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The views are released before the call is cancelled. The cancel then makes the pending
        // callback land in onFailure, which does not touch the views.
        unbinder.unbind();
        if (userCenterCall != null)
            userCenterCall.cancel();
        // The static reference is cleared only when it still points here, so destroying an older
        // instance does not erase a newer one.
        if (instance == this)
            instance = null;
    }

}
