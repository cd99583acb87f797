package app.launcher;

/**
 * Koin type registered by DialogAction2 (slot 8; DialogSlot has no case 8); nothing looks it up or
 * calls through it. (HomeScreenController's tutorial enum is LabelPart.)
 */
public interface Tutorial {
}
