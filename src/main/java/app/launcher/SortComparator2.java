package app.launcher;

import android.media.session.MediaController;

import java.util.Comparator;

/**
 * Orders MediaSessionMonitor's active sessions before it picks one (kind 2): playing sessions
 * first; the sort is stable, so otherwise the session manager's order stays.
 */
public final class SortComparator2 implements Comparator<MediaController> {
    public final int kind;
    public final MediaSessionMonitor monitor;

    public SortComparator2(int kind, MediaSessionMonitor monitor) {
        this.kind = kind;
        this.monitor = monitor;
    }

    @Override
    public int compare(MediaController a, MediaController b) {
        return Boolean.compare(MediaSessionMonitor.isPlaying(b.getPlaybackState()),
                MediaSessionMonitor.isPlaying(a.getPlaybackState()));
    }
}
