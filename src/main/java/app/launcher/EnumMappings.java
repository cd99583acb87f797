/*
 * Builds a lookup from the ordinals of a five-entry table to switch case numbers, sized by that
 * table's length.
 */
package app.launcher;

public abstract class EnumMappings {
    // Maps ordinals of a five-entry table to switch case numbers
    public static final int[] mapping = new int[ProtoUtil.allocateTable(5).length];

    static {
        // The mappings are 1 to 1 through 4 to 4, and ordinal 0 to case 5. Each store has its own
        // catch, so one NoSuchFieldError cannot skip the stores after it.
        try {
            mapping[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[2] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[3] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[4] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[0] = 5;
        } catch (NoSuchFieldError e) {
        }
    }
}
