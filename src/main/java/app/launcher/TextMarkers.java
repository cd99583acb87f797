/*
 * Builds an ItemTitle from a string. A MarkerScanner is fed every code point with its char index
 * and collects positions into a shared list, and a marker character is then inserted at each
 * collected position. plain wraps text with a null position list instead.
 */
package app.launcher;

import java.util.ArrayList;

public final class TextMarkers {
    public static ItemTitle annotateMarkers(String str) {
        ArrayList positions = new ArrayList();
        kotlin.jvm.internal.Ref.IntRef markerList = new kotlin.jvm.internal.Ref.IntRef();
        kotlin.jvm.internal.Ref.IntRef otherMarkerList = new kotlin.jvm.internal.Ref.IntRef();
        MarkerScanner markerScanner = new MarkerScanner(markerList, otherMarkerList, positions, 10);
        int codePoint;
        // Steps by Character.charCount so a surrogate pair is passed once as a single code point,
        // with the index of its high surrogate.
        for (int i = 0; i < str.length(); i += Character.charCount(codePoint)) {
            codePoint = Character.codePointAt(str, i);
            markerScanner.invoke(i, codePoint);
        }
        // With no positions the text is returned unchanged, paired with an empty list rather than
        // null.
        if (positions.isEmpty()) {
            return new ItemTitle(str, kotlin.collections.EmptyList.INSTANCE);
        }
        StringBuilder sb = new StringBuilder(str);
        int inserted = 0;
        // Each marker already inserted shifts the later positions by one.
        for (Number position : (ArrayList<Number>) positions) {
            sb.insert(position.intValue() + inserted, (char) 23);
            inserted++;
        }
        return new ItemTitle(sb.toString(), positions);
    }

    public static ItemTitle plain(String str) {
        return new ItemTitle(str, null);
    }
}
