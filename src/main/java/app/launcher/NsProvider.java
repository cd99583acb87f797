package app.launcher;

/** The launcher's NS_PROVIDER singleton (ServiceFactory 8); no caller reads a member. */
public final class NsProvider {
}
