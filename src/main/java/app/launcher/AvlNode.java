/*
 * Holds one key/value entry that sits both in a binary tree, through parent, left and right links
 * and a height, and in a circular doubly linked list through next and prev. The no-argument
 * constructor makes a list header whose links point to itself. The four-argument constructor
 * splices a new entry into the list between the nodes it is given. Equality and hashing follow the
 * Map.Entry contract on key and value, so an entry can be compared with entries from other map
 * types.
 */
package app.launcher;

import java.util.Map;

public final class AvlNode implements Map.Entry {
    public Object value;
    public final Object key;
    public int height;
    public AvlNode left;
    public AvlNode right;
    public AvlNode parent;
    public AvlNode next;
    public AvlNode prev;

    /**
     * Both prev and next must be non-null, because the new node is linked between them at once;
     * height starts at 1 for a node with no children.
     */
    public AvlNode(AvlNode parent, Object key, AvlNode next, AvlNode prev) {
        this.parent = parent;
        this.key = key;
        this.height = 1;
        this.next = next;
        this.prev = prev;
        prev.next = this;
        next.prev = this;
    }

    public AvlNode() {
        this.key = null;
        this.prev = this;
        this.next = this;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) other;
        Object k = this.key;
        if (k == null) {
            if (entry.getKey() != null) {
                return false;
            }
        } else if (!k.equals(entry.getKey())) {
            return false;
        }
        Object v = this.value;
        if (v == null) {
            if (entry.getValue() != null) {
                return false;
            }
        } else if (!v.equals(entry.getValue())) {
            return false;
        }
        return true;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        Object k = this.key;
        // A null key or value adds 0 to the hash, so an entry with key null and value null hashes
        // to 0.
        int keyHash = k == null ? 0 : k.hashCode();
        Object v = this.value;
        return (v != null ? v.hashCode() : 0) ^ keyHash;
    }

    @Override
    public final Object setValue(Object newValue) {
        Object oldValue = this.value;
        this.value = newValue;
        return oldValue;
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }
}
