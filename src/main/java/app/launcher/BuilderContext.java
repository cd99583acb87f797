package app.launcher;

/** The search-label engine as Koin hands it out (LabelSplitter; ActionKind case 15). */
public interface BuilderContext {
    /** The label folded for matching (LabelSplitter.normalize). */
    String normalize(String label, boolean keepSymbols);

    /** The drawer section a label files under (LabelSplitter.getMask). */
    String getMask(String label);

    /** The folded label with its word breaks marked (LabelSplitter.split). */
    ItemTitle wordBreaks(String label);
}
