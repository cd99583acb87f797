// Stand-in for the app's own backend, which is not in the sources (nor is its host): one small HTTP
// server on localhost, on the JDK's com.sun.net.httpserver. The start command and the tests that
// need it start it and point app.launcher.ApiUrls at it (system property dralalio.launcher.backend).
// It does the work of the endpoints the app calls from what it is sent and what it stores, in
// memory: sign-in (any well-formed e-mail address is signed in; nothing here ever grants Pro),
// session refresh, invites, push-token registration, the pricing overview and the checkout link of the
// external purchase (and, in the files beside
// it, the further jobs' endpoints). Further endpoints are added with route().
package app.launcher.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public final class BackendStandIn implements AutoCloseable {

    /**
     * One request: its method, path segments, headers and JSON body (empty when it has none, or when
     * it is a JSON list: then the list is in {@link #list}).
     */
    public static final class Call {
        public final String method;
        public final List<String> path;
        public final Map<String, String> headers;
        public final JSONObject body;
        /** A body that is a JSON list, else null. */
        public JSONArray list;
        /** The URL's query parameters, decoded (the first value of each). */
        public final Map<String, String> query = new LinkedHashMap<>();

        Call(String method, List<String> path, Map<String, String> headers, JSONObject body) {
            this.method = method;
            this.path = path;
            this.headers = headers;
            this.body = body;
        }

        /** The session token of an "Authorization: Bearer" header, or null. */
        public String bearer() {
            String value = headers.get("authorization");
            return value != null && value.startsWith("Bearer ") ? value.substring(7) : null;
        }
    }

    /** An answer: its status and JSON body. */
    public static final class Reply {
        public final int status;
        public final String body;

        public Reply(int status, String body) {
            this.status = status;
            this.body = body;
        }

        public static Reply ok(JSONObject body) {
            return new Reply(200, body.toString());
        }

        /** An error with the body the app reads (ErrorResponse: its message). */
        public static Reply error(int status, String message) {
            return new Reply(status, "{\"message\":" + JSONObject.quote(message) + "}");
        }
    }

    /** An endpoint's work. */
    public interface Handler {
        Reply handle(Call call) throws JSONException;
    }

    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s.]+");

    private final HttpServer server;
    /** "METHOD path/segments" to handler; a "*" segment matches any one segment. */
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private final byte[] signingKey = new byte[32];

    /** How long a session token lasts, in seconds (its exp claim). */
    public volatile long sessionSeconds = 7 * 24 * 3600;
    /** Account id by e-mail address, and by Play purchase token. */
    public final Map<String, String> accountsByEmail = new ConcurrentHashMap<>();
    public final Map<String, String> accountsByPurchase = new ConcurrentHashMap<>();
    /** The e-mail address of each account that has one. */
    public final Map<String, String> emails = new ConcurrentHashMap<>();
    /** Account id of each live session token; a refresh replaces the token. */
    public final Map<String, String> sessions = new ConcurrentHashMap<>();
    /** Each account's invite code, and the code's account. */
    public final Map<String, String> inviteCodes = new ConcurrentHashMap<>();
    public final Map<String, String> inviteOwners = new ConcurrentHashMap<>();
    /** The invite code each account accepted (once). */
    public final Map<String, String> acceptedInvites = new ConcurrentHashMap<>();
    /** The push token registered for each account. */
    public final Map<String, String> pushTokens = new ConcurrentHashMap<>();
    /** The usage reports received per usage id, and the usage ids whose takeout was requested. */
    public final Map<String, List<JSONObject>> usageReports = new ConcurrentHashMap<>();
    public final java.util.Set<String> takeouts = ConcurrentHashMap.newKeySet();
    /** The custom icons each account sent, and each account's Anycons votes (IconBackendRoutes). */
    public final Map<String, List<JSONObject>> customIconSelections = new ConcurrentHashMap<>();
    public final Map<String, List<String>> anyconVotes = new ConcurrentHashMap<>();
    /** The wallpaper host's files by name (WallpaperRoutes): the manifest and the images it names. */
    public final Map<String, byte[]> wallpapers = new ConcurrentHashMap<>();
    /** The release notes GET changelog answers: each entry's versionCode, version, label and icon. */
    public final List<JSONObject> changelog = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** Every request's "METHOD path", in order. */
    public final List<String> requests = new ArrayList<>();

    private BackendStandIn() throws IOException {
        new SecureRandom().nextBytes(signingKey);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::serve);
        route("POST", "account/sign-in/email", this::signInWithEmail);
        route("POST", "account/sign-in/play-purchase", this::signInWithPurchase);
        route("POST", "account/refresh", this::refresh);
        route("POST", "invite/create", this::createInvite);
        route("POST", "purchase/stripe/checkout", this::createCheckout);
        route("POST", "invite/accept", this::acceptInvite);
        route("POST", "notifications/fcm/registration", this::registerPushToken);
        route("DELETE", "notifications/fcm/registration/*", this::deletePushToken);
        // The pricing overview of the external purchase (PricingStandIn), answered from its query.
        server.createContext("/external-purchases/pricing", exchange -> PricingStandIn.serve(this, exchange));
        // The wallpaper collection's files (WallpaperRoutes).
        server.createContext("/wallpapers/", exchange -> WallpaperRoutes.serve(this, exchange));
        // The weather, the web suggestions, the usage reports and the takeout.
        BackendJobRoutes.add(this);
        // The custom-icon upload and the Anycons vote.
        IconBackendRoutes.add(this);
        // The release notes, as they were given.
        route("GET", "changelog", call -> Reply.ok(new JSONObject().put("entries", new JSONArray(changelog))));
    }

    /** Starts a server on a free port of this machine's loopback address. */
    public static BackendStandIn start() throws IOException {
        BackendStandIn backend = new BackendStandIn();
        backend.server.start();
        return backend;
    }

    /** The base URL the app's requests go to. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Adds (or replaces) an endpoint. */
    public synchronized void route(String method, String path, Handler handler) {
        routes.put(method + " " + path, handler);
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            String method = exchange.getRequestMethod();
            List<String> path = new ArrayList<>();
            for (String segment : exchange.getRequestURI().getPath().split("/")) {
                if (!segment.isEmpty()) path.add(segment);
            }
            synchronized (this) {
                requests.add(method + " " + String.join("/", path));
            }
            Map<String, String> headers = new LinkedHashMap<>();
            exchange.getRequestHeaders().forEach((name, values) -> headers.put(name.toLowerCase(), values.get(0)));
            String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Handler handler = find(method, path);
            if (handler == null) {
                reply = Reply.error(404, "No endpoint " + method + " /" + String.join("/", path));
            } else {
                Object parsed;
                try {
                    parsed = text.isEmpty() ? new JSONObject() : new JSONTokener(text).nextValue();
                } catch (JSONException e) {
                    parsed = null;
                }
                JSONObject body = parsed instanceof JSONObject ? (JSONObject) parsed : parsed instanceof JSONArray ? new JSONObject() : null;
                Call call = body == null ? null : new Call(method, path, headers, body);
                if (parsed instanceof JSONArray) call.list = (JSONArray) parsed;
                String rawQuery = exchange.getRequestURI().getRawQuery();
                for (String pair : rawQuery == null || call == null ? new String[0] : rawQuery.split("&")) {
                    String[] parts = pair.split("=", 2);
                    call.query.putIfAbsent(java.net.URLDecoder.decode(parts[0], StandardCharsets.UTF_8),
                            parts.length > 1 ? java.net.URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
                }
                reply = call == null ? Reply.error(400, "The body is not JSON") : handler.handle(call);
            }
        } catch (JSONException e) {
            reply = Reply.error(400, "A field is missing or of the wrong type: " + e.getMessage());
        } catch (RuntimeException e) {
            reply = Reply.error(500, String.valueOf(e));
        }
        byte[] bytes = reply.body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(reply.status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private synchronized Handler find(String method, List<String> path) {
        for (Map.Entry<String, Handler> route : routes.entrySet()) {
            String[] key = route.getKey().split(" ", 2);
            List<String> pattern = Arrays.asList(key[1].split("/"));
            if (!key[0].equals(method) || pattern.size() != path.size()) continue;
            boolean matches = true;
            for (int i = 0; i < pattern.size() && matches; i++) {
                matches = pattern.get(i).equals("*") || pattern.get(i).equals(path.get(i));
            }
            if (matches) return route.getValue();
        }
        return null;
    }

    // --- accounts and sessions ---

    private Reply signInWithEmail(Call call) throws JSONException {
        String email = call.body.getString("email").trim();
        if (!EMAIL.matcher(email).matches()) return Reply.error(400, "Not an e-mail address: " + email);
        if (call.body.getString("password").isEmpty()) return Reply.error(400, "The password is empty");
        String account = accountsByEmail.computeIfAbsent(email.toLowerCase(), k -> UUID.randomUUID().toString());
        emails.put(account, email);
        return session(account);
    }

    private Reply signInWithPurchase(Call call) throws JSONException {
        String purchaseToken = call.body.getString("purchaseToken");
        if (purchaseToken.isEmpty()) return Reply.error(400, "The purchase token is empty");
        return session(accountsByPurchase.computeIfAbsent(purchaseToken, k -> UUID.randomUUID().toString()));
    }

    /** A new session token for the caller's session; the old token stops working. */
    private Reply refresh(Call call) throws JSONException {
        String token = call.bearer();
        String account = token == null ? null : sessions.remove(token);
        if (account == null) return Reply.error(401, "No such session");
        return session(account);
    }

    private Reply session(String account) throws JSONException {
        long now = System.currentTimeMillis() / 1000;
        JSONObject claims = new JSONObject().put("sub", account).put("iat", now).put("exp", now + sessionSeconds)
                .put("jti", UUID.randomUUID().toString());
        String token = sign(claims);
        sessions.put(token, account);
        JSONObject reply = new JSONObject().put("token", token).put("uuid", account);
        if (emails.containsKey(account)) reply.put("email", emails.get(account));
        return Reply.ok(reply);
    }

    /** A JWT (HS256) over claims, signed with this server's key. */
    private String sign(JSONObject claims) {
        Base64.Encoder base64 = Base64.getUrlEncoder().withoutPadding();
        String content = base64.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8))
                + "." + base64.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8));
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(signingKey, "HmacSHA256"));
            return content + "." + base64.encodeToString(mac.doFinal(content.getBytes(StandardCharsets.US_ASCII)));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The signed-in account a request acts for, or null. */
    String account(Call call) {
        String token = call.bearer();
        return token == null ? null : sessions.get(token);
    }

    // --- invites ---

    /** The caller's invite code: made on the first request, the same one afterwards. */
    private Reply createInvite(Call call) throws JSONException {
        String account = account(call);
        if (account == null) return Reply.error(401, "Not signed in");
        String code = inviteCodes.computeIfAbsent(account, k -> {
            String made = UUID.randomUUID().toString().replace("-", "").substring(0, 8).toUpperCase();
            inviteOwners.put(made, k);
            return made;
        });
        return Reply.ok(new JSONObject().put("code", code));
    }

    /**
     * The checkout page of a licence kind ("yearly" or "lifetime"): a new checkout session's link on
     * this server; no page is served there, and nothing is sold.
     */
    private Reply createCheckout(Call call) throws JSONException {
        String kind = call.body.getString("licenseType");
        if (!kind.equals("yearly") && !kind.equals("lifetime")) return Reply.error(400, "No licence kind " + kind);
        return Reply.ok(new JSONObject().put("url", url() + "checkout/" + kind + "/" + UUID.randomUUID()));
    }

    /** Accepts the invite code at the end of the sent link; an account accepts one invite, once. */
    private Reply acceptInvite(Call call) throws JSONException {
        String account = account(call);
        if (account == null) return Reply.error(401, "Not signed in");
        String link = call.body.getString("link").trim();
        String code = link.substring(link.lastIndexOf('/') + 1);
        int query = code.lastIndexOf('=');
        if (query >= 0) code = code.substring(query + 1);
        String owner = inviteOwners.get(code.toUpperCase());
        if (owner == null) return refusal("WRONG_LINK", "No invite has the code " + code);
        if (owner.equals(account)) return refusal("SELF_INVITE", "The invite is the account's own");
        String earlier = acceptedInvites.putIfAbsent(account, code.toUpperCase());
        if (earlier != null) return refusal("OTHER", "The account already accepted an invite");
        return Reply.ok(new JSONObject().put("accepted", code.toUpperCase()));
    }

    private static Reply refusal(String reason, String message) {
        return new Reply(400, "{\"message\":" + JSONObject.quote(message) + ",\"reason\":\"" + reason + "\"}");
    }

    // --- push tokens ---

    /** Stores the account's push token; a body without a registration removes it. */
    private Reply registerPushToken(Call call) throws JSONException {
        String account = account(call);
        if (account == null) return Reply.error(401, "Not signed in");
        JSONObject registration = call.body.optJSONObject("deviceRegistration");
        if (registration == null) {
            pushTokens.remove(account);
        } else {
            String token = registration.getString("token");
            if (token.isEmpty()) return Reply.error(400, "The token is empty");
            pushTokens.put(account, token);
        }
        return new Reply(200, "");
    }

    /** Deletes a push token's registration, whichever account holds it (none: nothing to do). */
    private Reply deletePushToken(Call call) {
        String token = call.path.get(call.path.size() - 1);
        pushTokens.values().removeIf(token::equals);
        return new Reply(200, "");
    }
}
