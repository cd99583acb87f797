/*
 * Holds a suggestion map and an applied-item count, compared and hashed by value.
 */
package app.launcher;

import java.util.Map;

public final class SuggestionResult {
    public final int autoAppliedItemCount;
    public final Map customIconSuggestions;

    /**
     * Takes the count first and the map second, the reverse of the field order shown in toString.
     */
    public SuggestionResult(int autoAppliedItemCount, Map map) {
        this.customIconSuggestions = map;
        this.autoAppliedItemCount = autoAppliedItemCount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SuggestionResult)) {
            return false;
        }
        SuggestionResult suggestionResult = (SuggestionResult) other;
        Map map = suggestionResult.customIconSuggestions;
        Map this_customIconSuggestions = this.customIconSuggestions;
        // Two results are equal only when Equality.equal accepts the maps and the counts match.
        return Equality.equal(this_customIconSuggestions, map) && this.autoAppliedItemCount == suggestionResult.autoAppliedItemCount;
    }

    @Override
    public final int hashCode() {
        // customIconSuggestions must be non-null here. A map hashing to 10 with count 2 gives 10 *
        // 31 + 2 = 312.
        return (this.customIconSuggestions.hashCode() * 31) + this.autoAppliedItemCount;
    }

    @Override
    public final String toString() {
        return "Result(customIconSuggestions=" + this.customIconSuggestions + ", autoAppliedItemCount=" + this.autoAppliedItemCount + ')';
    }
}
