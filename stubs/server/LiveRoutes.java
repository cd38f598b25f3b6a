/*
 * Part of the stand-in server for the app's backend (see StubServer): the Zalvara Live events' detail
 * page content (zalvara_live.json: onboarding videos, glimpses of past events, FAQ, closing note).
 */
package server;

final class LiveRoutes {

    private LiveRoutes() {
    }

    static void register(StubServer server) {
        Data data = server.data();
        server.route("GET", "/api/zalvara-live/{memberlogin}/details", call -> {
            if (StartRoutes.signedIn(data, call) == null) return StartRoutes.expired();
            return data.object("zalvara_live");
        });
    }
}
