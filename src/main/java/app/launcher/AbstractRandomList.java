/*
 * Adds the standard RandomAccess marker to BaseList and ListMarker, so library code treats indexed
 * access as fast.
 */
package app.launcher;

import java.util.RandomAccess;

public abstract class AbstractRandomList extends BaseList implements RandomAccess, ListMarker {
}
