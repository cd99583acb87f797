package app.launcher;

/** A row bound to nothing but its layout (LauncherViewHolder type 4). */
public interface SimpleItem {
}
