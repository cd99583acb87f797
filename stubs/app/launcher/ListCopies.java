// Stand-in for the immutable-list copy that Play Billing's internal collections helper makes
// (Play Billing is served by no registry).
package app.launcher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListCopies {
    private ListCopies() {
    }

    public static <T> List<T> immutableCopy(List<? extends T> list) {
        return Collections.unmodifiableList(new ArrayList<T>(list));
    }
}
