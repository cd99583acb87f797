// Part of the backend stand-in (BackendStandIn): the endpoints of the weather, web-suggestion,
// usage-report and takeout jobs (the custom-icon and icon-voting ones: IconBackendRoutes). Each answer is worked out from the
// request and from what the server stores in memory.
package app.launcher.backend;

import app.launcher.backend.BackendStandIn.Call;
import app.launcher.backend.BackendStandIn.Reply;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class BackendJobRoutes {
    private BackendJobRoutes() {}

    static void add(BackendStandIn backend) {
        // The weather at a place.
        backend.route("GET", "weather", BackendJobRoutes::forecast);
        // Web search suggestions (an engine's endpoint: suggestions/{engine}?q=).
        backend.route("GET", "suggestions/*", BackendJobRoutes::suggest);
        // The weekly usage report, and a takeout of the reported data.
        backend.route("POST", "usage-report/*", call -> report(backend, call));
        backend.route("GET", "request-takeout/*", call -> takeout(backend, call));
    }

    // --- usage reports and takeout ---

    /** Whether the request's API token is the one of the usage id in its path (the app sends the id). */
    private static boolean tokenFits(Call call) {
        return call.path.get(1).equals(call.headers.get("x-niagara-apitoken"));
    }

    /** Keeps a usage id's report (each one received, in order); a wrong token is refused with 401. */
    private static Reply report(BackendStandIn backend, Call call) {
        if (!tokenFits(call)) return Reply.error(401, "The API token does not fit the usage id");
        backend.usageReports.computeIfAbsent(call.path.get(1), k -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(call.body);
        return new Reply(200, "{}");
    }

    /**
     * Takes a takeout request for a usage id, once: refused (with the reason's status, as the app
     * reads it) for a wrong token, a usage id no report came from, or one already requested.
     */
    private static Reply takeout(BackendStandIn backend, Call call) {
        String usageId = call.path.get(1);
        if (!tokenFits(call)) return takeoutRefusal(401, "INVALID_TOKEN", "The API token does not fit the usage id");
        if (!backend.usageReports.containsKey(usageId)) return takeoutRefusal(400, "NOTHING_PROCESSED", "No report came from " + usageId);
        if (!backend.takeouts.add(usageId)) return takeoutRefusal(400, "ALREADY_REQUESTED", "A takeout is already requested");
        return new Reply(200, "{}");
    }

    private static Reply takeoutRefusal(int status, String reason, String message) {
        return new Reply(status, "{\"reason\":" + JSONObject.quote(message) + ",\"status\":\"" + reason + "\"}");
    }

    // --- web search suggestions ---

    /** Every query asked for, most recent first (shared by the engines, as a search host's history). */
    private static final java.util.Deque<String> QUERIES = new java.util.concurrent.ConcurrentLinkedDeque<>();

    /**
     * The suggestions for q, as an OpenSearch suggestion answer [q, [suggestion, ...]]: the query
     * itself, then the earlier queries that continue it, most recent first (at most eight). The
     * query is then kept. A missing or blank q is refused with 400.
     */
    private static Reply suggest(Call call) {
        String query = call.query.getOrDefault("q", "").trim();
        if (query.isEmpty()) return Reply.error(400, "q is missing");
        JSONArray suggestions = new JSONArray().put(query);
        for (String earlier : QUERIES) {
            if (suggestions.length() < 8 && earlier.length() > query.length()
                    && earlier.regionMatches(true, 0, query, 0, query.length()) && !earlier.equalsIgnoreCase(query)) {
                suggestions.put(earlier);
            }
        }
        QUERIES.remove(query);
        QUERIES.addFirst(query);
        return new Reply(200, new JSONArray().put(query).put(suggestions).toString());
    }

    // --- weather ---

    /**
     * A forecast for the place in the query (lat, lon in degrees), from a plain climate model: the
     * mean temperature falls with the distance from the equator, the day's curve peaks at 15:00
     * local solar time (the longitude's hour offset), the sky is clear in the warm belt, cloudy in
     * the middle latitudes and snowy near the poles. Temperatures are in Celsius, times in epoch
     * seconds. A missing or out-of-range coordinate is refused with 400.
     */
    private static Reply forecast(Call call) throws JSONException {
        double lat;
        double lon;
        try {
            lat = Double.parseDouble(call.query.getOrDefault("lat", ""));
            lon = Double.parseDouble(call.query.getOrDefault("lon", ""));
        } catch (NumberFormatException e) {
            return Reply.error(400, "lat and lon must be numbers");
        }
        if (Math.abs(lat) > 90 || Math.abs(lon) > 180) return Reply.error(400, "No such place: " + lat + ", " + lon);
        long now = System.currentTimeMillis() / 1000;
        long hour = now - now % 3600;
        double mean = 28 - 0.45 * Math.abs(lat);
        long offset = Math.round(lon / 15) * 3600;
        JSONArray hourly = new JSONArray();
        for (int i = 1; i <= 48; i++) hourly.put(hour(hour + i * 3600L, mean, offset));
        JSONArray minutely = new JSONArray();
        for (int i = 0; i < 60; i++) {
            minutely.put(new JSONObject().put("dt", now - now % 60 + i * 60L).put("precipitation", mean < 0 ? 0.4 : 0.0));
        }
        JSONArray daily = new JSONArray();
        long localMidnight = now - Math.floorMod(now + offset, 86400L);
        for (int day = 0; day < 7; day++) {
            long start = localMidnight + day * 86400L;
            daily.put(new JSONObject().put("dt", start).put("sunrise", start + 6 * 3600).put("sunset", start + 18 * 3600)
                    .put("temp_min", round(mean - 6)).put("temp_max", round(mean + 6)).put("weather", conditions(mean)));
        }
        JSONObject current = hour(now, mean, offset);
        current.remove("pop");
        current.put("humidity", round(40 + 50 * Math.cos(Math.toRadians(lat))));
        return Reply.ok(new JSONObject().put("current", current).put("minutely", minutely).put("hourly", hourly).put("daily", daily));
    }

    private static JSONObject hour(long time, double mean, long offset) throws JSONException {
        double localHour = Math.floorMod(time + offset, 86400L) / 3600.0;
        double temperature = mean + 6 * Math.sin(2 * Math.PI * (localHour - 9) / 24);
        return new JSONObject().put("dt", time).put("temp", round(temperature)).put("wind_speed", 3.0)
                .put("pop", mean < 0 ? 0.6 : mean < 20 ? 0.3 : 0.0).put("weather", conditions(mean));
    }

    private static JSONArray conditions(double mean) throws JSONException {
        JSONObject condition = mean >= 20 ? new JSONObject().put("id", 800).put("main", "Clear").put("description", "clear sky")
                : mean >= 0 ? new JSONObject().put("id", 803).put("main", "Clouds").put("description", "broken clouds")
                : new JSONObject().put("id", 600).put("main", "Snow").put("description", "light snow");
        return new JSONArray().put(condition);
    }

    private static double round(double value) {
        return Math.round(value * 10) / 10.0;
    }
}
