package app.launcher;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

/**
 * The word-break scanner of TextMarkers.annotateMarkers (id 10), fed (char index, code point) in
 * order. It records the index where a word starts, except the first word, by LabelSplitter's
 * rules: a letter or digit after a character that is neither, or an upper-case letter after a
 * lower-case letter or a digit ("WhatsApp"). previous holds the last code point (0 at the start),
 * words the number of words seen.
 */
public final class MarkerScanner extends LambdaBase implements Function2 {
    public final Ref.IntRef previous;
    public final Ref.IntRef words;
    public final List positions;
    public final int id;

    public MarkerScanner(Ref.IntRef previous, Ref.IntRef words, List positions, int id) {
        super(2);
        this.previous = previous;
        this.words = words;
        this.positions = positions;
        this.id = id;
    }

    public void invoke(int index, int codePoint) {
        if (id != 10) {
            throw new IllegalArgumentException("MarkerScanner id " + id);
        }
        int before = previous.element;
        if (Character.isLetterOrDigit(codePoint)) {
            boolean startsWord = !Character.isLetterOrDigit(before)
                    || (Character.isUpperCase(codePoint)
                            && (Character.isLowerCase(before) || Character.isDigit(before)));
            if (startsWord) {
                if (words.element > 0) {
                    positions.add(index);
                }
                words.element++;
            }
        }
        previous.element = codePoint;
    }

    @Override
    public Object invoke(Object index, Object codePoint) {
        invoke(((Number) index).intValue(), ((Number) codePoint).intValue());
        return Unit.INSTANCE;
    }
}
