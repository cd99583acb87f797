package app.launcher;

import android.content.Context;

/**
 * What building the app list needs, resolved once through Koin: the context, the user profiles,
 * the label indexer, the app-category resolver and the account state. Update tasks read these to
 * build app entries (AppEntryFactory).
 */
public final class AppIndex {
    public final Context context;
    public final UserProfileManager profileManager;
    public final BuilderContext labelIndexer;
    public final Dialog2 iconProvider;
    public final AccountState accountState;

    public AppIndex(Context context, UserProfileManager profileManager, BuilderContext labelIndexer,
                    Dialog2 iconProvider, AccountState accountState) {
        this.context = context;
        this.profileManager = profileManager;
        this.labelIndexer = labelIndexer;
        this.iconProvider = iconProvider;
        this.accountState = accountState;
    }

    /** Sets the labels of App rows (AppInfoUpdateTask) with this index's label processor. */
    public final LabelLoader labelLoader() {
        return new LabelLoader(labelIndexer);
    }
}
