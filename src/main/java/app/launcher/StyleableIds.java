package app.launcher;

/** Resolved resource-id groups for Android styleables consumed by this module. */
public abstract class StyleableIds {
    /**
     * Attribute id arrays in styleable order; an index into a TypedArray must match a position
     * here.
     */
    public static final int[] SwitchPreference =
            new int[] {2130969030, 2130969031, 2130969032, 2130969033};

    public static final int[] SeslSwitchPreferenceScreen =
            new int[] {2130969673, 2130969674};

    public static final int[] SwitchPreference1 =
            new int[] {2130968968, 2130969654};

    /** dragDismissDistance, dragDismissFraction, dragDismissScale, dragElasticity (indices 0-3). */
    public static final int[] elasticDragDismissFrameLayout = dralalio.launcher.R.styleable.ElasticDragDismissFrameLayout;
}
