package app.launcher;

/** NowPlayingItem's companion: its constants are on the item itself (ALBUM_ART_URI_KEYS). */
public final class NowPlayingCompanion {
}
