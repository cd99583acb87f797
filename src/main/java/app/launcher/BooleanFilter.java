/*
 * Callback that returns whether a given boolean value is accepted.
 */
package app.launcher;

public interface BooleanFilter {
  boolean accept(boolean it);
}
