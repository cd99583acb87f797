package app.launcher;

import android.icu.text.Transliterator;

/**
 * TransliteratorInterface over the platform's ICU transliterator (API 29+). In the first commit this
 * role was kind 2 of DelegatingWriter, a class R8 merged with library code.
 */
public final class IcuTransliterator implements TransliteratorInterface {
    public final Transliterator transliterator;

    public IcuTransliterator(Transliterator transliterator) {
        this.transliterator = transliterator;
    }

    @Override
    public String transliterate(String text) {
        return transliterator.transliterate(text);
    }
}
