/*
 * Interface that adds no methods to the raw Comparable contract.
 */
package app.launcher;

public interface ComparableValue extends Comparable {
}
