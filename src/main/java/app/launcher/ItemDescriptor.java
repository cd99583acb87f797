/*
 * Value object with final fields bundling a path, settings, an optional media source, metadata,
 * state and kind, plus value-based equals and hashCode. fromUri fills every part except the media
 * source with defaults. hashCode needs path, settings, metadata, state and kind to be non-null,
 * while equals needs only settings to be non-null. Both tolerate a null media source.
 */
package app.launcher;

import android.net.Uri;
import androidx.media3.common.util.Util;

import java.util.Collections;
import java.util.List;

/**
 * Descriptor for a media item.
 */
public final class ItemDescriptor {
    public final SettingsHolder settings;
    public final MediaSource mediaInfo;
    public final MetadataHolder metadata;
    public final ItemState2 state;
    public final String path;
    public final ItemType kind;

    static {
        // Runs once at class initialisation and builds default parts like those in fromUri,
        // keeping no references to them.
        final NotificationSender holder = new NotificationSender(29);

        final Codec index = DefaultsHolder.index;

        SchedulerMode mode = SchedulerMode.DEFAULT;
        Collections.emptyList();

        final ResultBuilder builder = new ResultBuilder();

        ItemType kind = ItemType.MEDIA;
        new SettingsHolder(holder);

        builder.build();

        final ItemState2 itemState = ItemState2.IDLE;

        Util.intToStringMaxRadix(0); Util.intToStringMaxRadix(1); Util.intToStringMaxRadix(2); Util.intToStringMaxRadix(3); Util.intToStringMaxRadix(4);
        Util.intToStringMaxRadix(5);
    }

    public ItemDescriptor(final String path, final SettingsHolder settings, final MediaSource mediaInfo, final MetadataHolder metadata, final ItemState2 state, final ItemType kind) {
        this.path = path;
        this.mediaInfo = mediaInfo;
        this.metadata = metadata;
        this.state = state;
        this.settings = settings;
        this.kind = kind;
    }

    /**
     * Creates a descriptor whose media source is parsed from the given URI string;
     * all other parts take default values.
     */
    public static ItemDescriptor fromUri(final String uri) {
        final NotificationSender holder = new NotificationSender(29);

        final Codec index = DefaultsHolder.index;

        SchedulerMode mode = SchedulerMode.DEFAULT;
        final List list = Collections.emptyList();

        final ResultBuilder builder = new ResultBuilder();

        ItemType kind = ItemType.MEDIA;
        final String url = uri;
        final Uri parse = Uri.parse(url);
        // Stays null if parsing yields null, leaving the descriptor without a media source;
        // otherwise the empty list, DEFAULT mode and the time value complete it.
        MediaSource mediaItem = null;
        if (parse != null) {
            final Uri uri2 = parse;
            // the last argument marks the time as unset
            mediaItem = new MediaSource(uri2, list, mode, -9223372036854775807L);
        }

        final SettingsHolder settings = new SettingsHolder(holder);

        final MetadataHolder metadata = new MetadataHolder(builder);

        final ItemState2 state = ItemState2.IDLE;

        return new ItemDescriptor("", settings, mediaItem, metadata, state, kind);
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemDescriptor)) {
            return false;
        }
        final String path = this.path;
        ItemDescriptor otherDescriptor = (ItemDescriptor) other;
        final Object otherPath = otherDescriptor.path;
        // Compares in the order path, settings, media source, metadata, state, kind and stops at
        // the first mismatch. Settings uses its own equals, so this.settings must not be null.
        return !Util.areEqual(path, otherPath) ? false : !settings.equals(otherDescriptor.settings) ? false : !Util.areEqual(mediaInfo, otherDescriptor.mediaInfo) ? false : !Util.areEqual(metadata, otherDescriptor.metadata) ? false : !Util.areEqual(state, otherDescriptor.state) ? false : !Util.areEqual(kind, otherDescriptor.kind) ? false : true;
    }

    @Override
    public final int hashCode() {
        final MediaSource media = mediaInfo;
        int mediaHash = 0;
        int result = path.hashCode() * 31;
        if (media != null) {
            mediaHash = media.hashCode();
        }
        // kind is only checked for null here and adds nothing to the hash. Equal descriptors still
        // hash alike, because kind is just one more equals condition.
        kind.getClass();
        // Computes 31*(state + 31*(settings + 31*(metadata + 31*(31*path + media)))), wrapping on
        // int overflow. If every part hashed to 1 and media were null, the steps are 31, 961, 962,
        // 29822, 29823, 924513, 924514 and finally 28659934.
        return (state.hashCode() + ((settings.hashCode() + ((metadata.hashCode() + ((result + mediaHash) * 31)) * 31)) * 31)) * 31;
    }
}
