/*
 * A RuleSet whose result is fixed when it is built. Every comparison call ignores its arguments
 * and returns this same instance, so any chain of further comparisons keeps it, and getResult
 * always reports the stored value.
 */
package app.launcher;

import java.util.Comparator;

public final class FixedResult extends RuleSet {

    public final int value;

    public FixedResult(int result) {
        value = result;
    }

    @Override
    public final RuleSet compareBooleans(boolean left,
            boolean right) {
        return this;
    }

    @Override
    public final RuleSet compareBooleansReversed(boolean left,
            boolean right) {
        return this;
    }

    @Override
    public final RuleSet compare(int first,
            int second) {
        return this;
    }

    @Override
    public final RuleSet compare(Object left,
            Object right,
            Comparator comparator) {
        return this;
    }

    @Override
    public final int getResult() {
        return value;
    }
}
