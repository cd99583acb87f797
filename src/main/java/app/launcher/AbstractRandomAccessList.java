/*
 * Abstract base marking its subclasses as lists with fast indexed access.
 */
package app.launcher;

import java.util.RandomAccess;

public abstract class AbstractRandomAccessList extends BaseCollection implements RandomAccess, ListMarker {
}
