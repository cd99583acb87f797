// Hands on to kotlin.Unit (Kotlin standard library).
package app.launcher;

import kotlin.Unit;

public final class EmptyResult {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private EmptyResult() {
    }
}
