/*
 * Immutable value pairing an event id with its transport context and event; equality, hashing and
 * text are built from all three fields.
 */
package app.launcher;

public final class PersistedEvent {
    public final long eventId;
    public final TransportContext transportContext;
    public final TransportEvent event;

    public PersistedEvent(final long eventId, final TransportContext transportContext, final TransportEvent event) {
        this.eventId = eventId;
        this.transportContext = transportContext;
        this.event = event;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PersistedEvent) {
            final PersistedEvent other = (PersistedEvent) o;
            // Ids compare by value, while context and event have equals called on them directly,
            // so both must be non-null.
            return this.eventId == other.eventId && this.transportContext.equals(other.transportContext) && this.event.equals(other.event);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        final long eventId = this.eventId;
        // Folds the 64-bit id into 32 bits, XORs it with 0xF4243 (1000003), then mixes in each
        // field by multiplying by 1000003, so equal objects give equal hashes. For id 1 the first
        // term is 1 ^ 1000003 = 1000002.
        return (((int) (eventId >>> 32 ^ eventId) ^ 0xF4243) * 1000003 ^ this.transportContext.hashCode()) * 1000003 ^ this.event.hashCode();
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("PersistedEvent{id=");
        sb.append(this.eventId);
        sb.append(", transportContext=");
        sb.append(this.transportContext);
        sb.append(", event=");
        sb.append(this.event);
        sb.append("}");
        return sb.toString();
    }
}
