/*
 * Declares a final concrete ComponentBase subclass that adds no members of its own.
 */
package app.launcher;

public final class DefaultComponent extends ComponentBase {
}
