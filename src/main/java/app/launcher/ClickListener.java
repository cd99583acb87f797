// Hands on to kotlin.jvm.functions.Function1 (Kotlin runtime), through ValueTransform: the same
// one-argument function under another name (transform is its invoke).
package app.launcher;

public interface ClickListener extends ValueTransform {
    default void onClick(Object item) {
        transform(item);
    }
}
