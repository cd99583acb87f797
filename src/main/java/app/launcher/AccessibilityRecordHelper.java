/*
 * Forwards a root view and virtual descendant id unchanged to AccessibilityRecord.setSource, so
 * callers can point a record at a virtual child.
 */
package app.launcher;

import android.view.View;
import android.view.accessibility.AccessibilityRecord;

public abstract class AccessibilityRecordHelper {
    public static void setSource(AccessibilityRecord record, View root, int virtualDescendantId) {
        record.setSource(root, virtualDescendantId);
    }
}
