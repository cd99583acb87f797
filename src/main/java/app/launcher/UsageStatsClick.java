package app.launcher;

/**
 * Tap on the settings root's year-statistics row (UpsellScreen, KEY_USAGE_STATS; Adapter's kind 25
 * in the decompiled tree, an R8-merged class): the statistics it names, the use per app
 * (UsageStatsLoadJob.kt's showUsageStatistics), as the NEW_YEAR_STATISTICS tip's "show" button
 * (ActionLambda 19) shows them. The year-statistics screen itself is not in the sources.
 */
public final class UsageStatsClick implements PrefDefinition.OnClickListener {
    public final UpsellScreen screen;

    public UsageStatsClick(UpsellScreen screen) {
        this.screen = screen;
    }

    @Override
    public boolean onClick(PrefItem preference, PrefViewHolder holder) {
        // The use per app of the last year (UsageStatsLoadJob.kt), in the screen's scope.
        UsageStatsLoadJobKt.showUsageStatistics(screen.scope);
        return true;
    }
}
