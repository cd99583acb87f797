package app.launcher;

/**
 * Koin key that DialogAction2.registerEntries binds to DialogSlot.SLOT_1. AppOptionsBuilder keeps one (appLabel) without calling it. The class it
 * stands for is not in the code.
 */
public interface ItemDragState {
}
