package b;

import android.content.Context;

/** A component that b.ComponentFactory builds from the components it resolves; no file reads a member of it. */
public class ShortcutLoader {
    public ShortcutLoader(AppIndex appIndex, Context context, ShortcutIconLoader shortcutIconLoader, ShortcutRepository shortcutRepository) {
    }
}
