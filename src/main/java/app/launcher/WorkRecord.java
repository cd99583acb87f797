/*
 * Groups a work spec, its WorkInfo and its tags; the tag list is kept as passed, not copied.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.Collection;

public final class WorkRecord {
    public final Collection tagsList;
    public final WorkInfo workInfo;
    public final AppInfo workSpec;

    public WorkRecord(AppInfoBase workSpec, WorkInfo workInfo, ArrayList tags) {
        this.workSpec = workSpec;
        this.workInfo = workInfo;
        this.tagsList = tags;
    }
}
