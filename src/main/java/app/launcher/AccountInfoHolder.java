package app.launcher;

import android.content.res.Resources;

/**
 * The Pro upsell manager (the AccountInfo Koin type) as CalendarTileSource reads it: the resources
 * its upsell texts come from. The manager is ProUpsellManager.
 */
public abstract class AccountInfoHolder implements AccountInfo {
    public final Resources resources;

    protected AccountInfoHolder(Resources resources) {
        this.resources = resources;
    }
}
