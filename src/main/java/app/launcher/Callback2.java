// Hands on to kotlin.Function (Kotlin runtime), the marker of every function type.
package app.launcher;

import kotlin.Function;

public interface Callback2 extends Function {
}
