/*
 * Single-method test deciding whether a previous and a current list match.
 */
package app.launcher;

import java.util.ArrayList;

public interface ListComparator2 {
    boolean matches(
        ArrayList previous,
        ArrayList current
    );

}
