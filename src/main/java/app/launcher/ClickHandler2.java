package app.launcher;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

/**
 * An accessibility action on a view (androidx.core AccessibilityViewCommand) whose arguments are
 * not needed: perform hands on to onClick.
 */
public interface ClickHandler2 extends AccessibilityViewCommand {
    boolean onClick(View view);

    @Override
    default boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        return onClick(view);
    }
}
