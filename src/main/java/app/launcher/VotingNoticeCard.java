/*
 * Supplies the notice card for the voting label part and decides whether it should be visible. The
 * constructor registers this object as a preference listener and as a remote config listener. When
 * the dismiss key or the remote config changes, it passes itself back to
 * launcherNoticeController.show for that part. shouldShow gates the card on four conditions:
 * remaining vote time, an eligible active icon pack, the tip not being dismissed, and no vote
 * having been cast.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import dralalio.launcher.R;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import org.koin.core.context.GlobalContext;

/**
 * Notice card for the anyCons voting, shown until the tip is dismissed or the vote has been cast.
 */
public final class VotingNoticeCard implements ItemSource, SharedPreferences.OnSharedPreferenceChangeListener, NoticeLifecycle {
    public final SharedPreferences prefs;
    public final CardStyleSource iconPackRepository;
    public final ItemKind2 voteRepository;
    public final ButtonItem settingsRepository;
    public final ActionStore launcherNoticeController;
    public final LauncherPreferencesRepository launcherPreferencesRepository;
    /** The app's scope (Koin's CoroutineScope, else a main scope), where its button's job runs (ActionLambda 2). */
    public final CoroutineScope scope = appScope();

    public VotingNoticeCard(SharedPreferences prefs, CardStyleSource iconPackRepository, ItemKind2 voteRepository, ButtonItem settingsRepository, ActionStore launcherNoticeController, LauncherPreferencesRepository launcherPreferencesRepository, Options modalCoordinator) {
        this.prefs = prefs;
        this.iconPackRepository = iconPackRepository;
        this.voteRepository = voteRepository;
        this.settingsRepository = settingsRepository;
        this.launcherNoticeController = launcherNoticeController;
        this.launcherPreferencesRepository = launcherPreferencesRepository;
        prefs.registerOnSharedPreferenceChangeListener(this);
        ((RemoteConfig) modalCoordinator).listeners.register(this);
    }

    /**
     * Falls back to a fresh MainScope when Koin has not been started or no CoroutineScope is bound
     * in its root scope.
     */
    private static CoroutineScope appScope() {
        org.koin.core.Koin koin = GlobalContext.INSTANCE.getOrNull();
        Object scope = koin == null ? null : koin.getScopeRegistry().getRootScope()
                .getOrNull(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null);
        return scope != null ? (CoroutineScope) scope : kotlinx.coroutines.CoroutineScopeKt.MainScope();
    }

    @Override
    public final NoticeCard createCard(LabelPart part, DialogHost host) {
        // Only the voting part is supported; any other part throws IllegalArgumentException.
        if (part != LabelPart.ANYCON_VOTING_NOTICE) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }

        // "<voting title>. <now live>"
        String message = TextFormatter.createDefaultVoteMessage((Context) host.context, R.string.concatenation_dot,
                R.string.anycons_voting_title, R.string.now_live, null, null, 24);
        ActionLambda action = new ActionLambda(2, this);
        // Builds the card from the formatted message, the learn-more label, the vote icon and the
        // button action.
        return DialogFactory.createDialog(
                (DialogFactory) host.factory,
                host,
                0,
                message,
                R.string.button_learn_more,
                null,
                R.drawable.ic_ip_act_vote,
                0,
                action,
                210);
    }

    @Override
    public final void onRemoteConfigChanged() {
        // Any remote config change asks the controller to show this notice again, with this object
        // as the source it can consult.
        launcherNoticeController.show(LabelPart.ANYCON_VOTING_NOTICE, this);
    }

    @Override
    public final boolean shouldShow(LabelPart part) {
        // Same guard as createCard, so both entry points reject foreign parts.
        if (part != LabelPart.ANYCON_VOTING_NOTICE) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        VoteRepository votes = (VoteRepository) voteRepository;
        // Once the remaining time reaches zero or goes negative, the card stays hidden whatever
        // the other conditions say.
        if (votes.getRemainingTime() <= 0L) {
            return false;
        }
        
        VotingEligibility.Companion votingEligibility = VotingEligibility.Companion;
        String activePackage = ((IconPackRepository) iconPackRepository).getIconPackPackage();
        // Eligibility is decided from the package of the currently active icon pack.
        if (!votingEligibility.isEligible(activePackage)) {
            return false;
        }

        // The false default means a flag that was never written counts as not dismissed.
        return !prefs.getBoolean("dralalio.launcher.key.ANYCON_VOTING_TIP_DISMISSED", false) && 
               !votes.hasVoted();
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        // Keys other than the dismiss flag are ignored; Intrinsics.areEqual also tolerates a null
        // key.
        if (Intrinsics.areEqual(key, "dralalio.launcher.key.ANYCON_VOTING_TIP_DISMISSED")) {
            launcherNoticeController.show(LabelPart.ANYCON_VOTING_NOTICE, this);
        }
    }
}
