/*
 * Copies a Kotlin pair's two elements, which must be strings or null, into final fields.
 */
package app.launcher;

public final class StringPair2 {
    public final String first;
    public final String second;

    public StringPair2(kotlin.Pair pair) {
        this.first = (String) pair.getFirst();
        this.second = (String) pair.getSecond();
    }

    public final String getSecond() {
        return second;
    }
}
