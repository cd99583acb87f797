/*
 * Holds a button's click action and gives it value semantics: configs compare equal when their
 * actions match, and the hash and text form are built from that action.
 */
package app.launcher;

public final class ButtonConfig {
    public final ClickAction onClick;

    public ButtonConfig(ClickAction clickAction) {
        this.onClick = clickAction;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ButtonConfig)) {
            return false;
        }
        ClickAction handler = ((ButtonConfig) other).onClick;
        return ObjectUtils.equal(this.onClick, handler);
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on onClick directly, so a null action makes this throw
        // NullPointerException.
        return this.onClick.hashCode() + 1643650599;
    }

    @Override
    public final String toString() {
        return "ButtonConfiguration(drawableRes=2131230969, onClick=" + this.onClick + ')';
    }
}
