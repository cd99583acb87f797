package app.launcher;

import java.lang.reflect.Method;

/**
 * TransliteratorInterface over android.icu.text.Transliterator reached by reflection (below 10,
 * where the class is not public API): transliterate is its transliterate(String).
 */
public final class ReflectiveTransliterator implements TransliteratorInterface {
    public final Object instance;
    public final Method transliterate;

    public ReflectiveTransliterator(Object instance, Method transliterate) {
        this.instance = instance;
        this.transliterate = transliterate;
    }

    @Override
    public String transliterate(String text) {
        try {
            return (String) transliterate.invoke(instance, text);
        } catch (ReflectiveOperationException e) {
            ErrorReporter.report(e);
            return text;
        }
    }
}
