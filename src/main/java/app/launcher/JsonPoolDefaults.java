package app.launcher;

import kotlin.text.StringsKt;

/**
 * Holds the JSON pool size, read once at class load.
 */
public abstract class JsonPoolDefaults {
  public static final int poolSize;

  static {
    Object value;
    try {
      value = StringsKt.toIntOrNull(System.getProperty("kotlinx.serialization.json.pool.size"));
    } catch (Throwable e) {
      value = new kotlin.Result.Failure(e);
    }
    // Falls back to the default when the property is unset, not a number or unreadable.
    Integer size = (Integer) (value instanceof kotlin.Result.Failure ? null : value);
    // Default is 2*1024*1024, that is 2097152.
    poolSize = size != null ? size : 2*1024*1024;
  }
}
