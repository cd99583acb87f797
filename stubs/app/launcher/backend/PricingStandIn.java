// Part of the stand-in for the app's own backend (BackendStandIn): the pricing overview of the
// external purchase, GET external-purchases/pricing?currencylocale=TAG[&country=CC]. It answers from
// the request: the market is the given country, else the locale's; the prices are its currency's
// list prices (a yearly licence with a 7-day free trial, and a lifetime one) in that currency's
// digits, formatted for the given locale. A request without a market gets no overview; an unknown
// country or a missing locale is refused with 400. It sells nothing and grants no Pro.
package app.launcher.backend;

import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.NumberFormat;
import java.util.Currency;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

final class PricingStandIn {
    private PricingStandIn() {
    }

    /** Answers one pricing request (logged in the backend's requests). */
    static void serve(BackendStandIn backend, HttpExchange exchange) throws IOException {
        synchronized (backend) {
            backend.requests.add(exchange.getRequestMethod() + " external-purchases/pricing");
        }
        BackendStandIn.Reply reply;
        try {
            reply = exchange.getRequestMethod().equals("GET") ? overview(query(exchange.getRequestURI().getRawQuery()))
                    : BackendStandIn.Reply.error(405, "Only GET");
        } catch (JSONException e) {
            reply = BackendStandIn.Reply.error(500, String.valueOf(e));
        }
        byte[] bytes = reply.body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(reply.status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static BackendStandIn.Reply overview(Map<String, String> query) throws JSONException {
        String tag = query.get("currencylocale");
        if (tag == null || tag.isEmpty()) return BackendStandIn.Reply.error(400, "currencylocale is missing");
        Locale locale = Locale.forLanguageTag(tag);
        String country = query.containsKey("country") ? query.get("country") : locale.getCountry();
        if (country.isEmpty()) return BackendStandIn.Reply.ok(new JSONObject().put("overview", JSONObject.NULL));
        Currency currency;
        try {
            currency = Currency.getInstance(new Locale("", country.toUpperCase(Locale.ROOT)));
        } catch (IllegalArgumentException e) {
            return BackendStandIn.Reply.error(400, "Unknown country: " + country);
        }
        JSONObject offers = new JSONObject()
                .put("yearly", offer(new BigDecimal("9.99"), currency, locale).put("freeTrialOffer", new JSONObject().put("days", 7)))
                .put("lifetime", offer(new BigDecimal("29.99"), currency, locale));
        return BackendStandIn.Reply.ok(new JSONObject().put("overview", new JSONObject().put("offers", offers)));
    }

    private static JSONObject offer(BigDecimal listPrice, Currency currency, Locale locale) throws JSONException {
        BigDecimal price = listPrice.setScale(Math.max(currency.getDefaultFractionDigits(), 0), RoundingMode.HALF_UP);
        NumberFormat format = NumberFormat.getCurrencyInstance(locale);
        format.setCurrency(currency);
        format.setMinimumFractionDigits(price.scale());
        format.setMaximumFractionDigits(price.scale());
        return new JSONObject().put("price", new JSONObject()
                .put("priceFormatted", format.format(price))
                .put("priceDecimal", price.toPlainString())
                .put("currency", currency.getCurrencyCode()));
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> values = new LinkedHashMap<>();
        if (raw == null) return values;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                values.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return values;
    }
}
