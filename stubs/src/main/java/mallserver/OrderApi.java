package mallserver;

/** Stand-in mall server: the endpoints of issue 8 (to be described). */
final class OrderApi {

    static void register(MallServer s) {
    }
}
