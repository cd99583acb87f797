package app.launcher;

import android.view.View;

/**
 * The Pro entry at the foot of an item's options sheet (AppOptionsBuilder.musicSupplier): its
 * title (subtitle) and summary (tooltip) texts and what a tap on it does (host; ItemActionHandler
 * type 42 calls it, under the name MusicController there).
 */
public final class ProScreenInfo {
    public final CharSequence subtitle;
    public final CharSequence tooltip;
    public final View.OnClickListener host;

    public ProScreenInfo(CharSequence subtitle, CharSequence tooltip, View.OnClickListener host) {
        this.subtitle = subtitle;
        this.tooltip = tooltip;
        this.host = host;
    }
}
