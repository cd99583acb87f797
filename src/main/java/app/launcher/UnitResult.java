// Hands on to kotlin.Unit (Kotlin standard library).
package app.launcher;

import kotlin.Unit;

public final class UnitResult {
    public static final Unit INSTANCE = Unit.INSTANCE;

    public static final Unit unit = Unit.INSTANCE;

    public static final Unit value = Unit.INSTANCE;

    private UnitResult() {
    }
}
