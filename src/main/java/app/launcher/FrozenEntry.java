/*
 * Holds a key and a List value fixed at construction and returns both references as stored.
 * setValue always throws UnsupportedOperationException, so the pair cannot be changed through that
 * method.
 */
package app.launcher;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of this entry succeeds only if the key and the list are serializable too.
 */
public final class FrozenEntry extends AbstractEntry implements Serializable {
    public final Object key;
    public final Object value;

    public FrozenEntry(Object obj, List value) {
        this.key = obj;
        this.value = value;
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
    public final Object setValue(Object obj) {
        throw new UnsupportedOperationException();
    }
}
