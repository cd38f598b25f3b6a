/*
 * Part of the stand-in server for the app's backend (see StubServer): the Zalvara Live events' detail
 * page content (zalvara_live.json: onboarding videos, glimpses of past events, FAQ, closing note), the same
 * for every member, signed in or not.
 */
package server;

final class LiveRoutes {

    private LiveRoutes() {
    }

    static void register(StubServer server) {
        Data data = server.data();
        server.route("GET", "/api/zalvara-live/details", call -> data.object("zalvara_live"));
    }
}
