package app.launcher;

/** Folds a label into its search form (TransliteratorTask builds one for LabelSplitter). */
public interface TransliteratorInterface {
    Companion Companion = new Companion();

    String transliterate(String text);

    final class Companion {
        private Companion() {
        }
    }
}
