/*
 * Collection type that can also produce its contents as a Set.
 */
package app.launcher;

import java.util.Collection;
import java.util.Set;

public interface SetCollection extends Collection {
    Set toSet();
}
