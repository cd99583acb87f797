/*
 * Supplies the voting-results notice card and decides whether it shows, based on a remote flag,
 * stored votes and two dismiss preferences. The constructor registers the instance with the
 * remote-config listener list and with SharedPreferences, so later changes to either make the tip
 * controller re-check this card. Both createCard and shouldShow accept only ANYCON_VOTING_RESULTS.
 */
package app.launcher;

import android.content.SharedPreferences;

import dralalio.launcher.R;

import java.util.Objects;
import kotlinx.coroutines.CoroutineScope;

public final class AnyconVotingTip implements ItemSource, NoticeLifecycle, SharedPreferences.OnSharedPreferenceChangeListener {
    public final SharedPreferences prefs;
    public final ItemKind2 settings;
    public final ButtonItem resources;
    public final CoroutineScope eventBus;
    public final ActionStore tipController;

    public AnyconVotingTip(SharedPreferences prefs, Options options, ItemKind2 settings, ButtonItem resources, CoroutineScope eventBus, ActionStore tipController) {
        this.prefs = prefs;
        this.settings = settings;
        this.resources = resources;
        this.eventBus = eventBus;
        this.tipController = tipController;
        ((RemoteConfig) options).listeners.register(this);
        // SharedPreferences keeps change listeners only weakly, so callbacks stop once nothing
        // else holds a strong reference to this instance.
        prefs.registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public final NoticeCard createCard(LabelPart id, DialogHost ctx) {
        // Any other id is a caller error and throws IllegalArgumentException rather than building
        // a card.
        if (id != LabelPart.ANYCON_VOTING_RESULTS) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        String subtitle = TextFormatter.format(ctx.context, R.string.concatenation_dot, R.string.anycons_voting_title, R.string.voting_results_subtitle, null, null, 24);
        return DialogFactory.createDialog(ctx.presenter, ctx, 0, subtitle, R.string.button_show, null, R.drawable.ic_ip_act_vote_sent, 0, new ActionLambda(1, this), 210);
    }

    @Override
    public final void onRemoteConfigChanged() {
        // A config change can flip the anycon_voting_show_results flag read in shouldShow, so
        // visibility is re-evaluated.
        this.tipController.refresh(LabelPart.ANYCON_VOTING_RESULTS, this);
    }

    @Override
    public final boolean shouldShow(LabelPart id) {
        if (id != LabelPart.ANYCON_VOTING_RESULTS) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        // The cast requires settings to be a VoteRepository, or this throws ClassCastException.
        VoteRepository repository = (VoteRepository) this.settings;
        Boolean showResults = repository.flags.getBoolean("anycon_voting_show_results");
        // Shown only when the remote flag is true (missing counts as false), votes exist, and
        // neither dismiss preference is set; both preferences default to false when never written.
        return (showResults != null ? showResults.booleanValue() : false) && !repository.loadVotes().isEmpty() && !this.prefs.getBoolean("dralalio.launcher.key.ANYCON_VOTING_RESULTS_TIP_DISMISSED", false) && !this.prefs.getBoolean("dralalio.launcher.key.ANYCON_VOTING_RESULTS_TIP_HIDE_ALWAYS", false);
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Objects.equals tolerates a null key, and preference keys other than the two dismiss keys
        // are ignored.
        if (Objects.equals(key, "dralalio.launcher.key.ANYCON_VOTING_RESULTS_TIP_DISMISSED") || Objects.equals(key, "dralalio.launcher.key.ANYCON_VOTING_RESULTS_TIP_HIDE_ALWAYS")) {
            this.tipController.refresh(LabelPart.ANYCON_VOTING_RESULTS, this);
        }
    }
}
