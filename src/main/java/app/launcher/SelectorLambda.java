package app.launcher;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * ItemTitle's two lazy values, chosen by id: 27 the sort key (the name without its 0x17 word-break
 * markers, so a break never changes the order), 12 the marker positions (offsets in the text
 * without the markers, as LabelSplitter and TextMarkers record them; DispatchLambda case 12's
 * scan).
 */
public final class SelectorLambda extends LambdaBase implements Function0 {
    public final int id;
    public final Object first;
    public final Object second;

    public SelectorLambda(int id, Object target) {
        this(null, id, target);
    }

    /** first: the known marker positions (case 12; null: scan the title), second: the ItemTitle. */
    public SelectorLambda(Object first, int id, Object second) {
        super(0);
        this.id = id;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        String title = ((ItemTitle) second).name;
        switch (id) {
            case 27:
                return title.replace(String.valueOf((char) 23), "");
            case 12: {
                if (first != null) {
                    return first;
                }
                List<Integer> positions = new ArrayList<>();
                int codePoint;
                // Each marker is recorded at its position in the text without the earlier markers.
                for (int index = 0; index < title.length(); index += Character.charCount(codePoint)) {
                    codePoint = Character.codePointAt(title, index);
                    if (codePoint == 23) {
                        positions.add(index - positions.size());
                    }
                }
                return positions;
            }
            default:
                throw new IllegalArgumentException("SelectorLambda id " + id);
        }
    }
}
