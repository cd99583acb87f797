package app.launcher;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Locale;

/**
 * The search-label engine (Koin: ServiceFactory4 case 19, bound as BuilderContext). For an item's
 * label it makes the two columns its rows store beside the label (App, Shortcut, Widget tables):
 * normalized_label, the folded label with a 0x17 marker at each word break (an ItemTitle), and
 * section_label, the drawer section the label files under ("#" unless it starts with a letter).
 * Folding decomposes, drops accents and lower-cases; the ICU transliteration of non-Latin scripts
 * (TransliteratorTask's default branch) is not applied here.
 */
public final class LabelSplitter implements BuilderContext {
    /** Marks a word break inside a normalized label (LabelNormalizer shows it as '|'). */
    public static final char WORD_BREAK = 23;
    /** The section of labels that do not start with a letter (the migrations' default). */
    public static final String OTHER_SECTION = "#";

    /**
     * Folds label for matching. Runs of characters that are neither letters nor digits become one
     * space (trimmed), unless keepSymbols keeps them as they are.
     */
    @Override
    public String normalize(String label, boolean keepSymbols) {
        if (label == null) {
            return null;
        }
        String folded = Normalizer.normalize(label, Normalizer.Form.NFKD).replaceAll("\\p{M}+", "").toLowerCase(Locale.ROOT);
        if (keepSymbols) {
            return folded;
        }
        return folded.replaceAll("[^\\p{L}\\p{N}]+", " ").trim();
    }

    /**
     * The folded label with WORD_BREAK at each break: between words, and where the original label
     * turns from a lower-case letter or a digit to an upper-case letter ("WhatsApp").
     */
    public ItemTitle split(CharSequence label) {
        String text = label == null ? "" : label.toString();
        StringBuilder marked = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); ) {
            int codePoint = text.codePointAt(i);
            if (i > 0 && Character.isUpperCase(codePoint)) {
                int previous = text.codePointBefore(i);
                if (Character.isLowerCase(previous) || Character.isDigit(previous)) {
                    marked.append(' ');
                }
            }
            marked.appendCodePoint(codePoint);
            i += Character.charCount(codePoint);
        }
        String words = normalize(marked.toString(), false);
        ArrayList<Integer> breaks = new ArrayList<>();
        StringBuilder result = new StringBuilder(words.length());
        for (int i = 0; i < words.length(); i++) {
            char c = words.charAt(i);
            if (c == ' ') {
                // offsets in the text without the markers, as ItemTitle/TextMarkers keep them
                breaks.add(result.length() - breaks.size());
                result.append(WORD_BREAK);
            } else {
                result.append(c);
            }
        }
        return new ItemTitle(result.toString(), breaks);
    }

    /** The normalized_label of a label (ThemeTaskLambda's item reload). */
    public ItemTitle splitWords(String label) {
        return split(label);
    }

    /** LabelNormalizer's name for split: the label with its word breaks marked. */
    @Override
    public ItemTitle wordBreaks(String label) {
        return split(label);
    }

    /** The section_label of a label: its first folded letter in upper case, else "#". */
    @Override
    public String getMask(String label) {
        String folded = normalize(label, false);
        if (folded == null || folded.isEmpty() || !Character.isLetter(folded.codePointAt(0))) {
            return OTHER_SECTION;
        }
        return new String(Character.toChars(folded.codePointAt(0))).toUpperCase(Locale.getDefault());
    }

    /** ThemeTaskLambda's name for getMask (the section_label it stores). */
    public String toSearchKey(String label) {
        return getMask(label);
    }

    /** AppInfoUpdateTask's name for split (a custom label's normalized_label). */
    public ItemTitle normalize(CharSequence label) {
        return split(label);
    }

    /** AppInfoUpdateTask's name for getMask (a custom label's section_label). */
    public String toSortKey(CharSequence label) {
        return getMask(label == null ? null : label.toString());
    }
}
