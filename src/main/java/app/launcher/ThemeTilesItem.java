package app.launcher;

/** The row of a list that holds a theme tile strip (LauncherViewHolder type 3). */
public interface ThemeTilesItem {
}
