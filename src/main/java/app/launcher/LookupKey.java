/*
 * An immutable key made of kind, name and index, with value equality so that equal keys match in
 * hash-based maps.
 */
package app.launcher;

public final class LookupKey extends BaseKey {

    public final KeyKind kind;
    public final String name;
    public final int index;

    public LookupKey(KeyKind kind, String name, int index) {
        this.kind = kind;
        this.name = name;
        this.index = index;
    }

    @Override
    public final boolean equals(Object o) {
        boolean z = true;
        if (this == o) {
            return true;
        }
        if (o instanceof LookupKey) {
            LookupKey key = (LookupKey) o;
            KeyKind kind = key.kind;
            // Kind and name compare through Equality.equal, and the index must match exactly.
            if (!Equality.equal(this.kind, kind)) {
                return false;
            }
            String name = key.name;
            if (!Equality.equal(this.name, name) || this.index != key.index) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int v1 = 0;
        // hashCode dereferences kind, so kind must be non-null; a null name hashes as 0.
        int v3 = this.kind.hashCode() * 31;
        String name = this.name;
        if (name != null) {
            v1 = name.hashCode();
        }
        // Computes ((31·kindHash + nameHash)·31) + hash(index).
        return ((v3 + v1) * 31) + ProtoUtil.hash(this.index);
    }
}
