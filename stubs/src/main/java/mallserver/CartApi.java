package mallserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

import static mallserver.MallServer.fail;
import static mallserver.MallServer.map;
import static mallserver.MallServer.ok;

/**
 * Stand-in mall server: the cart tab. A cart row is known to the app by its row id, which the replies send as
 * goods_id and which delCartGoods, saveCartGoodsNumber and checkout (source "cart") send back.
 */
final class CartApi {

    static void register(MallServer s) {
        s.onList("Goods/getCartGoods", CartApi::cart);
        s.on("Goods/delCartGoods", CartApi::delete);
        s.on("Goods/saveCartGoodsNumber", CartApi::saveNumber);
        s.on("Goods/JoinCard", CartApi::join);
    }

    /** The user's cart rows, grouped by shop. */
    static Object cart(Req r) {
        Store.User u = r.user();
        List<Map<String, Object>> rows = new ArrayList<>();
        Store.all(r.db.cart, c -> c.userId == u.id && r.db.goods(c.goodsId) != null).stream()
                .sorted(Comparator.comparingInt((Store.CartRow c) -> r.db.goods(c.goodsId).shopId).thenComparingInt(c -> c.id))
                .forEach(c -> {
                    Store.Goods g = r.db.goods(c.goodsId);
                    Store.Shop shop = r.db.shop(g.shopId);
                    rows.add(map("goods_id", String.valueOf(c.id), "go_id", String.valueOf(g.id), "goods_name", g.name,
                            "goods_price", g.price, "goods_number", String.valueOf(c.number), "goods_spec", c.spec,
                            "goods_cover", r.img(g.cover), "goods_stock", String.valueOf(g.stock),
                            "shop_id", String.valueOf(g.shopId), "shop_name", shop == null ? "" : shop.name));
                });
        return rows;
    }

    static Store.CartRow row(Req r, Store.User u, int id) {
        Store.CartRow c = Store.find(r.db.cart, x -> x.id == id && x.userId == u.id);
        if (c == null) throw fail("购物车中没有该商品");
        return c;
    }

    /** goodsId: one row id, or several ("3,4" / "[3,4]"). */
    static Object delete(Req r) {
        Store.User u = r.user();
        List<Integer> ids = r.ids("goodsId");
        if (ids.isEmpty()) throw fail("请选择要删除的商品");
        for (int id : ids) row(r, u, id);
        r.db.cart.removeIf(c -> c.userId == u.id && ids.contains(c.id));
        return ok("删除成功");
    }

    /** goodsNum: a JSON object {"row id":"number", ...}. */
    static Object saveNumber(Req r) {
        Store.User u = r.user();
        JsonObject numbers;
        try {
            numbers = new JsonParser().parse(r.p("goodsNum", "")).getAsJsonObject();
        } catch (RuntimeException e) {
            throw fail("参数错误");
        }
        Map<Store.CartRow, Integer> changes = new LinkedHashMap<>();
        for (String key : numbers.keySet()) {
            int id, n;
            try {
                id = Integer.parseInt(key.trim());
                n = Integer.parseInt(numbers.get(key).getAsString().trim());
            } catch (RuntimeException e) {
                throw fail("参数错误");
            }
            Store.CartRow c = row(r, u, id);
            if (n < 1) throw fail("商品数量不能少于1");
            if (n > r.db.goods(c.goodsId).stock) throw fail("库存不足");
            changes.put(c, n);
        }
        if (changes.isEmpty()) throw fail("参数错误");
        changes.forEach((c, n) -> c.number = n);
        return ok("修改成功");
    }

    /** Adds one of goodsId with the chosen spec ({"0":"红色","1":"M"}; absent: each spec's first option). */
    static Object join(Req r) {
        Store.User u = r.user();
        Store.Goods g = r.db.goods(r.i("goodsId", 0));
        if (g == null || !g.onSale) throw fail("商品不存在或已下架");
        List<String> spec = spec(r.p("spec", ""), g);
        Store.CartRow c = Store.find(r.db.cart, x -> x.userId == u.id && x.goodsId == g.id && x.spec.equals(spec));
        if (c == null) {
            if (g.stock < 1) throw fail("库存不足");
            c = new Store.CartRow();
            c.id = r.db.newId();
            c.userId = u.id;
            c.goodsId = g.id;
            c.spec = spec;
            r.db.cart.add(c);
        } else if (c.number + 1 > g.stock) {
            throw fail("库存不足");
        }
        c.number++;
        return ok("已加入购物车");
    }

    static List<String> spec(String json, Store.Goods g) {
        TreeMap<Integer, String> chosen = new TreeMap<>();
        try {
            JsonObject o = new JsonParser().parse(json).getAsJsonObject();
            for (String k : o.keySet()) chosen.put(Integer.valueOf(k.trim()), o.get(k).getAsString());
        } catch (RuntimeException e) {
            // no or unreadable spec: the defaults below
        }
        List<String> spec = new ArrayList<>();
        for (int i = 0; i < g.specs.size(); i++) {
            List<String> options = g.specs.get(i).options;
            String v = chosen.get(i);
            if (v != null && !options.isEmpty() && !options.contains(v)) throw fail("该规格不存在: " + v);
            spec.add(v != null ? v : options.isEmpty() ? "" : options.get(0));
        }
        return spec;
    }
}
