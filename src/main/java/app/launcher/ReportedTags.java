/*
 * Abstract holder of a tag array; subclasses define how a set is reported.
 */
package app.launcher;

import java.util.Set;

public abstract class ReportedTags {
    public final String[] tags;

    public ReportedTags(String[] tags) {
        this.tags = tags;
    }

    public abstract void report(Set set);
}
