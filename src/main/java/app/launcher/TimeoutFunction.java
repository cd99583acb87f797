/*
 * Applies one of three transforms chosen by kind: a check that a shortcut's modifiedMillis is at
 * least delayMillis, a constant delayMillis, or a time-tick callback that returns UnitValue.
 */
package app.launcher;

public final class TimeoutFunction extends LambdaBase implements ValueTransform {
    public final int kind;
    public final long delayMillis;

    @Override
    public final Object transform(Object obj) {
        switch (this.kind) {
            case 0:
                return Boolean.valueOf(((AppShortcutItem) obj).modifiedMillis >= this.delayMillis);
            case 1:
                return Long.valueOf(this.delayMillis);
            default:
                ((TimeTickListener) obj).onTimeTick(this.delayMillis);
                return UnitValue.INSTANCE;
        }
    }

    /**
     * Defaults to kind 1, which returns 400 for any input.
     */
    public TimeoutFunction() {
        super(1);
        this.kind = 1;
        this.delayMillis = 400L;
    }

    public TimeoutFunction(int kind, long delayMillis) {
        super(1);
        this.kind = kind;
        this.delayMillis = delayMillis;
    }
}
