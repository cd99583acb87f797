package app.launcher;

import dralalio.launcher.R;

import kotlin.jvm.functions.Function0;

/**
 * The text card the wallpaper collection shows when the collection could not be loaded: an icon
 * before the "error loading wallpapers" title, an optional message and detail (0 = hidden), and
 * the action a tap on the card runs (load again).
 */
public final class ErrorState extends BaseEntry {
    public final int iconRes;
    public final int messageRes;
    public final int detailRes;
    public final Function0 action;

    public ErrorState(Function0 action) {
        this(R.drawable.ic_ip_act_no_internet_connection, 0, 0, action);
    }

    public ErrorState(int iconRes, int messageRes, int detailRes, Function0 action) {
        super(null);
        this.iconRes = iconRes;
        this.messageRes = messageRes;
        this.detailRes = detailRes;
        this.action = action;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.wallpaper_collection_text_card;
    }

    @Override
    public boolean isSame(Object other) {
        return isSameWallpaper((BaseEntry) other);
    }

    @Override
    public boolean isSameWallpaper(BaseEntry other) {
        return other instanceof ErrorState;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ErrorState)) {
            return false;
        }
        ErrorState that = (ErrorState) other;
        return iconRes == that.iconRes && messageRes == that.messageRes && detailRes == that.detailRes;
    }

    @Override
    public int hashCode() {
        return (iconRes * 31 + messageRes) * 31 + detailRes;
    }
}
