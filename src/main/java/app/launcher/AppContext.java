package app.launcher;

/** The context a ResourceBase is made for; no file reads a member of it. */
public class AppContext {
}
