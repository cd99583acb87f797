/*
 * Adapts ElementEvaluator.elementAt to an IntFunction by capturing the owner, argument array and
 * time zone provider once, then supplying only the index per call.
 */
package app.launcher;

import java.util.function.IntFunction;

public final class IndexedElementFunction implements IntFunction {
    public final ElementEvaluator owner;
    public final EvalValue[] args;
    public final TimeZoneProvider provider;

    public IndexedElementFunction(ElementEvaluator owner, EvalValue[] args, TimeZoneProvider provider) {
        this.owner = owner;
        this.args = args;
        this.provider = provider;

    }

    @Override
    public final Object apply(int index) {
        // Each call forwards the same three captured values, so the array is shared across calls,
        // not copied.
        return ElementEvaluator.elementAt(owner, args, provider, index);
    }
}
