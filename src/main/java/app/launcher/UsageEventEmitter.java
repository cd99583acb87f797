/*
 * Passes each event through source's filter and reports the outcome to sink: an accepted event
 * becomes an EmitValue carrying source.toKey(), any other the shared EmitEmpty instance.
 */
package app.launcher;

public final class UsageEventEmitter {

    public final EventFilter source;
    public final JobHandle sink;

    public UsageEventEmitter(EventFilter source, JobHandle sink) {
        this.source = source;
        this.sink = sink;
    }

    public final void emit(Object event) {
        EmitResult result;
        if (source.accepts(event)) {
            result = new EmitValue(source.toKey());
        } else {
            result = EmitEmpty.INSTANCE;
        }
        ((DelegatingJob) sink).handleResult(result);
    }
}
