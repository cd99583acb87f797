package app.launcher;

public interface BuilderContext {
    /**
     * An interface field, so Companion is implicitly public static final.
     */
    SchedulerDefaults Companion = SchedulerDefaults.DEFAULT;

    /** The label folded for matching (LabelSplitter.normalize). */
    String normalize(String label, boolean keepSymbols);

    /** The drawer section a label files under (LabelSplitter.getMask). */
    String getMask(String label);

    /** The folded label with its word breaks marked (LabelSplitter.split). */
    ItemTitle wordBreaks(String label);
}
