/*
 * Value holder that pairs an ItemFlags state with an int mode. Equality and hashing look only at
 * state, so two holders that differ only in mode are equal and hash alike, and toString omits mode
 * too.
 */
package app.launcher;

public final class StateHolder {
    public final ItemFlags state;
    public final int mode;

    public StateHolder(ItemFlags state, int mode) {
        this.state = state;
        this.mode = mode;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (!(object instanceof StateHolder)) {
                return false;
            }
            ItemFlags state = ((StateHolder) object).state;
            if (!Equality.areEqual(this.state, state)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return state.hashCode();
    }

    @Override
    public final String toString() {
        return "Is(s=" + state + ")";
    }
}
