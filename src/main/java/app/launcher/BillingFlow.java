/*
 * Adds nothing to EmailVerifier; it only gives that contract another type name.
 */
package app.launcher;

public interface BillingFlow extends EmailVerifier {
}
