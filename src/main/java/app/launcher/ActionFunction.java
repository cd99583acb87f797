// Hands on to kotlin.jvm.functions.Function3 (Kotlin runtime).
package app.launcher;

import kotlin.jvm.functions.Function3;

public interface ActionFunction extends Function3 {
}
