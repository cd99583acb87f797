/*
 * Copies the two entries of a TextureFill as strings; a non-String entry makes the cast throw.
 */
package app.launcher;

public final class StringPair2 {
    public final String first;
    public final String second;

    public StringPair2(TextureFill pair) {
        this.first = (String) pair.first;
        this.second = (String) pair.second;
    }

    public final String getSecond() {
        return second;
    }
}
