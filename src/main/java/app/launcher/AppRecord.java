package app.launcher;

/**
 * A stored app entry as its readers see it (AppEntry implements it): ids, names, timestamps,
 * usage counters, category, icon URL and the label with its normalized title.
 */
public interface AppRecord {
    int getId();

    String getPackageName();

    String getActivityName();

    String getLabel();

    void setLabel(String label);

    ItemTitle getCallback();

    void setCallback(ItemTitle callback);

    String getIconUrl();

    void setIconUrl(String url);

    int getSortOrder();

    int getCategory();

    long getSize();

    int getVersionCode();

    long getCreatedAt();

    long getUpdatedAt();

    long getLastUsed();

    long getLastOpened();

    long getRankScore();

    Long getExtraId();
}
