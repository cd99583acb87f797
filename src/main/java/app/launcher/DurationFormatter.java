package app.launcher;

import java.text.SimpleDateFormat;
import java.util.Locale;

public abstract class DurationFormatter {

  public static final SimpleDateFormat timeFormat;
  public static final StringBuilder sharedBuilder;

  static {
    Locale locale = Locale.ROOT;
    timeFormat = new SimpleDateFormat("MM-dd HH:mm:ss.SSS", locale);
    new SimpleDateFormat("MM-dd HH:mm:ss", locale);
    sharedBuilder = new StringBuilder(33);
  }

  /**
   * Converts time duration to a string representation.
   *
   * @param millis The time duration to convert, in milliseconds.
   * @param builder The StringBuilder to populate.
   */
  public static void appendDuration(long millis, StringBuilder builder) {
    // Zero prints "0s" so the output is never empty.
    if (millis == 0) {
      builder.append("0s");
      return;
    }
    builder.ensureCapacity(builder.length() + 27);
    long duration;
    boolean overflowed = false;
    // Only the sign is written here. The units below always work on the magnitude.
    if (millis < 0) {
      builder.append("-");
      if (millis == Long.MIN_VALUE) {
        duration = Long.MAX_VALUE;
        overflowed = true;
      } else {
        duration = -millis;
      }
    } else {
      duration = millis;
    }

    // Example: 90061001 ms gives "1d1h1m1s1ms", and -1500 gives "-1s500ms". Units that come to
    // zero are skipped.
    if (duration >= 86400000) {
      builder.append((duration) / 86400000).append("d");
      duration %= 86400000;
    }
    // Long.MIN_VALUE cannot be negated; use the exact remainder of its magnitude.
    if (overflowed) {
      duration = 25975808L;
    }
    if (duration >= 3600000) {
      builder.append((duration) / 3600000).append("h");
      duration %= 3600000;
    }
    if (duration >= 60000) {
      builder.append((duration) / 60000).append("m");
      duration %= 60000;
    }
    if (duration >= 1000) {
      builder.append((duration) / 1000).append("s");
      duration %= 1000;
    }
    if (duration > 0) {
      builder.append(duration).append("ms");
    }
  }
}
