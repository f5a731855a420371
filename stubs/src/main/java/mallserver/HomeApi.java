package mallserver;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static mallserver.MallServer.map;
import static mallserver.MallServer.money;
import static mallserver.MallServer.page;

/** Stand-in mall server: the start page and the home tab (banners, the eight icons, ad strips, goods blocks). */
final class HomeApi {

    static void register(MallServer s) {
        s.on("Index/getBootPage", r -> map("image", r.img(r.db.bootImage)));
        s.onList("Banner/getBanner", HomeApi::banners);
        s.onList("Classify/getClass", r -> r.db.icons.stream()
                .map(i -> map("id", String.valueOf(i.id), "name", i.name, "img", r.img(i.img)))
                .collect(Collectors.toList()));
        s.onList("Banner/getAdvent", r -> r.db.adverts.stream().map(b -> banner(r, b)).collect(Collectors.toList()));
        s.onList("Goods/getGoods", HomeApi::goods);
    }

    /** Banners of a class (classId absent or 0: the home carousel). */
    static Object banners(Req r) {
        int classId = r.i("classId", 0);
        return Store.all(r.db.banners, b -> b.classId == classId).stream().map(b -> banner(r, b))
                .collect(Collectors.toList());
    }

    static Map<String, Object> banner(Req r, Store.Banner b) {
        return map("id", String.valueOf(b.id), "img", r.img(b.img), "link", b.link);
    }

    /** A home block by its name (className: 特价专区, 限购专区, 为您推荐), optionally in a class; paged by total/limit. */
    static Object goods(Req r) {
        String block = r.p("className", "");
        List<Store.Goods> all = Store.all(r.db.goodsUnder(r.i("classId", 0)), g -> block.isEmpty() || g.tags.contains(block));
        return page(all, r).stream().map(g -> goodsRow(r, g)).collect(Collectors.toList());
    }

    /** A goods as the app's go_* list beans read it. */
    static Map<String, Object> goodsRow(Req r, Store.Goods g) {
        return map("go_id", String.valueOf(g.id), "go_name", g.name, "go_intro", g.intro, "go_cover", r.img(g.cover),
                "go_now_price", money(g.price), "go_old_price", money(g.oldPrice), "go_shop_id", String.valueOf(g.shopId),
                "go_sales", String.valueOf(g.sales), "go_stock", String.valueOf(g.stock));
    }
}
