package app.launcher;

/** A RequestRecord's owner; no file reads a member of it. */
public class RequestOwner {
}
