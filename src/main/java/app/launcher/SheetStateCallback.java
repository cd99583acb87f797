package app.launcher;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Follows a SheetDialog's bottom sheet: the scrim fades with the sheet between hidden and
 * collapsed, and a sheet the user swipes to hidden (not one that dismissAnimated is hiding) closes
 * its dialog entry, which then hides and removes its views.
 */
public final class SheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final SheetDialog sheet;

    public SheetStateCallback(SheetDialog sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN && !this.sheet.isHiding && this.sheet.isShown) {
            this.sheet.refresh();
        }
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
        // slideOffset runs from -1 (hidden) to 0 (collapsed) to 1 (expanded).
        if (!this.sheet.isAnimating) {
            this.sheet.scrimView.setAlpha(Math.min(1f, 1f + slideOffset));
        }
    }
}
