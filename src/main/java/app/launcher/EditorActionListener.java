package app.launcher;

import android.view.KeyEvent;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;

/**
 * Runs action when the keyboard's editor action is one of actions (compared on its low 8 bits,
 * as the field's imeOptions are), or Enter is pressed; answers consume then, false otherwise.
 */
public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final int[] actions;
    public final boolean consume;
    public final Function0 action;

    public EditorActionListener(int[] actions, boolean consume, Function0 action) {
        this.actions = actions;
        this.consume = consume;
        this.action = action;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        boolean matches = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                && event.getAction() == KeyEvent.ACTION_DOWN;
        for (int a : actions) {
            if ((actionId & 0xff) == a && event == null) {
                matches = true;
            }
        }
        if (!matches) {
            return false;
        }
        action.invoke();
        return consume;
    }
}
