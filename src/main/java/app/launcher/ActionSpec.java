/*
 * Holds one fixed set of action settings (a tag, an integer level, a scope value, six animatable
 * dimension values and two flags) and serves as the factory for jobs that use them. createJob
 * builds an ActionJobImpl from the scope and parent it is given plus this spec, and does not use
 * its context argument.
 */
package app.launcher;

public final class ActionSpec implements ActionFactory {
    public final String tag;
    public final int level;
    public final AnimatableDimensionValue handler;
    public final AnimatableValue scope;
    public final AnimatableDimensionValue dispatcher;
    public final AnimatableDimensionValue parent;
    public final AnimatableDimensionValue fallback;
    public final AnimatableDimensionValue cancelHandler;
    public final AnimatableDimensionValue completion;
    public final boolean retainOnStop;
    public final boolean cancellable;

    public ActionSpec(
            String tag,
            int level,
            AnimatableDimensionValue handler,
            AnimatableValue scope,
            AnimatableDimensionValue dispatcher,
            AnimatableDimensionValue parent,
            AnimatableDimensionValue fallback,
            AnimatableDimensionValue cancelHandler,
            AnimatableDimensionValue completion,
            boolean retainOnStop,
            boolean cancellable
    ) {
        this.tag = tag;
        this.level = level;
        this.handler = handler;
        this.scope = scope;
        this.dispatcher = dispatcher;
        this.parent = parent;
        this.fallback = fallback;
        this.cancelHandler = cancelHandler;
        this.completion = completion;
        this.retainOnStop = retainOnStop;
        this.cancellable = cancellable;
    }

    /**
     * The job gets a reference to this spec, not copies of its fields, so one spec can back many
     * jobs.
     */
    @Override
    public final ActionJob createJob(
            ActionScope scope0,
            ActionContext context,
            ActionParent parent0
    ) {
        return new ActionJobImpl(scope0, parent0, this);
    }
}
