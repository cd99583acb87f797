/*
 * Immutable pair of foreground and background color ints with value equality: two instances are
 * equal when both ints match, and hashCode combines them as foreground * 31 + background.
 */
package app.launcher;

public final class FgBgColors {

  public final int foregroundColor;
  public final int backgroundColor;

  public FgBgColors(int foregroundColor, int backgroundColor) {
    this.foregroundColor = foregroundColor;
    this.backgroundColor = backgroundColor;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof FgBgColors)) {
      return false;
    }
    FgBgColors other = (FgBgColors) obj;
    if (this.foregroundColor != other.foregroundColor) {
      return false;
    }
    return this.backgroundColor == other.backgroundColor;
  }

  @Override
  public final int hashCode() {
    // E.g. (1, 2) hashes to 33; int overflow simply wraps.
    return (this.foregroundColor * 31) + this.backgroundColor;
  }

  @Override
  public final String toString() {
    return "FgBgColors(foregroundColor=" + this.foregroundColor + ", backgroundColor=" + this.backgroundColor + ")";
  }
}
