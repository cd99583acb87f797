package app.launcher;

/**
 * The dialog navigator as the add-to-category sheet reads it (ActionLambda 0): the dialog entry
 * shown now (Navigator.getTopEntry), or null.
 */
public interface TitleProcessorProvider {
    BaseTitleProcessor getTitleProcessor();
}
