/*
 * Item source for the wellbeing migration tip card. It registers itself for preference changes
 * when constructed and decides visibility from two stored version numbers. When asked for the
 * migration part it builds the notice dialog. Whenever either version key changes, it reports the
 * migration part to the ActionStore.
 */
package app.launcher;

import android.content.SharedPreferences;

import dralalio.launcher.R;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class WellbeingStore implements ItemSource, SharedPreferences.OnSharedPreferenceChangeListener {
    public final MigrationTipManager host;

    public final SharedPreferences preferences;

    public final ActionStore callbacks;

    public final CoroutineScope state;

    public WellbeingStore(MigrationTipManager host, SharedPreferences preferences, ActionStore x, CoroutineScope state) {
        this.host = host;
        this.preferences = preferences;
        this.callbacks = x;
        this.state = state;
        preferences.registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public final NoticeCard createCard(LabelPart part, DialogHost bucket) {
        // Only the migration part is supported; any other part throws IllegalArgumentException.
        if (part != LabelPart.WELLBEING_INITIATIVE_V2_MIGRATION) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        SurveyDismissAction action = new SurveyDismissAction(5, this);
        return DialogFactory.createDialog((DialogFactory) bucket.parent, bucket, R.string.wellbeing_initiative_v2_migration_tip_message, null, R.string.button_learn_more, null, R.drawable.ic_ip_act_lotus, 0, action, 212);
    }

    @Override
    public final boolean shouldShow(LabelPart part) {
        SharedPreferences prefs = this.preferences;
        // The part argument is ignored. Example: opt-in version 1 with an acknowledged version of
        // 0 or 1 shows the tip, while an acknowledged version of 2 or more, or any opt-in version
        // other than 1, hides it.
        boolean featureIntroLegacyEnabled = prefs.getInt("dralalio.launcher.key.WELLBEING_INITIATIVE_OPT_IN_VERSION", 0) == 1;
        boolean showing = false;
        if (featureIntroLegacyEnabled) {
            int migrationTipAcknowledgedVersion = this.preferences.getInt("dralalio.launcher.key.WELLBEING_MIGRATION_TIP_ACKNOWLEDGED_VERSION", 0);
            showing = !(migrationTipAcknowledgedVersion >= 2 ? true : false);
        }
        return showing;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (Intrinsics.areEqual(key, "dralalio.launcher.key.WELLBEING_MIGRATION_TIP_ACKNOWLEDGED_VERSION") ? true
                : Intrinsics.areEqual(key, "dralalio.launcher.key.WELLBEING_INITIATIVE_OPT_IN_VERSION")) {
            LabelPart changedPart = LabelPart.WELLBEING_INITIATIVE_V2_MIGRATION;
            // Either key can change the result of shouldShow, so each change is reported to the
            // ActionStore along with this source.
            this.callbacks.notifyChanged(changedPart, this);
        }
    }
}
