package mallserver;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static mallserver.MallServer.fail;
import static mallserver.MallServer.map;
import static mallserver.MallServer.money;
import static mallserver.MallServer.ok;
import static mallserver.MallServer.page;

/**
 * Stand-in mall server: the buyer's orders, reviews, logistics, refunds and coupons. An order line (Store.Order)
 * is known to the app by its id, sent as order_detail_id (and as or_id on the refund pages); its goods_id is the
 * buy-now id of its goods and spec, which checkout (source "shop") takes to pay an unpaid line. Cancel and delete
 * remove the line; confirmReceipt moves 已发货 to 待评价; evaluateOrder keeps the review (its photos as uploads)
 * and moves 待评价 to 已完成; the logistics traces are made from the order's courier, number, shop, address and
 * state; applyRefund marks a paid line 退款中. A user coupon (Store.UserCoupon) past its coupon's end date counts
 * as expired.
 */
final class OrderApi {

    static final List<String> REFUND_REASONS = List.of("拍错/多拍/不想要了", "协商一致退款", "商家未按约定时间发货", "其他");
    static final Map<String, String> COUPON_STATES = Map.of("未使用", "unused", "已使用", "used", "已过期", "expired");

    static void register(MallServer s) {
        s.on("User/getUserOrder", OrderApi::orders);
        s.on("User/getUserOrderInfo", OrderApi::info);
        s.on("Order/delUserOrderDetails", OrderApi::delete);
        s.on("User/confirmReceipt", OrderApi::confirm);
        s.on("Order/evaluateOrder", OrderApi::evaluate);
        s.on("User/queryOrderLogistics", OrderApi::logistics);
        s.on("User/refundPage", OrderApi::refundPage);
        s.on("User/applyRefund", OrderApi::applyRefund);
        s.on("User/getRefundOrder", OrderApi::refunds);
        s.onList("Coupon/getUserCoupon", OrderApi::coupons);
    }

    /** The user's own order line whose id the field holds. */
    static Store.Order order(Req r, String field) {
        Store.User u = r.user();
        Store.Order o = r.db.order(r.i(field, 0));
        if (o == null || o.userId != u.id) throw fail("订单不存在");
        return o;
    }

    static Store.Address address(Req r, Store.Order o) {
        Store.Address a = Store.find(r.db.addresses, x -> x.id == o.addressId);
        return a == null ? new Store.Address() : a;
    }

    /** What the line costs the buyer: goods, freight, less its coupon's discount. */
    static double total(Store.Order o) {
        return o.price * o.number + o.freight - o.discount;
    }

    static Map<String, Object> row(Req r, Store.Order o) {
        Store.Goods g = r.db.goods(o.goodsId);
        Store.Shop s = r.db.shop(o.shopId);
        return map("order_detail_id", String.valueOf(o.id), "order_status", o.status,
                "goods_id", String.valueOf(r.db.buyNow(o.userId, o.goodsId, o.spec).id),
                "shop_name", s == null ? "" : s.name, "goods_name", g == null ? "" : g.name,
                "goods_img", g == null ? "" : r.img(g.cover), "goods_price", money(o.price), "goods_num", String.valueOf(o.number));
    }

    /** order_type: 全部 or a status word; newest first, paged by total/limit. */
    static Object orders(Req r) {
        Store.User u = r.user();
        String type = r.p("order_type", "全部");
        List<Store.Order> all = Store.all(r.db.orders, o -> o.userId == u.id && (type.equals("全部") || o.status.equals(type)));
        all.sort(Comparator.comparingInt((Store.Order o) -> o.id).reversed());
        return map("order_list", page(all, r).stream().map(o -> row(r, o)).collect(Collectors.toList()));
    }

    static Object info(Req r) {
        Store.Order o = order(r, "order_detail_id");
        Store.Address a = address(r, o);
        Map<String, Object> m = row(r, o);
        m.putAll(map("orderid", o.orderNo, "or_id", String.valueOf(o.id), "user_name", a.name, "user_mobile", a.mobile,
                "user_address", a.province + a.city + a.county + a.address, "goods_spec", o.spec,
                "total_price", Math.round(total(o)), "order_time", o.time, "pay_type", o.payType,
                "express_company", o.expressCompany));
        return m;
    }

    /** Cancels an unpaid order line or deletes a finished one; one being shipped stays. */
    static Object delete(Req r) {
        Store.Order o = order(r, "order_detail_id");
        if (o.status.equals("待发货") || o.status.equals("已发货")) throw fail("订单进行中,不能删除");
        r.db.orders.remove(o);
        return ok("删除成功");
    }

    static Object confirm(Req r) {
        Store.Order o = order(r, "order_detail_id");
        if (!o.status.equals("已发货")) throw fail("订单未发货");
        o.status = "待评价";
        return ok("已确认收货");
    }

    /** evaluate_score 1-5, evaluate_msg, anonymity 是/否, photos in the parts file_0, file_1, ... */
    static Object evaluate(Req r) {
        Store.Order o = order(r, "order_detail_id");
        if (!o.status.equals("待评价")) throw fail("该订单不能评价");
        Store.Review v = new Store.Review();
        String score = r.p("evaluate_score", "");
        v.score = score.matches("\\d+(\\.\\d+)?") ? Float.parseFloat(score) : 0;
        if (v.score < 1 || v.score > 5) throw fail("请选择星级");
        v.msg = r.need("evaluate_msg", "请输入评论内容");
        v.anonymous = "是".equals(r.p("anonymity"));
        v.time = MallServer.now();
        for (int i = 0; r.file("file_" + i) != null; i++) {
            String path = r.saveUpload("file_" + i);
            if (path != null) v.images.add(path);
        }
        v.id = r.db.newId();
        v.userId = o.userId;
        v.goodsId = o.goodsId;
        v.spec = o.spec;
        r.db.reviews.add(v);
        o.review = v;
        o.status = "已完成";
        return ok("评价成功");
    }

    /** The parcel's traces, newest first (no token: the app sends only the id). */
    static Object logistics(Req r) {
        Store.Order o = r.db.order(r.i("order_detail_id", 0));
        if (o == null) throw fail("订单不存在");
        if (o.expressNo.isEmpty()) throw fail("商家尚未发货,暂无物流信息");
        Store.Address a = address(r, o);
        Store.Shop s = r.db.shop(o.shopId);
        List<Map<String, Object>> data = new ArrayList<>();
        if (o.status.equals("待评价") || o.status.equals("已完成"))
            data.add(map("time", o.time, "context", "已签收,签收人: " + a.name));
        data.add(map("time", o.time, "context", "运输中,发往 " + a.province + a.city + a.county));
        data.add(map("time", o.time, "context", o.expressCompany + " 已揽收,寄件方: " + (s == null ? "" : s.name)));
        return map("com", o.expressCompany, "nu", o.expressNo, "data", data);
    }

    /** The or_id order line, paid. */
    static Store.Order paid(Req r) {
        Store.Order o = order(r, "or_id");
        if (o.status.equals("待付款")) throw fail("订单未付款,不能退款");
        return o;
    }

    static Object refundPage(Req r) {
        Store.Order o = paid(r);
        Store.Address a = address(r, o);
        return map("user", map("user_name", a.name, "user_mobile", a.mobile), "refund_reason", REFUND_REASONS,
                "refund_explain", "<p>退款金额: ¥" + money(total(o)) + "</p><p>退款将按原支付方式(" + o.payType + ")退回。</p>");
    }

    static Object applyRefund(Req r) {
        Store.Order o = paid(r);
        if (!o.refundStatus.isEmpty()) throw fail("已申请过退款");
        o.refundStatus = "退款中";
        return ok("退款申请已提交");
    }

    static Object refunds(Req r) {
        Store.User u = r.user();
        return map("order_list", Store.all(r.db.orders, o -> o.userId == u.id && !o.refundStatus.isEmpty()).stream()
                .map(o -> {
                    Map<String, Object> m = row(r, o);
                    m.putAll(map("refund_money", money(total(o)), "refund_status", o.refundStatus));
                    return m;
                }).collect(Collectors.toList()));
    }

    /** type: 未使用, 已使用 or 已过期; paged by total/limit. co_id is the user coupon's id. */
    static Object coupons(Req r) {
        Store.User u = r.user();
        String want = COUPON_STATES.get(r.p("type", ""));
        if (want == null) throw fail("参数错误");
        String today = LocalDate.now().toString();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Store.UserCoupon uc : Store.all(r.db.userCoupons, x -> x.userId == u.id)) {
            Store.Coupon c = Store.find(r.db.coupons, x -> x.id == uc.couponId);
            if (c == null) continue;
            String state = uc.status.equals("unused") && c.endTime.compareTo(today) < 0 ? "expired" : uc.status;
            if (state.equals(want))
                rows.add(map("co_id", String.valueOf(uc.id), "co_money", money(c.minus), "co_start_time", c.startTime,
                        "co_end_time", c.endTime, "co_intro", c.name));
        }
        return page(rows, r);
    }
}
