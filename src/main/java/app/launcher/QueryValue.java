package app.launcher;

/** A named value that PreferenceBuilder puts (kind 0 a boolean, 1 a long, 2 a string), for its builder. */
public class QueryValue {
    public QueryValue(PreferenceBuilder builder, String name, Object value, int kind) {
    }
}
