package app.launcher;

/** The request that RequestHolder2 makes: its owner, name, settings and callback. */
public class RequestRecord {
    public RequestOwner owner;
    public String name;
    public RequestSettings settings;
    public RequestCallback callback;
}
