package app.launcher;

import android.view.HapticFeedbackConstants;
import android.view.View;

/**
 * FeaturesScreen's haptic feedback switch (kind 7): turning it on gives one tap of feedback on the
 * activity's window, so the user feels the setting at once.
 */
public final class ContextListener implements BooleanFilter {
    public final FeaturesScreen screen;
    public final int kind;
    public final BaseActivity2 activity;

    public ContextListener(FeaturesScreen screen, int kind, BaseActivity2 activity) {
        this.screen = screen;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public boolean accept(boolean it) {
        if (it) {
            View decor = activity.getWindow().getDecorView();
            decor.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
        }
        return true;
    }
}
