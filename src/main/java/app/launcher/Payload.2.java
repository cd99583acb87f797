/*
 * Value holder for three collaborators with field-by-field equality, hashing and a readable string
 * form.
 */
package app.launcher;

import java.util.Objects;

public final class Payload {
    public final CacheableEntry dialogManager;
    public final AppGridController dimensionsManager;
    public final HomeLayout hapticsManager;

    public Payload(CacheableEntry dialogManager, AppGridController dimensionsManager, HomeLayout hapticsManager) {
        this.dialogManager = dialogManager;
        this.dimensionsManager = dimensionsManager;
        this.hapticsManager = hapticsManager;
    }

    @Override
    public final boolean equals(Object $obj) {
        if (this == $obj) {
            return true;
        }
        if (!($obj instanceof Payload)) {
            return false;
        }
        Payload payload = (Payload) $obj;
        // Objects.equals lets equals compare null fields without throwing.
        if (!Objects.equals(this.dialogManager, payload.dialogManager) || !Objects.equals(this.dimensionsManager, payload.dimensionsManager) || !Objects.equals(this.hapticsManager, payload.hapticsManager)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field's hashCode is called directly, so all three must be non-null here; with field
        // hashes 1, 2 and 3 the result is ((1*31)+2)*31+3 = 1026.
        return (((this.dialogManager.hashCode() * 31) + this.dimensionsManager.hashCode()) * 31) + this.hapticsManager.hashCode();
    }

    @Override
    public final String toString() {
        // Prints each field through its own toString, in declaration order.
        return "Payload(dialogManager=" + this.dialogManager + ", dimensionsManager=" + this.dimensionsManager + ", hapticsManager=" + this.hapticsManager + ")";
    }
}
