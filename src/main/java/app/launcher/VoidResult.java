// Hands on to kotlin.Unit (Kotlin standard library).
package app.launcher;

import kotlin.Unit;

public final class VoidResult {
    public static final Unit INSTANCE = Unit.INSTANCE;

    public static final Unit instance = Unit.INSTANCE;

    private VoidResult() {
    }
}
