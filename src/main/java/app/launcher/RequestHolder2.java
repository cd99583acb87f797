/*
 * Wraps a new RequestRecord filled with the given owner, settings and callback and an empty name;
 * extra and payload start null.
 */
package app.launcher;

public final class RequestHolder2 {
    public Object extra;
    public Object payload;
    public final RequestRecord request;

    public RequestHolder2(RequestOwner owner, RequestSettings settings, RequestCallback callback) {
        RequestRecord record = new RequestRecord();
        this.request = record;
        record.owner = owner;
        record.name = "";
        record.settings = settings;
        record.callback = callback;
    }
}
