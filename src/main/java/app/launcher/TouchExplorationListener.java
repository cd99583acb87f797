/*
 * Reacts to touch exploration turning on or off by changing whether an indicator view is important
 * for accessibility, reaching that view through the host handler's holder. Listeners compare equal
 * by host, so removing one from AccessibilityManager matches any listener made for the same host.
 */
package app.launcher;

import android.view.accessibility.AccessibilityManager;
import android.widget.AutoCompleteTextView;

import androidx.core.view.ViewCompat;
import java.util.WeakHashMap;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final AccessibilityHandler host;

    public TouchExplorationListener(AccessibilityHandler host) {
        this.host = host;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TouchExplorationListener)) {
            return false;
        }
        // Equality and hashCode both rest on host alone, keeping them consistent.
        object = ((TouchExplorationListener) object).host;
        return this.host.equals(object);
    }

    @Override
    public final int hashCode() {
        return this.host.hashCode();
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean bl) {
        // Expects host to be a HolderWrapper whose holder is an AutoCompleteHolder; any other type
        // throws ClassCastException.
        AutoCompleteHolder holder = (AutoCompleteHolder) ((HolderWrapper) this.host).holder;
        AutoCompleteTextView autoCompleteView = holder.autoCompleteView;
        // Nothing changes while the text view is absent or its popup is showing.
        if (autoCompleteView == null || AppConfig.isPopupShowing(autoCompleteView)) {
            return;
        }
        // In View, 2 is IMPORTANT_FOR_ACCESSIBILITY_NO and 1 is IMPORTANT_FOR_ACCESSIBILITY_YES:
        // with exploration on, the indicator is hidden from accessibility services, otherwise it
        // is exposed.
        int n = bl ? 2 : 1;
        WeakHashMap cache = InsetsCache.cache;
        ViewCompat.setImportantForAccessibility(holder.indicatorView, n);
    }
}
