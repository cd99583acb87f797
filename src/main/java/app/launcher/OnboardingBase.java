/*
 * Empty abstract class with no members; subclasses gain nothing but the type.
 */
package app.launcher;

public abstract class OnboardingBase {
}
