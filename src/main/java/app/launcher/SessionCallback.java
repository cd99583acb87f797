package app.launcher;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.PlaybackState;

/**
 * NowPlayingItem's listener on its session's controller: a new playback state may flip the
 * play/pause image; new metadata replaces the title, subtitle and artwork and redraws the row.
 */
public final class SessionCallback extends MediaController.Callback {
    public final NowPlayingItem item;

    public SessionCallback(NowPlayingItem item) {
        this.item = item;
    }

    @Override
    public void onPlaybackStateChanged(PlaybackState state) {
        if (state != null) {
            item.updatePlaybackState(state, true);
        }
    }

    @Override
    public void onMetadataChanged(MediaMetadata metadata) {
        item.description = metadata != null ? metadata.getDescription() : null;
        Bitmap iconBitmap = item.description != null ? item.description.getIconBitmap() : null;
        item.artwork = iconBitmap != null ? new BitmapDrawable(item.context.getResources(), iconBitmap) : null;
        item.updateArtworkState();
        item.refreshItem(true);
    }
}
