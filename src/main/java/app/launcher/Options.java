package app.launcher;

/**
 * The remote-config values under the Koin key that ActionKind registers for StartupRequest's
 * RemoteConfig (RemoteConfig implements it); NotificationListener and OfferProvider read them.
 */
public interface Options {
    Object get(String key);

    Boolean getBoolean(String key);

    Long getLong(String key);

    Integer getInt(String key);
}
