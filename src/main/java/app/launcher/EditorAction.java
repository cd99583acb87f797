package app.launcher;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A text field's keyboard action (FocusedTextField: the action AppHelper.setupEditText runs on the
 * field's IME action, as EditorActionListener does): hands the field's holder, layout and edit text
 * to the dialog's callback.
 */
public final class EditorAction extends Lambda implements Function0 {
    public final ActionFunction action;
    public final LauncherCallback holder;
    public final TextInputLayout layout;
    public final EditText editText;

    public EditorAction(ActionFunction action, LauncherCallback holder, TextInputLayout layout, EditText editText) {
        super(0);
        this.action = action;
        this.holder = holder;
        this.layout = layout;
        this.editText = editText;
    }

    @Override
    public final Object invoke() {
        action.invoke(holder, layout, editText);
        return Unit.INSTANCE;
    }
}
