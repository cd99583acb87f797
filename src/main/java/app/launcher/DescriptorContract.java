/*
 * Joins PrimaryContract and SecondaryContract into a single type without adding members.
 */
package app.launcher;

public interface DescriptorContract
        extends PrimaryContract,
                SecondaryContract {
}
