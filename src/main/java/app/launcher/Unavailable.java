package app.launcher;

/** TransliteratorTask's result while transliteration is off (before 7.0): labels are not transliterated. */
public final class Unavailable {
}
