/*
 * An immutable snapshot of one classification result: a timestamp, a version, and four lists that
 * are each wrapped read-only at construction.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ClassificationSnapshot {
    public final long timestampMillis;
    public final int version;
    public final List labels;
    public final List tokens;
    public final List scores;
    public final List spans;

    public ClassificationSnapshot(long timestampMillis, int version, ArrayList labels, List tokens, List scores, List spans) {
        this.timestampMillis = timestampMillis;
        this.version = version;
        // The wrappers are views, not copies, so later changes to the caller's lists still show
        // through. A null list makes construction throw NullPointerException.
        this.labels = Collections.unmodifiableList(labels);
        this.tokens = Collections.unmodifiableList(tokens);
        this.scores = Collections.unmodifiableList(scores);
        this.spans = Collections.unmodifiableList(spans);
    }
}
