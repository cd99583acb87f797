package app.launcher;

import java.util.LinkedHashMap;

/**
 * The rank of each character of an ordered alphabet (SortComparator kind 0 sorts characters by it):
 * orderMap maps each lowercased character to its position in the given order.
 */
public final class CharIndex {
    public final LinkedHashMap<Character, Integer> orderMap = new LinkedHashMap<>();

    public CharIndex(CharSequence order) {
        for (int i = 0; i < order.length(); i++) {
            Character c = Character.toLowerCase(order.charAt(i));
            if (!orderMap.containsKey(c)) {
                orderMap.put(c, orderMap.size());
            }
        }
    }
}
