package app.launcher;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The owner of a theme tile strip (LauncherViewHolder type 3): the themed context its pane is drawn
 * in, the strip's tiles adapter, the view pool the strip shares and the haptics its ends tick with
 * (what TileBinder sets the strip up from).
 */
public class ThemeTileSource {
    public final Context theme;
    public final RecyclerView.Adapter source;
    public final RecyclerView.RecycledViewPool listener;
    public final HomeLayout alertSender;

    public ThemeTileSource(Context theme, RecyclerView.Adapter source, RecyclerView.RecycledViewPool listener,
            HomeLayout alertSender) {
        this.theme = theme;
        this.source = source;
        this.listener = listener;
        this.alertSender = alertSender;
    }
}
