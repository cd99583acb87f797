// Hands on to kotlin.collections.EmptyList (Kotlin standard library).
package app.launcher;

import kotlin.collections.EmptyList;

/**
 * All four fields hold the same read-only EmptyList singleton, so any of them can be compared by
 * identity.
 */
public final class EmptyLists {
    public static final EmptyList EMPTY = EmptyList.INSTANCE;

    public static final EmptyList INSTANCE = EmptyList.INSTANCE;

    public static final EmptyList empty = EmptyList.INSTANCE;

    public static final EmptyList list = EmptyList.INSTANCE;

    private EmptyLists() {
    }
}
