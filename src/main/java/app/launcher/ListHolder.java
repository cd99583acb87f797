package app.launcher;

import java.util.List;

/**
 * Returns the same list for every kind; the list is shared, not copied.
 */
public final class ListHolder extends LambdaBase implements ValueProvider {
    public final List elements;
    public final int kind;

    public ListHolder(int i, List list) {
        super(0);
        this.kind = i;
        this.elements = list;
    }

    @Override
    public final Object getValue() {
        switch (this.kind) {
            case 0:
                return this.elements;
            default:
                return this.elements;
        }
    }
}
