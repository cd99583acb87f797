/*
 * Forwards a click on a text span to an accessibility node: onClick sends the stored action id to
 * the stored node and passes the original span's id, so the node can tell which span was clicked.
 */
package app.launcher;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class AccessibilityClickableSpan extends ClickableSpan {
    public final int mOriginalClickableSpanId;
    public final AccessibilityNodeInfoCompat mSourceNodeInfo;
    public final int mActionId;

    public AccessibilityClickableSpan(int originalClickableSpanId, AccessibilityNodeInfoCompat sourceNodeInfo, int actionId) {
        this.mOriginalClickableSpanId = originalClickableSpanId;
        this.mSourceNodeInfo = sourceNodeInfo;
        this.mActionId = actionId;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View widget) {
        // The widget argument is ignored; only the span id travels in the arguments Bundle.
        Bundle arguments = new Bundle();
        arguments.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.mOriginalClickableSpanId);
        this.mSourceNodeInfo.performAction(this.mActionId, arguments);
    }
}
