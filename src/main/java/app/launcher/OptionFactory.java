package app.launcher;

/**
 * Builds the rows of an item's options sheet (AppOptionsBuilder, ItemOptionsFragment). Each row
 * takes a fresh id from OptionIdGenerator's counter.
 */
public final class OptionFactory {

    public AppOption create(AppMenuItem type, int iconRes, int titleRes, CharSequence title, int summaryRes,
                            CharSequence summary, int viewType) {
        return new AppOption(type, OptionIdGenerator.counter.getAndIncrement(), viewType, iconRes, titleRes, title,
                summaryRes, summary);
    }

    /**
     * The callers' static form (Kotlin's defaults form: the last int is its mask of parameters
     * left at their defaults; the callers pass every value, 0 or null where none is meant).
     */
    public static AppOption create(OptionFactory factory, AppMenuItem type, int iconRes, int titleRes,
                                   CharSequence title, int summaryRes, CharSequence summary, int viewType,
                                   int defaults) {
        return factory.create(type, iconRes, titleRes, title, summaryRes, summary, viewType);
    }

    /** The same as create (ItemOptionsFragment's name for it). */
    public static AppOption build(OptionFactory factory, AppMenuItem type, int iconRes, int titleRes,
                                  CharSequence title, int summaryRes, CharSequence summary, int viewType,
                                  int defaults) {
        return factory.create(type, iconRes, titleRes, title, summaryRes, summary, viewType);
    }
}
