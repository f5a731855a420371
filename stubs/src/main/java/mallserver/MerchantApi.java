package mallserver;

/** Stand-in mall server: the endpoints of issue 10 (to be described). */
final class MerchantApi {

    static void register(MallServer s) {
    }
}
