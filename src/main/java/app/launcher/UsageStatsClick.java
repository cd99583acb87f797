package app.launcher;

/**
 * Tap on the settings root's year-statistics row (UpsellScreen, KEY_USAGE_STATS; Adapter's kind 25
 * in the decompiled tree, an R8-merged class). The statistics screen it opens is not in the
 * sources (the NEW_YEAR_STATISTICS tip's "show" button, ActionLambda 19, lost its body the same
 * way), so the tap is left to the row's own onClick, which does nothing.
 */
public final class UsageStatsClick implements PrefDefinition.OnClickListener {
    public final UpsellScreen screen;

    public UsageStatsClick(UpsellScreen screen) {
        this.screen = screen;
    }

    @Override
    public boolean onClick(PrefItem preference, PrefViewHolder holder) {
        return false;
    }
}
