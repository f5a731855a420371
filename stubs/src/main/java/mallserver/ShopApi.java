package mallserver;

/** Stand-in mall server: the endpoints of issue 7 (to be described). */
final class ShopApi {

    static void register(MallServer s) {
    }
}
