package app.launcher;

/** The context a ConfigService is made with; no file reads a member of it. */
public class ServiceContext {
}
