package app.launcher;

/**
 * Build-wide analytics switch handed to FirebaseAnalyticsController: when collectionDisabled is
 * set, nothing is collected whatever the user chose in the ANALYTICS preference.
 */
public final class AccountSettings {
    public final boolean collectionDisabled;

    public AccountSettings(boolean collectionDisabled) {
        this.collectionDisabled = collectionDisabled;
    }
}
