package app.launcher;

import dralalio.launcher.savesystem.Database;
import kotlinx.coroutines.CoroutineScope;

/**
 * The item actions as ServiceFactory2 kind 10 builds them (DialogAction2 registers them as
 * ItemActions, the type their holders keep): the icon service, the database, analytics, the app
 * scope and the ticker. No member is called through ItemActions anywhere in the tree, so it only
 * keeps them.
 */
public final class ItemActionsImpl implements ItemActions {
    public final IconService iconService;
    public final Database database;
    public final Analytics analytics;
    public final CoroutineScope scope;
    public final Ticker ticker;

    public ItemActionsImpl(IconService iconService, Database database, Analytics analytics, CoroutineScope scope, Ticker ticker) {
        this.iconService = iconService;
        this.database = database;
        this.analytics = analytics;
        this.scope = scope;
        this.ticker = ticker;
    }
}
