package app.launcher;

/** The launcher's EXTRA_PROVIDER singleton (ServiceFactory 23); no caller reads a member. */
public final class ExtraProvider {
}
