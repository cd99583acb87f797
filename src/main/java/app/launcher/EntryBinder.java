package app.launcher;

/**
 * Binds a choice row to the chooser that owns it (ClickDispatcher 9: a tap on the row selects its
 * entry's value through the chooser's callback).
 */
public class EntryBinder {
    public final Chooser owner;

    public EntryBinder(Chooser owner) {
        this.owner = owner;
    }

    /** The chooser a row belongs to. */
    public static class Chooser {
        public final Callback callback;

        public Chooser(Callback callback) {
            this.callback = callback;
        }
    }

    /** Takes the value picked. */
    public interface Callback {
        void select(Object value);
    }

    /** One choice: the value it stands for. */
    public static class Entry {
        public final Object value;

        public Entry(Object value) {
            this.value = value;
        }
    }
}
