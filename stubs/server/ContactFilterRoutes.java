/*
 * Part of the stand-in server for the app's backend (see StubServer): the member's match pool, who may contact
 * her (contact_filter.json): the income range she chose (currency, from, to) and the incomes of each currency.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class ContactFilterRoutes {

    private ContactFilterRoutes() {
    }

    static void register(StubServer server) {
        Data data = server.data();
        server.route("GET", "/api/contact-filter/{memberlogin}", call -> {
            if (StartRoutes.signedIn(data, call) == null) return StartRoutes.expired();
            return data.object("contact_filter");
        });
        server.route("POST", "/api/contact-filter/{memberlogin}", call -> {
            if (StartRoutes.signedIn(data, call) == null) return StartRoutes.expired();
            JsonObject body = call.json();
            JsonObject income = data.object("contact_filter").getAsJsonObject("income");
            if (body == null || income == null) return StubServer.error(400, "No income given");
            String currency = StartRoutes.string(body, "currency");
            if (currency != null && !income.getAsJsonObject("values").has(currency)) return StubServer.error(400, "No such currency");
            for (String key : new String[]{"currency", "from", "to"}) {
                JsonElement value = body.get(key);
                income.addProperty(key, value == null || value.isJsonNull() ? "" : value.getAsString());
            }
            return income;
        });
    }
}
