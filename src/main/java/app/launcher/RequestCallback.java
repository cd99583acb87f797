package app.launcher;

/** A RequestRecord's callback; no file calls a method of it. */
public interface RequestCallback {
}
