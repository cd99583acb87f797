/*
 * Static wrapper that points a MediaMetadataRetriever at a MediaDataSource, so callers can supply
 * media through a custom data source.
 */
package app.launcher;

import android.media.MediaDataSource;
import android.media.MediaMetadataRetriever;

public abstract class MediaMetadataHelper {
    public static void setDataSource(MediaMetadataRetriever mediaMetadataRetriever, MediaDataSource mediaDataSource) {
        mediaMetadataRetriever.setDataSource(mediaDataSource);
    }
}
