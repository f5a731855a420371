package com.misanix.shilian.service;

import com.misanix.shilian.activity.me.UserBankCardBean;
import com.misanix.shilian.bean.guide.BootPageBean;
import com.misanix.shilian.bean.login.BindMobileBean;
import com.misanix.shilian.bean.login.CheckCodeBean;
import com.misanix.shilian.bean.login.LoginBean;
import com.misanix.shilian.bean.login.RegisterBean;
import com.misanix.shilian.bean.login.RestPswBean;
import com.misanix.shilian.bean.login.ValidateCodeBean;
import com.misanix.shilian.bean.me.AccountInfoBean;
import com.misanix.shilian.bean.me.AddCertifiedBean;
import com.misanix.shilian.bean.me.AiAccountBean;
import com.misanix.shilian.bean.me.ApplyRefundBean;
import com.misanix.shilian.bean.me.BankCardBean;
import com.misanix.shilian.bean.me.BusinessTypeBean;
import com.misanix.shilian.bean.me.ConfirmReceiptBean;
import com.misanix.shilian.bean.me.DelCollectionBean;
import com.misanix.shilian.bean.me.DelFootprintsGoodsBean;
import com.misanix.shilian.bean.me.DelShopAddressBean;
import com.misanix.shilian.bean.me.DelUserBankCardBean;
import com.misanix.shilian.bean.me.DelUserOrderDetailsBean;
import com.misanix.shilian.bean.me.DwnlodURLBean;
import com.misanix.shilian.bean.me.EvaluateOrderBean;
import com.misanix.shilian.bean.me.FeedbackBean;
import com.misanix.shilian.bean.me.FootPrintsGoodsBean;
import com.misanix.shilian.bean.me.GetCouponBean;
import com.misanix.shilian.bean.me.GiveMoneyBean;
import com.misanix.shilian.bean.me.IntegralClassBean;
import com.misanix.shilian.bean.me.IntegralGoodsBean;
import com.misanix.shilian.bean.me.IntegralGoodsInfoBean;
import com.misanix.shilian.bean.me.IntegralRecordBean;
import com.misanix.shilian.bean.me.MemberClubBean;
import com.misanix.shilian.bean.me.NewsBean;
import com.misanix.shilian.bean.me.NewsDetailsBean;
import com.misanix.shilian.bean.me.NewsTypeBean;
import com.misanix.shilian.bean.me.PayBean;
import com.misanix.shilian.bean.me.QueryOrderLogisticsBean;
import com.misanix.shilian.bean.me.RechargeOrderBean;
import com.misanix.shilian.bean.me.RechargeRecordBean;
import com.misanix.shilian.bean.me.RefundOrderBean;
import com.misanix.shilian.bean.me.RefundOrderInfoBean;
import com.misanix.shilian.bean.me.RefundPageBean;
import com.misanix.shilian.bean.me.SavePayPassBean;
import com.misanix.shilian.bean.me.SaveUserInfoBean;
import com.misanix.shilian.bean.me.ShangHuInfoBean;
import com.misanix.shilian.bean.me.SortTypeBean;
import com.misanix.shilian.bean.me.TeamUserInfoBean;
import com.misanix.shilian.bean.me.UpNewsPushBean;
import com.misanix.shilian.bean.me.UserAliAccountBean;
import com.misanix.shilian.bean.me.UserCenterBean;
import com.misanix.shilian.bean.me.UserConsumeRecordBean;
import com.misanix.shilian.bean.me.UserCouponBean;
import com.misanix.shilian.bean.me.UserMsgBean;
import com.misanix.shilian.bean.me.UserORderBean;
import com.misanix.shilian.bean.me.UserOrderInfoBean;
import com.misanix.shilian.bean.me.UserTeamsBean;
import com.misanix.shilian.bean.me.UserWithdrawPageBean;
import com.misanix.shilian.bean.me.XieyiBean;
import com.misanix.shilian.bean.merchant.DateShopGoodsBean;
import com.misanix.shilian.bean.merchant.ExpressCompanyBean;
import com.misanix.shilian.bean.merchant.GoodsSpecBean;
import com.misanix.shilian.bean.merchant.ModifyShopAddressBean;
import com.misanix.shilian.bean.merchant.ShopAccountDetailBean;
import com.misanix.shilian.bean.merchant.ShopAddGoodsBean;
import com.misanix.shilian.bean.merchant.ShopAddressBean;
import com.misanix.shilian.bean.merchant.ShopBrandBean;
import com.misanix.shilian.bean.merchant.ShopChooseGoodsBean;
import com.misanix.shilian.bean.merchant.ShopGoodsClassifyBean;
import com.misanix.shilian.bean.merchant.ShopGoodsInfoBean;
import com.misanix.shilian.bean.merchant.ShopGoodsManageBean;
import com.misanix.shilian.bean.merchant.ShopGoodsStatusBean;
import com.misanix.shilian.bean.merchant.ShopHomePageBean;
import com.misanix.shilian.bean.merchant.ShopMessageBean;
import com.misanix.shilian.bean.merchant.ShopOrderBean;
import com.misanix.shilian.bean.merchant.ShopOrderDetailsBean;
import com.misanix.shilian.bean.merchant.ShopShipmentsBean;
import com.misanix.shilian.bean.merchant.ShopSpecGoodsBean;
import com.misanix.shilian.bean.merchant.UserBonusRecordBean;
import com.misanix.shilian.bean.merchant.WithdrawBean;
import com.misanix.shilian.bean.shapping.CityProvinceBean;
import com.misanix.shilian.bean.shapping.DeletAddressBean;
import com.misanix.shilian.bean.shapping.DeleteShopCatBean;
import com.misanix.shilian.bean.shapping.PresentOrederGoodsBean;
import com.misanix.shilian.bean.shapping.SendAddressBean;
import com.misanix.shilian.bean.shapping.SettleAccountPageBean;
import com.misanix.shilian.bean.shapping.ShopCarBean;
import com.misanix.shilian.bean.shapping.UserInFoBean;
import com.misanix.shilian.bean.shop.ShopGoodsBean;
import com.misanix.shilian.bean.shop.ShopHomeInfoBean;
import com.misanix.shilian.bean.shop.ShopLonginCheckBean;
import com.misanix.shilian.bean.shouye.AddCollectionRecordBean;
import com.misanix.shilian.bean.shouye.AllAccessBean;
import com.misanix.shilian.bean.shouye.BenefitBean;
import com.misanix.shilian.bean.shouye.BenefitInfoBean;
import com.misanix.shilian.bean.shouye.BindingRelationBean;
import com.misanix.shilian.bean.shouye.DiShangAllianceBean;
import com.misanix.shilian.bean.shouye.GoodsDetailsBean;
import com.misanix.shilian.bean.shouye.GoodsOptionBean;
import com.misanix.shilian.bean.shouye.InterentAllianceBean;
import com.misanix.shilian.bean.shouye.JoinCardBean;
import com.misanix.shilian.bean.shouye.JuanZengInfoBean;
import com.misanix.shilian.bean.shouye.LimitGoodsTimeBean;
import com.misanix.shilian.bean.shouye.NewsGoodsIdBean;
import com.misanix.shilian.bean.shouye.OnLineAllianceBean;
import com.misanix.shilian.bean.shouye.SearchBean;
import com.misanix.shilian.bean.shouye.SearchTrashBean;
import com.misanix.shilian.bean.shouye.SetGoodsRemindsBean;
import com.misanix.shilian.bean.shouye.ShouBanner;
import com.misanix.shilian.bean.shouye.ShouDuo1;
import com.misanix.shilian.bean.shouye.ShouDuo2;
import com.misanix.shilian.bean.shouye.ShouDuo3;
import com.misanix.shilian.bean.shouye.ShouDuo4;
import com.misanix.shilian.bean.shouye.ShouRecylerBean;
import com.misanix.shilian.bean.shouye.SpecialOfferBean;
import com.misanix.shilian.bean.shouye.StarHotelBean;
import com.misanix.shilian.bean.shouye.XGGoodsListBean;
import com.misanix.shilian.bean.shouye.ZhiFuBaoBean;
import com.misanix.shilian.bean.shouye.me.GainCouponBean;
import com.misanix.shilian.bean.shouye.me.GoodsCollectBean;
import com.misanix.shilian.bean.shouye.me.ShopCollectionBean;
import com.misanix.shilian.bean.sort.ClassifyGoodsBean;
import com.misanix.shilian.bean.sort.SearchGoodsByKeyBean;
import com.misanix.shilian.bean.sort.SortBean;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

/**
 * retrofit接口类
 */

public interface RetrofitService {

    /**
     * 获取启动页信息
     */
    @POST("https://api.mall.example/index.php/Api/Index/getBootPage")
    Call<BootPageBean> getBootPage();

    /**
     * 商家登录校验
     */
    @FormUrlEncoded
    @POST("https://api.mall.example/index.php/Api/User/shopLoginCheck")
    Call<ShopLonginCheckBean> shopLoginCheck(@Field("access_token") String access_token);

    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("https://api.mall.example/index.php/Api/User/login")
    Call<LoginBean> logIn(@Field("source") String source,
                          @Field("mobile") String mobile,
                          @Field("pass") String pass,
                          @Field("openid") String openid,
                          @Field("nickname") String nickname,
                          @Field("headimg") String headimg
    );

    /**
     * 校验验证码
     */
    @FormUrlEncoded
    @POST("https://api.mall.example/index.php/Api/User/checkCode")
    Call<CheckCodeBean> checkCode(@Field("mobile") String mobile,
                                  @Field("code") String code
    );

    /**
     * 请求验证码
     */
    @FormUrlEncoded
    @POST("https://api.mall.example/index.php/Api/User/getCode")
    Call<ValidateCodeBean> SendCode(@Field("mobile") String mobile,
                                    @Field("type") String type
    );

    /**
     * 业务分类选择
     */
    @FormUrlEncoded
    @POST("https://api.mall.example/index.php/Api/Shop/getRegisterClass")
    Call<BusinessTypeBean> businessType(@Field("type") String type,
                                        @Field("classId") String classId
    );

    /**
     * 注册
     */
    @FormUrlEncoded
    @POST("https://api.mall.example/index.php/Api/User/register")
    Call<RegisterBean> register(@Field("source") String source,
                                @Field("mobile") String mobile,
                                @Field("code") String code,
                                @Field("pass") String pass,
                                @Field("passbak") String passbak
    );

    /**
     * 修改密码
     */
    @FormUrlEncoded
    @POST("https://api.mall.example/index.php/Api/User/ResetPassword")
    Call<RestPswBean> restPsw(@Field("mobile") String mobile,
                              @Field("pass") String pass,
                              @Field("passbak") String passbak,
                              @Field("access_token") String access_token,
                              @Field("oldpass") String oldpass
    );

    /**
     * 用户中心
     */
    @FormUrlEncoded
    @POST("https://api.mall.example/index.php/Api/User/UserCenter")
    Call<UserCenterBean> UserCenter(@Field("access_token") String access_token);

    /**
     * 获取商城首页幻灯
     */
    @FormUrlEncoded
    @POST("https://api.mall.example/index.php/Api/Banner/getBanner")
    Call<ShouBanner> shouBanner(@Field("classId") String classId);

    /**
     * 首页导航八窗口
     */
    @POST("https://api.mall.example/index.php/Api/Classify/getClass")
    Call<ShouRecylerBean> shou8Icon();

    /**
     * 获取首页广告
     */
    @POST("https://api.mall.example/index.php/Api/Banner/getAdvent")
    Call<ShouDuo1> shouGuangGao();

    /**
     * 首页限时抢购
     */
    @FormUrlEncoded
    @POST("https://api.mall.example/index.php/Api/Goods/getGoods")
    Call<ShouDuo3> shouYeXianGou(@Field("total") String total,
                                 @Field("limit") String limit,
                                 @Field("classId") String classId,
                                 @Field("className") String className
    );

    /**
     * 首页基础模块
     */
    @FormUrlEncoded
    @POST("https://api.mall.example/index.php/Api/Goods/getGoods")
    Call<ShouDuo2> shouYeGeMoKuai(@Field("total") String total,
                                  @Field("limit") String limit,
                                  @Field("classId") String classId,
                                  @Field("className") String className
    );

    /**
     * 首页商品推荐
     */
    @FormUrlEncoded
    @POST("https://api.mall.example/index.php/Api/Goods/getGoods")
    Call<ShouDuo4> shouTuiJian(@Field("total") String total,
                               @Field("limit") String limit,
                               @Field("classId") String classId,
                               @Field("className") String className
    );

    /**
     * 分类左侧目录
     */
    @FormUrlEncoded
    @POST("https://api.mall.example/index.php/Api/Goods/getClassGoods")
    Call<SortBean> getClassGoods(@Field("classId") String classId
    );

    /**
     * 分类右侧列表
     */
    @FormUrlEncoded
    @POST("https://api.mall.example/index.php/Api/Goods/getClassifyGoods")
    Call<ClassifyGoodsBean> getClassifyGoods(@Field("classId") String classId,
                                             @Field("total") String total,
                                             @Field("limit") String limit,
                                             @Field("sonClassId") String sonClassId
    );

    /**
     * 商城会员俱乐部
     */
    @FormUrlEncoded
    @POST("https://api.mall.example/index.php/Api/Request/MemberClub")
    Call<MemberClubBean> memberClub(@Field("access_token") String access_token
    );

    /**
     * 会员卡片购买
     */
    @FormUrlEncoded
    @POST("https://api.mall.example/index.php/Api/Goods/JoinCard")
    Call<JoinCardBean> joinCard(@Field("access_token") String access_token,
                                @Field("goodsId") String goodsId,
                                @Field("shopId") String shopId,
                                @Field("spec") String spec
    );

    /**
     * 创建充值订单
     */
    @FormUrlEncoded
    @POST("https://api.mall.example/index.php/Api/Order/createRechargeOrder")
    Call<RechargeOrderBean> createRechargeOrder(@Field("access_token") String access_token,
                                                @Field("money") String money,
                                                @Field("account") String account
    );

    /**
     * 充值记录
     */
    @FormUrlEncoded
    @POST("https://api.mall.example/index.php/Api/User/getRechargeRecord")
    Call<RechargeRecordBean> getRechargeRecord(@Field("access_token") String access_token,
                                               @Field("total") String total,
                                               @Field("limit") String limit
    );

    /**
     * 支付
     */
    @FormUrlEncoded
    @POST("https://api.mall.example/index.php/Api/Pay/pay")
    Call<ZhiFuBaoBean> getZhiFuBAo(@Field("access_token") String access_token,
                                   @Field("orderid") String orderid
    );

    /**
     * 支付
     */
    @FormUrlEncoded
    @POST("https://api.mall.example/index.php/Api/Pay/pay")
    Call<PayBean> pay(@Field("access_token") String access_token,
                      @Field("orderid") String orderid
    );

    /**
     * 获取搜索记录
     */
    @FormUrlEncoded
    @POST("https://api.mall.example/index.php/Api/Goods/searchRecord")
    Call<SearchBean> searchGoods(@Field("access_token") String access_token
    );

    /**
     * 搜索界面展示搜索结果
     */
    @FormUrlEncoded
    @POST("https://api.mall.example/index.php/Api/Goods/searchGoodsBykey")
    Call<SearchGoodsByKeyBean> searchGoodsBykey(@Field("access_token") String access_token,
                                                @Field("key") String key,
                                                @Field("total") String total,
                                                @Field("limit") String limit,
                                                @Field("orderType") String orderType
    );

    /**
     * 购物车列表
     */
    @FormUrlEncoded
    @POST("https://api.mall.example/index.php/Api/Goods/getCartGoods")
    Call<ShopCarBean> getShopCar(@Field("access_token") String access_token
    );

    /**
     * 删除购物项
     */
    @FormUrlEncoded
    @POST("https://api.mall.example/index.php/Api/Goods/delCartGoods")
    Call<DeleteShopCatBean> deletShopCar(@Field("access_token") String access_token,
                                         @Field("goodsId") String goodsId
    );

    /**
     * 修改购物车商品数量
     */
    @FormUrlEncoded
    @POST("https://api.mall.example/index.php/Api/Goods/saveCartGoodsNumber")
    Call<DeleteShopCatBean> alterShopCarNumber(@Field("access_token") String access_token,
                                               @Field("goodsNum") String goodsNum
    );

    /**
     * 提交订单
     */
    @FormUrlEncoded
    @POST("https://api.mall.example/index.php/Api/Order/createOrder")
    Call<PresentOrederGoodsBean> presentOrderGoods(@Field("access_token") String access_token,
                                                   @Field("userAddressId") String userAddressId,
                                                   @Field("source") String source,
                                                   @Field("goodsId") String goodsId,
                                                   @Field("payType") String payType,
                                                   @Field("shopId") String shopId,
                                                   @Field("userMessage") String userMessage,
                                                   @Field("couponId") String couponId
    );

    /**
     * 登录后获取用户地址
     */
    @FormUrlEncoded
    @POST("https://api.mall.example/index.php/Api/User/getUserAddress")
    Call<UserInFoBean> getAddressPerssion(@Field("access_token") String access_token,
                                          @Field("ua_id") String ua_id,
                                          @Field("default") String defaulta
    );

    /**
     * 登录后设置用户地址,存在id 修改地址 不存在 创建地址
     */
    @FormUrlEncoded
    @POST("https://api.mall.example/index.php/Api/User/setUserAddress")
    Call<SendAddressBean> sendAddressPerssion(@Field("access_token") String access_token,
                                              @Field("name") String name,
                                              @Field("mobile") String mobile,
                                              @Field("province") String province,
                                              @Field("city") String city,
                                              @Field("county") String county,
                                              @Field("address") String address,
                                              @Field("default") String defaulta,
                                              @Field("id") String id
    );

    /**
     * 获取省市县
     */
    @FormUrlEncoded
    @POST("https://api.mall.example/index.php/Api/Index/getAddress")
    Call<CityProvinceBean> getCityProvince(@Field("level") String level,
                                           @Field("pid") String pid
    );

    /**
     * 获取结算页信息
     */
    @FormUrlEncoded
    @POST("https://api.mall.example/index.php/Api/Goods/buyGoods")
    Call<SettleAccountPageBean> getSettleAccountPage(@Field("access_token") String access_token,
                                                     @Field("goodsId") String goodsId,
                                                     @Field("source") String source
    );

    /**
     * 获取订单列表
     */
    @FormUrlEncoded
    @POST("https://api.mall.example/index.php/Api/User/getUserOrder")
    Call<UserORderBean> getUserOrder(@Field("access_token") String access_token,
                                     @Field("total") String total,
                                     @Field("limit") String limit,
                                     @Field("order_type") String order_type
    );

    /**
     * 获取订单详情
     */
    @FormUrlEncoded
    @POST("https://api.mall.example/index.php/Api/User/getUserOrderInfo")
    Call<UserOrderInfoBean> getUserOrderInfo(@Field("access_token") String access_token,
                                             @Field("order_detail_id") String order_detail_id
    );

    /**
     * 获取会员账户信息
     */
    @FormUrlEncoded
    @POST("https://api.mall.example/index.php/Api/User/getAccountInfo")
    Call<AccountInfoBean> getAccountInfo(@Field("access_token") String access_token
    );

    /**
     * 获取消费记录
     */
    @FormUrlEncoded
    @POST("https://api.mall.example/index.php/Api/User/getUserConsumeRecord")
    Call<UserConsumeRecordBean> getUserConsumeRecord(@Field("access_token") String access_token,
                                                     @Field("total") String total,
                                                     @Field("limit") String limit
    );

    /**
     * 添加收藏
     */
    @FormUrlEncoded
    @POST("https://api.mall.example/index.php/Api/User/addCollectionRecord")
    Call<AddCollectionRecordBean> addCollectionRecord(@Field("access_token") String access_token,
                                                      @Field("id") String id,
                                                      @Field("type") String type
    );

    /**
     * 领卷中心
     */
    @POST("https://api.mall.example/index.php/Api/Coupon/getCoupon")
    Call<GetCouponBean> getCoupon();

    /**
     * 用户点击领卷
     */
    @FormUrlEncoded
    @POST("https://api.mall.example/index.php/Api/Coupon/gainCoupon")
    Call<GainCouponBean> gainCoupon(@Field("access_token") String access_token,
                                    @Field("id") String id
    );

    /**
     * 用户优惠券列表
     */
    @FormUrlEncoded
    @POST("https://api.mall.example/index.php/Api/Coupon/getUserCoupon")
    Call<UserCouponBean> getUserCoupon(@Field("access_token") String access_token,
                                       @Field("total") int total,
                                       @Field("limit") int limit,
                                       @Field("type") String type
    );

    /**
     * 商城首页严选联盟 商家推荐列表
     */
    @FormUrlEncoded
    @POST("https://api.mall.example/index.php/Api/Shop/getShopChooseGoods")
    Call<ShopChooseGoodsBean> getShopChooseGoods(@Field("shopId") String shopId,
                                                 @Field("total") String total,
                                                 @Field("limit") String limit
    );

    /**
     * 线上联盟
     */
    @FormUrlEncoded
    @POST("https://api.mall.example/index.php/Api/Shop/getOnlineShop")
    Call<OnLineAllianceBean> getOnLineAlliance(@Field("total") String total,
                                               @Field("limit") String limit,
                                               @Field("orderType") String orderType
    );

    /**
     * 线上联盟
     */
    @FormUrlEncoded
    @POST("https://api.mall.example/index.php/Api/Shop/getOnlineShop")
    Call<InterentAllianceBean> getInterentAlliance(@Field("total") String total,
                                                   @Field("limit") String limit,
                                                   @Field("orderType") String orderType
    );

    /**
     * 星级酒店列表
     */
    @FormUrlEncoded
    @POST("https://api.mall.example/index.php/Api/Shop/getHotel")
    Call<StarHotelBean> getStarHotel(@Field("total") String total,
                                     @Field("limit") String limit,
                                     @Field("orderType") String orderType
    );

    /**
     * 线下实体店铺
     */
    @FormUrlEncoded
    @POST("https://api.mall.example/index.php/Api/Shop/getPhysicalShop")
    Call<DiShangAllianceBean> getDiShangAlliance(@Field("longitude") String longitude,
                                                 @Field("latitude") String latitude,
                                                 @Field("total") String total,
                                                 @Field("limit") String limit,
                                                 @Field("classId") String classId
    );

    /**
     * 特价商品列表
     */
    @FormUrlEncoded
    @POST("https://api.mall.example/index.php/Api/Goods/getBargainGoods")
    Call<SpecialOfferBean> getSpecialOffer(@Field("total") String total,
                                           @Field("limit") String limit,
                                           @Field("class_id") String class_id
    );

    /**
     * 商品详情
     */
    @FormUrlEncoded
    @POST("https://api.mall.example/index.php/Api/Goods/getGoodsInfo")
    Call<GoodsDetailsBean> getGoodsInfo(@Field("access_token") String access_token,
                                        @Field("goodsId") String goodsId
    );

    /**
     * 商品选项
     */
    @FormUrlEncoded
    @POST("https://api.mall.example/index.php/Api/Goods/getGoodsOption")
    Call<GoodsOptionBean> getGoodsOption(@Field("goodsId") String goodsId,
                                         @Field("goodsSpec") String goodsSpec
    );

    /**
     * 转账给好友
     */
    @FormUrlEncoded
    @POST("https://api.mall.example/index.php/Api/User/giveMoney")
    Call<GiveMoneyBean> giveMoney(@Field("access_token") String access_token,
                                  @Field("mobile") String mobile,
                                  @Field("money") String money
    );

    /**
     * 全部评论
     */
    @FormUrlEncoded
    @POST("https://api.mall.example/index.php/Api/Goods/getGoodsEvaluate")
    Call<AllAccessBean> getGoodsEvaluate(@Field("goodsId") String goodsId,
                                         @Field("total") String total,
                                         @Field("limit") String limit
    );

    /**
     * 根据商家id和规格确定一个具体的商品
     */
    @FormUrlEncoded
    @POST("https://api.mall.example/index.php/Api/Goods/getNewGoodsId")
    Call<NewsGoodsIdBean> getNewGoodsId(@Field("access_token") String access_token,
                                        @Field("goodsId") String goodsId,
                                        @Field("spec") String spec,
                                        @Field("shopId") String shopId
    );

    /**
     * 获取商家首页信息
     */
    @FormUrlEncoded
    @POST("https://api.mall.example/index.php/Api/Shop/getShopInfo")
    Call<ShopHomeInfoBean> getHomeShopInfo(@Field("access_token") String access_token,
                                           @Field("shopId") String shopId
    );

    /**
     * 获取商家新品
     */
    @FormUrlEncoded
    @POST("https://api.mall.example/index.php/Api/Shop/getShopNewGoods")
    Call<ResponseBody> getShopNewGoods(@Field("shopId") String shopId,
                                       @Field("lastGoodsId") String lastGoodsId
    );

    /**
     * 获取商城popwindow中商品详情列表
     */
    @FormUrlEncoded
    @POST("https://api.mall.example/index.php/Api/Shop/getShopSpecGoods")
    Call<ShopSpecGoodsBean> getShopSpecGoods(@Field("access_token") String access_token,
                                             @Field("goodsId") String goodsId
    );

    /**
     * 积分商品详情
     */
    @FormUrlEncoded
    @POST("https://api.mall.example/index.php/Api/Integral/integralGoodsInfo")
    Call<IntegralGoodsInfoBean> integralGoodsInfo(@Field("goods_id") String goodsId
    );

    /**
     * 积分记录
     */
    @FormUrlEncoded
    @POST("https://api.mall.example/index.php/Api/User/integralRecord")
    Call<IntegralRecordBean> integralRecord(@Field("access_token") String access_token,
                                            @Field("total") String total,
                                            @Field("limit") String limit,
                                            @Field("type") String type
    );

    /**
     * 获得公益列表信息
     */
    @FormUrlEncoded
    @POST("https://api.mall.example/index.php/Api/PublicBenefit/getPublicBenefit")
    Call<BenefitBean> getBenefit(@Field("total") String total,
                                 @Field("limit") String limit
    );

    /**
     * 获得公益详情页面信息
     */
    @FormUrlEncoded
    @POST("https://api.mall.example/index.php/Api/PublicBenefit/getPublicBenefitInfo")
    Call<BenefitInfoBean> getBenefitInfo(@Field("publicbenefitId") String publicbenefitId
    );

    /**
     * 添加银行卡
     */
    @FormUrlEncoded
    @POST("https://api.mall.example/index.php/Api/User/addBankCard")
    Call<BankCardBean> addBankCard(@Field("access_token") String access_token,
                                   @Field("userName") String userName,
                                   @Field("idCard") String idCard,
                                   @Field("bankName") String bankName,
                                   @Field("bankCard") String bankCard
    );

    /**
     * 用户绑定支付宝账号
     */
    @FormUrlEncoded
    @POST("https://api.mall.example/index.php/Api/User/addAliAccount")
    Call<AiAccountBean> addAliAccount(@Field("access_token") String access_token,
                                      @Field("user_name") String user_name,
                                      @Field("user_ali_account") String user_ali_account,
                                      @Field("ali_account_id") String ali_account_id
    );

    /**
     * 提交实名认证图片
     */
    @Multipart
    @POST("https://api.mall.example/index.php/Api/User/addCertified")
    Call<AddCertifiedBean> addCertified(@Part("access_token") RequestBody access_token,
                                        @Part MultipartBody.Part file1,
                                        @Part MultipartBody.Part file2

    );

    /**
     * 用户获取支付宝提现卡片
     */
    @FormUrlEncoded
    @POST("https://api.mall.example/index.php/Api/User/getUserAliAccount")
    Call<UserAliAccountBean> getUserAliAccount(@Field("access_token") String access_token
    );

    /**
     * 获取用户银行卡
     */
    @FormUrlEncoded
    @POST("https://api.mall.example/index.php/Api/User/getUserBankCard")
    Call<UserBankCardBean> getUserBankCard(@Field("access_token") String access_token
    );

    /**
     * 清空搜索记录
     */
    @FormUrlEncoded
    @POST("https://api.mall.example/index.php/Api/Goods/delSearchRecord")
    Call<SearchTrashBean> searchTrash(@Field("access_token") String access_token
    );

    /**
     * 提现
     */
    @FormUrlEncoded
    @POST("https://api.mall.example/index.php/Api/User/withdraw")
    Call<WithdrawBean> withdraw(@Field("access_token") String access_token,
                                @Field("money") String money,
                                @Field("account") String account
    );

    /**
     * 收益列表
     */
    @FormUrlEncoded
    @POST("https://api.mall.example/index.php/Api/User/getUserBonusRecord")
    Call<UserBonusRecordBean> getUserBonusRecord(@Field("access_token") String access_token,
                                                 @Field("total") String total,
                                                 @Field("limit") String limit,
                                                 @Field("limit_date") String limit_date
    );

    /**
     * 商户账户明细
     */
    @FormUrlEncoded
    @POST("https://api.mall.example/index.php/Api/User/getShopAccountDetail")
    Call<ShopAccountDetailBean> getShopAccountDetail(@Field("access_token") String access_token,
                                                     @Field("date") String date
    );

    /**
     * 商户中心首页
     */
    @FormUrlEncoded
    @POST("https://api.mall.example/index.php/Api/Shop/getShopHomePage")
    Call<ShopHomePageBean> getShopHomePage(@Field("access_token") String access_token
    );

    /**
     * 商户订单列表
     */
    @FormUrlEncoded
    @POST("https://api.mall.example/index.php/Api/Shop/getShopOrder")
    Call<ShopOrderBean> getShopOrder(@Field("access_token") String access_token,
                                     @Field("total") String total,
                                     @Field("limit") String limit,
                                     @Field("order_type") String order_type
    );

    /**
     * 商户订单详情
     */
    @FormUrlEncoded
    @POST("https://api.mall.example/index.php/Api/Shop/getShopOrderDetails")
    Call<ShopOrderDetailsBean> getShopOrderDetails(@Field("access_token") String access_token,
                                                   @Field("order_detail_id") String order_detail_id
    );

    /**
     * 商户发货
     */
    @FormUrlEncoded
    @POST("https://api.mall.example/index.php/Api/Shop/shopShipments")
    Call<ShopShipmentsBean> shopShipments(@Field("access_token") String access_token,
                                          @Field("express_code") String express_code,
                                          @Field("express_number") String express_number,
                                          @Field("orderid") String orderid,
                                          @Field("shop_id") String shop_id
    );

    /**
     * 商户入驻提交信息
     */
    @Multipart
    @POST("https://api.mall.example/index.php/Api/Merchant/MerchantRegister")
    Call<ShangHuInfoBean> shanghuInfo(@Part("access_token") RequestBody access_token,
                                      @Part MultipartBody.Part file1,
                                      @Part("brand") RequestBody brand,
                                      @Part("sex") RequestBody sex,
                                      @Part("companyName") RequestBody companyName,
                                      @Part("legalPerson") RequestBody legalPerson,
                                      @Part("mobile") RequestBody mobile,
                                      @Part MultipartBody.Part file2,
                                      @Part MultipartBody.Part file3,
                                      @Part MultipartBody.Part file4,
                                      @Part("province") RequestBody province,
                                      @Part("city") RequestBody city,
                                      @Part("county") RequestBody county,
                                      @Part("address") RequestBody address,
                                      @Part("intro") RequestBody intro,
                                      @Part("classId") RequestBody classId,
                                      @Part("goodsClassId") RequestBody goodsClassId,
                                      @Part("longitude") RequestBody longitude,
                                      @Part("latitude") RequestBody latitude
    );

    /**
     * 商户商品管理列表
     */
    @FormUrlEncoded
    @POST("https://api.mall.example/index.php/Api/Shop/shopGoodsManage")
    Call<ShopGoodsManageBean> shopGoodsManage(@Field("access_token") String access_token,
                                              @Field("total") String total,
                                              @Field("limit") String limit,
                                              @Field("type") String type
    );


    /**
     * 商户更改商品状态
     */
    @FormUrlEncoded
    @POST("https://api.mall.example/index.php/Api/Shop/saveShopGoodsStatus")
    Call<ShopGoodsStatusBean> saveShopGoodsStatus(@Field("access_token") String access_token,
                                                  @Field("goodsId") String goodsId,
                                                  @Field("status") String status
    );

    /**
     * 获取商品信息
     */
    @FormUrlEncoded
    @POST("https://api.mall.example/index.php/Api/Shop/getShopGoodsInfo")
    Call<ShopGoodsInfoBean> getShopGoodsInfo(@Field("access_token") String access_token,
                                             @Field("goods_id") String goods_id
    );

    /**
     * 商户获取商品类型
     */
    @FormUrlEncoded
    @POST("https://api.mall.example/index.php/Api/Shop/getShopGoodsClassify")
    Call<ShopGoodsClassifyBean> getShopGoodsClassify(@Field("access_token") String access_token
    );

    /**
     * 获取规格
     */
    @FormUrlEncoded
    @POST("https://api.mall.example/index.php/Api/Shop/getGoodsSpec")
    Call<GoodsSpecBean> getGoodsSpec(@Field("access_token") String access_token,
                                     @Field("goodsClassId") String goodsClassId
    );

    /**
     * 获取商家品牌
     */
    @FormUrlEncoded
    @POST("https://api.mall.example/index.php/Api/Shop/getShopBrand")
    Call<ShopBrandBean> getShopBrand(@Field("access_token") String access_token
    );

    /**
     * 编辑商品
     */
    @Multipart
    @POST("https://api.mall.example/index.php/Api/Shop/updateShopGoods")
    Call<DateShopGoodsBean> updateShopGoods(@Part("access_token") RequestBody access_token,
                                            @Part("goods_id") RequestBody goods_id,
                                            @Part("goods_name") RequestBody goods_name,
                                            @Part("goods_brand") RequestBody goods_brand,
                                            @Part("class_id") RequestBody class_id,
                                            @Part("goods_intro") RequestBody goods_intro,
                                            @Part("commission_mode") RequestBody commission_mode,
                                            @Part("commission_price") RequestBody commission_price,
                                            @Part("commission_proportion") RequestBody commission_proportion,
                                            @Part MultipartBody.Part file1,
                                            @Part MultipartBody.Part file2,
                                            @Part MultipartBody.Part file3,
                                            @Part MultipartBody.Part file4,
                                            @Part("recommend") RequestBody recommend,
                                            @Part("goods_status") RequestBody goods_status,
                                            @Part MultipartBody.Part file5,
                                            @Part MultipartBody.Part file6,
                                            @Part MultipartBody.Part file7,
                                            @Part("goods_details") RequestBody goods_details
    );

    /**
     * 获取快递公司列表
     */
    @POST("https://api.mall.example/index.php/Api/Express/getExpressCompany")
    Call<ExpressCompanyBean> getExpressCompany(
    );

    /**
     * 商户添加商品
     */
    @Multipart
    @POST("https://api.mall.example/index.php/Api/Shop/shopAddGoods")
    Call<ShopAddGoodsBean> shopAddGoods(@Part("access_token") RequestBody access_token,
                                        @Part("goods_name") RequestBody goods_name,
                                        @Part("goods_price") RequestBody goods_price,
                                        @Part("goods_open_price") RequestBody goods_open_price,
                                        @Part("goods_brand") RequestBody goods_brand,
                                        @Part("class_id") RequestBody class_id,
                                        @Part("goods_stock") RequestBody goods_stock,
                                        @Part("goods_intro") RequestBody goods_intro,
                                        @Part("commission_mode") RequestBody commission_mode,
                                        @Part("commission_price") RequestBody commission_price,
                                        @Part("commission_proportion") RequestBody commission_proportion,
                                        @Part("goods_spec_1") RequestBody goods_spec_1,
                                        @Part("goods_spec_2") RequestBody goods_spec_2,
                                        @Part MultipartBody.Part file1,
                                        @Part MultipartBody.Part file2,
                                        @Part MultipartBody.Part file3,
                                        @Part MultipartBody.Part file4,
                                        @Part MultipartBody.Part file5,
                                        @Part("recommend") RequestBody recommend,
                                        @Part("goods_status") RequestBody goods_status,
                                        @Part MultipartBody.Part file6,
                                        @Part MultipartBody.Part file7,
                                        @Part MultipartBody.Part file8,
                                        @Part MultipartBody.Part file9,
                                        @Part("goods_details") RequestBody goods_details
    );

    /**
     * 设置消息推送
     */
    @FormUrlEncoded
    @POST("https://api.mall.example/index.php/Api/User/setUpNewsPush")
    Call<UpNewsPushBean> setUpNewsPush(@Field("access_token") String access_token,
                                       @Field("result") String result
    );

    /**
     * 获取用户弹窗消息
     */
    @FormUrlEncoded
    @POST("https://api.mall.example/index.php/Api/User/getUserMsg")
    Call<UserMsgBean> getUserMsg(@Field("access_token") String access_token
    );

    /**
     * 获取下载地址
     */
    @FormUrlEncoded
    @POST("https://api.mall.example/index.php/Api/Index/getDownloadUrl")
    Call<DwnlodURLBean> getDwnlodURL(@Field("access_token") String access_token
    );

    /**
     * 用户当前团队
     */
    @FormUrlEncoded
    @POST("https://api.mall.example/index.php/Api/User/userTeam")
    Call<UserTeamsBean> userTeam(@Field("access_token") String access_token
    );

    /**
     * 团队成员信息
     */
    @FormUrlEncoded
    @POST("https://api.mall.example/index.php/Api/User/teamUserInfo")
    Call<TeamUserInfoBean> teamUserInfo(@Field("access_token") String access_token,
                                        @Field("userId") String userId
    );

    /**
     * 绑定关系
     */
    @FormUrlEncoded
    @POST("https://api.mall.example/index.php/Api/User/bindingSuperior")
    Call<BindingRelationBean> setBindingRelation(@Field("access_token") String access_token,
                                                 @Field("invite_code") String invite_code
    );

    /**
     * 保存首页信息
     */
    @Multipart
    @POST("https://api.mall.example/index.php/Api/Shop/saveShopMessage")
    Call<ShopMessageBean> saveShopMessage(@Part("access_token") RequestBody access_token,
                                          @Part("shopId") RequestBody shopId,
                                          @Part("shopName") RequestBody shopName,
                                          @Part MultipartBody.Part file1,
                                          @Part MultipartBody.Part file2,
                                          @Part MultipartBody.Part file3,
                                          @Part("goodsId1") RequestBody goodsId1,
                                          @Part MultipartBody.Part file4,
                                          @Part("goodsId2") RequestBody goodsId2,
                                          @Part MultipartBody.Part file5,
                                          @Part("goodsId3") RequestBody goodsId3
    );

    /**
     * 保存修改用户信息
     */
    @Multipart
    @POST("https://api.mall.example/index.php/Api/User/saveUserInfo")
    Call<SaveUserInfoBean> saveUserInfo(@Part("access_token") RequestBody access_token,
                                        @Part MultipartBody.Part file,
                                        @Part("nickname") RequestBody nickname,
                                        @Part("sex") RequestBody sex,
                                        @Part("age") RequestBody age,
                                        @Part("province") RequestBody province,
                                        @Part("city") RequestBody city,
                                        @Part("county") RequestBody county,
                                        @Part("address") RequestBody address
    );

    /**
     * 意见反馈
     */
    @FormUrlEncoded
    @POST("https://api.mall.example/index.php/Api/User/sendFeedback")
    Call<FeedbackBean> feedBack(@Field("access_token") String access_token,
                                @Field("content") String content
    );

    /**
     * 协议和规则
     */
    @FormUrlEncoded
    @POST("https://api.mall.example/index.php/Api/Index/getRuleExplain")
    Call<XieyiBean> Xieyi(@Field("type") String type
    );

    /**
     * 首页限购商品列表
     */
    @FormUrlEncoded
    @POST("https://api.mall.example/index.php/Api/Goods/getXgGoodslist.html")
    Call<XGGoodsListBean> getXgGoodslist(@Field("limit_time_id") String limit_time_id,
                                         @Field("total") String total,
                                         @Field("limit") String limit,
                                         @Field("access_token") String access_token
    );


    /**
     * 首页限购商品时间表
     */
    @POST("https://api.mall.example/index.php/Api/Goods/getXgGoodsInfo.html")
    Call<LimitGoodsTimeBean> getLimitGoodsTime(
    );

    /**
     * 设置商品限购提醒
     */
    @FormUrlEncoded
    @POST("https://api.mall.example/index.php/Api/Goods/XgGoodsRemind.html")
    Call<SetGoodsRemindsBean> setGoodsRemind(@Field("access_token") String access_token,
                                             @Field("goods_id") String goods_id
    );

    /**
     * 获取用户消息列表
     */
    @FormUrlEncoded
    @POST("https://api.mall.example/index.php/Api/User/getNews")
    Call<NewsBean> getNews(@Field("access_token") String access_token,
                           @Field("newsType") String newsType,
                           @Field("lastId") String lastId,
                           @Field("limit") String limit
    );

    /**
     * 获取用户具体消息,在消息列表点击一条获得一条
     */
    @FormUrlEncoded
    @POST("https://api.mall.example/index.php/Api/User/getNewsDetails")
    Call<NewsDetailsBean> getNewsDetails(@Field("access_token") String access_token,
                                         @Field("id") String id
    );

    /**
     * 获取消息类型
     */
    @FormUrlEncoded
    @POST("https://api.mall.example/index.php/Api/User/getNewsType")
    Call<NewsTypeBean> getNewsType(@Field("access_token") String access_token
    );

    /**
     * 一键退款
     */
    @FormUrlEncoded
    @POST("https://api.mall.example/index.php/Api/User/applyRefund")
    Call<ApplyRefundBean> applyRefund(@Field("access_token") String access_token,
                                      @Field("or_id") String or_id
    );

    /**
     * 获取退款页详情
     */
    @FormUrlEncoded
    @POST("https://api.mall.example/index.php/Api/User/refundPage")
    Call<RefundPageBean> refundPage(@Field("access_token") String access_token,
                                    @Field("or_id") String or_id
    );

    /**
     * 获得退款商品
     */
    @FormUrlEncoded
    @POST("https://api.mall.example/index.php/Api/User/getRefundOrder")
    Call<RefundOrderBean> getRefundOrder(@Field("access_token") String access_token
    );

    /**
     * 获得退款商品信息
     */
    @FormUrlEncoded
    @POST("https://api.mall.example/index.php/Api/User/getRefundOrderInfo")
    Call<RefundOrderInfoBean> getRefundOrderInfo(@Field("access_token") String access_token,
                                                 @Field("orderid") String orderid,
                                                 @Field("shop_id") String shop_id
    );

    /**
     * 获取商家商品列表
     */
    @FormUrlEncoded
    @POST("https://api.mall.example/index.php/Api/Shop/getShopGoods")
    Call<ShopGoodsBean> getShopGoods(@Field("shopId") String shopId,
                                     @Field("total") String total,
                                     @Field("limit") String limit,
                                     @Field("sortType") String sortType
    );

    /**
     * 确认收货
     */
    @FormUrlEncoded
    @POST("https://api.mall.example/index.php/Api/User/confirmReceipt")
    Call<ConfirmReceiptBean> confirmReceipt(@Field("access_token") String access_token,
                                            @Field("order_detail_id") String order_detail_id
    );

    /**
     * 获取提现页面信息
     */
    @FormUrlEncoded
    @POST("https://api.mall.example/index.php/Api/User/getUSerWithdrawPage")
    Call<UserWithdrawPageBean> getUSerWithdrawPage(@Field("access_token") String access_token,
                                                   @Field("user_account_id") String user_account_id
    );

    /**
     * 查询快递物流
     */
    @FormUrlEncoded
    @POST("https://api.mall.example/index.php/Api/User/queryOrderLogistics")
    Call<QueryOrderLogisticsBean> queryOrderLogistics(@Field("order_detail_id") String order_detail_id
    );

    /**
     * 获取积分商品分类
     */
    @POST("https://api.mall.example/index.php/Api/Integral/getIntegralClass")
    Call<IntegralClassBean> getIntegralClass(
    );

    /**
     * 获取积分商品列表
     */
    @FormUrlEncoded
    @POST("https://api.mall.example/index.php/Api/Integral/getIntegralGoods")
    Call<IntegralGoodsBean> getIntegralGoods(@Field("classId") String classId,
                                             @Field("sortType") String sortType,
                                             @Field("total") String total,
                                             @Field("limit") String limit
    );

    /**
     * 获取排序类型
     */
    @POST("https://api.mall.example/index.php/Api/Integral/getSortType")
    Call<SortTypeBean> getSortType(
    );

    /**
     * 删除收藏
     */
    @FormUrlEncoded
    @POST("https://api.mall.example/index.php/Api/User/delCollectionRecord")
    Call<DelCollectionBean> delCollectionRecord(@Field("access_token") String access_token,
                                                @Field("id") String id,
                                                @Field("type") String type
    );

    /**
     * 店铺收藏列表
     */
    @FormUrlEncoded
    @POST("https://api.mall.example/index.php/Api/Shop/getCollectShop")
    Call<ShopCollectionBean> getCollectShop(@Field("access_token") String access_token,
                                            @Field("total") String total,
                                            @Field("limit") String limit
    );

    /**
     * 商品收藏列表
     */
    @FormUrlEncoded
    @POST("https://api.mall.example/index.php/Api/Goods/getCollectGoods")
    Call<GoodsCollectBean> getCollectGoods(@Field("access_token") String access_token,
                                           @Field("total") String total,
                                           @Field("limit") String limit
    );

    /**
     * 删除订单
     */
    @FormUrlEncoded
    @POST("https://api.mall.example/index.php/Api/Order/delUserOrderDetails")
    Call<DelUserOrderDetailsBean> delUserOrderDetails(@Field("access_token") String access_token,
                                                      @Field("order_detail_id") String order_detail_id
    );

    /**
     * 绑定手机号
     */
    @FormUrlEncoded
    @POST("https://api.mall.example/index.php/Api/User/bindingMobile")
    Call<BindMobileBean> bindMobile(@Field("access_token") String access_token,
                                    @Field("mobile") String mobile
    );

    /**
     * 全部评论流程 提交评论
     */
    @Multipart
    @POST("https://api.mall.example/index.php/Api/Order/evaluateOrder")
    //access_token,order_detail_id,evaluate_score,evaluate_msg,anonymity,files
    Call<EvaluateOrderBean> evaluateOrder(@Part("access_token") String access_token,
                                          @Part("order_detail_id") int order_detail_id,
                                          @Part("evaluate_score") float evaluate_score,
                                          @Part("evaluate_msg") String evaluate_msg,
                                          @Part("anonymity") String anonymity,
                                          @PartMap Map<String, RequestBody> maps
    );

    /**
     * 查看足迹
     */
    @FormUrlEncoded
    @POST("https://api.mall.example/index.php/Api/Goods/getFootprintGoods")
    Call<FootPrintsGoodsBean> getFootprintGoods(@Field("access_token") String access_token,
                                                @Field("total") String total,
                                                @Field("limit") String limit
    );

    /**
     * 删除足迹
     */
    @FormUrlEncoded
    @POST("https://api.mall.example/index.php/Api/Goods/delFootprintGoods")
    Call<DelFootprintsGoodsBean> delFootprintGoods(@Field("access_token") String access_token,
                                                   @Field("goodsFootprintId") String goodsFootprintId
    );

    /**
     * 获取收货地址列表
     */
    @FormUrlEncoded
    @POST("https://api.mall.example/index.php/Api/User/getShopAddress")
    Call<ShopAddressBean> getShopAddress(@Field("access_token") String access_token,
                                         @Field("page") String page
    );

    /**
     * 删除收货地址
     */
    @FormUrlEncoded
    @POST("https://api.mall.example/index.php/Api/User/delShopAddress")
    Call<DelShopAddressBean> delShopAddress(@Field("access_token") String access_token,
                                            @Field("id") String id
    );

    /**
     * 修改收货地址
     */
    @FormUrlEncoded
    @POST("https://api.mall.example/index.php/Api/User/ModifyShopAddress")
    Call<ModifyShopAddressBean> ModifyShopAddress(@Field("access_token") String access_token,
                                                  @Field("name") String name,
                                                  @Field("mobile") String mobile,
                                                  @Field("address") String address,
                                                  @Field("id") String id
    );

    /**
     * 公益捐赠支付
     */
    @FormUrlEncoded
    @POST("https://api.mall.example/index.php/Api/PublicBenefit/donatePay")
    Call<JuanZengInfoBean> getJuanZeng(@Field("access_token") String access_token,
                                       @Field("pb_id") String pb_id,
                                       @Field("pay_type") String pay_type,
                                       @Field("invoice") String invoice,
                                       @Field("money") String money
    );

    /**
     * 删除用户银行卡信息
     */
    @FormUrlEncoded
    @POST("https://api.mall.example/index.php/Api/User/delUserBankCard")
    Call<DelUserBankCardBean> delUserBankCard(@Field("access_token") String access_token,
                                              @Field("card_id") String card_id
    );

    /**
     * 删除用户地址
     */
    @FormUrlEncoded
    @POST("https://api.mall.example/index.php/Api/User/delUserAddress")
    Call<DeletAddressBean> deletAddress(@Field("access_token") String access_token,
                                        @Field("idArr") String idArr
    );

    /**
     * 设置支付密码
     */
    @FormUrlEncoded
    @POST("https://api.mall.example/index.php/Api/User/savePayPass")
    Call<SavePayPassBean> savePayPass(@Field("access_token") String access_token,
                                      @Field("mobile") String mobile,
                                      @Field("code") int code,
                                      @Field("pass") String pass,
                                      @Field("passbak") String passbak,
                                      @Field("type") int type
    );
}
