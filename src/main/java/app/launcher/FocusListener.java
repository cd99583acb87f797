package app.launcher;

import android.view.View;

/**
 * A focus listener; kind 3 is the home search field's: losing the focus hides the keyboard, and
 * the scroll distance that hides it counts from each new focus.
 */
public final class FocusListener implements View.OnFocusChangeListener {
    public final int kind;
    public final Object target;

    public FocusListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (kind == 3) {
            SearchBarController controller = (SearchBarController) target;
            controller.setScrollDistance(0);
            if (!hasFocus) {
                controller.getActivity().getInputMethodManager().hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }
}
