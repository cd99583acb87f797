/*
 * A comparable item that also yields its suggestions as a ComparableValue.
 */
package app.launcher;

public interface SuggestionProvider extends Comparable {
    ComparableValue getSuggestions();
}
