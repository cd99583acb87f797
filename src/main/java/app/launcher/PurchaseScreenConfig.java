/*
 * Reads purchase-screen settings from remote config. The overall-rating flag and five-star review
 * count are read once at construction, and the monthly-subscription flag is re-read on each call.
 */
package app.launcher;

public final class PurchaseScreenConfig {

    public final boolean showOverallRating;
    public final Integer fiveStarReviewCount;
    public final RemoteConfig prefs;

    public PurchaseScreenConfig(RemoteConfig remotePrefs) {
        prefs = remotePrefs;

        Boolean showOverallValue = prefs.getBoolean("purchase_screen_show_overall_rating");
        // A missing value counts as show: null or true gives true.
        showOverallRating = (showOverallValue == null) || showOverallValue;

        fiveStarReviewCount = prefs.getInteger("purchase_screen_number_five_star_reviews");
    }

    public final boolean showMonthlySub() {
        Boolean showMonthly = prefs.getBoolean("show_monthly_sub");
        // A missing value counts as hide: only an explicit true returns true.
        return (showMonthly != null) && showMonthly;
    }
}
