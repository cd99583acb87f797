/*
 * Mutable holder for one timeline window's descriptor, manifest, timing and period data. A window
 * starts with placeholder values and is filled in by set, which resets the uid and the placeholder
 * flag. hasManifest checks that the manifest and the flag recorded by set still agree.
 */
package app.launcher;

import android.net.Uri;

import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Util;
import java.util.Collections;

/**
 * A window of a timeline, holding its descriptor, manifest and position data.
 */
public final class TimelineWindow {

  /** The uid to use for the window. */
  public Object uid;

  /**
   * A fresh object used as the default uid; it equals only itself, so unset windows compare equal
   * on uid.
   */
  public static final Object UNSET_SENTINEL = new Object();

  /** A descriptor to use for the timeline. */
  public ItemDescriptor timelineDescriptor;

  /** Taken from the descriptor's media info, or {@code null} if there is none. */
  public Object mediaItem;

  /** An optional tag to use for the window. */
  public Object tag;

  public long presentationStartTimeMs;

  public long windowStartTimeMs;

  public long elapsedRealtimeEpochOffsetMs;

  /** Whether it is possible to seek within this window. */
  public boolean isSeekable;

  public boolean isDynamic;

  public long defaultPositionUs;

  public long durationUs;

  /** The index of the first period that belongs to this window. */
  public int firstPeriodIndex;

  /** The index of the last period that belongs to this window. */
  public int lastPeriodIndex;

  public long positionInFirstPeriodUs;

  /** Whether this window is a placeholder. */
  public boolean isPlaceholder;

  public MetadataHolder manifest;

  /**
   * Written only by set; assigning manifest directly without updating this makes hasManifest
   * throw.
   */
  public boolean manifestSet;

  /** Creates window. */
  public TimelineWindow() {
    // Other fields keep Java defaults: zero, false or null.
    uid = UNSET_SENTINEL;
    timelineDescriptor = TIMELINE_DESCRIPTOR;
  }

  /**
   * Sets the data held by this window.
   */
  public void set(
      ItemDescriptor timelineDescriptor,
      Object tag,
      long presentationStartTimeMs,
      long windowStartTimeMs,
      long elapsedRealtimeEpochOffsetMs,
      boolean isSeekable,
      boolean isDynamic,
      MetadataHolder manifest,
      long defaultPositionUs,
      long durationUs,
      int lastPeriodIndex,
      long positionInFirstPeriodUs) {

    // Every call discards any uid assigned earlier, so a caller must set uid after set.
    uid = UNSET_SENTINEL;
    // Keeps timelineDescriptor non-null, which hashCode relies on.
    this.timelineDescriptor = timelineDescriptor != null ? timelineDescriptor : TIMELINE_DESCRIPTOR;

    // Derived from the argument, not the field: a null descriptor gives a null mediaItem even
    // though the default descriptor is stored. Otherwise it holds the media info's uri, or null
    // when there is no media info.
    this.mediaItem = timelineDescriptor != null  ? timelineDescriptor.mediaInfo != null ?
            timelineDescriptor.mediaInfo.uri : null: null;

    this.tag = tag;
    this.presentationStartTimeMs = presentationStartTimeMs;
    this.windowStartTimeMs = windowStartTimeMs;
    this.elapsedRealtimeEpochOffsetMs = elapsedRealtimeEpochOffsetMs;
    this.isSeekable = isSeekable;
    this.isDynamic = isDynamic;
    manifestSet = manifest != null;
    this.manifest = manifest;
    this.defaultPositionUs = defaultPositionUs;
    this.durationUs = durationUs;
    // Always reset to 0; there is no parameter for it.
    this.firstPeriodIndex = 0;
    this.lastPeriodIndex = lastPeriodIndex;
    this.positionInFirstPeriodUs = positionInFirstPeriodUs;
    isPlaceholder = false;
  }

  /**
   * Returns if the window has a {@link MetadataHolder}, checking that this agrees with the
   * recorded flag.
   */
  public boolean hasManifest() {
    // Throws IllegalStateException if the flag and the field disagree.
    Assertions.checkState(manifestSet == (manifest != null));
    return manifest != null;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    // Requires the exact class rather than instanceof.
    if (obj == null || !TimelineWindow.class.equals(obj.getClass())) {
      return false;
    }

    TimelineWindow that = (TimelineWindow) obj;
    // mediaItem and manifestSet are not compared, and hashCode leaves them out too, keeping the
    // two methods consistent.
    return Equality.equal(uid, that.uid)
            && Equality.equal(timelineDescriptor, that.timelineDescriptor)
            && Equality.equal(tag, that.tag)
            && Equality.equal(manifest, that.manifest)
            && presentationStartTimeMs == that.presentationStartTimeMs
            && windowStartTimeMs == that.windowStartTimeMs
            && elapsedRealtimeEpochOffsetMs == that.elapsedRealtimeEpochOffsetMs
            && isSeekable == that.isSeekable
            && isDynamic == that.isDynamic
            && isPlaceholder == that.isPlaceholder
            && defaultPositionUs == that.defaultPositionUs
            && durationUs == that.durationUs
            && firstPeriodIndex == that.firstPeriodIndex
            && lastPeriodIndex == that.lastPeriodIndex
            && positionInFirstPeriodUs == that.positionInFirstPeriodUs;
  }

  @Override
  public int hashCode() {
    int hash = 7;
    // uid is assumed non-null; the constructor and set both assign the sentinel.
    hash = 31 * hash + uid.hashCode();
    hash = 31 * hash + timelineDescriptor.hashCode();
    hash = 31 * hash + (tag == null ? 0 : tag.hashCode());
    hash = 31 * hash + (manifest == null ? 0 : manifest.hashCode());
    // Folds the high 32 bits into the low 32 bits, so both halves of the long affect the hash.
    hash = 31 * hash + (int) (presentationStartTimeMs ^ (presentationStartTimeMs >>> 32));
    hash = 31 * hash + (int) (windowStartTimeMs ^ (windowStartTimeMs >>> 32));
    hash = 31 * hash + (int) (elapsedRealtimeEpochOffsetMs ^ (elapsedRealtimeEpochOffsetMs >>> 32));
    hash = 31 * hash + (isSeekable ? 1 : 0);
    hash = 31 * hash + (isDynamic ? 1 : 0);
    hash = 31 * hash + (isPlaceholder ? 1 : 0);
    hash = 31 * hash + (int) (defaultPositionUs ^ (defaultPositionUs >>> 32));
    hash = 31 * hash + (int) (durationUs ^ (durationUs >>> 32));
    hash = 31 * hash + firstPeriodIndex;
    hash = 31 * hash + lastPeriodIndex;
    hash = 31 * hash + (int) (positionInFirstPeriodUs ^ (positionInFirstPeriodUs >>> 32));
    return hash;
  }



  /**
   * Built once at class load and shared by every window given no descriptor.
   */
  public static final ItemDescriptor TIMELINE_DESCRIPTOR =
          new ItemDescriptor("androidx.media3.common.Timeline",
                  new SettingsHolder(
                  new NotificationSender(29)
          ),
                  new MediaSource(Uri.EMPTY, Collections.emptyList(), SchedulerMode.ANY, -9223372036854775807L),
                  new MetadataHolder(new ResultBuilder()),
                  ItemState2.NONE,
                  ItemType.DEFAULT);

  static {
    // Each result is discarded, so this block stores nothing in this class.
    Util.intToStringMaxRadix(1); Util.intToStringMaxRadix(2); Util.intToStringMaxRadix(3); Util.intToStringMaxRadix(4); Util.intToStringMaxRadix(5);
    Util.intToStringMaxRadix(6); Util.intToStringMaxRadix(7); Util.intToStringMaxRadix(8); Util.intToStringMaxRadix(9); Util.intToStringMaxRadix(10);
    Util.intToStringMaxRadix(11);
    Util.intToStringMaxRadix(12);
    Util.intToStringMaxRadix(13);
  }

}
