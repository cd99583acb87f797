/*
 * Abstract contract that decides node visibility and supplies each node's children as
 * continuations.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

public abstract class ChildProvider {
    public abstract boolean isVisible(ChildNode node);

    public abstract Continuation[] getChildren(ChildNode node);
}
