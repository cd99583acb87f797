// Part of the backend stand-in (BackendStandIn): the endpoints of the custom-icon upload and of the
// Anycons icon vote. Both act for the signed-in account of the request's session token
// and keep what they are sent in memory.
package app.launcher.backend;

import app.launcher.backend.BackendStandIn.Call;
import app.launcher.backend.BackendStandIn.Reply;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class IconBackendRoutes {
    /** The most apps one vote names (the voting list's limit). */
    static final int MAX_VOTES = 5;

    private IconBackendRoutes() {}

    static void add(BackendStandIn backend) {
        backend.route("POST", "custom-icon-selections", call -> selections(backend, call));
        backend.route("POST", "voting/anycons", call -> vote(backend, call));
    }

    /**
     * Keeps the account's custom-icon choices (a list of objects, each naming the app's package and
     * class and the icon's source pack), after those it sent before. Refused: no session (401), a
     * body that is not such a list (400).
     */
    private static Reply selections(BackendStandIn backend, Call call) throws JSONException {
        String account = backend.account(call);
        if (account == null) return Reply.error(401, "Not signed in");
        if (call.list == null) return Reply.error(400, "The body is not a list of custom icons");
        List<JSONObject> received = new ArrayList<>();
        for (int i = 0; i < call.list.length(); i++) {
            JSONObject selection = call.list.getJSONObject(i);
            for (String field : new String[]{"packageName", "className", "source"}) {
                if (selection.optString(field).isEmpty()) return Reply.error(400, "Custom icon " + i + " has no " + field);
            }
            received.add(selection);
        }
        backend.customIconSelections.computeIfAbsent(account, k -> new CopyOnWriteArrayList<>()).addAll(received);
        return new Reply(200, "{}");
    }

    /**
     * Takes the account's vote: the keys of the apps voted for (a list of strings, at most
     * MAX_VOTES), replacing an earlier vote. Refused: no session (401), a body that is not such a
     * list or names too many apps (400).
     */
    private static Reply vote(BackendStandIn backend, Call call) throws JSONException {
        String account = backend.account(call);
        if (account == null) return Reply.error(401, "Not signed in");
        JSONArray keys = call.list;
        if (keys == null) return Reply.error(400, "The body is not a list of app keys");
        if (keys.length() > MAX_VOTES) return Reply.error(400, "At most " + MAX_VOTES + " apps can be voted for");
        List<String> vote = new ArrayList<>();
        for (int i = 0; i < keys.length(); i++) vote.add(keys.getString(i));
        backend.anyconVotes.put(account, vote);
        return new Reply(200, "{}");
    }
}
