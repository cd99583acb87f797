package app.launcher;

/** A RequestRecord's settings; no file reads a member of it. */
public class RequestSettings {
}
