package app.launcher;

/**
 * SortComparator3 kind 7 orders Crashlytics event files by their name's prefix ("event" and a
 * 10-digit counter, as CrashlyticsReportPersistence's EVENT_NAME_LENGTH). TaskCallable's
 * PrefixConstants (store, deleteFiles) is another class under this name.
 */
public final class PrefixConstants {
    public static final int prefixLength = "event".length() + 10;

    private PrefixConstants() {
    }
}
