/*
 * Single callback whose transform either fills in a dialog builder passed as arg or forwards a
 * view click, chosen by branch. data and number carry each branch's payload. Branch 0 builds a
 * vote confirmation, 1 a missing-icons chooser, 2 forwards a click to a ViewHandler, 3 an
 * enable-setting prompt, and every other value a clock-style picker. Each branch casts data and
 * arg to its own types, so a branch paired with the wrong payload throws ClassCastException only
 * when transform runs.
 */
package app.launcher;

import android.content.Context;
import android.view.View;

import dralalio.launcher.R;

import java.util.List;

import np.NPFog;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import org.koin.core.context.GlobalContext;

public final class DialogActions extends LambdaBase implements ClickListener {
    // selects which dialog or action this lambda performs
    public final int branch;
    /**
     * Payload whose type depends on branch: a List of votes, a SearchScreen, a ViewHandler, a
     * TripleArgFunction or a DisabledState.
     */
    public final Object data;
    /**
     * Branch-dependent integer: the vote limit, the missing-icon count, the value forwarded to
     * onViewClick, a title string resource id, or the value handed to ClockStyleListener.
     */
    public final int number;

    /**
     * General form; the caller must pair branch with a data object of the type that branch casts
     * to.
     */
    public DialogActions(int number, Object data, int branch) {
      super(1);
      this.branch = branch;
      this.number = number;
      this.data = data;
   }

    /**
     * Fixes branch 2, so transform forwards clicks to this handler together with number.
     */
    public DialogActions(ViewHandler handler, int number) {
      super(1);
      this.branch = 2;
      this.data = handler;
      this.number = number;
   }

    /**
     * Fixes branch 0 with a limit of five votes.
     */
    public DialogActions(List votes) {
      super(1);
      this.branch = 0;
      this.number = 5;
      this.data = votes;
   }

    @Override
    public final Object transform(Object arg) {
      Object value = data;
      switch (branch) {
         case 0:
            SurveySheet voteDialog = (SurveySheet)arg;
            Context voteContext = voteDialog.context;
            voteDialog.setTitle(voteContext.getText(R.string.confirm_votes_dialog_title));
            voteDialog.tag = "confirm_vote";
            voteDialog.setIcon(Integer.valueOf(R.drawable.ic_ip_act_vote_sent), true);
            List votes = (List)value;
            // Votes left unspent; with the limit 5 and 3 votes chosen this is 2, which appends the
            // unused-votes note, while 5 or more chosen adds nothing.
            int unusedVotes = number - votes.size();
            CharSequence unusedVotesText = voteContext.getText(R.string.confirm_votes_dialog_description_unused_votes);
            // Joins the votes with the localized comma separator, empty prefix and suffix, and
            // limit -1 (no limit), so the "..." truncation marker never appears.
            String voteList = CollectionsKt.joinToString((Iterable) votes, voteContext.getText(R.string.concatenation_comma_standalone), "", "", -1, "...", UiActionFunction.WRAPPED_VALUE_ALT);
            StringBuilder message = new StringBuilder();
            message.append(voteContext.getText(R.string.confirm_votes_dialog_description));
            message.append('\n');
            message.append(voteList);
            if (unusedVotes > 0) {
               message.append("\n\n");
               message.append(unusedVotesText);
            }

            ActivityLauncher.showMessage(voteDialog, message.toString(), false, false, 6);
            ActivityLauncher.addButton(voteDialog, voteContext.getText(R.string.button_vote), null, false, false, false, null, 62);
            voteDialog.setOnDialogClosed(null);
            return Unit.INSTANCE;
         case 1:
            DialogBuilder iconDialog = (DialogBuilder)arg;
            Context iconContext = iconDialog.context;
            // The plural form is picked by number, which is also the format argument, e.g. 1
            // selects the singular title.
            iconDialog.setTitle(iconContext.getResources().getQuantityString(R.plurals.missing_icons_title, number, Integer.valueOf(number)));
            SearchScreen screen = (SearchScreen)value;
            // Resolves IconAssistant from Koin's root scope at call time instead of receiving it
            // through the constructor.
            IconAssistant assistant = (IconAssistant) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(IconAssistant.class), null, null);
            Object[] messageArgs = new Object[]{((IconPackRepository)assistant.iconPackProvider).getIconPackLabel()};
            CoroutineBuilders.setMessage(iconDialog, iconContext.getString(NPFog.d(2124030535), messageArgs), false, false, 14);
            // True when the icon assistant is off, so the enable-assistant action is offered only
            // in that case.
            boolean showAssistant = ((SettingsPrefs)assistant.settings).isIconAssistantEnabled ^ true;
            // Actions are added in this order: manual replacement, the optional assistant action,
            // then keeping the default icons.
            CoroutineBuilders.addAction(iconDialog, MissingIconAction.REPLACE_MANUALLY, iconContext.getText(R.string.missing_icons_button_manual), null, iconDialog.loadIcon(R.drawable.ic_ip_act_edit), null, null, false, false, null, null, 1012);
            if (showAssistant) {
               CoroutineBuilders.addAction(iconDialog, MissingIconAction.ENABLE_ICON_ASSISTANT, iconContext.getText(R.string.missing_icons_button_automatic_v2), iconContext.getText(R.string.reset_individual_icons_button_enable_icon_assistant), iconDialog.loadIcon(R.drawable.ic_ip_act_pen_tool), null, null, false, false, null, null, 1008);
            }

            CoroutineBuilders.addAction(iconDialog, MissingIconAction.USE_DEFAULT_ICONS, iconContext.getText(R.string.missing_icons_button_do_not_replace), null, iconDialog.loadIcon(R.drawable.ic_ip_act_clear), null, null, false, false, null, null, 1012);
            return Unit.INSTANCE;
         case 2:
            ((ViewHandler)value).onViewClick((View)arg, number);
            return Unit.INSTANCE;
         case 3:
            SurveySheet settingDialog = (SurveySheet)arg;
            Context settingContext = settingDialog.context;
            // In this branch number is a string resource id used as the title.
            settingDialog.setTitle(settingContext.getText(number));
            settingDialog.setContentView(R.layout.dialog_content_enable_setting, DialogLayoutStyle.SKIP_BUTTON);
            // The OK button runs the TripleArgFunction held in data.
            ActivityLauncher.addButton(settingDialog, settingContext.getText(R.string.button_okay), null, false, false, false, (TripleArgFunction)value, 30);
            settingDialog.setOnDialogClosed(null);
            return Unit.INSTANCE;
         default:
            // Reached for any branch other than 0 to 3.
            DialogBuilder clockDialog = (DialogBuilder)arg;
            Context clockContext = clockDialog.context;
            clockDialog.setTitle(clockContext.getText(R.string.clock_style_dialog_title));
            clockDialog.cancelable = true;
            CoroutineBuilders.setMessage(clockDialog, clockContext.getText(R.string.clock_style_dialog_message), false, false, 14);
            // The listener receives number, the DisabledState from data and this dialog.
            clockDialog.setContentView(R.layout.clock_style_dialog, new ClockStyleListener(number, (DisabledState)value, clockDialog));
            return Unit.INSTANCE;
      }
   }
}
