package mallserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import static mallserver.MallServer.fail;
import static mallserver.MallServer.map;
import static mallserver.MallServer.money;
import static mallserver.MallServer.ok;
import static mallserver.MallServer.page;

/**
 * Stand-in mall server: a shop's page (header, counts, goods tabs), following shops and collecting goods, the me
 * tab's collections and footprints. Collections and footprints are id lists on the user,
 * newest last, listed newest first; a footprint is known to the app by its goods id.
 */
final class ShopApi {

    static void register(MallServer s) {
        s.on("Shop/getShopInfo", ShopApi::info);
        s.onList("Shop/getShopGoods", r -> page(onSale(r.db, shop(r).id), r).stream()
                .map(g -> evaluated(r, g)).collect(Collectors.toList()));
        s.onList("Shop/getShopNewGoods", ShopApi::newGoods);
        s.on("User/addCollectionRecord", ShopApi::collect);
        s.on("User/delCollectionRecord", r -> remove(collection(r), r.ids("id")));
        s.onList("Goods/getCollectGoods", r -> rows(r, r.user().collectGoods));
        s.onList("Shop/getCollectShop", r -> page(newestFirst(r.user().collectShops), r).stream().map(r.db::shop)
                .filter(Objects::nonNull)
                .map(p -> map("shop_id", String.valueOf(p.id), "shop_name", p.name, "shop_logo", r.img(p.logo)))
                .collect(Collectors.toList()));
        s.onList("Goods/getFootprintGoods", r -> rows(r, r.user().footprints).stream()
                .peek(m -> m.put("goods_footprint_id", m.get("goods_id"))).collect(Collectors.toList()));
        s.on("Goods/delFootprintGoods", r -> remove(r.user().footprints, r.ids("goodsFootprintId")));
    }

    static Store.Shop shop(Req r) {
        Store.Shop shop = r.db.shop(r.i("shopId", 0));
        if (shop == null) throw fail("该店铺不存在");
        return shop;
    }

    static List<Store.Goods> onSale(Store db, int shopId) {
        return Store.all(db.goods, g -> g.onSale && g.shopId == shopId);
    }

    /** The shop's new goods on sale, newest date first. */
    static List<Store.NewArrival> arrivals(Store db, int shopId) {
        List<Store.Goods> goods = onSale(db, shopId);
        List<Store.NewArrival> list = Store.all(db.newArrivals, a -> goods.contains(db.goods(a.goodsId)));
        list.sort(Comparator.comparing((Store.NewArrival a) -> a.date).reversed());
        return list;
    }

    /** A goods as the shop, collection and footprint rows read it (the image under imgKey). */
    static Map<String, Object> row(Req r, Store.Goods g, String imgKey) {
        return map("goods_id", String.valueOf(g.id), "goods_name", g.name, "goods_price", money(g.price),
                imgKey, r.img(g.cover));
    }

    /** A shop goods row with its review count and the share of good (4 or 5 star) reviews. */
    static Map<String, Object> evaluated(Req r, Store.Goods g) {
        List<Store.Review> reviews = GoodsApi.reviewsOf(r, g.id);
        long good = reviews.stream().filter(v -> v.score >= 4).count();
        Map<String, Object> m = row(r, g, "goods_cover");
        m.put("goods_evaluate_number", reviews.size() + "条评价");
        m.put("goods_evaluate_proportion", reviews.isEmpty() ? "" : "好评" + good * 100 / reviews.size() + "%");
        return m;
    }

    /** The header of shopId for the user: counts from the goods, followers and the user's own follow. */
    static Object info(Req r) {
        Store.User u = r.user();
        Store.Shop shop = shop(r);
        List<Store.Goods> all = onSale(r.db, shop.id);
        return map("shop_id", String.valueOf(shop.id), "shop_name", shop.name, "shop_logo", r.img(shop.logo),
                "shop_cover", r.img(shop.cover), "shop_tel", shop.tel, "shop_intro", shop.intro,
                "open_time", shop.openTime,
                "shop_collection", String.valueOf(r.db.users.stream().filter(x -> x.collectShops.contains(shop.id)).count()),
                "collection_status", u.collectShops.contains(shop.id) ? "已收藏" : "未收藏",
                "all_goods_number", String.valueOf(all.size()),
                "new_goods_number", String.valueOf(arrivals(r.db, shop.id).size()),
                "hot_goods_number", String.valueOf(all.stream().filter(g -> g.sales > 0).count()),
                "shop_images", shop.banners.stream().filter(b -> !b.img.isEmpty()).map(b -> map("image", r.img(b.img)))
                        .collect(Collectors.toList()));
    }

    /** Five new goods after lastGoodsId (empty: the first five), grouped by date. */
    static Object newGoods(Req r) {
        List<Store.NewArrival> all = arrivals(r.db, shop(r).id);
        String last = r.p("lastGoodsId", "");
        int from = last.isEmpty() ? 0 : all.size();
        for (int i = 0; i < all.size(); i++) if (String.valueOf(all.get(i).goodsId).equals(last)) from = i + 1;
        Map<String, List<Object>> byDate = new LinkedHashMap<>();
        for (Store.NewArrival a : all.subList(from, Math.min(all.size(), from + 5)))
            byDate.computeIfAbsent(a.date, d -> new ArrayList<>()).add(row(r, r.db.goods(a.goodsId), "goods_cover"));
        return byDate.entrySet().stream().map(e -> map("date", e.getKey(), "go_list", e.getValue()))
                .collect(Collectors.toList());
    }

    /** The collection that type ("goods" or "shop") names. */
    static List<Integer> collection(Req r) {
        Store.User u = r.user();
        switch (r.p("type", "")) {
            case "goods": return u.collectGoods;
            case "shop": return u.collectShops;
            default: throw fail("收藏类型错误");
        }
    }

    static Object collect(Req r) {
        List<Integer> list = collection(r);
        int id = r.i("id", 0);
        if (r.p("type").equals("goods") ? r.db.goods(id) == null : r.db.shop(id) == null) throw fail("收藏的内容不存在");
        if (list.contains(id)) throw fail("已收藏");
        list.add(id);
        return ok("成功");
    }

    static Object remove(List<Integer> list, List<Integer> ids) {
        if (ids.isEmpty()) throw fail("请选择要删除的记录");
        if (!list.containsAll(ids)) throw fail("记录不存在");
        list.removeAll(ids);
        return ok("成功");
    }

    static List<Integer> newestFirst(List<Integer> ids) {
        List<Integer> list = new ArrayList<>(ids);
        Collections.reverse(list);
        return list;
    }

    /** The goods of ids, newest first, paged by total/limit. */
    static List<Map<String, Object>> rows(Req r, List<Integer> ids) {
        return page(newestFirst(ids), r).stream().map(r.db::goods).filter(Objects::nonNull)
                .map(g -> row(r, g, "goods_img")).collect(Collectors.toList());
    }
}
