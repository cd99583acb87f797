package app.launcher;

import androidx.activity.OnBackPressedCallback;
import kotlin.jvm.functions.Function1;

/**
 * androidx.activity's callback for OnBackPressedDispatcher.addCallback(owner, enabled, block): an
 * OnBackPressedCallback that hands itself to the block on back.
 */
public final class BackCallback extends OnBackPressedCallback {
    private final Function1 onBackPressed;

    public BackCallback(boolean enabled, Function1 onBackPressed) {
        super(enabled);
        this.onBackPressed = onBackPressed;
    }

    @Override
    public void handleOnBackPressed() {
        onBackPressed.invoke(this);
    }
}
