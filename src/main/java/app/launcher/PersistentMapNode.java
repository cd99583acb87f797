/*
 * Links context elements into a chain where each node holds an entry and a parent that is either
 * another node or a final non-node context. find walks from the newest entry toward the parent.
 * fold visits the parent side first, so elements come out oldest first. minusKey rebuilds only the
 * part of the chain that changes. equals compares elements by key regardless of order, after
 * checking that both chains are the same length.
 */
package app.launcher;

import java.io.Serializable;
import kotlin.jvm.functions.Function2;

public final class PersistentMapNode implements CoroutineContext2, Serializable {
    public final CoroutineContext2 parent;
    public final Scope2 entry;

    public PersistentMapNode(CoroutineContext2 parent, Scope2 entry) {
        this.parent = parent;
        this.entry = entry;
    }

    @Override
    public final Scope2 find(Key key) {
        PersistentMapNode chainNode = this;
        // Loops through node parents instead of recursing, so chain length adds no stack depth.
        // The first entry whose key matches is returned, so a newer entry shadows an older one
        // with the same key.
        while (true) {
            Scope2 found = chainNode.entry.find(key);
            if (found != null) {
                return found;
            }
            CoroutineContext2 next = chainNode.parent;
            if (next instanceof PersistentMapNode) {
                chainNode = (PersistentMapNode) next;
            } else {
                return next.find(key);
            }
        }
    }

    @Override
    public final CoroutineContext2 plus(CoroutineContext2 other) {
        return ColorUtils.combine(this, other);
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        // Folding the parent first means that for a node with parent A and entry B, operation sees
        // A before B.
        Object accumulated = parent.fold(initial, operation);
        return operation.invoke(accumulated, entry);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PersistentMapNode) {
                PersistentMapNode otherNode = (PersistentMapNode) other;
                // Chains of different length cannot hold the same elements.
                PersistentMapNode iter = otherNode;
                // Counting starts at 2 because a single node already holds two elements, its entry
                // and its non-node parent. Each further node adds one.
                int otherCount = 2;
                while (true) {
                    CoroutineContext2 next = iter.parent;
                    if (next instanceof PersistentMapNode) {
                        iter = (PersistentMapNode) next;
                    } else {
                        iter = null;
                    }
                    if (iter == null) {
                        break;
                    }
                    otherCount++;
                }
                iter = this;
                int thisCount = 2;
                while (true) {
                    CoroutineContext2 next = iter.parent;
                    if (next instanceof PersistentMapNode) {
                        iter = (PersistentMapNode) next;
                    } else {
                        iter = null;
                    }
                    if (iter == null) {
                        break;
                    }
                    thisCount++;
                }
                if (otherCount != thisCount) {
                    return false;
                }
                // With equal lengths, each entry of this chain, and finally its non-node tail, is
                // looked up by key in the other chain. The first mismatch ends the loop with
                // false.
                PersistentMapNode iter2 = this;
                boolean allEqual;
                while (true) {
                    Scope2 entry = iter2.entry;
                    Scope2 found = otherNode.find(entry.getKey());
                    if (!EqualityUtils.areEqual(found, entry)) {
                        allEqual = false;
                        break;
                    }
                    CoroutineContext2 next2 = iter2.parent;
                    if (!(next2 instanceof PersistentMapNode)) {
                        Scope2 lastEntry = (Scope2) next2;
                        found = otherNode.find(lastEntry.getKey());
                        allEqual = EqualityUtils.areEqual(found, lastEntry);
                        break;
                    }
                    iter2 = (PersistentMapNode) next2;
                }
                if (allEqual) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Summing recurses down to the tail, so the result is the sum of all element hashes. It
        // does not depend on chain order, which agrees with equals.
        int parentHash = parent.hashCode();
        int entryHash = entry.hashCode();
        return parentHash + entryHash;
    }

    @Override
    public final CoroutineContext2 minusKey(Key key) {
        Scope2 myEntry = entry;
        CoroutineContext2 foundEntry = myEntry.find(key);
        CoroutineContext2 otherContext = parent;
        // If this node's entry holds the key, dropping the node leaves just the parent.
        if (foundEntry != null) {
            return otherContext;
        }
        CoroutineContext2 newContext = otherContext.minusKey(key);
        // If the parent lacked the key, this node is returned unchanged. If removal left the
        // parent empty, only the bare entry remains. Otherwise a new node is built over the
        // reduced parent.
        if (newContext == otherContext) {
            return this;
        }
        if (newContext == EmptyContext.INSTANCE) {
            return myEntry;
        }
        return new PersistentMapNode(newContext, myEntry);
    }

    @Override
    public final String toString() {
        // Joins the elements in fold order, oldest first, using the shared formatter, and wraps
        // the result in brackets.
        StringBuilder sb = new StringBuilder("[");
        String foldResult = (String) fold("", DialogLayoutStyle.formatter);
        return SharedHelpers.appendStringAndChar(sb, foldResult, ']');
    }
}
