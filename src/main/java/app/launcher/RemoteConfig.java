package app.launcher;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlinx.serialization.json.Json;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * The app's remote settings, read by key from Firebase Remote Config. Each value is kept as JSON
 * would read it (Boolean, Long, Double, String, List); a JSON object stays its text, which callers
 * decode through {@link #format}. Every getter answers null for a missing key or a value of
 * another type, so callers fall back to their own defaults.
 */
public final class RemoteConfig implements Options {
    /** Decodes JSON-valued keys into the app's serializable classes. */
    public final Json format;
    /** Told when the values change; those implementing {@link Listener} are called. */
    public final Listeners listeners = new Listeners();
    private volatile Map<String, Object> values = Collections.emptyMap();

    public RemoteConfig() {
        this(Json.Default);
    }

    /** With the app's Json (AppBootstrap's ConfigDataSource passes the container's instance). */
    public RemoteConfig(Json format) {
        this.format = format;
        reload();
    }

    /** Takes the values Firebase holds now and tells the listeners if they changed. */
    public void reload() {
        FirebaseRemoteConfig firebase = FirebaseRemoteConfig.getInstance();
        Map<String, Object> next = new HashMap<>();
        for (String key : firebase.getKeysByPrefix("")) {
            next.put(key, parse(firebase.getString(key)));
        }
        if (next.equals(values)) return;
        values = Collections.unmodifiableMap(next);
        for (Object listener : listeners) {
            if (listener instanceof Listener) ((Listener) listener).onRemoteConfigChanged();
        }
    }

    /**
     * The start-up refresh (AppBootstrap, not forced). The Firebase stand-in fetches nothing, so
     * this takes the values it holds again, whatever {@code force} says.
     */
    public void fetch(boolean force) {
        reload();
    }

    static Object parse(String text) {
        try {
            JSONTokener tokener = new JSONTokener(text);
            Object value = tokener.nextValue();
            if (tokener.nextClean() != 0) return text; // more than one JSON value: plain text
            return value instanceof JSONObject ? text : convert(value);
        } catch (JSONException e) {
            return text; // plain text, not JSON
        }
    }

    private static Object convert(Object value) throws JSONException {
        if (value instanceof Integer) return Long.valueOf((Integer) value);
        if (value == JSONObject.NULL) return null;
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>(array.length());
            for (int i = 0; i < array.length(); i++) list.add(convert(array.get(i)));
            return list;
        }
        return value instanceof JSONObject ? value.toString() : value;
    }

    public Object get(String key) {
        return values.get(key);
    }

    public Object getValue(String key) {
        return get(key);
    }

    public Boolean getBoolean(String key) {
        Object value = get(key);
        return value instanceof Boolean ? (Boolean) value : null;
    }

    public Long getLong(String key) {
        Object value = get(key);
        return value instanceof Long ? (Long) value : null;
    }

    public Integer getInt(String key) {
        Long value = getLong(key);
        return value == null ? null : value.intValue();
    }

    public Integer getInteger(String key) {
        return getInt(key);
    }

    public String getString(String key) {
        Object value = get(key);
        return value instanceof String ? (String) value : null;
    }

    /** The list under key, or null if it is missing or holds anything but whole numbers. */
    public List<Integer> getIntList(String key) {
        List<?> list = getList(key);
        if (list == null) return null;
        List<Integer> out = new ArrayList<>(list.size());
        for (Object item : list) {
            if (!(item instanceof Long)) return null;
            out.add(((Long) item).intValue());
        }
        return out;
    }

    /** The list under key, or null if it is missing or holds anything but strings. */
    public List<String> getStringList(String key) {
        List<?> list = getList(key);
        if (list == null) return null;
        List<String> out = new ArrayList<>(list.size());
        for (Object item : list) {
            if (!(item instanceof String)) return null;
            out.add((String) item);
        }
        return out;
    }

    private List<?> getList(String key) {
        Object value = get(key);
        return value instanceof List ? (List<?>) value : null;
    }

    /** Called on the thread that reloads, after the new values are in place. */
    public interface Listener {
        void onRemoteConfigChanged();
    }

    public static final class Listeners extends CopyOnWriteArrayList<Object> {
        public void register(Object listener) {
            addIfAbsent(listener);
        }
    }
}
