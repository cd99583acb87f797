// Hands on to kotlin.jvm.functions.Function0 (Kotlin runtime).
package app.launcher;

import kotlin.jvm.functions.Function0;

public interface Invoker extends Function0 {
}
