package mallserver;

/** Stand-in mall server: the endpoints of issue 4 (to be described). */
final class AccountApi {

    static void register(MallServer s) {
    }
}
