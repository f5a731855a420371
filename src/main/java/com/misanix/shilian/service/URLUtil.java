/*
 * Holds the server endpoints as string constants: one absolute base URL and many relative paths of
 * the form Controller/action that are joined onto it. As interface fields they are implicitly
 * public static final compile-time constants, so they can be used directly in annotation values
 * such as Retrofit method annotations. Several paths repeat the same value under different names,
 * and a few end in .html while the rest do not.
 */
package com.misanix.shilian.service;

/**
 * The interface declares no methods, so callers use it only as a namespace for the constants.
 */
public interface URLUtil {

    /**
     * Relative paths are resolved against this base, so it must keep its trailing slash: Retrofit
     * rejects a base URL without one, and with it a path such as User/login lands under the Api/
     * segment instead of replacing it.
     */
    String BaseUrl = "https://mall.example/index.php/Api/";
    String CityAddress = "Index/getAddress";                    //热门城市
    /**
     * Same value as getAdvertisingStrip further down; both names produce the identical request
     * path.
     */
    String ShouGuangGao = "Banner/getAdvent";                   //首页Banner下爽购广告
    String ShouYeMoKuai = "Goods/getGoods";                     //首页爽购模块(首页上拉加载)
    /**
     * Paths carry no leading slash; a leading slash would resolve against the host root and drop
     * the index.php/Api/ prefix.
     */
    String login = "User/login";                                //登录
    String Shou8Icon = "Classify/getClass";                     //首页8个ICON
    String SpecialOffer = "Goods/getBargainGoods";              //首页特惠区
    String ShouBanner = "Banner/getBanner";                     //首页轮播
    String getDwnlodURL = "Index/getDownloadUrl";               //获取app链接
    String getBootPage = "Index/getBootPage";                   //获取app启动图片
    String getJifen = "Index/getRuleExplain";                   //获取消费就送积分规则说明
    String businessType = "Shop/getRegisterClass";              //商家分类查询
    String register = "User/register";                          //用户注册
    String MerchantRegister = "Merchant/MerchantRegister";      //商家注册
    String getCollectGoods = "Goods/getCollectGoods";           //获取收藏商品列表
    String getShopBrand = "Shop/getShopBrand";                  //获取商家品牌馆
    String getShopHomePage = "Shop/getShopHomePage";            //获取商家首页、背景图、大商品
    String getShopGoods = "Shop/getShopGoods";                  //获取商铺所有商品
    String getHomeShopInfo = "Shop/getShopInfo";                //获取商铺首页
    String getCollectShop = "Shop/getCollectShop";              //获取关注的商家
    String getGoodsInfo = "Goods/getGoodsInfo";                 //获取商品详情
    String getGoodsEvaluate = "Goods/getGoodsEvaluate";         //获取商品评价
    String setBindingRelation = "User/bindingSuperior";         //设置绑定上级关系
    String validateCode = "User/getCode";                       //获取验证码
    String getGoodsSpec = "Shop/getGoodsSpec";                  //给规格参数返回商品
    String getGoodsOption = "Goods/getGoodsOption";             //获取规格参数
    String gainCoupon = "Coupon/gainCoupon";                    //领取优惠券
    String getCoupon = "Coupon/getCoupon";                      //拿到优惠券列表
    String UserCenter = "User/UserCenter";                      //用户个人中心
    String getUserOrder = "User/getUserOrder";                  //用户的订单列表
    String restPsw = "User/ResetPassword";                      //修改密码
    String getUserOrderInfo = "User/getUserOrderInfo";          //全部订单列表
    String getRefundOrder = "User/getRefundOrder";              //退款/售后订单
    String confirmReceipt = "User/confirmReceipt";              //确认收货(未付款取消)
    String getNews = "User/getNews";                            //获取消息(全部，系统，商家)
    String getFootprintGoods = "Goods/getFootprintGoods";       //用户足迹列表
    String getUserBonusRecord = "User/getUserBonusRecord";      //消费奖励
    String integralRecord = "User/integralRecord";              //积分记录
    String getNewsType = "User/getNewsType";                    //获取消息模块
    /**
     * Same path as GetOnLineAlliance; the two names are separate constants, so editing one leaves
     * the other unchanged.
     */
    String getInterentAlliance = "Shop/getOnlineShop";          //现获取商家(9个字段)
    String getDiShangAlliance = "Shop/getPhysicalShop";         //获取地市商家地市(非首次访问，首页没有显示，只有在加盟商家显示)
    String getStarHotel = "Shop/getHotel";                      //获取五星酒店地市(非首次访问，首页没有显示，只有在加盟商家显示)
    String GetAddress = "User/getUserAddress";                  //获取用户地址(经纬度)
    String DeletAddress = "User/delUserAddress";                //删除用户地址
    String GetShopCar = "Goods/getCartGoods";                   //获取购物车商品
    String GetOnLineAlliance = "Shop/getOnlineShop";            //获取网络联盟数据
    String DeleteShopCar = "Goods/delCartGoods";                //删除购物车中商品
    String JoinCard = "Goods/JoinCard";                         //加入购物车
    String alterShopCarNumber = "Goods/saveCartGoodsNumber";    //修改购物车信息(保存购物车信息)
    String getExpressCompany = "Express/getExpressCompany";     //获取快递公司信息
    String getSettleAccountsPage = "Goods/buyGoods";            //结算页面购物车跳转
    /**
     * Write counterpart to GetAddress and DeletAddress, sharing their User/ controller prefix.
     */
    String SendAddress = "User/setUserAddress";
    /**
     * Declares the same path as ShouGuangGao under a second name.
     */
    String getAdvertisingStrip = "Banner/getAdvent";
    String getSortType = "Integral/getSortType";
    String getIntegralGoods = "Integral/getIntegralGoods";
    String integralGoodsInfo = "Integral/integralGoodsInfo";    //积分商品详情
    String setUpNewsPush = "User/setUpNewsPush";
    String getNewsDetails = "User/getNewsDetails";
    String delShopAddress = "User/delShopAddress";
    String getShopAddress = "User/getShopAddress";
    String ModifyShopAddress = "User/ModifyShopAddress";
    String addCollectionRecord = "User/addCollectionRecord";
    String getUserCoupon = "Coupon/getUserCoupon";
    /**
     * Shares its value with getZhiFuBAo, so both names target the same Pay/pay action.
     */
    String pay = "Pay/pay";
    String getIntegralClass = "Integral/getIntegralClass";
    String addCertified = "User/addCertified";
    String getAccountInfo = "User/getAccountInfo";
    /**
     * The extra spaces before the semicolons on this and the next few lines are formatting only
     * and do not alter the values.
     */
    String getUSerWithdrawPage = "User/getUSerWithdrawPage"             ;
    String addBankCard = "User/addBankCard"                     ;
    String addAliAccount = "User/addAliAccount"                    ;
    String withdraw = "User/withdraw"                          ;
    String getBenefit = "PublicBenefit/getPublicBenefit";
    String getJuanZeng = "PublicBenefit/donatePay";
    String getBenefitInfo = "PublicBenefit/getPublicBenefitInfo";
    String giveMoney = "User/giveMoney";
    String getUserConsumeRecord = "User/getUserConsumeRecord" ;
    String getRechargeRecord = "User/getRechargeRecord";        //充值记录
    String savePayPass = "User/savePayPass" ;
    String queryOrderLogistics = "User/queryOrderLogistics" ;
    String evaluateOrder  = "Order/evaluateOrder"            ;
    String bindMobile = "User/bindingMobile";
    String shopGoodsManage = "Shop/shopGoodsManage";        //商品管理
    String shopAddGoods = "Shop/shopAddGoods";
    String shopLoginCheck = "User/shopLoginCheck";                   //商家登录
    String getShopOrderDetails = "Shop/getShopOrderDetails";     //订单详情
    String getShopNewGoods = "Shop/getShopNewGoods";             //新品上市
    String getShopGoodsInfo = "Shop/getShopGoodsInfo";           //商铺商品详情
    String getNewGoodsId = "Goods/getNewGoodsId";
    String getShopSpecGoods = "Shop/getShopSpecGoods";           //赠品详情
    String createRechargeOrder = "Order/createRechargeOrder";
    String getShopOrder = "Shop/getShopOrder";                   //商家中心订单
    /**
     * These three paths include an .html suffix, unlike the others, and are sent exactly as
     * written, suffix included.
     */
    String getXgGoodslist = "Goods/getXgGoodslist.html";                   //限购商品页面
    String getLimitGoodsTime = "Goods/getXgGoodsInfo.html";                   //限购商品页面
    String setGoodsRemind = "Goods/XgGoodsRemind.html";                   //商品提醒
    String shopShipments = "Shop/shopShipments";                   //商家发货
    String getShopGoodsClassify = "Shop/getShopGoodsClassify";  //获取商品分类
    String getShopChooseGoods = "Shop/getShopChooseGoods";       //获取商家精选商品
    String getClassifyGoods = "Goods/getClassifyGoods";          //获取分类商品
    String getClassGoods = "Goods/getClassGoods";                //获取一级分类商品
    String searchGoodsBykey = "Goods/searchGoodsBykey";            //关键字查询商品
    String search = "Goods/searchRecord";                   //查询记录
    String searchTrash = "Goods/delSearchRecord";                   //删除搜索垃圾
    String saveUserInfo = "User/saveUserInfo";                      //修改用户信息
    String feedBack = "User/sendFeedback";                      //意见反馈
    String saveShopMessage = "Shop/saveShopMessage";                      //商家设置
    String getShopAccountDetail = "User/getShopAccountDetail";                      //商家账户明细
    String saveShopGoodsStatus = "Shop/saveShopGoodsStatus";                      //商品设置状态
    String updateShopGoods = "Shop/updateShopGoods";                      //更新商品信息
    String getUserMsg = "User/getUserMsg";
    /**
     * The constant name differs from the path it holds, Order/createOrder; callers pick the name,
     * while the server sees only the path.
     */
    String presentOrderGoods = "Order/createOrder";
    String memberClub = "Request/MemberClub";                      //会员俱乐部
    String refundPage = "User/refundPage";           //申请退款页面
    String checkCode = "User/checkCode";           //验证手机验证码是否有效
    String getRefundOrderInfo = "User/getRefundOrderInfo";           //类表详情页面
    String getUserAliAccount = "User/getUserAliAccount";           //获取用户体现账号数据
    String getUserBankCard = "User/getUserBankCard";           //获取用户银行卡信息
    String teamUserInfo = "User/teamUserInfo";           //获取团队详细信息
    String applyRefund = "User/applyRefund";         //申请退款
    String delUserOrderDetails = "Order/delUserOrderDetails"                          ;
    String delCollectionRecord = "User/delCollectionRecord";                      //删除收藏记录
    String delFootprintGoods = "Goods/delFootprintGoods";                      //删除足迹商品
    String delUserBankCard = "User/delUserBankCard";
    String getZhiFuBAo = "Pay/pay";                      //支付宝支付
    /**
     * A new endpoint goes in as another String field here, with its path relative to BaseUrl.
     */
    String userTeam = "User/userTeam";

}
