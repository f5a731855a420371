package mallserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.function.ToIntFunction;
import java.util.stream.Collectors;

import static mallserver.HomeApi.goodsRow;
import static mallserver.MallServer.fail;
import static mallserver.MallServer.map;
import static mallserver.MallServer.money;
import static mallserver.MallServer.ok;
import static mallserver.MallServer.page;

/**
 * Stand-in mall server: the screens of the home tab. Search with each user's history and the hot keywords; goods
 * details (seeing one adds a footprint), its spec levels, the buy-now id of a goods with its spec, reviews;
 * special offers; limited purchase slots with reminders; charity projects and donation orders with their Alipay order
 * string (Pay/pay); the alliances (online shops, star hotels, physical shops by distance); the user's invite link
 * (Index/getDownloadUrl) and binding a superior by its invite code. Lists sort by orderType init, volume (sales) or
 * credit (the reviews of the shop's goods).
 */
final class GoodsApi {

    static void register(MallServer s) {
        s.on("Goods/searchRecord", GoodsApi::searchRecord);
        s.on("Goods/delSearchRecord", r -> {
            Store.User u = r.user();
            r.db.searches.removeIf(x -> x.userId == u.id);
            return ok("清除成功");
        });
        s.on("Goods/searchGoodsBykey", GoodsApi::search);
        s.on("Goods/getGoodsInfo", GoodsApi::goodsInfo);
        s.onList("Goods/getGoodsOption", r -> {
            Store.Goods g = onSale(r);
            List<String> chosen = chosen(r.p("goodsSpec", ""), g);
            return new ArrayList<>(chosen.size() < g.specs.size() ? g.specs.get(chosen.size()).options : new ArrayList<>());
        });
        s.on("Goods/getNewGoodsId", GoodsApi::buyNow);
        s.on("Goods/getGoodsEvaluate", GoodsApi::reviews);
        s.on("Goods/getBargainGoods", GoodsApi::bargain);
        s.on("Goods/getXgGoodsInfo", r -> map("banner", r.img(r.db.limitBanner), "limit_time", r.db.limitTimes.stream()
                .map(t -> map("limit_time_id", String.valueOf(t.id), "start_time", t.startTime, "status", t.running ? "抢购中" : "即将开抢"))
                .collect(Collectors.toList())));
        s.on("Goods/getXgGoodslist", GoodsApi::limitGoods);
        s.on("Goods/XgGoodsRemind", GoodsApi::remind);
        s.on("PublicBenefit/getPublicBenefit", r -> map(
                "banner_list", r.db.projects.stream().map(p -> map("banner_image", r.img(p.cover))).collect(Collectors.toList()),
                "publicbenefit_list", page(r.db.projects, r).stream().map(p -> map("pb_id", String.valueOf(p.id),
                        "cover", r.img(p.cover), "target_money", money(p.target), "now_money", money(p.raised),
                        "balance", money(p.target - p.raised))).collect(Collectors.toList())));
        s.on("PublicBenefit/getPublicBenefitInfo", r -> {
            Store.Project p = project(r, r.i("publicbenefitId", 0));
            return map("pb_id", String.valueOf(p.id), "pb_name", p.name, "pb_cover", r.img(p.cover),
                    "pb_target_money", money(p.target), "pb_now_money", money(p.raised), "pb_balance", (int) (p.target - p.raised),
                    "download_url", "http://mall.example/index.php/Api/PublicBenefit/share/id/" + p.id);
        });
        s.on("PublicBenefit/donatePay", GoodsApi::donate);
        s.on("Shop/getOnlineShop", r -> alliance(r, "网上联盟"));
        s.on("Shop/getHotel", r -> alliance(r, "星级酒店"));
        s.on("Shop/getPhysicalShop", GoodsApi::nearby);
        s.on("Index/getDownloadUrl", r -> map("url", "http://slgy.api.mall.example/index.php/Api/Index/index/invideCode/" + inviteCode(r.user())));
        s.on("User/bindingSuperior", GoodsApi::bind);
    }

    /** us_key: the user's keywords, latest first; hot_key: the keywords most users searched. */
    static Object searchRecord(Req r) {
        Store.User u = r.user();
        List<String> mine = new ArrayList<>();
        for (Store.SearchRecord x : r.db.searches) if (x.userId == u.id) mine.add(0, x.key);
        Map<String, Long> counts = r.db.searches.stream()
                .collect(Collectors.groupingBy(x -> x.key, LinkedHashMap::new, Collectors.counting()));
        List<String> hot = counts.keySet().stream().sorted(Comparator.comparing((String k) -> counts.get(k)).reversed())
                .limit(10).collect(Collectors.toList());
        return map("us_key", mine.stream().map(k -> map("ke_key", k)).collect(Collectors.toList()),
                "hot_key", hot.stream().map(k -> map("ke_key", k)).collect(Collectors.toList()));
    }

    /** The goods on sale whose name or intro holds key, sorted and paged; key goes into the user's history. */
    static Object search(Req r) {
        Store.User u = r.user();
        String key = r.need("key", "请输入搜索内容");
        r.db.searches.removeIf(x -> x.userId == u.id && x.key.equals(key));
        Store.SearchRecord rec = new Store.SearchRecord();
        rec.userId = u.id;
        rec.key = key;
        r.db.searches.add(rec);
        List<Store.Goods> found = sorted(Store.all(r.db.goodsUnder(0), g -> g.name.contains(key) || g.intro.contains(key)),
                r, g -> g.sales, g -> credit(r, g.shopId));
        return map("goods_list", page(found, r).stream().map(g -> goodsRow(r, g)).collect(Collectors.toList()));
    }

    static Object goodsInfo(Req r) {
        Store.User u = r.user();
        Store.Goods g = onSale(r);
        u.footprints.remove(Integer.valueOf(g.id));
        u.footprints.add(g.id);
        Store.Shop shop = r.db.shop(g.shopId);
        List<Store.Review> reviews = reviewsOf(r, g.id);
        Store.Review last = reviews.isEmpty() ? new Store.Review() : reviews.get(0);
        return map("goods_images", (g.images.isEmpty() ? Arrays.asList(g.cover) : g.images).stream().map(r::img)
                        .collect(Collectors.toList()),
                "shop_tel", shop == null ? "" : shop.tel, "goods_shop_id", String.valueOf(g.shopId), "goods_name", g.name,
                "goods_intro", g.intro, "goods_price", money(g.price), "goods_cover", r.img(g.cover), "goods_details", g.details,
                "shop_freight", shop == null ? 0 : (int) shop.freight, "evaluate_total_num", String.valueOf(reviews.size()),
                "evaluate_user_name", nickname(r, last.userId), "evaluate_msg", last.msg, "evaluate_spec", String.join(" ", last.spec),
                "goods_spec_list", g.specs.stream().map(sp -> map("sp_name", sp.name, "spec_option", sp.options))
                        .collect(Collectors.toList()),
                "recommend_goods", Store.all(r.db.goodsUnder(0), x -> x.shopId == g.shopId && x.id != g.id).stream().limit(6)
                        .map(x -> map("goods_id", String.valueOf(x.id), "goods_name", x.name, "goods_cover", r.img(x.cover),
                                "goods_price", money(x.price)))
                        .collect(Collectors.toList()));
    }

    static Store.Goods onSale(Req r) {
        Store.Goods g = r.db.goods(r.i("goodsId", 0));
        if (g == null || !g.onSale) throw fail("商品不存在或已下架");
        return g;
    }

    /** The spec chosen level by level in {"0":"M","1":"红色"}; each value must be an option of its level. */
    static List<String> chosen(String json, Store.Goods g) {
        JsonObject o;
        try {
            o = new JsonParser().parse(json).getAsJsonObject();
        } catch (RuntimeException e) {
            throw fail("请选择商品的规格");
        }
        List<String> spec = new ArrayList<>();
        for (int i = 0; o.has(String.valueOf(i)); i++) {
            String v = o.get(String.valueOf(i)).getAsString();
            if (i >= g.specs.size() || !g.specs.get(i).options.contains(v)) throw fail("该规格不存在: " + v);
            spec.add(v);
        }
        return spec;
    }

    /** The id of the goods with its whole spec, for checkout (source "shop"). */
    static Object buyNow(Req r) {
        Store.User u = r.user();
        Store.Goods g = onSale(r);
        if (r.i("shopId", 0) != g.shopId) throw fail("店铺与商品不符");
        List<String> spec = chosen(r.p("spec", ""), g);
        if (spec.size() < g.specs.size()) throw fail("请选择完整的规格");
        if (g.stock < 1) throw fail("库存不足");
        return map("goods_id", String.valueOf(r.db.buyNow(u.id, g.id, spec).id));
    }

    static Object reviews(Req r) {
        if (r.db.goods(r.i("goodsId", 0)) == null) throw fail("商品不存在");
        return map("evaluate_list", page(reviewsOf(r, r.i("goodsId", 0)), r).stream()
                .map(v -> map("od_user_name", nickname(r, v.userId), "od_evaluate_time", v.time,
                        "od_go_spec", String.join(" ", v.spec), "od_evaluate_msg", v.msg,
                        "od_evaluate_images", v.images.stream().map(r::img).collect(Collectors.toList())))
                .collect(Collectors.toList()));
    }

    /** The goods' reviews, latest first. */
    static List<Store.Review> reviewsOf(Req r, int goodsId) {
        List<Store.Review> list = Store.all(r.db.reviews, v -> v.goodsId == goodsId);
        list.sort(Comparator.comparingInt((Store.Review v) -> v.id).reversed());
        return list;
    }

    static String nickname(Req r, int userId) {
        Store.User u = r.db.user(userId);
        return u == null ? "" : u.nickname;
    }

    /** 特价专区: class_list the top classes holding such goods; goods_list (paged) and top_goods of class_id (0: all). */
    static Object bargain(Req r) {
        List<Store.Goods> all = Store.all(r.db.goodsUnder(0), g -> g.tags.contains("特价专区"));
        int classId = r.i("class_id", 0);
        List<Store.Goods> goods = Store.all(all, g -> classId == 0 || r.db.under(g.classId, classId));
        return map("class_list", r.db.children(0).stream().filter(c -> all.stream().anyMatch(g -> r.db.under(g.classId, c.id)))
                        .map(c -> map("cl_id", String.valueOf(c.id), "cl_name", c.name)).collect(Collectors.toList()),
                "top_goods", goods.isEmpty() ? map() : goodsRow(r, goods.get(0)),
                "goods_list", page(goods, r).stream().map(g -> {
                    Map<String, Object> row = goodsRow(r, g);
                    row.put("go_price", money(g.price));
                    return row;
                }).collect(Collectors.toList()));
    }

    /** A slot's goods with time_status 1 (running) or 0 (coming), the amount at the start, and the user's reminder. */
    static Object limitGoods(Req r) {
        Store.User u = r.user();
        Store.LimitTime t = Store.find(r.db.limitTimes, x -> x.id == r.i("limit_time_id", 0));
        if (t == null) throw fail("该场次不存在");
        List<Store.Goods> goods = t.goods.stream().map(r.db::goods).filter(g -> g != null && g.onSale).collect(Collectors.toList());
        return map("goods_list", page(goods, r).stream().map(g -> {
            Map<String, Object> row = goodsRow(r, g);
            row.put("time_status", t.running ? 1 : 0);
            row.put("go_all", String.valueOf(g.stock + g.sales));
            row.put("is_remind", Store.find(r.db.reminds, m -> m.userId == u.id && m.goodsId == g.id) == null ? 0 : 1);
            return row;
        }).collect(Collectors.toList()));
    }

    /** Sets, or when set cancels, the user's reminder for a goods of a coming slot. */
    static Object remind(Req r) {
        Store.User u = r.user();
        int id = r.i("goods_id", 0);
        Store.LimitTime t = Store.find(r.db.limitTimes, x -> x.goods.contains(id));
        if (t == null) throw fail("该商品不在限购专区");
        if (t.running) throw fail("该商品已开抢");
        if (r.db.reminds.removeIf(m -> m.userId == u.id && m.goodsId == id)) return ok("已取消提醒");
        Store.Remind m = new Store.Remind();
        m.userId = u.id;
        m.goodsId = id;
        r.db.reminds.add(m);
        return ok("设置提醒成功");
    }

    static Store.Project project(Req r, int id) {
        Store.Project p = Store.find(r.db.projects, x -> x.id == id);
        if (p == null) throw fail("该公益项目不存在");
        return p;
    }

    /** A donation order of money to project pb_id; it counts towards the project only once paid. */
    static Object donate(Req r) {
        Store.User u = r.user();
        Store.Project p = project(r, r.i("pb_id", 0));
        double money;
        try {
            money = Double.parseDouble(r.p("money", ""));
        } catch (NumberFormatException e) {
            money = 0;
        }
        if (!(money > 0)) throw fail("请输入正确的捐赠金额");
        Store.Donation d = new Store.Donation();
        d.id = r.db.newId();
        d.userId = u.id;
        d.projectId = p.id;
        d.money = money;
        d.payType = r.p("pay_type", "");
        d.invoice = r.p("invoice", "");
        r.db.donations.add(d);
        return map("orderid", String.valueOf(d.id));
    }

    /** The Alipay order string (pay_url) of the user's donation order. */
    static Object pay(Req r) {
        Store.User u = r.user();
        Store.Donation d = Store.find(r.db.donations, x -> x.id == r.i("orderid", 0) && x.userId == u.id);
        if (d == null) throw fail("订单不存在");
        // pay_url here is a plain unsigned query string, unlike a real Alipay App Pay order
        // string, which puts out_trade_no and total_amount inside biz_content and carries
        // sign_type and sign, so this string cannot start a real payment.
        return map("pay_url", "app_id=mall&method=alipay.trade.app.pay&out_trade_no=" + d.id + "&total_amount=" + money(d.money)
                + "&subject=世联公益捐赠");
    }

    static <T> List<T> sorted(List<T> list, Req r, ToIntFunction<T> volume, ToIntFunction<T> credit) {
        String orderType = r.p("orderType", "init");
        if ("volume".equals(orderType)) list.sort(Comparator.comparingInt(volume).reversed());
        if ("credit".equals(orderType)) list.sort(Comparator.comparingInt(credit).reversed());
        return list;
    }

    static int credit(Req r, int shopId) {
        return (int) r.db.reviews.stream().filter(v -> r.db.goods(v.goodsId) != null && r.db.goods(v.goodsId).shopId == shopId).count();
    }

    /** The shops of an alliance with three of their goods (padded with the logo and goid "0"). */
    static Object alliance(Req r, String kind) {
        List<Store.Shop> shops = r.db.alliances.stream().filter(a -> a.kind.equals(kind)).map(a -> r.db.shop(a.shopId))
                .filter(Objects::nonNull).collect(Collectors.toList());
        ToIntFunction<Store.Shop> sales = sh -> r.db.goodsUnder(0).stream().filter(g -> g.shopId == sh.id).mapToInt(g -> g.sales).sum();
        return map("sh_list", page(sorted(shops, r, sales, sh -> credit(r, sh.id)), r).stream().map(sh -> {
                    List<Store.Goods> goods = Store.all(r.db.goodsUnder(0), g -> g.shopId == sh.id);
                    List<Map<String, Object>> images = goods.stream().limit(3)
                            .map(g -> map("img", r.img(g.cover), "goid", String.valueOf(g.id))).collect(Collectors.toList());
                    while (images.size() < 3) images.add(map("img", r.img(sh.logo), "goid", "0"));
                    return map("sh_id", String.valueOf(sh.id), "sh_name", sh.name, "sh_logo", r.img(sh.logo),
                            "sh_sales_volume", "销量" + sales.applyAsInt(sh), "goods_number", String.valueOf(goods.size()),
                            "sh_images", images);
                }).collect(Collectors.toList()),
                "orderType", Arrays.asList(map("name", "综合排序", "value", "init"), map("name", "销量优先", "value", "volume"),
                        map("name", "信用", "value", "credit")));
    }

    /** The physical shops of class classId (0: all), nearest to longitude/latitude first; distance in metres. */
    static Object nearby(Req r) {
        double lng, lat;
        try {
            lng = Double.parseDouble(r.p("longitude", ""));
            lat = Double.parseDouble(r.p("latitude", ""));
        } catch (NumberFormatException e) {
            throw fail("缺少定位信息");
        }
        int classId = r.i("classId", 0);
        List<Store.Alliance> near = Store.all(r.db.alliances, a -> "地商联盟".equals(a.kind) && r.db.shop(a.shopId) != null
                && (classId == 0 || r.db.under(a.classId, classId)));
        ToIntFunction<Store.Alliance> metres = a -> {
            double dLat = Math.toRadians(a.lat - lat), dLng = Math.toRadians(a.lng - lng);
            double h = Math.pow(Math.sin(dLat / 2), 2)
                    + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(a.lat)) * Math.pow(Math.sin(dLng / 2), 2);
            return (int) (2 * 6371000 * Math.asin(Math.sqrt(h)));
        };
        near.sort(Comparator.comparingInt(metres));
        return map("shopList", page(near, r).stream().map(a -> {
            Store.Shop sh = r.db.shop(a.shopId);
            return map("shopLogo", r.img(sh.logo), "shopName", sh.name, "shopAveragePrice", money(a.averagePrice),
                    "shopId", String.valueOf(sh.id), "distance", metres.applyAsInt(a));
        }).collect(Collectors.toList()));
    }

    /** The user's invite code, the last 32 characters of the invite link that Index/getDownloadUrl gives. */
    static String inviteCode(Store.User u) {
        return UUID.nameUUIDFromBytes(("slgy" + u.id).getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
    }

    /** Makes the owner of invite_code the user's superior (once; not the user themself). */
    static Object bind(Req r) {
        Store.User u = r.user();
        String code = r.need("invite_code", "邀请码不能为空");
        Store.User up = Store.find(r.db.users, x -> inviteCode(x).equals(code));
        if (up == null) throw fail("邀请码无效");
        if (up.id == u.id) throw fail("不能绑定自己");
        if (Store.find(r.db.team, x -> x.userId == u.id) != null) throw fail("已绑定上级");
        Store.TeamMember m = new Store.TeamMember();
        m.userId = u.id;
        m.superiorId = up.id;
        m.joinDate = LocalDate.now().toString();
        r.db.team.add(m);
        return ok("绑定成功");
    }
}
