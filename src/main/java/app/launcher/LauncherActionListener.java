package app.launcher;

import android.content.Intent;
import android.provider.Settings;

/**
 * Taps on two rows of the advanced settings screen (ConfirmListener): 0 "switch launcher" opens
 * the system's default home app settings, 1 "analytics" opens the analytics sheet (the reports,
 * wellbeing-initiative and app-categorization switches, PrivacyOnboardingAction 0).
 */
public final class LauncherActionListener implements PrefDefinition.OnClickListener {
    public final ConfirmListener screen;
    public final int kind;

    public LauncherActionListener(ConfirmListener screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public boolean onClick(PrefItem preference, PrefViewHolder holder) {
        switch (kind) {
            case 0:
                IntentStarter.launch(screen.context, new Intent(Settings.ACTION_HOME_SETTINGS), holder.itemView);
                return true;
            case 1:
                ((TaskDispatcher) ((BasePrefScreen) screen).host).dispatch(new PrivacyOnboardingAction(screen.navigator, 0));
                return true;
            default:
                throw new IllegalStateException("No known action for kind " + kind);
        }
    }
}
