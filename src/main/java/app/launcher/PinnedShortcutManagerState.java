package app.launcher;

import android.content.Context;

import kotlin.jvm.functions.Function0;

/**
 * What PinnedShortcutManager builds a web-link shortcut row from (DialogActionContinuation 19,
 * fetchShortcutIcon): a context, the current profile (info.flags: its user serial, the row's
 * user column) and the label splitter that gives the row its normalized title and section.
 */
public final class PinnedShortcutManagerState {
    public final Context context;
    public final Info info;
    public final Object titleProvider;

    public PinnedShortcutManagerState(Context context, long userSerial, Object titleProvider) {
        this.context = context;
        this.info = new Info(userSerial);
        this.titleProvider = titleProvider;
    }

    /** The current profile: flags is its user serial. */
    public static final class Info {
        public final long flags;

        public Info(long flags) {
            this.flags = flags;
        }
    }

    /** PinnedShortcutManager.visibility: the state, built on first use. */
    public static final class Ref {
        private final Function0<PinnedShortcutManagerState> factory;
        private volatile PinnedShortcutManagerState state;

        public Ref(Function0<PinnedShortcutManagerState> factory) {
            this.factory = factory;
        }

        public PinnedShortcutManagerState get() {
            PinnedShortcutManagerState s = state;
            if (s == null) {
                synchronized (this) {
                    s = state;
                    if (s == null) {
                        s = factory.invoke();
                        state = s;
                    }
                }
            }
            return s;
        }
    }
}
