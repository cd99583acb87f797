/*
 * Configures a text input view once it exists. It locates the TextInputLayout and its EditText,
 * then applies the captured options, icon, texts and optional hooks through
 * AppHelper.setupEditText. Finally it gives the field focus and opens the soft keyboard. Each
 * optional callback is bound to the same callback, layout and edit text before it is handed to
 * setup.
 */
package app.launcher;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import com.google.android.material.textfield.TextInputLayout;

import np.NPFog;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class FocusedTextField extends LambdaBase implements Function2 {
    public final CharSequence $counterText;
    public final CharSequence $errorText;
    public final CharSequence $helperText;
    public final CharSequence $hintText;
    public final ActionFunction $onEditTextCreated;
    public final int $optionsBundle;
    public final boolean $restoreKeyboardState;
    public final int $startIconRes;
    public final ActionFunction $textWatcherFactory;
    public final QuadFunction $trailingIconClicked;

    public FocusedTextField(int i, ActionFunction actionFunction1, int i2, QuadFunction quadFunction, ActionFunction actionFunction2, CharSequence charSequence, CharSequence charSequence2, CharSequence charSequence3, CharSequence charSequence4, boolean z) {
        super(2);
        this.$optionsBundle = i;
        this.$onEditTextCreated = actionFunction1;
        this.$startIconRes = i2;
        this.$trailingIconClicked = quadFunction;
        this.$textWatcherFactory = actionFunction2;
        this.$hintText = charSequence;
        this.$helperText = charSequence2;
        this.$errorText = charSequence3;
        this.$counterText = charSequence4;
        this.$restoreKeyboardState = z;
    }

    @Override // app.launcher.SuspendFunction
    public final Object invoke(Object obj, Object obj2) {
        LauncherCallback launcherCallback = (LauncherCallback) obj;
        TextInputLayout textInputLayout = (TextInputLayout) ((View) obj2).findViewById(NPFog.d(2122457098));
        EditText editText = (EditText) textInputLayout.findViewById(NPFog.d(2122457100));
        int i = 1;
        // InputType.TYPE_TEXT_FLAG_MULTI_LINE
        if ((this.$optionsBundle & 131072) == 131072) {
            // With the multi-line flag set, for example options 0x20001, the field grows to at
            // most ten lines; without the flag the line count is left unchanged.
            editText.setMaxLines(10);
        }
        ActionFunction actionFunction = this.$onEditTextCreated;
        // The creation hook runs before setupEditText, so it sees the edit text before the hint,
        // helper, error and counter texts are applied.
        if (actionFunction != null) {
            actionFunction.invoke(launcherCallback, textInputLayout, editText);
        }
        int i2 = this.$startIconRes;
        // A resource id of 0 means no start icon, so the drawable passed on is null.
        Drawable drawable = i2 != 0 ? ContextCompat.getDrawable(launcherCallback.context, i2) : null;
        QuadFunction quadFunction = this.$trailingIconClicked;
        // An absent trailing-click or text-watcher factory stays null, so setup receives null for
        // that action.
        SwitchLambda trailingAction = quadFunction != null ? new SwitchLambda(quadFunction, launcherCallback, textInputLayout, editText, 7) : null;
        ActionFunction actionFunction2 = this.$textWatcherFactory;
        EditorAction textWatcherAction = actionFunction2 != null ? new EditorAction(actionFunction2, launcherCallback, textInputLayout, editText) : null;
        AppHelper.setupEditText(textInputLayout, editText, this.$hintText, this.$helperText, this.$errorText, this.$counterText, drawable, this.$optionsBundle, this.$restoreKeyboardState, trailingAction, textWatcherAction, 6);
        launcherCallback.getClass();
        // Focus is requested after setup and before the focus listener is attached, so that
        // listener is not told about this initial focus gain.
        editText.requestFocus();
        ((BaseActivity2) launcherCallback.host).getInputMethodManager().showSoftInput(editText, 1);
        editText.setOnFocusChangeListener(new FocusListener(i, launcherCallback));
        return Unit.INSTANCE;
    }
}
