/*
 * Part of the stand-in server for the app's backend (see StubServer): the blue tick flow's calls.
 * The member's photos (member.json's "photos", the profile photo), the add-on catalogue of a page
 * (products.json's "blue_tick" add-on for the blue tick page; none where it has none) and the cart the flow puts the add-on
 * in: a cart of carts.json, the member's latest, to be paid on the payment page like any other.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.UUID;

final class BlueTickRoutes {

    private BlueTickRoutes() {
    }

    static void register(StubServer server) {
        Data data = server.data();
        server.route("GET", "/api/photos/{memberlogin}", call -> {
            JsonObject member = StartRoutes.signedIn(data, call);
            if (member == null) return StartRoutes.expired();
            JsonArray photos = new JsonArray();
            if (member.has("photos")) {
                JsonObject photo = member.getAsJsonObject("photos").deepCopy();
                photo.addProperty("profile_photo", true);
                photos.add(photo);
            }
            JsonObject answer = new JsonObject();
            answer.add("photos", photos);
            return StartRoutes.wrap(answer);
        });
        server.route("POST", "/api/addons/products", call -> {
            if (!isMember(data, call.param("auth_code"))) return StartRoutes.expired();
            JsonObject addons = new JsonObject();
            if ("blue_tick_pmp".equals(StartRoutes.string(call.json(), "page_name")) && blueTick(data) != null) {
                JsonObject blueTick = blueTick(data).deepCopy();
                addons.add(StartRoutes.string(blueTick, "title"), blueTick);
            }
            JsonObject answer = new JsonObject();
            answer.add("addons", addons);
            return StartRoutes.wrap(answer);
        });
        server.route("POST", "/api/cart/submit", call -> {
            JsonObject member = data.object("member");
            String token = String.valueOf(call.header("X-Access-Token"));
            if (!isMember(data, call.param("auth_code"))
                    || !(token.equals(StartRoutes.string(member, "access_token")) || token.equals(StartRoutes.string(member, "abc_token")))) {
                return StartRoutes.expired();
            }
            JsonObject blueTick = blueTick(data);
            JsonArray actions = call.json().getAsJsonArray("actions");
            boolean known = blueTick != null && actions != null && actions.size() > 0;
            for (JsonElement action : known ? actions : new JsonArray()) {
                known &= action.getAsString().equals(StartRoutes.string(blueTick, "cart_action"));
            }
            if (known) {
                JsonObject cart = new JsonObject();
                cart.addProperty("id", "cart-" + UUID.randomUUID().toString().substring(0, 8));
                cart.add("product_code", blueTick.get("code"));
                cart.add("product_name", blueTick.get("name"));
                cart.addProperty("price", String.valueOf(blueTick.get("price").getAsInt()));
                cart.addProperty("discounted_amount", "0");
                cart.addProperty("currency", "INR");
                cart.addProperty("display_currency", "INR");
                cart.addProperty("country", "IN");
                cart.addProperty("source", "blue_tick");
                data.array("carts").add(cart);
                data.object("member").addProperty("latest_cart", StartRoutes.string(cart, "id"));
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("isSuccess", known);
            return StartRoutes.wrap(answer);
        });
    }

    private static JsonObject blueTick(Data data) {
        return data.object("products").getAsJsonObject("blue_tick");
    }

    private static boolean isMember(Data data, String login) {
        return login != null && login.equals(StartRoutes.string(data.object("member"), "memberlogin"));
    }
}
