package app.launcher;

/**
 * One row of an item's options sheet (ItemOptionsFragment): the menu entry it stands for, its row
 * id (fresh ids from OptionIdGenerator's counter) and its view type (0 an option, 3 a divider,
 * 4 an explanation tip). A ViewItem, as the sheet's holders (LauncherViewHolder.bind) take it.
 */
public class OptionEntry extends ViewItem {
    public static final int TYPE_OPTION = 0;
    public static final int TYPE_DIVIDER = 3;
    public static final int TYPE_TIP = 4;

    public final AppMenuItem type;

    /** The option (Kotlin callers read it as kind). */
    public final AppMenuItem getKind() {
        return type;
    }
    public final long id;
    public final int viewType;

    public OptionEntry(AppMenuItem type, long id, int viewType) {
        this.type = type;
        this.id = id;
        this.viewType = viewType;
    }

    /** Whether a tap on the row does anything (ItemActionHandler skips disabled rows). */
    public boolean isEnabled() {
        return true;
    }

    /** Shows the row's stored state on its check box (check-box rows only; ItemActionHandler). */
    public void applyState(CheckedState row) {
    }

    @Override
    public String toString() {
        return "OptionEntry(type=" + type + ", id=" + id + ", viewType=" + viewType + ")";
    }
}
