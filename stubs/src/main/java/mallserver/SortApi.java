package mallserver;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import static mallserver.HomeApi.goodsRow;
import static mallserver.MallServer.fail;
import static mallserver.MallServer.map;
import static mallserver.MallServer.page;

/** Stand-in mall server: the sort tab (classes and their goods) and a class's goods page. */
final class SortApi {

    static void register(MallServer s) {
        s.on("Goods/getClassGoods", SortApi::classGoods);
        s.on("Goods/getClassifyGoods", SortApi::classifyGoods);
    }

    /** leftClass: the top classes; rightClass: the sub-classes of classId (empty: the first), each with its goods. */
    static Object classGoods(Req r) {
        List<Store.Category> tops = r.db.children(0);
        if (tops.isEmpty()) throw fail("暂无分类");
        int id = r.i("classId", 0);
        Store.Category chosen = id == 0 ? tops.get(0) : r.db.category(id);
        if (chosen == null) throw fail("该分类不存在");
        return map("leftClass", tops.stream()
                        .map(c -> map("classId", String.valueOf(c.id), "className", c.name, "classImg", r.img(c.img)))
                        .collect(Collectors.toList()),
                "rightClass", r.db.children(chosen.id).stream()
                        .map(c -> map("classId", String.valueOf(c.id), "className", c.name, "classImg", r.img(c.img),
                                "goodsList", r.db.goodsUnder(c.id).stream().limit(9).map(g -> goodsRow(r, g))
                                        .collect(Collectors.toList())))
                        .collect(Collectors.toList()));
    }

    /**
     * class_list: the sub-classes of classId (the tabs; the class itself when it has none); top_goods and
     * goods_list (paged by total/limit): the goods of sonClassId, or of classId when sonClassId is 0.
     */
    static Object classifyGoods(Req r) {
        Store.Category c = r.db.category(r.i("classId", 0));
        if (c == null) throw fail("该分类不存在");
        List<Store.Category> tabs = r.db.children(c.id);
        if (tabs.isEmpty()) tabs = Collections.singletonList(c);
        int son = r.i("sonClassId", 0);
        List<Store.Goods> goods = r.db.goodsUnder(son == 0 ? c.id : son);
        return map("class_list", tabs.stream().map(t -> map("class_id", String.valueOf(t.id), "class_name", t.name))
                        .collect(Collectors.toList()),
                "top_goods", goods.isEmpty() ? map() : goodsRow(r, goods.get(0)),
                "goods_list", page(goods, r).stream().map(g -> goodsRow(r, g)).collect(Collectors.toList()));
    }
}
