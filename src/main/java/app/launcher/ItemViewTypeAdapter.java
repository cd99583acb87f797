package app.launcher;

public final class ItemViewTypeAdapter extends BaseWidgetPresenter {
    public final SpanConfigSource host;

    public ItemViewTypeAdapter(SpanConfigSource spanConfigSource) {
        this.host = spanConfigSource;
    }

    @Override // app.launcher.BaseWidgetPresenter
    public final int getItemSize(int i) {
        // Full span items take size 2 and all others take 1. The index must be valid for
        // host.items.
        return !((LaunchCallback) this.host.items.get(i)).isFullSpan() ? 1 : 2;
    }
}
