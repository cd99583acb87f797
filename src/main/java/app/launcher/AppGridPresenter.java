package app.launcher;

import android.content.Context;

/**
 * Koin singleton (ServiceFactory4 case 28, bound as CacheableEntry by ActionKind case 10) that
 * joins the app grid's controller, the app settings and the home layout. No caller reads a member
 * of it yet, so it only holds what its factory hands it.
 */
public final class AppGridPresenter implements CacheableEntry {
    public final Context context;
    public final AppGridController gridController;
    /** Resolved on first use: AppSettings is built with this presenter (as its CacheableEntry). */
    public final kotlin.Lazy<AppSettings> settings;
    public final HomeLayout homeLayout;

    public AppGridPresenter(Context context, AppGridController gridController, kotlin.Lazy<AppSettings> settings, HomeLayout homeLayout) {
        this.context = context;
        this.gridController = gridController;
        this.settings = settings;
        this.homeLayout = homeLayout;
    }
}
