package app.launcher;

import android.content.res.Resources;

import dralalio.launcher.scrollbar.ScrollbarHandle;
import dralalio.launcher.scrollbar.ScrollbarView;

/**
 * The home screen's gesture and scrollbar helper (HomeRecyclerController builds it for the
 * scrollbar view; HomeActivityCallback feeds it the gesture list and its visibility). Its members
 * come with the home screen controllers; only the type stands here.
 */
public final class AppContainer {
    public final ScrollbarView scrollbarView;
    public final ScrollbarHandle scrollbarHandle;
    public final HomeRecyclerController controller;
    public final HomeLayoutConfig config;
    /** Who takes the home container's touches while the arcade game is shown. */
    public final ArcadeTouchHandler touchHandler = new ArcadeTouchHandler();

    public AppContainer(ScrollbarView scrollbarView, ScrollbarHandle scrollbarHandle, HomeRecyclerController controller,
            Object fragmentManagerRef, Object notifier, Object appList, Object menu, Resources resources, Object scrollState) {
        this.scrollbarView = scrollbarView;
        this.scrollbarHandle = scrollbarHandle;
        this.controller = controller;
        this.config = new HomeLayoutConfig(fragmentManagerRef, notifier, appList, menu, resources, scrollState);
    }
}
