/*
 * Builds the contents of one of three dialogs, chosen when the object is constructed: an icon pack
 * picker, an icon shape picker, or an alert about notifications not working. Each constructor
 * stores its arguments in the same eight generic fields in a different arrangement, and
 * transform() casts them back according to variant. The builder it is handed (a DialogBuilder for
 * variants 0 and 1, a SurveySheet otherwise) is filled in place, and the method always returns
 * VoidResult.instance. The pack picker adds each pack row through addPackEntry.
 */
package app.launcher;

import android.content.Context;
import android.text.SpannableStringBuilder;

import dralalio.launcher.R;
import dralalio.launcher.util.SwitchCaseException;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Fills one of three dialogs, chosen by {@link #variant}: the icon pack picker (0),
 * the icon shape picker (1) or the notification troubleshooting alert (2).
 */
public final class IconPackDialogFunction extends LambdaBase implements ValueTransform {
   // Selects which dialog transform() builds.
   public final int variant;
   // Missing icon count (0), currently selected shape (1) or title resource (2).
   public final int missingIconCount;
   /**
    * Holds the pack-pickers NotificationService (0), the IconShape (1) or the alert
    * message (2); every Object field is cast back according to variant.
    */
   public final Object subject;
   /**
    * Holds the selected IconPack (0), the IconShapeManager (1) or the NotificationIssue (2).
    */
   public final Object choice;
   /**
    * Holds the pack collection (0 and 1) or the Context used by the alert's buttons (2).
    */
   public final Object data;
   /**
    * Holds the ChangeFlag (0 and 1) or the SettingsNavigator (2).
    */
   public final Object owner;
   /**
    * Holds the IconEditor (0), the IconLoader (1) or the link string (2).
    */
   public final Object detail;
   /**
    * Holds the IconCache (0), the ShapeIcons (1) or the DialogCallback (2).
    */
   public final Object provider;

   /**
    * Alert variant; the title resource id is kept in missingIconCount, so that field's name does
    * not fit this case.
    */
   public IconPackDialogFunction(int titleRes, SpannableStringBuilder message, NotificationIssue issue, Context context, SettingsNavigator navigator, String link, DialogCallback callback) {
      super(1);
      this.variant = 2;
      this.missingIconCount = titleRes;
      this.subject = message;
      this.choice = issue;
      this.data = context;
      this.owner = navigator;
      this.detail = link;
      this.provider = callback;
   }

   /**
    * Pack-picker variant; packs are expected to be IconPack instances, because transform() casts
    * each one.
    */
   public IconPackDialogFunction(NotificationService service, int missingIconCount, IconPack selectedPack, Collection packs, ChangeFlag changeFlag, IconEditor editor, IconCache iconCache) {
      super(1);
      this.variant = 0;
      this.subject = service;
      this.missingIconCount = missingIconCount;
      this.choice = selectedPack;
      this.data = packs;
      this.owner = changeFlag;
      this.detail = editor;
      this.provider = iconCache;
   }

   /**
    * Shape-picker variant; selectedShape is kept in missingIconCount and is compared against the
    * shape codes 2, 3 and 4.
    */
   public IconPackDialogFunction(Collection packs, IconShape shapeSettings, IconShapeManager shapeStore, IconLoader iconLoader, int selectedShape, ShapeIcons iconFactory, ChangeFlag changeFlag) {
      super(1);
      this.variant = 1;
      this.data = packs;
      this.subject = shapeSettings;
      this.choice = shapeStore;
      this.detail = iconLoader;
      this.missingIconCount = selectedShape;
      this.provider = iconFactory;
      this.owner = changeFlag;
   }

   public static final void addPackEntry(DialogBuilder dialog, IconCache iconCache, NotificationService service, IconPack pack) {
      // The row is marked selected when the pack's package name equals the one the repository
      // reports, so pack.packageName must not be null. The iconCache parameter is not passed on.
      CoroutineBuilders.addItem(dialog, new DefaultOptionItem(pack), pack.label, null, new PackPickerAction(service, pack, null, 1), null, null, pack.packageName.equals(((IconPackRepository) service.cardStyles).getIconPackPackage()), false, null, null, 820);
   }

   @Override
   public final Object transform(Object input) {
      // Any variant other than 0 or 1 falls to default, which expects input to be a SurveySheet.
      switch (this.variant) {
         case 0: {
            DialogBuilder dialog = (DialogBuilder) input;
            ChangeFlag changeFlag = (ChangeFlag) this.owner;
            dialog.actionPanel = new ActionPanel(changeFlag, 0);
            Context context = dialog.context;
            dialog.setTitle(context.getText(R.string.app_icons));
            NotificationService service = (NotificationService) this.subject;
            boolean settingEnabled = ((SettingsPrefs) service.settings).isIconAssistantEnabled;
            PackActionType editType = PackActionType.instance;
            PackResources resources = service.resources;
            IconEditor editor = (IconEditor) this.detail;
            int missingCount = this.missingIconCount;
            // With missing icons the edit action goes near the top with a plural subtitle; for
            // example a count of 3 picks the plural text formatted with 3. With none, the same
            // action is added later, after build(), with no subtitle.
            if (missingCount > 0) {
               String missingText = context.getResources().getQuantityString(R.plurals.replace_missing_icons, missingCount, Integer.valueOf(missingCount));
               CoroutineBuilders.addAction(dialog, editType, context.getText(R.string.edit_icons_individually), missingText, resources.getIconDrawable(R.drawable.ic_ip_act_edit), new EditIconsAction(changeFlag, service, editor, 1), false, false, 480);
            }

            IconPack selectedPack = (IconPack) this.choice;
            // The Default row is selected exactly when no pack is chosen (selectedPack is null).
            CoroutineBuilders.addItem(dialog, new DefaultOptionItem((IconPack) null), context.getText(R.string.option_default), null, new ContinueAction2(service, null, 4), null, null, selectedPack == null, false, null, null, 948);
            CharSequence anyconsTitle = context.getText(R.string.anycons);
            CharSequence anyconsDescription = context.getText(R.string.anycons_description_short);
            ArrayList sections = dialog.sections;
            // The new section takes the current list size as its position; if five sections exist
            // it gets 5, which matches its index once added.
            int position = sections.size();
            sections.add(new SectionItem(anyconsTitle, anyconsDescription, position));
            VoteRepository votes = (VoteRepository) service.voting;
            // The voting entry appears only while some voting time remains; zero or a negative
            // value hides it.
            if (votes.getRemainingTime() > 0L) {
               CoroutineBuilders.addAction(dialog, VotingActionType.instance, context.getText(R.string.anycons_voting_title), context.getText(R.string.voting_tip_description), resources.getIconDrawable(R.drawable.ic_ip_act_vote), new SwitchLambda3(changeFlag, service, selectedPack, 6), false, false, 480);
            }

            // getBoolean can return null, and a missing flag is treated the same as false.
            Boolean showResults = votes.flags.getBoolean("anycon_voting_show_results");
            if (showResults != null && showResults.booleanValue()) {
               CoroutineBuilders.addAction(dialog, VotingResultsKey.instance, context.getText(R.string.anycons_voting_title), context.getText(R.string.voting_results_subtitle), resources.getIconDrawable(R.drawable.ic_ip_act_vote_sent), new PackSelectAction(changeFlag, service, 0), false, false, 480);
            }

            // The packs are walked twice: the launcher's own packs first, then the rest under their own
            // header.
            Iterable packs = (Iterable) (Collection) this.data;
            ArrayList<IconPack> installedPacks = new ArrayList<>();
            for (Object pack : packs) {
               if (((IconPack) pack).isNiagaraIconPack) {
                  installedPacks.add((IconPack) pack);
               }
            }

            IconCache iconCache = (IconCache) this.provider;
            for (IconPack pack : installedPacks) {
               addPackEntry(dialog, iconCache, service, pack);
            }

            // The explanation action sits between the two pack groups, after the launcher's own
            // packs.
            CoroutineBuilders.addAction(dialog, ExplanationActionType.instance, context.getText(R.string.anycons_explanation_dialog_title), context.getText(R.string.button_learn_more), resources.getIconDrawable(R.drawable.ic_ip_act_help), new PackSelectAction(changeFlag, service, 1), false, false, 480);
            // This pass keeps the complement of the first filter, so each pack appears in exactly
            // one of the two groups.
            ArrayList<IconPack> otherPacks = new ArrayList<>();
            for (Object pack : packs) {
               if (!((IconPack) pack).isNiagaraIconPack) {
                  otherPacks.add((IconPack) pack);
               }
            }

            // The header is added only when at least one installed pack exists, so an empty
            // group shows no heading.
            if (!otherPacks.isEmpty()) {
               CoroutineBuilders.addHeader(dialog, context.getText(R.string.installed_icon_packs));
               for (IconPack pack : otherPacks) {
                  addPackEntry(dialog, iconCache, service, pack);
               }
            }

            // The no-missing edit action, the footer, the dismiss listener and the cancelable flag
            // are all set after build(), so moving them above it changes the order in which they
            // are applied.
            dialog.build();
            if (missingCount <= 0) {
               CoroutineBuilders.addAction(dialog, editType, context.getText(R.string.edit_icons_individually), null, resources.getIconDrawable(R.drawable.ic_ip_act_edit), new EditIconsAction(changeFlag, service, editor, 0), false, false, 484);
            }

            // Whether the assistant footer is enabled comes from the settings value read at the
            // start of this case.
            CoroutineBuilders.addFooterAction(dialog, AssistantActionType.instance, context.getText(R.string.icon_assistant), null, resources.getIconDrawable(R.drawable.ic_ip_act_pen_tool), new IconAssistantAction(changeFlag, service, editor, 0), settingEnabled, true, 292);
            dialog.dismissListener = new DismissListener(changeFlag, service, editor, iconCache, 1);
            dialog.cancelable = true;
            return VoidResult.instance;
         }
         // Shape picker: an optional live preview, then one row per shape, then a Continue button.
         case 1: {
            DialogBuilder dialog = (DialogBuilder) input;
            Context context = dialog.context;
            dialog.setTitle(context.getText(R.string.anycons_customize_title));
            IconShape shapeSettings = (IconShape) this.subject;
            ShapePreview preview;
            // A preview is built only when there are packs; otherwise preview stays null and each
            // ShapeSelectAction receives null.
            if (!((Collection) this.data).isEmpty()) {
               IconLoader iconLoader = (IconLoader) this.detail;
               IconShapeManager shapeStore = (IconShapeManager) this.choice;
               Collection packs = (Collection) this.data;
               PreviewLoader previewLoader = new PreviewLoader(shapeSettings, shapeStore, packs, iconLoader, null);
               preview = new ShapePreview(previewLoader);
               PreviewSections.addPreview(dialog, preview);
            } else {
               preview = null;
            }

            int index = 0;
            // The shape codes 2, 3 and 4 are walked in that order, while index counts 0, 1 and 2
            // alongside them.
            for (Object item : ListUtils.listOf(new Integer[]{2, 3, 4})) {
               int nextIndex = index + 1;
               // This guard fires only if index wraps to a negative value, which cannot happen
               // with three entries.
               if (index < 0) {
                  ListUtils.throwIndexOverflow();
                  throw null;
               }

               int shape = ((Number) item).intValue();
               int iconRes;
               if (shape == 2) {
                  iconRes = R.drawable.ic_ip_act_circle;
               } else if (shape == 3) {
                  iconRes = R.drawable.ic_ip_act_squircle;
               } else if (shape == 4) {
                  iconRes = R.drawable.ic_ip_act_rounded_rectangle;
               } else {
                  // Unreachable for the fixed list above; any other code would throw here.
                  throw new SwitchCaseException(Integer.valueOf(shape));
               }

               CharSequence label = context.getText(IconShape.labelFor(shapeSettings, shape));
               ShapeIcons iconFactory = (ShapeIcons) this.provider;
               ShapeOnClick shapeIcon = new ShapeOnClick(iconRes, iconFactory, index, shapeSettings, shape, null);
               IconShapeManager shapeStore = (IconShapeManager) this.choice;
               // A row is selected when its code equals the stored selected shape; a stored 3, for
               // example, marks the squircle row.
               CoroutineBuilders.addItem(dialog, Integer.valueOf(shape), label, null, shapeIcon, new ShapeSelectAction(shapeStore, shape, preview), null, shape == this.missingIconCount, false, null, null, 932);
               index = nextIndex;
            }

            dialog.showDividers = false;
            CharSequence continueText = context.getText(R.string.button_continue);
            ChangeFlag changeFlag = (ChangeFlag) this.owner;
            CoroutineBuilders.addButton(dialog, continueText, new ProceedAction(changeFlag, null, 1), 2);
            return VoidResult.instance;
         }
         // Alert: the title, the message, then at most one action button chosen by the issue's
         // ordinal.
         default: {
            SurveySheet alert = (SurveySheet) input;
            Context alertContext = alert.context;
            // missingIconCount is used here as a string resource id.
            alert.setTitle(alertContext.getText(this.missingIconCount));
            AlertBuilders.setMessage(alert, (SpannableStringBuilder) this.subject, true, false, 4);
            // Ordinals 0 and 1 also set the enable-setting layout, while 2 and 3 add only a
            // button; any other ordinal adds no button.
            int ordinal = ((NotificationIssue) this.choice).ordinal();
            LayoutBinder emptyBinder = LayoutBinder.EMPTY;
            Context context = (Context) this.data;
            if (ordinal == 0) {
               alert.setContentView(R.layout.dialog_content_enable_setting, emptyBinder);
               // Battery uses SystemSettingsAction mode 1 and autostart uses mode 0.
               AlertBuilders.addButton(alert, alertContext.getText(R.string.dialog_notifications_broken_button_battery), null, false, false, false, new SystemSettingsAction(1, context, null), 30);
            } else if (ordinal == 1) {
               alert.setContentView(R.layout.dialog_content_enable_setting, emptyBinder);
               AlertBuilders.addButton(alert, alertContext.getText(R.string.dialog_notifications_broken_button_autostart), null, false, false, false, new SystemSettingsAction(0, context, null), 30);
            } else if (ordinal == 2) {
               CharSequence text = alertContext.getText(R.string.button_change_settings);
               SettingsNavigator navigator = (SettingsNavigator) this.owner;
               AlertBuilders.addButton(alert, text, null, false, false, false, new SettingsAction(navigator, context, null, 11), 30);
            } else if (ordinal == 3) {
               CharSequence text = alertContext.getText(R.string.button_learn_more);
               // The stored link is passed to LearnMoreAction along with the context.
               String link = (String) this.detail;
               AlertBuilders.addButton(alert, text, null, false, false, false, new LearnMoreAction(context, null, link), 30);
            }

            DialogCallback callback = (DialogCallback) this.provider;
            // The dismiss action is attached whichever issue was shown.
            alert.setOnDismiss(new DialogDismissAction(callback, null, 2));
            return VoidResult.instance;
         }
      }
   }
}
