package app.launcher;

import androidx.media3.exoplayer.ExoPlayer;

/** Owner of a sheet's video preview (LambdaDispatcher 24, the anycons explanation): its player. */
public final class PreviewSource {
    public final ExoPlayer player;

    public PreviewSource(ExoPlayer player) {
        this.player = player;
    }
}
