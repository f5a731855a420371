package mallserver;

/** Stand-in mall server: the endpoints of issue 5 (to be described). */
final class GoodsApi {

    static void register(MallServer s) {
    }
}
