/*
 * Zero-argument function that returns the list it was built with.
 */
package app.launcher;

import kotlin.jvm.functions.Function0;
import java.util.List;

public final class ListHolder extends LambdaBase implements Function0 {
    public final List elements;
    public final int kind;

    public ListHolder(int i, List list) {
        super(0);
        this.kind = i;
        this.elements = list;
    }

    @Override
    public final Object invoke() {
        // Both branches return elements, so kind does not change the result.
        switch (this.kind) {
            case 0:
                return this.elements;
            default:
                return this.elements;
        }
    }
}
