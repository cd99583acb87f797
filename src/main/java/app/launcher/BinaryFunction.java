// Hands on to kotlin.jvm.functions.Function2 (Kotlin runtime).
package app.launcher;

import kotlin.jvm.functions.Function2;

public interface BinaryFunction extends Function2 {
}
