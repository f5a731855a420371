package mallserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static mallserver.MallServer.fail;
import static mallserver.MallServer.isMobile;
import static mallserver.MallServer.map;
import static mallserver.MallServer.money;
import static mallserver.MallServer.ok;

/**
 * Stand-in mall server: checkout (buyGoods totals, createOrder makes the order lines, Pay/pay pays them with
 * 购物币 from the user's money or hands out an Alipay order string, as it does for recharges and donations), the
 * user's addresses and the region picker.
 * goodsId is a JSON array of cart row ids (source "cart") or of buy-now ids (Goods/getNewGoodsId) or goods ids
 * (source "shop", one of each, the first option of each spec; a cart row id of the user also does). Freight is
 * the shop's, once per shop.
 */
final class CheckoutApi {

    static void register(MallServer s) {
        s.onList("Index/getAddress", CheckoutApi::regions);
        s.onList("User/getUserAddress", CheckoutApi::addresses);
        s.on("User/setUserAddress", CheckoutApi::saveAddress);
        s.on("User/delUserAddress", CheckoutApi::deleteAddresses);
        s.on("Goods/buyGoods", CheckoutApi::settle);
        s.on("Order/createOrder", CheckoutApi::createOrder);
        s.on("Pay/pay", CheckoutApi::pay);
    }

    /** The provinces (level 1), or the cities or counties under pid. */
    static Object regions(Req r) {
        int parent = r.i("level", 1) == 1 ? 0 : r.i("pid", 0);
        return r.db.regions.stream().filter(g -> g.parent == parent)
                .map(g -> map("id", String.valueOf(g.id), "name", g.name)).collect(Collectors.toList());
    }

    /** The user's addresses, the default first; ua_id (not 0): that one; default "1": only the first. */
    static Object addresses(Req r) {
        Store.User u = r.user();
        int id = r.i("ua_id", 0);
        return Store.all(r.db.addresses, a -> a.userId == u.id && (id == 0 || a.id == id)).stream()
                .sorted(Comparator.comparing((Store.Address a) -> !a.isDefault))
                .limit("1".equals(r.p("default")) ? 1 : Long.MAX_VALUE)
                .map(a -> map("ua_id", String.valueOf(a.id), "ua_name", a.name, "ua_mobile", a.mobile,
                        "ua_province", a.province, "ua_city", a.city, "ua_county", a.county, "ua_address", a.address,
                        "ua_default", a.isDefault ? "ok" : "no"))
                .collect(Collectors.toList());
    }

    /** Adds an address, or changes the user's address id; default "1" makes it the only default. */
    static Object saveAddress(Req r) {
        Store.User u = r.user();
        String name = r.need("name", "请填写收货人"), mobile = r.p("mobile", "");
        if (!isMobile(mobile)) throw fail("请输入正确的手机号");
        String province = r.need("province", "请选择所在地区"), city = r.need("city", "请选择所在地区"),
                county = r.need("county", "请选择所在地区"), address = r.need("address", "请填写详细地址");
        Store.Address a;
        if (r.p("id", "").isEmpty()) {
            a = new Store.Address();
            a.id = r.db.newId();
            a.userId = u.id;
            a.isDefault = Store.find(r.db.addresses, x -> x.userId == u.id) == null;
            r.db.addresses.add(a);
        } else {
            a = Store.find(r.db.addresses, x -> x.userId == u.id && x.id == r.i("id", 0));
            if (a == null) throw fail("该地址不存在");
        }
        if ("1".equals(r.p("default"))) r.db.addresses.forEach(x -> x.isDefault = x == a || x.userId != u.id && x.isDefault);
        a.name = name;
        a.mobile = mobile;
        a.province = province;
        a.city = city;
        a.county = county;
        a.address = address;
        return ok("保存成功");
    }

    /** idArr: one address id or several ("3,4" / "[3,4]"). */
    static Object deleteAddresses(Req r) {
        Store.User u = r.user();
        List<Integer> ids = r.ids("idArr");
        if (ids.isEmpty() || !r.db.addresses.removeIf(a -> a.userId == u.id && ids.contains(a.id)))
            throw fail("该地址不存在");
        return ok("删除成功");
    }

    /** One goods line of a checkout: the goods, how many, the spec, the cart row it came from (or null). */
    private static final class Line {
        Store.Goods goods;
        int number;
        List<String> spec;
        Store.CartRow row;
    }

    static List<Line> lines(Req r, Store.User u) {
        boolean cart = "cart".equals(r.p("source"));
        List<Line> lines = new ArrayList<>();
        for (int id : r.ids("goodsId")) {
            Line l = new Line();
            Store.BuyNow b = cart ? null : Store.find(r.db.buyNows, x -> x.id == id && x.userId == u.id);
            l.goods = cart ? null : r.db.goods(b == null ? id : b.goodsId);
            if (l.goods == null) {
                l.row = Store.find(r.db.cart, x -> x.id == id && x.userId == u.id);
                l.goods = l.row == null ? null : r.db.goods(l.row.goodsId);
            }
            if (l.goods == null || !l.goods.onSale) throw fail("商品不存在或已下架");
            l.number = l.row == null ? 1 : l.row.number;
            l.spec = l.row != null ? l.row.spec : b != null ? b.spec : CartApi.spec("", l.goods);
            if (l.number > l.goods.stock) throw fail("库存不足: " + l.goods.name);
            lines.add(l);
        }
        if (lines.isEmpty()) throw fail("请选择购买的商品");
        lines.sort(Comparator.comparingInt(l -> l.goods.shopId));
        return lines;
    }

    static Map<Integer, List<Line>> byShop(List<Line> lines) {
        return lines.stream().collect(Collectors.groupingBy(l -> l.goods.shopId, LinkedHashMap::new, Collectors.toList()));
    }

    static double freight(Req r, int shopId) {
        Store.Shop shop = r.db.shop(shopId);
        return shop == null ? 0 : shop.freight;
    }

    static double sum(List<Line> lines) {
        return lines.stream().mapToDouble(l -> l.goods.price * l.number).sum();
    }

    /** The user's unused coupons of a shop in the order whose threshold that shop's goods reach. */
    static List<Store.UserCoupon> coupons(Req r, Store.User u, Map<Integer, List<Line>> shops) {
        return Store.all(r.db.userCoupons, c -> {
            Store.Coupon co = Store.find(r.db.coupons, x -> x.id == c.couponId);
            return c.userId == u.id && "unused".equals(c.status) && co != null && shops.containsKey(co.shopId)
                    && sum(shops.get(co.shopId)) >= co.full;
        });
    }

    /** goods_list by shop (freight, count), total_price (goods and freight), total_freight, total_num, coupon_list. */
    static Object settle(Req r) {
        Store.User u = r.user();
        List<Line> lines = lines(r, u);
        Map<Integer, List<Line>> shops = byShop(lines);
        List<Object> groups = new ArrayList<>();
        double freight = 0;
        for (Map.Entry<Integer, List<Line>> e : shops.entrySet()) {
            freight += freight(r, e.getKey());
            groups.add(map("shop_id", String.valueOf(e.getKey()), "freight", money(freight(r, e.getKey())),
                    "count_num", String.valueOf(e.getValue().stream().mapToInt(l -> l.number).sum()),
                    "goods_list", e.getValue().stream().map(l -> map("goods_cover", r.img(l.goods.cover),
                            "goods_name", l.goods.name, "goods_spec", l.spec, "goods_number", String.valueOf(l.number),
                            "goods_price", money(l.goods.price))).collect(Collectors.toList())));
        }
        return map("goods_list", groups, "total_price", sum(lines) + freight, "total_freight", money(freight),
                "total_num", String.valueOf(lines.stream().mapToInt(l -> l.number).sum()),
                "coupon_list", coupons(r, u, shops).stream().map(c -> {
                    Store.Coupon co = Store.find(r.db.coupons, x -> x.id == c.couponId);
                    return map("co_id", String.valueOf(c.id), "co_money", money(co.minus), "co_intro", co.name,
                            "co_start_time", co.startTime, "co_end_time", co.endTime);
                }).collect(Collectors.toList()));
    }

    /**
     * Makes one order line (status 待付款) per goods line, all with one orderNo (the reply's orderid): the
     * address userAddressId, the message of its shop from userMessage ({"shop id":"text"}), the shop's freight
     * and the coupon couponId (a user coupon id, then used) on the shop's first line. Cart rows leave the cart.
     */
    static Object createOrder(Req r) {
        Store.User u = r.user();
        Store.Address address = Store.find(r.db.addresses, a -> a.userId == u.id && a.id == r.i("userAddressId", 0));
        if (address == null) throw fail("请选择收货地址");
        Map<Integer, List<Line>> shops = byShop(lines(r, u));
        JsonObject messages;
        try {
            messages = new JsonParser().parse(r.p("userMessage", "{}")).getAsJsonObject();
        } catch (RuntimeException e) {
            throw fail("参数错误");
        }
        Store.UserCoupon coupon = null;
        if (!r.p("couponId", "").isEmpty()) {
            coupon = Store.find(coupons(r, u, shops), c -> c.id == r.i("couponId", 0));
            if (coupon == null) throw fail("该优惠券不可用");
        }
        String no = "SL" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + r.db.newId();
        String time = MallServer.now();
        for (Map.Entry<Integer, List<Line>> e : shops.entrySet()) {
            for (Line l : e.getValue()) {
                Store.Order o = new Store.Order();
                o.id = r.db.newId();
                o.orderNo = no;
                o.userId = u.id;
                o.shopId = e.getKey();
                o.goodsId = l.goods.id;
                o.number = l.number;
                o.spec = new ArrayList<>(l.spec);
                o.price = l.goods.price;
                o.addressId = address.id;
                o.payType = r.p("payType", "");
                o.time = time;
                String key = String.valueOf(e.getKey());
                o.message = messages.has(key) ? messages.get(key).getAsString() : "";
                if (l == e.getValue().get(0)) {
                    o.freight = freight(r, e.getKey());
                    Store.UserCoupon c = coupon;
                    Store.Coupon co = c == null ? null : Store.find(r.db.coupons, x -> x.id == c.couponId);
                    if (co != null && co.shopId == e.getKey()) o.discount = co.minus;
                }
                r.db.orders.add(o);
                l.goods.stock -= l.number;
                l.goods.sales += l.number;
                if (l.row != null) r.db.cart.remove(l.row);
            }
        }
        if (coupon != null) coupon.status = "used";
        return map("orderid", no, "msg", "下单成功");
    }

    /**
     * Pays the unpaid lines of order orderid. 购物币: from the user's money (refused when it falls short), the
     * lines become 待发货. Other pay types: pay_url, the order string for the Alipay SDK; the lines stay unpaid.
     */
    static Object pay(Req r) {
        Store.User u = r.user();
        String no = r.p("orderid", "");
        if (Store.find(r.db.recharges, c -> c.orderNo.equals(no)) != null) return WalletApi.pay(r);
        if (Store.find(r.db.donations, d -> String.valueOf(d.id).equals(no)) != null) return GoodsApi.pay(r);
        List<Store.Order> lines = Store.all(r.db.orders, o -> o.userId == u.id && o.orderNo.equals(no) && "待付款".equals(o.status));
        if (lines.isEmpty()) throw fail("订单不存在或已支付");
        double total = lines.stream().mapToDouble(o -> o.price * o.number + o.freight - o.discount).sum();
        if (!"购物币".equals(lines.get(0).payType))
            return map("pay_url", "app_id=mall&out_trade_no=" + no + "&total_amount=" + money(total), "msg", "请完成支付");
        if (u.money < total) throw fail("购物币余额不足");
        u.money -= total;
        lines.forEach(o -> o.status = "待发货");
        return ok("支付成功");
    }
}
