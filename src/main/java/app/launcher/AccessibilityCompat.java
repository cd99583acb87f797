/*
 * Static pass-throughs to accessibility node APIs: obtain collection item info with a heading
 * flag, obtain range info, and read a node's extras Bundle.
 */
package app.launcher;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public abstract class AccessibilityCompat {
    public static AccessibilityNodeInfoCompat.CollectionItemInfoCompat obtainCollectionItemInfo(int rowIndex, int rowSpan, int columnIndex, int columnSpan, boolean heading) {
        return AccessibilityNodeInfoCompat.CollectionItemInfoCompat.obtain(rowIndex, rowSpan, columnIndex, columnSpan, heading);
    }

    /**
     * The RangeInfo comes back typed as Object, so callers must cast it to
     * AccessibilityNodeInfo.RangeInfo.
     */
    public static Object obtainRangeInfo(int type, float min, float max, float current) {
        return AccessibilityNodeInfo.RangeInfo.obtain(type, min, max, current);
    }

    public static Bundle getExtras(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getExtras();
    }
}
