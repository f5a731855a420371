package mallserver;

import java.util.stream.Collectors;

import static mallserver.MallServer.map;

/** Stand-in mall server: the endpoints of issue 6 (to be described); the region picker. */
final class CheckoutApi {

    static void register(MallServer s) {
        s.onList("Index/getAddress", CheckoutApi::regions);
    }

    /** The provinces (level 1), or the cities or counties under pid. */
    static Object regions(Req r) {
        int parent = r.i("level", 1) == 1 ? 0 : r.i("pid", 0);
        return r.db.regions.stream().filter(g -> g.parent == parent)
                .map(g -> map("id", String.valueOf(g.id), "name", g.name)).collect(Collectors.toList());
    }
}
