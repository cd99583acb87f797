package app.launcher;

import kotlin.Unit;

/**
 * The okay button of the calendar agenda tip (DialogActionContinuation2 case 6): the agenda the
 * tip previews is reloaded for the home screen (the SearchStore the agenda providers report to);
 * the dialog's close callback records the tip as seen. A suspend (sheet, view) action built as
 * (tracker, store, continuation). GUESS: the button's work is read from the dialog's parts only.
 */
public final class ClickFlow implements ActionFunction {
    public final Object tracker;
    public final SearchStore store;

    public ClickFlow(Object tracker, SearchStore store, Object continuation) {
        this.tracker = tracker;
        this.store = store;
    }

    @Override
    public Object invoke(Object sheet, Object view, Object continuation) {
        store.onAgendaChanged();
        return Unit.INSTANCE;
    }
}
