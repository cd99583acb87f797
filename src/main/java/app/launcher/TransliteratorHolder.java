package app.launcher;

/**
 * The label transliterator TransliteratorTask builds while transliteration is on; transliterator
 * stays null when ICU could not make one (the failure is reported).
 */
public final class TransliteratorHolder {
    public TransliteratorInterface transliterator;
}
