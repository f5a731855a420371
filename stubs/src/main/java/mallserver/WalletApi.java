package mallserver;

/** Stand-in mall server: the endpoints of issue 9 (to be described). */
final class WalletApi {

    static void register(MallServer s) {
    }
}
