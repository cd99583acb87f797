package app.launcher;

import kotlin.jvm.functions.Function2;

/**
 * The app categories of the App table (its categories column: one bit per category): a package's
 * bits are read off the main thread by CategoryVersionQuery; UiCallback case 16 names single bits
 * (game, news, music, ...).
 */
public final class Stats {
    public final ActivityRepository repository;

    public Stats(ActivityRepository repository) {
        this.repository = repository;
    }

    /** The block that reads a package's category bits (withContext(Dispatchers.IO, block)). */
    public final Function2 categoriesOf(String packageName) {
        return new CategoryVersionQuery(this, packageName, null);
    }
}
