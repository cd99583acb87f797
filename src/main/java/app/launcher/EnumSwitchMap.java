package app.launcher;

public abstract class EnumSwitchMap {
    // Maps the ordinals of StateKind to switch case labels
    public static final int[] SWITCH_MAP;

    static {
        // Sized by the StateKind count; ordinals not set here stay 0.
        int[] map = new int[StateKind.values().length];
        try {
            // Ordinal 1 maps to case 1, and ordinal 0 to case 2.
            map[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[0] = 2;
        } catch (NoSuchFieldError e) {}
        SWITCH_MAP = map;
    }
}
