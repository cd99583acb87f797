package app.launcher;

/**
 * The switch table Kotlin generates for a `when` over AppMenuItem (ItemActionHandler's check-box
 * rows): an option type's ordinal gives its branch; 14 is the media pop-up row's, 0 none.
 */
public final class opEntriesWhenMappings {
    public static final int[] optionTypeIndex = new int[AppMenuItem.values().length];

    static {
        optionTypeIndex[AppMenuItem.MEDIA.ordinal()] = 14;
    }

    private opEntriesWhenMappings() {
    }
}
