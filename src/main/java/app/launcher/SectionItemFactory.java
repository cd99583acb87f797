/*
 * Uses kind to choose which path-value type wraps the shared item list and with which leading
 * number, and creates a new object on every create call.
 */
package app.launcher;

import java.util.List;

public final class SectionItemFactory extends PathValueFactory {
    /**
     * Kinds 0 and 2 yield TypedPathValue with 0 and 1, kinds 1, 3 and 4 yield ModePathValue with
     * 0, 1 and 2, kind 5 yields PlainPathValue, and any other kind yields TypedPathValue with 2.
     */
    public final int kind;

    public SectionItemFactory(int i, List list) {
        super(1, list);
        this.kind = i;
    }

    @Override
    public final PathValue create() {
        switch (this.kind) {
            case 0:
                return new TypedPathValue(0, (List) this.items);
            case 1:
                return new ModePathValue(0, (List) this.items);
            case 2:
                return new TypedPathValue(1, (List) this.items);
            case 3:
                return new ModePathValue(1, (List) this.items);
            case 4:
                return new ModePathValue(2, (List) this.items);
            case 5:
                return new PlainPathValue((List) this.items);
            default:
                return new TypedPathValue(2, (List) this.items);
        }
    }
}
