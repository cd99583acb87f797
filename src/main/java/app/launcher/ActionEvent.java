package app.launcher;

/**
 * An item-option action: what an option row hands to its onAction listener (ItemActionHandler's
 * option types 31/32 pass OptionsHostImpl's primary/secondary action to AppOptionsBuilder).
 * kind selects the action; AppOptionsBuilder.onAction routes kind 11 to the item presenter while
 * settings are disabled and posts every other action as a task.
 */
public final class ActionEvent {
    public final int kind;

    public ActionEvent(int kind) {
        this.kind = kind;
    }
}
