package app.launcher;

/**
 * A shown entry's view handler as the home grid's observers see it (LinkHandler registers itself
 * in HomeTopPaddingController.observers).
 */
public interface LinkTarget {
    void bindNotifier(AppGridController state);

    void onCreated();

    void onStop();

    void onDestroy();
}
