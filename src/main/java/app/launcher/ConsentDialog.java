package app.launcher;

import android.content.Context;
import java.util.ArrayList;

/**
 * The "request data" consent sheet as ActionHandler 1 fills it: its message, its report settings
 * (the request leaves the report client off) and its action buttons (suspend (sheet, view)
 * actions). Nothing in the tree builds or shows one.
 */
public final class ConsentDialog {
    public final Context context;
    public final Settings settings = new Settings();
    public final ArrayList actions = new ArrayList();
    public CharSequence message;

    public ConsentDialog(Context context) {
        this.context = context;
    }

    public final void setMessage(CharSequence message) {
        this.message = message;
    }

    public final void addAction(kotlin.jvm.functions.Function3 action) {
        actions.add(action);
    }

    /** What the request sends along. */
    public static final class Settings {
        /** Whether the report client's data is included (on unless the sheet turns it off). */
        public boolean reportClient = true;
    }
}
