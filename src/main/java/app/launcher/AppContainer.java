package app.launcher;

/**
 * The home screen's gesture and scrollbar helper (HomeRecyclerController builds it for the
 * scrollbar view; HomeActivityCallback feeds it the gesture list and its visibility). Its members
 * come with the home screen controllers; only the type stands here.
 */
public final class AppContainer {
}
