/*
 * Part of the stand-in server for the app's backend (see StubServer): the payment service. Carts
 * are made for the plans and add-ons of products.json and offered with its modes of payment;
 * orders placed for a cart are kept in orders.json as "pending". A payment gateway is not rebuilt,
 * so an order is never paid here: only a test (or a user editing orders.json) can mark it "paid".
 * The Premium tab's data comes from the member's membership (member.json) and products.json.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.UUID;

final class PaymentRoutes {

    private PaymentRoutes() {
    }

    static void register(StubServer server) {
        Data data = server.data();
        String base = "/api/payments/{memberlogin}";
        server.route("POST", base + "/carts", call -> signed(data, call, () -> page(data, newCart(data, call.json()), call.remoteAddress)));
        server.route("GET", base + "/carts/{cart_id}", call -> signed(data, call, () -> {
            JsonObject cart = cart(data, call.param("cart_id"));
            return cart == null ? StubServer.error(404, "No cart " + call.param("cart_id")) : page(data, cart, call.remoteAddress);
        }));
        server.route("GET", base + "/carts/{cart_id}/emi", call -> signed(data, call, () -> {
            JsonObject cart = cart(data, call.param("cart_id"));
            return cart == null ? StubServer.error(404, "No cart " + call.param("cart_id")) : StartRoutes.wrap(emi(data, cart));
        }));
        server.route("POST", base + "/orders", call -> signed(data, call, () -> placeOrder(server, data, call.json())));
        server.route("GET", base + "/orders/{order_id}", call -> signed(data, call, () -> {
            JsonObject order = data.find("orders", "order_id", call.param("order_id"));
            return order == null ? StubServer.error(404, "No order " + call.param("order_id")) : StartRoutes.wrap(status(order));
        }));
        server.route("POST", base + "/orders/verify", call -> signed(data, call, () -> {
            String orderId = StartRoutes.string(call.json(), "ORDERID");
            JsonObject order = orderId == null ? null : data.find("orders", "order_id", orderId);
            return order == null ? StubServer.error(400, "The gateway's answer names no order of yours") : StartRoutes.wrap(status(order));
        }));
        server.route("GET", base + "/thank-you", call -> signed(data, call, () -> thankYou(data, call.param("order_id"))));
        server.route("GET", base + "/products", call -> signed(data, call, () -> StartRoutes.wrap(productsPage(data, call.param("source")))));
        server.route("GET", base + "/premium-tab", call -> signed(data, call, () -> StartRoutes.wrap(premiumTab(data))));
        // The order a sales advisor placed for the member (member.json's "ptp_order"), until it is cancelled.
        server.route("GET", base + "/ptp", call -> signed(data, call, () -> {
            JsonObject ptp = ptpOrder(data);
            return ptp == null ? StubServer.error(404, "No order placed for you") : StartRoutes.wrap(ptp);
        }));
        server.route("POST", base + "/ptp/{record_id}/cancel", call -> signed(data, call, () -> {
            JsonObject ptp = ptpOrder(data);
            if (ptp == null || !call.param("record_id").equals(StartRoutes.string(ptp, "record_id"))) return StubServer.error(404, "No such order");
            ptp.addProperty("status", "cancelled");
            ptp.addProperty("cancel_reason", StartRoutes.string(call.json(), "reason"));
            return StartRoutes.wrap(ptp);
        }));
        server.route("POST", base + "/renewal-requests", call -> signed(data, call, () -> {
            data.object("member").addProperty("renewal_requested", true);
            JsonObject answer = new JsonObject();
            answer.addProperty("message", "Your renewal request is sent. Your advisor will call you.");
            return StartRoutes.wrap(answer);
        }));
        // The member's orders as the order clients follow them: a paid order reads "Activated", a cancelled one "Cancelled", else "Pending".
        server.route("GET", "/api/orders/{memberlogin}", call -> signed(data, call, () -> {
            JsonArray items = new JsonArray();
            JsonObject order = data.find("orders", "order_id", String.valueOf(call.param("order_id")));
            String state = order == null ? null : StartRoutes.string(order, "status");
            String status = state == null ? null : "paid".equals(state) ? "Activated" : "cancelled".equals(state) ? "Cancelled" : "Pending";
            if (status != null && java.util.List.of(String.valueOf(call.param("status")).split(",")).contains(status)) {
                JsonObject info = new JsonObject();
                info.addProperty("status", status);
                JsonObject item = new JsonObject();
                item.add("status_info", info);
                items.add(item);
            }
            JsonObject answer = new JsonObject();
            answer.add("items", items);
            return answer;
        }));
    }

    private interface Answer {
        Object get() throws Exception;
    }

    private static Object signed(Data data, StubServer.Call call, Answer answer) throws Exception {
        return StartRoutes.signedIn(data, call) == null ? StartRoutes.expired() : answer.get();
    }

    private static JsonObject ptpOrder(Data data) {
        JsonObject member = data.object("member");
        JsonObject ptp = member.has("ptp_order") ? member.getAsJsonObject("ptp_order") : null;
        return ptp == null || "cancelled".equals(StartRoutes.string(ptp, "status")) ? null : ptp;
    }

    private static JsonObject products(Data data) {
        return data.object("products");
    }

    /**
     * A cart for the product (a plan id, with the prices of the chosen "addons" added, or add-on codes
     * joined by commas); the first plan without one.
     */
    private static JsonObject newCart(Data data, JsonObject request) {
        String code = StartRoutes.string(request, "product_code");
        JsonArray plans = products(data).getAsJsonArray("plans");
        int price = 0;
        String name = null;
        String currency = "INR";
        for (JsonElement e : plans) {
            JsonObject plan = e.getAsJsonObject();
            if (code == null || code.equals(StartRoutes.string(plan, "id"))) {
                code = StartRoutes.string(plan, "id");
                name = StartRoutes.string(plan, "name");
                price = plan.get("price").getAsInt();
                currency = StartRoutes.string(plan, "currency");
                break;
            }
        }
        if (name != null && request.has("addons")) {
            for (JsonElement chosen : request.getAsJsonArray("addons")) {
                for (JsonElement e : products(data).getAsJsonArray("addons")) {
                    if (chosen.getAsString().equals(StartRoutes.string(e.getAsJsonObject(), "code"))) price += e.getAsJsonObject().get("price").getAsInt();
                }
            }
        }
        if (name == null) {
            for (String addonCode : code.split(",")) {
                for (JsonElement e : products(data).getAsJsonArray("addons")) {
                    JsonObject addon = e.getAsJsonObject();
                    if (addonCode.trim().equals(StartRoutes.string(addon, "code"))) {
                        price += addon.get("price").getAsInt();
                        name = name == null ? StartRoutes.string(addon, "name") : name + ", " + StartRoutes.string(addon, "name");
                    }
                }
            }
        }
        JsonObject cart = new JsonObject();
        cart.addProperty("id", "cart-" + UUID.randomUUID().toString().substring(0, 8));
        cart.addProperty("product_code", code);
        cart.addProperty("product_name", name);
        cart.addProperty("price", String.valueOf(price));
        cart.addProperty("discounted_amount", "0");
        cart.addProperty("currency", currency);
        cart.addProperty("display_currency", currency);
        cart.addProperty("country", "IN");
        cart.addProperty("source", StartRoutes.string(request, "source"));
        data.array("carts").add(cart);
        data.object("member").addProperty("latest_cart", StartRoutes.string(cart, "id"));
        return cart;
    }

    private static JsonObject cart(Data data, String id) {
        if ("latest".equals(id)) id = StartRoutes.string(data.object("member"), "latest_cart");
        return id == null ? null : data.find("carts", "id", id);
    }

    /** The cart with the modes of payment it can be paid with, and the address of the member paying it. */
    private static JsonObject page(Data data, JsonObject cart, String customerIp) {
        JsonObject page = new JsonObject();
        page.addProperty("customer_ip", customerIp);
        page.add("cart", cart);
        page.add("modes", products(data).get("payment_modes"));
        JsonObject gst = new JsonObject();
        gst.addProperty("gst_applied", false);
        page.add("gst", gst);
        page.add("downtime", products(data).get("downtime"));
        page.addProperty("maestro_allowed", true);
        return StartRoutes.wrap(page);
    }

    /** The EMI plans of each bank for the cart's price: monthly amount and interest at the bank's rate. */
    private static JsonObject emi(Data data, JsonObject cart) {
        int principal = Integer.parseInt(StartRoutes.string(cart, "price"));
        JsonArray banks = new JsonArray();
        for (JsonElement e : products(data).getAsJsonArray("emi_banks")) {
            JsonObject bank = e.getAsJsonObject();
            int rate = bank.get("interest_rate").getAsInt();
            JsonArray options = new JsonArray();
            for (JsonElement t : bank.getAsJsonArray("tenures")) {
                int months = t.getAsInt();
                int interest = principal * rate * months / 1200;
                JsonObject amounts = new JsonObject();
                amounts.addProperty("principal_amount", principal);
                amounts.addProperty("interest", interest);
                amounts.addProperty("total_emi", principal + interest);
                amounts.addProperty("per_month_emi", (principal + interest) / months);
                JsonObject option = new JsonObject();
                option.addProperty("tenure", months);
                option.addProperty("interest_rate", rate);
                option.add("cart_default", amounts);
                options.add(option);
            }
            JsonObject answer = new JsonObject();
            answer.add("bank_name", bank.get("bank_name"));
            answer.add("bank_code", bank.get("bank_code"));
            answer.add("emi_options", options);
            banks.add(answer);
        }
        JsonObject answer = new JsonObject();
        answer.add("banks", banks);
        return answer;
    }

    /** A pending order for the cart (with its auto renewal choice), with the UPI link and the website page to pay it on. */
    private static Object placeOrder(StubServer server, Data data, JsonObject request) {
        JsonObject cart = cart(data, StartRoutes.string(request, "cart_id"));
        if (cart == null) return StubServer.error(400, "No cart to order");
        String orderId = "order-" + UUID.randomUUID().toString().substring(0, 8);
        JsonObject order = new JsonObject();
        order.addProperty("order_id", orderId);
        order.addProperty("cart_id", StartRoutes.string(cart, "id"));
        order.addProperty("product_code", StartRoutes.string(cart, "product_code"));
        order.addProperty("product_name", StartRoutes.string(cart, "product_name"));
        order.addProperty("amount", StartRoutes.string(cart, "price"));
        order.addProperty("currency", StartRoutes.string(cart, "currency"));
        order.addProperty("source", StartRoutes.string(cart, "source"));
        order.addProperty("mode", StartRoutes.string(request, "mode"));
        if (request.has("auto_renew")) order.add("auto_renew", request.get("auto_renew"));
        order.addProperty("status", "pending");
        data.array("orders").add(order);
        JsonObject answer = status(order);
        answer.addProperty("intent_url", "upi://pay?pa=payments@zalvara&tr=" + orderId + "&am=" + StartRoutes.string(cart, "price") + "&cu=INR");
        answer.addProperty("redirect_url", server.url() + "checkout/" + orderId);
        return StartRoutes.wrap(answer);
    }

    private static JsonObject status(JsonObject order) {
        JsonObject answer = new JsonObject();
        answer.add("order_id", order.get("order_id"));
        answer.add("status", order.get("status"));
        return answer;
    }

    /** The rows of a paid order; an order that is not paid has none. */
    private static Object thankYou(Data data, String orderId) {
        JsonObject order = orderId == null ? null : data.find("orders", "order_id", orderId);
        if (order == null) return StubServer.error(404, "No order " + orderId);
        JsonObject page = new JsonObject();
        page.add("order_id", order.get("order_id"));
        page.add("source", order.get("source"));
        page.add("currency", order.get("currency"));
        JsonArray rows = new JsonArray();
        if ("paid".equals(StartRoutes.string(order, "status"))) {
            rows.add(row("Plan", StartRoutes.string(order, "product_name")));
            rows.add(row("Amount paid", StartRoutes.string(order, "currency") + " " + StartRoutes.string(order, "amount")));
            rows.add(row("Order ID", orderId));
        }
        JsonObject details = new JsonObject();
        details.add("order_custom_details", rows);
        page.add("order_details", details);
        JsonObject footer = new JsonObject();
        footer.add("help_number", products(data).get("help_number"));
        page.add("footer", footer);
        return StartRoutes.wrap(page);
    }

    private static JsonObject row(String label, String value) {
        JsonObject row = new JsonObject();
        row.addProperty("label", label);
        row.addProperty("value", value);
        return row;
    }

    /** The Premium tab of the member of member.json: their membership, the plan to renew and the add-ons. */
    private static JsonObject premiumTab(Data data) {
        JsonObject member = data.object("member");
        String membership = String.valueOf(StartRoutes.string(member, "membership"));
        JsonObject tab = new JsonObject();
        tab.addProperty("user_type", membership.equals("premium") ? "PREMIUM" : membership.equals("lapsed") ? "LAPSED" : "FREE");
        tab.addProperty("membership_type", membership.equals("lapsed") ? "Other" : "Premium");
        JsonObject details = new JsonObject();
        if (member.has("membership_name")) details.add("name", member.get("membership_name"));
        if (member.has("membership_valid_till")) details.add("valid_till", member.get("membership_valid_till"));
        if (member.has("membership_valid_till")) details.addProperty("days_left", Math.max(0, java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.now(),
                java.time.LocalDate.parse(member.get("membership_valid_till").getAsString(), java.time.format.DateTimeFormatter.ofPattern("d MMM yyyy", java.util.Locale.ENGLISH)))));
        details.addProperty("renewal_requested", member.has("renewal_requested") && member.get("renewal_requested").getAsBoolean());
        tab.add("membership", details);
        // A premium member's contacts: the plan's, less those viewed (the inbox's contact_viewed records).
        for (JsonElement e : products(data).getAsJsonArray("plans")) {
            JsonObject held = e.getAsJsonObject();
            if (!membership.equals("premium") || !held.get("name").equals(member.get("membership_name")) || !held.has("contacts")) continue;
            int viewed = 0;
            for (JsonElement r : data.array("inbox")) if ("contact_viewed".equals(StartRoutes.string(r.getAsJsonObject(), "type"))) viewed++;
            JsonObject contacts = new JsonObject();
            contacts.addProperty("contacts_total", held.get("contacts").getAsInt());
            contacts.addProperty("contacts_left", Math.max(0, held.get("contacts").getAsInt() - viewed));
            tab.add("contacts", contacts);
        }
        JsonObject plan = products(data).getAsJsonArray("plans").get(0).getAsJsonObject();
        JsonObject product = new JsonObject();
        product.add("product_code", plan.get("id"));
        product.add("name", plan.get("name"));
        product.addProperty("duration", plan.get("months").getAsInt() + " months");
        product.add("currency", plan.get("currency"));
        product.add("price", amount(plan.get("price").getAsInt()));
        tab.add("renewal_product", product);
        JsonObject addons = new JsonObject();
        for (JsonElement e : products(data).getAsJsonArray("addons")) {
            JsonObject addon = e.getAsJsonObject().deepCopy();
            addon.add("price", amount(e.getAsJsonObject().get("price").getAsInt()));
            addons.add(StartRoutes.string(addon, "code"), addon);
        }
        JsonObject products = new JsonObject();
        products.add("addon_products", addons);
        tab.add("addons", products);
        return tab;
    }

    /**
     * The products page for a payment source: products.json's page texts and offer ("products_page"),
     * and its plans with their benefits; a plan with an original price above its price is on discount.
     */
    private static JsonObject productsPage(Data data, String source) {
        JsonObject page = products(data).getAsJsonObject("products_page").deepCopy();
        JsonArray plans = new JsonArray();
        for (JsonElement e : products(data).getAsJsonArray("plans")) {
            JsonObject plan = e.getAsJsonObject();
            int price = plan.get("price").getAsInt();
            int original = plan.has("original_price") ? plan.get("original_price").getAsInt() : price;
            int months = plan.get("months").getAsInt();
            JsonObject product = new JsonObject();
            product.add("name", plan.get("name"));
            product.add("productCode", plan.get("id"));
            product.addProperty("productSubText", months + " months");
            product.add("currency", plan.get("currency"));
            product.add("priceAmountDetail", pageAmount(original));
            product.add("salePriceAmountDetail", pageAmount(price));
            product.add("pricePerMonthAmountDetail", pageAmount(price / months));
            JsonArray benefits = new JsonArray();
            for (JsonElement b : plan.has("benefits") ? plan.getAsJsonArray("benefits") : new JsonArray()) {
                JsonObject benefit = new JsonObject();
                benefit.add("description", b);
                benefit.addProperty("isApplicable", false);
                benefit.addProperty("tooltip", "");
                benefits.add(benefit);
            }
            product.add("productBenefits", benefits);
            product.addProperty("allowDiscount", original > price);
            product.addProperty("discountText", original > price ? "Save " + (100 * (original - price) / original) + "%" : "");
            product.addProperty("isGstApplied", false);
            product.addProperty("isPersonalized", false);
            product.addProperty("defaultSelected", plans.size() == 0);
            product.addProperty("showHighlightingTag", plan.has("tag"));
            if (plan.has("tag")) product.add("highlightingTag", plan.get("tag"));
            product.addProperty("showSpecialText", false);
            product.addProperty("productSpecialText", "");
            plans.add(product);
        }
        page.addProperty("isPTP", ptpOrder(data) != null);
        page.addProperty("formattedCurrency", "₹");
        page.addProperty("unformattedCurrency", "INR");
        page.add("premiumMembershipProducts", plans);
        page.add("personalizedMembershipProducts", new JsonArray());
        page.add("customerSupportPhone", products(data).get("help_number"));
        return page;
    }

    private static JsonObject pageAmount(int value) {
        JsonObject amount = new JsonObject();
        amount.addProperty("amount", String.valueOf(value));
        amount.addProperty("formattedAmount", "₹" + value);
        amount.addProperty("formattedAmountWithoutGst", "₹" + value);
        amount.addProperty("formattedGstAmount", "₹0");
        return amount;
    }

    private static JsonObject amount(int value) {
        JsonObject amount = new JsonObject();
        amount.addProperty("amount", String.valueOf(value));
        amount.addProperty("formatted_amount", "₹" + value);
        return amount;
    }
}
