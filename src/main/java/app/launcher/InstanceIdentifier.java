/*
 * Value pair of a type and a sub id. equals compares both fields, and hashCode returns the packed
 * key from toKey, so equal identifiers always share a hash.
 */
package app.launcher;

public final class InstanceIdentifier {
    public final int typ;
    public final int sub;

    /**
     * Argument order is sub then typ, the reverse of the field declarations.
     */
    public InstanceIdentifier(int sub, int typ) {
        this.sub = sub;
        this.typ = typ;
    }

    /** Packs the type into the top byte and adds the sub id. */
    public final int toKey() {
        // With typ 2 and sub 5 this gives 33554432 + 5 = 33554437; a sub of 2^24 or more carries
        // into the type bits.
        int i = this.typ << 24;
        return this.sub + i;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InstanceIdentifier)) {
            return false;
        }
        InstanceIdentifier instanceIdentifier = (InstanceIdentifier) other;
        return this.sub == instanceIdentifier.sub && this.typ == instanceIdentifier.typ;
    }

    @Override
    public final int hashCode() {
        return toKey();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Iid(typ=");
        sb.append(this.typ);
        sb.append(", sub=");
        sb.append(this.sub);
        sb.append(")");
        return sb.toString();
    }
}
