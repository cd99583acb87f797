/*
 * Supplies accessibility state for one of several widget types, chosen by the kind given at
 * construction. Kind 0 reports a CheckableImageButton's checkable and checked state on both events
 * and node info. Kind 1 reports a MaterialButton's position inside a MaterialButtonToggleGroup as
 * a collection item. Kind 2 sets hint text on a GridAdapterHost depending on whether its frame
 * view is shown, and any other kind marks a NavigationMenuItemView as checkable. The target is
 * cast by kind, so the pair given to the constructor must match.
 */
package app.launcher;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.NavigationMenuItemView;

import np.NPFog;

public final class AccessibilityDelegateWrapper extends AccessibilityDelegateCompat {
    // Selects which kind of widget the target is and how it is described.
    public final int kind;
    /**
     * Widget the information describes; its runtime type must fit kind.
     */
    public final Object target;

    public AccessibilityDelegateWrapper(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void onPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                super.onPopulateAccessibilityEvent(view, accessibilityEvent);
                // Only kind 0 adds to the event; the checked state is read straight from the
                // button's field.
                accessibilityEvent.setChecked(((CheckableImageButton) obj).checked);
                return;
            default:
                super.onPopulateAccessibilityEvent(view, accessibilityEvent);
                return;
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                AccessibilityNodeInfo accessibilityNodeInfo = accessibilityNodeInfoCompat.unwrap();
                // The default info is filled in first, and the widget-specific fields below then
                // override it.
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
                CheckableImageButton checkableImageButton = (CheckableImageButton) obj;
                accessibilityNodeInfo.setCheckable(checkableImageButton.checkable);
                accessibilityNodeInfo.setChecked(checkableImageButton.checked);
                return;
            case 1:
                AccessibilityNodeInfo accessibilityNodeInfo2 = accessibilityNodeInfoCompat.unwrap();
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
                MaterialButtonToggleGroup materialButtonToggleGroup = (MaterialButtonToggleGroup) obj;
                int defStyleRes = MaterialButtonToggleGroup.DEF_STYLE_RES;
                materialButtonToggleGroup.getClass();
                // Index of the button among the visible buttons, or -1.
                int i3 = -1;
                // Only a MaterialButton child gets a position; any other view keeps -1.
                if (view instanceof MaterialButton) {
                    int i4 = 0;
                    // Counts visible MaterialButton children before this view, skipping hidden or
                    // non-button children so the index follows visible order. Example: children
                    // [button, hidden button, this view] give i3 = 1.
                    for (int i5 = 0; i5 < materialButtonToggleGroup.getChildCount(); i5++) {
                        if (materialButtonToggleGroup.getChildAt(i5) == view) {
                            i3 = i4;
                            break;
                        } else {
                            if ((materialButtonToggleGroup.getChildAt(i5) instanceof MaterialButton) && materialButtonToggleGroup.isChildVisible(i5)) {
                                i4++;
                            }
                        }
                    }
                }
                // Reports a single-row item: row 0 spanning 1, column i3 spanning 1, not a
                // heading, selected when the button is checked.
                accessibilityNodeInfo2.setCollectionItemInfo(AccessibilityNodeInfo.CollectionItemInfo.obtain(0, 1, i3, 1, false, ((MaterialButton) view).checked));
                return;
            case 2:
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
                GridAdapterHost gridAdapterHost = (GridAdapterHost) obj;
                // Visibility 0 is View.VISIBLE, so one of two string resources is chosen by
                // whether the frame is shown.
                accessibilityNodeInfoCompat.setHintText(gridAdapterHost.frameView.getVisibility() == 0
                        ? gridAdapterHost.requireContext().getResources().getString(NPFog.d(2124030592))
                        : gridAdapterHost.requireContext().getResources().getString(NPFog.d(2124030594)));
                return;
            default:
                AccessibilityNodeInfo accessibilityNodeInfo4 = accessibilityNodeInfoCompat.unwrap();
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
                // Only the checkable flag is set; the checked state is left as the default info
                // gives it.
                accessibilityNodeInfo4.setCheckable(((NavigationMenuItemView) obj).checkable);
                return;
        }
    }
}
