package app.launcher;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import dralalio.launcher.R;
import dralalio.launcher.usage.survey.SurveyQuestionType;
import dralalio.launcher.usage.survey.SurveyResponseType;

import java.util.List;

/**
 * A single Transform type whose behaviour is picked by actionId rather than one class per action.
 * Every shared instance passes 1 to LambdaBase, so only actionId tells them apart. The argument
 * type transform() expects depends entirely on actionId.
 */
public final class DialogAction2 extends LambdaBase implements Transform {
    public static final DialogAction2 YOUTUBE_LOGO = new DialogAction2(1, 0);
    public static final DialogAction2 TRANSLATE_LOGO = new DialogAction2(1, 1);
    public static final DialogAction2 WOLFRAM_LOGO = new DialogAction2(1, 2);
    public static final DialogAction2 NIAGARA_OCEAN_LOGO = new DialogAction2(1, 3);
    public static final DialogAction2 NIAGARA_OCEAN_LOGO_ALT = new DialogAction2(1, 4);
    public static final DialogAction2 PHONE_SATISFACTION_SURVEY = new DialogAction2(1, 5);
    public static final DialogAction2 SURVEY_UNWANTED_PROMPT = new DialogAction2(1, 6);
    public static final DialogAction2 THANK_YOU_SURVEY = new DialogAction2(1, 7);
    public static final DialogAction2 WELLBEING_THANK_YOU = new DialogAction2(1, 8);
    public static final DialogAction2 STOP_SURVEYS_PROMPT = new DialogAction2(1, 9);
    public static final DialogAction2 GESTURE_NAVIGATION_DIALOG = new DialogAction2(1, 10);
    public static final DialogAction2 BACKUP_RESTORE_FAILED_DIALOG = new DialogAction2(1, 11);
    public static final DialogAction2 BACKUP_RESTORE_SUCCESS_DIALOG = new DialogAction2(1, 12);
    public static final DialogAction2 BACKUP_CREATE_LOADING = new DialogAction2(1, 13);
    public static final DialogAction2 LOCATION_SELECTION_POPUP = new DialogAction2(1, 14);
    public static final DialogAction2 FONT_INVALID_DIALOG = new DialogAction2(1, 15);
    public static final DialogAction2 HAPTICS_PLAYGROUND_DIALOG = new DialogAction2(1, 16);
    public static final DialogAction2 INVITE_FAILED_DIALOG = new DialogAction2(1, 17);
    public static final DialogAction2 INVITE_EMAIL_DIALOG = new DialogAction2(1, 18);
    public static final DialogAction2 LOADING_DIALOG = new DialogAction2(1, 19);
    public static final DialogAction2 SHORTCUT_PREVIEW_DIALOG = new DialogAction2(1, 20);
    public static final DialogAction2 JSON_TYPE_MAPPING = new DialogAction2(1, 21);
    public static final DialogAction2 VIBRATION_TEST = new DialogAction2(1, 22);
    public static final DialogAction2 TITLE_ONLY = new DialogAction2(1, 23);
    public static final DialogAction2 ACTION_SURVEY_WELLBEING = new DialogAction2(1, 24);
    public static final DialogAction2 ACTION_SURVEY_UNWANTED = new DialogAction2(1, 25);
    public static final DialogAction2 ACTION_SURVEY_STOP = new DialogAction2(1, 26);
    public static final DialogAction2 ACTION_SURVEY_THANK_YOU = new DialogAction2(1, 27);
    public static final DialogAction2 ACTION_SURVEY_FINISH = new DialogAction2(1, 28);
    public static final DialogAction2 ACTION_SURVEY_LAST = new DialogAction2(1, 29);
    // Selects which branch of transform() this instance runs.
    public final int actionId;

    public DialogAction2(int i, int i2) {
        super(i);
        this.actionId = i2;
    }

    @Override
    public final Object transform(Object obj) {
        UnitResult unit = UnitResult.INSTANCE;
        // Each branch casts obj to the type it needs: Context, DialogBuilder2, DialogBuilder,
        // Serializer and so on. An argument of the wrong type throws ClassCastException, and a
        // null argument fails as soon as a branch dereferences it. Branches that only configure a
        // builder return the shared UnitResult.INSTANCE, not a new value.
        switch (this.actionId) {
            case 0:
                Context context = (Context) obj;
                Drawable youtubeLogo = BitmapLoader.loadDrawable(context, R.drawable.ic_logo_youtube_foreground);
                // ColorDrawable(-1) is the colour int 0xFFFFFFFF, which is opaque white. The logo
                // is drawn as the foreground over that background.
                return new RenderResult(new ColorDrawable(-1), youtubeLogo, true, 8);
            case 1:
                Context context2 = (Context) obj;
                Drawable translateLogo = BitmapLoader.loadDrawable(context2, R.drawable.ic_logo_google_translate_foreground);
                return new RenderResult(new ColorDrawable(-1), translateLogo, true, 8);
            case 2:
                Context context3 = (Context) obj;
                Drawable wolframLogo = BitmapLoader.loadDrawable(context3, R.drawable.ic_logo_wolfram_alpha_foreground);
                // Unlike the two branches above, the background colour is looked up from a colour
                // resource through the context instead of being a fixed white.
                return new RenderResult(new ColorDrawable(ColorResolver.resolveColor(context3, R.color.wolfram_alpha)), wolframLogo, true, 8);
            case 3:
                Context context4 = (Context) obj;
                return new RenderResult(new ColorDrawable(ColorResolver.resolveColor(context4, R.color.niagara_ocean)), BitmapLoader.loadDrawable(context4, R.drawable.ic_launcher_foreground), true, 8);
            case 4:
                Context context5 = (Context) obj;
                return new RenderResult(new ColorDrawable(ColorResolver.resolveColor(context5, R.color.niagara_ocean)), BitmapLoader.loadDrawable(context5, R.drawable.ic_launcher_foreground), true, 8);
            case 5:
                Context context6 = (Context) obj;
                CharSequence text = context6.getText(R.string.wi_survey_phone_satisfaction_title);
                SurveyQuestionType surveyQuestionType = SurveyQuestionType.PHONE_SATISFACTION;
                // The list order is the order the options are built in, running from most
                // dissatisfied to most satisfied. Only the two extreme options pass a description
                // string. The four middle ones use the constructor taking an icon and a trailing
                // int instead.
                List listOf = ListUtils.listOf(new SurveyOption[]{new SurveyOption(SurveyResponseType.VERY_DISSATISFIED, context6.getText(R.string.wi_survey_phone_satisfaction_option_very_dissatisfied), context6.getText(R.string.wi_survey_phone_satisfaction_option_very_dissatisfied_description), R.drawable.ic_ip_act_sentiment_very_dissatisfied), new SurveyOption(SurveyResponseType.DISSATISFIED, context6.getText(R.string.wi_survey_phone_satisfaction_option_dissatisfied), R.drawable.ic_ip_act_sentiment_dissatisfied, 4), new SurveyOption(SurveyResponseType.SLIGHTLY_DISSATISFIED, context6.getText(R.string.wi_survey_phone_satisfaction_option_slightly_dissatisfied), R.drawable.ic_ip_act_sentiment_slightly_dissatisfied, 4), new SurveyOption(SurveyResponseType.SLIGHTLY_SATISFIED, context6.getText(R.string.wi_survey_phone_satisfaction_option_slightly_satisfied), R.drawable.ic_ip_act_sentiment_slightly_satisfied, 4), new SurveyOption(SurveyResponseType.SATISFIED, context6.getText(R.string.wi_survey_phone_satisfaction_option_satisfied), R.drawable.ic_ip_act_sentiment_satisfied, 4), new SurveyOption(SurveyResponseType.VERY_SATISFIED, context6.getText(R.string.wi_survey_phone_satisfaction_option_very_satisfied), context6.getText(R.string.wi_survey_phone_satisfaction_option_very_satisfied_description), R.drawable.ic_ip_act_sentiment_very_satisfied)});
                // The title comes from the context's strings, and the question type identifies the
                // answers as phone-satisfaction responses.
                return new SurveyData(surveyQuestionType, null, text, null, listOf, 186);
            case 6:
                DialogBuilder2 dialogBuilder = (DialogBuilder2) obj;
                Context context7 = dialogBuilder.context;
                // selectString receives two string resources, the survey prompt and a second
                // resource, and its result becomes the message text. The positive button below
                // carries no action of its own.
                DialogBuilderKt.setMessage(dialogBuilder, StringResolverKt.selectString(context7, R.string.wi_survey_unwanted_overall_app_use_prompt, dialogBuilder, R.string.dialog_weather_location_no_results), false, false, 6);
                DialogBuilderKt.setPositiveButton(dialogBuilder, context7.getText(R.string.button_okay), null, false, false, false, null, 62);
                return unit;
            case 7:
                DialogBuilder2 dialogBuilder2 = (DialogBuilder2) obj;
                Context context8 = dialogBuilder2.context;
                // Both thank-you dialogs share the title, heart icon and okay button, and differ
                // only in their message string.
                dialogBuilder2.setTitle(context8.getText(R.string.thank_you));
                DialogBuilderKt.setIcon(dialogBuilder2, R.drawable.ic_ip_act_heart, true, 2);
                DialogBuilderKt.setMessage(dialogBuilder2, context8.getText(R.string.survey_thank_you), false, false, 6);
                DialogBuilderKt.setPositiveButton(dialogBuilder2, context8.getText(R.string.button_okay), null, false, false, false, null, 62);
                return unit;
            case 8:
                DialogBuilder2 dialogBuilder3 = (DialogBuilder2) obj;
                Context context9 = dialogBuilder3.context;
                dialogBuilder3.setTitle(context9.getText(R.string.thank_you));
                DialogBuilderKt.setIcon(dialogBuilder3, R.drawable.ic_ip_act_heart, true, 2);
                DialogBuilderKt.setMessage(dialogBuilder3, context9.getText(R.string.wellbeing_initiative_thank_you), false, false, 6);
                DialogBuilderKt.setPositiveButton(dialogBuilder3, context9.getText(R.string.button_okay), null, false, false, false, null, 62);
                return unit;
            case 9:
                DialogBuilder2 dialogBuilder4 = (DialogBuilder2) obj;
                Context context10 = dialogBuilder4.context;
                // The stop-surveys title and message resources are combined into one message
                // through selectString, and the confirm button replaces the usual okay label.
                DialogBuilderKt.setMessage(dialogBuilder4, StringResolverKt.selectString(context10, R.string.wi_survey_stop_receiving_surveys_title, dialogBuilder4, R.string.wi_survey_stop_receiving_surveys_message), false, false, 6);
                DialogBuilderKt.setPositiveButton(dialogBuilder4, context10.getText(R.string.button_confirm), null, false, false, false, null, 62);
                // The dismiss callback is cleared explicitly, so closing this dialog runs no
                // handler that was set earlier on the builder.
                dialogBuilder4.setOnDismiss(null);
                return unit;
            case 10:
                // Only reads the holder's unit field. Nothing is built or shown here.
                return ((EntryHolder) obj).unit;
            case 11:
                // Registers the full component list with the given serializer. See registerEntries
                // for how registration is skipped.
                registerEntries((Serializer) obj);
                return unit;
            case 12:
                DialogBuilder2 dialogBuilder5 = (DialogBuilder2) obj;
                Context context11 = dialogBuilder5.context;
                DialogBuilderKt.setMessage(dialogBuilder5, StringResolverKt.selectString(context11, R.string.dialog_gesture_navigation_title, dialogBuilder5, R.string.dialog_gesture_navigation_message_v2), false, false, 6);
                // This button, unlike the plain okay buttons, carries a ButtonAction, so pressing
                // it runs that action instead of only closing the dialog.
                DialogBuilderKt.setPositiveButton(dialogBuilder5, context11.getText(R.string.button_more), null, false, false, false, new ButtonAction(3, 1, null), 30);
                // The dismiss handler is cleared here as well, so closing the gesture dialog
                // triggers no follow-up.
                dialogBuilder5.setOnDismiss(null);
                return unit;
            case 13:
                // The boolean result is autoboxed, because transform returns Object.
                return ((AppShortcutItem) obj).isHidden();
            case 14:
                // instanceof returns false for null, so this branch never throws, whatever is
                // passed in.
                return obj instanceof AppShortcutItem;
            case 15:
                DialogBuilder2 dialogBuilder6 = (DialogBuilder2) obj;
                Context context12 = dialogBuilder6.context;
                DialogBuilderKt.setMessage(dialogBuilder6, StringResolverKt.selectString(context12, R.string.backup_restore_failed, dialogBuilder6, R.string.backup_restore_failed_cause_invalid_file), false, false, 6);
                DialogBuilderKt.setPositiveButton(dialogBuilder6, context12.getText(R.string.button_okay), null, false, false, false, null, 62);
                return unit;
            case 16:
                DialogBuilder2 dialogBuilder7 = (DialogBuilder2) obj;
                Context context13 = dialogBuilder7.context;
                DialogBuilderKt.setMessage(dialogBuilder7, StringResolverKt.selectString(context13, R.string.backup_restore_successful, dialogBuilder7, R.string.restart_launcher_to_apply_changes), false, false, 6);
                DialogBuilderKt.setPositiveButton(dialogBuilder7, context13.getText(R.string.button_okay), null, false, false, false, null, 62);
                return unit;
            case 17:
                DialogBuilder2 dialogBuilder8 = (DialogBuilder2) obj;
                dialogBuilder8.setTitle(dialogBuilder8.context.getText(R.string.create_backup_loading_dialog_title));
                // Marking the state non-cancelable keeps the user from dismissing the dialog while
                // the backup is created. The loading indicator is then shown on the same builder.
                dialogBuilder8.state.cancelable = false;
                DialogBuilderKt.showLoading(dialogBuilder8);
                return unit;
            case 18:
                // Identity: returns the argument unchanged, including null.
                return obj;
            case 19:
                DialogBuilder dialogBuilder9 = (DialogBuilder) obj;
                Context context14 = dialogBuilder9.context;
                dialogBuilder9.setTitle(context14.getText(R.string.pop_up_location_selection_title));
                // The subtitle prompt sits between the title and the two options.
                CoroutineLauncher.setSubtitle$default(dialogBuilder9, context14.getText(R.string.pop_up_location_selection_prompt), false, false, 14);
                // Each option carries a LoadMode: HOME for the favourites choice, ALL for the
                // all-apps choice. The selection handler receives that mode, not the label.
                CoroutineLauncher.addOption(dialogBuilder9, LoadMode.HOME, context14.getText(R.string.pop_up_location_selection_favorites), null, dialogBuilder9.getDrawable(R.drawable.ic_ip_act_star), null, null, false, false, null, null, 1012);
                CoroutineLauncher.addOption(dialogBuilder9, LoadMode.ALL, context14.getText(R.string.pop_up_location_selection_all_apps), null, dialogBuilder9.getDrawable(R.drawable.ic_ip_act_alphabet), null, null, false, false, null, null, 1012);
                return unit;
            case 20:
                DialogBuilder2 dialogBuilder10 = (DialogBuilder2) obj;
                Context context15 = dialogBuilder10.context;
                DialogBuilderKt.setMessage(dialogBuilder10, StringResolverKt.selectString(context15, R.string.error_unknown, dialogBuilder10, R.string.error_font_invalid), false, false, 6);
                DialogBuilderKt.setPositiveButton(dialogBuilder10, context15.getText(R.string.button_okay), null, false, false, false, null, 62);
                return unit;
            case 21:
                DialogBuilder2 dialogBuilder11 = (DialogBuilder2) obj;
                // These title and message texts are literal strings rather than string resources,
                // so they are not localised.
                dialogBuilder11.setTitle("Haptics Playground");
                DialogBuilderKt.setMessage(dialogBuilder11, "No vibrator found", false, false, 6);
                return unit;
            case 22:
                ((VibrationTest) obj).run();
                return unit;
            case 23:
                // Returns the item's title field as stored. It may be null if the item holds none.
                return ((LauncherItem) obj).title;
            case 24:
                Context context16 = (Context) obj;
                // Returns null for this id. The cast still requires obj to be a Context or null.
                return null;
            case 25:
                DialogBuilder2 dialogBuilder12 = (DialogBuilder2) obj;
                Context context17 = dialogBuilder12.context;
                DialogBuilderKt.setMessage(dialogBuilder12, StringResolverKt.selectString(context17, R.string.invite_accepting_failed_title, dialogBuilder12, R.string.invite_accepting_failed_restricted), false, false, 6);
                // As with the gesture dialog, this button runs a ButtonAction. Its second argument
                // differs from the gesture button's.
                DialogBuilderKt.setPositiveButton(dialogBuilder12, context17.getText(R.string.button_learn_more), null, false, false, false, new ButtonAction(3, 2, null), 30);
                return unit;
            case 26:
                DialogBuilder2 dialogBuilder13 = (DialogBuilder2) obj;
                Context context18 = dialogBuilder13.context;
                // The two resources are combined into the message, and the continue button carries
                // no action.
                DialogBuilderKt.setMessage(dialogBuilder13, StringResolverKt.selectString(context18, R.string.account_please_enter_email, dialogBuilder13, R.string.invite_provide_email), false, false, 6);
                DialogBuilderKt.setPositiveButton(dialogBuilder13, context18.getText(R.string.button_continue), null, false, false, false, null, 62);
                return unit;
            case 27:
                DialogBuilder2 dialogBuilder14 = (DialogBuilder2) obj;
                dialogBuilder14.setTitle(dialogBuilder14.context.getText(R.string.loading));
                // The loading indicator is shown before the dialog is made non-cancelable. Both
                // steps run before the builder is returned, so the dialog ends up non-cancelable.
                DialogBuilderKt.showLoading(dialogBuilder14);
                dialogBuilder14.state.cancelable = false;
                return unit;
            case 28:
                DialogBuilder2 dialogBuilder15 = (DialogBuilder2) obj;
                Context context19 = dialogBuilder15.context;
                // The resolved launcher name is handed to the preview content's click action
                // below, so the name and the preview stay paired.
                CharSequence launcherName = StringResolverKt.selectString(context19, R.string.pref_switch_launcher, dialogBuilder15, R.string.niagara_launcher);
                PreviewContent previewContent = new PreviewContent(2, null);
                // The custom preview layout is set before the message and button are added to the
                // same builder.
                dialogBuilder15.setContent(R.layout.dialog_content_shortcut_preview, new ClickAction(previewContent, 12, launcherName));
                DialogBuilderKt.setMessage(dialogBuilder15, context19.getText(R.string.error_shortcut_not_default), false, false, 6);
                DialogBuilderKt.setPositiveButton(dialogBuilder15, context19.getText(R.string.button_okay), null, false, false, false, null, 62);
                // The dismiss handler is cleared so that closing the preview runs no earlier
                // callback.
                dialogBuilder15.setOnDismiss(null);
                return unit;
            // Any actionId not listed above lands here, including negative values and values above
            // 28. This branch casts obj to TypeRegistry, so an unexpected id paired with some
            // other argument throws ClassCastException instead of being ignored.
            default:
                TypeRegistry typeRegistry = (TypeRegistry) obj;
                // The five JSON kinds are registered under fixed string names, one Provider each.
                // Renaming a key changes the lookup name every reader of the registry has to use.
                // Registering the same name twice behaves however TypeRegistry.register handles
                // duplicates.
                TypeRegistry.register(typeRegistry, "JsonPrimitive", new Provider(ServiceFactory.PRIMITIVE));
                TypeRegistry.register(typeRegistry, "JsonNull", new Provider(ServiceFactory.NULL));
                TypeRegistry.register(typeRegistry, "JsonLiteral", new Provider(ServiceFactory.LITERAL));
                TypeRegistry.register(typeRegistry, "JsonObject", new Provider(ServiceFactory.OBJECT));
                TypeRegistry.register(typeRegistry, "JsonArray", new Provider(ServiceFactory.ARRAY));
                return unit;
        }
    }

    // Resolves each component definition and registers it when the serializer asks for it.
    public void registerEntries(Serializer serializer) {
        // The pattern below is the same for each entry: a holder pairing a class reference with
        // its factory, then resolution against this serializer, then conditional registration. To
        // add a component, copy all three lines together. A holder that is never passed to resolve
        // or register has no effect.
        CollectionHolder2 collectionHolder2 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(AppDependencies.class), DialogChannel.CHANNEL_1, 1);
        RegistryEntry resolve = HashUtils.resolve(collectionHolder2, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve);
        CollectionHolder2 collectionHolder22 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(ItemDragState.class), DialogSlot.SLOT_1, 1);
        RegistryEntry resolve2 = HashUtils.resolve(collectionHolder22, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve2);
        CollectionHolder2 collectionHolder23 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(RenderSetup.class), DialogSlot.SLOT_2, 1);
        RegistryEntry resolve3 = HashUtils.resolve(collectionHolder23, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve3);
        CollectionHolder2 collectionHolder24 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(LocaleSettings.class), DialogSlot.SLOT_3, 1);
        RegistryEntry resolve4 = HashUtils.resolve(collectionHolder24, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve4);
        CollectionHolder2 collectionHolder25 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(TileSource.class), ServiceFactory2.FACTORY_5, 1);
        RegistryEntry resolve5 = HashUtils.resolve(collectionHolder25, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve5);
        CollectionHolder2 collectionHolder26 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(AppIndex.class), ServiceFactory2.FACTORY_16, 1);
        RegistryEntry resolve6 = HashUtils.resolve(collectionHolder26, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve6);
        CollectionHolder2 collectionHolder27 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(GridInfo.class), ServiceFactory2.FACTORY_27, 1);
        RegistryEntry resolve7 = HashUtils.resolve(collectionHolder27, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve7);
        // From here the factory comes from ComponentFactory2 fields instead of the DialogChannel,
        // DialogSlot or ServiceFactory2 constants. The class and factory pairing is taken exactly
        // as written on each line.
        CollectionHolder2 collectionHolder28 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(SearchController.class), ComponentFactory2.homeBinder, 1);
        RegistryEntry resolve8 = HashUtils.resolve(collectionHolder28, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve8);
        CollectionHolder2 collectionHolder29 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(PrivacyViewController.class), ComponentFactory2.defaultLauncherBinder, 1);
        RegistryEntry resolve9 = HashUtils.resolve(collectionHolder29, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve9);
        CollectionHolder2 collectionHolder210 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(ShortcutPrefs.class), DialogPanel.PANEL_1, 1);
        RegistryEntry resolve10 = HashUtils.resolve(collectionHolder210, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve10);
        CollectionHolder2 collectionHolder211 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(WidgetHost.class), DialogPanel.PANEL_2, 1);
        RegistryEntry resolve11 = HashUtils.resolve(collectionHolder211, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve11);
        CollectionHolder2 collectionHolder212 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(LayoutParams.class), DialogPanel.PANEL_3, 1);
        RegistryEntry resolve12 = HashUtils.resolve(collectionHolder212, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve12);
        CollectionHolder2 collectionHolder213 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(FeedBanner.class), DialogChannel.CHANNEL_2, 1);
        RegistryEntry resolve13 = HashUtils.resolve(collectionHolder213, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve13);
        CollectionHolder2 collectionHolder214 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(ThemeState.class), DialogChannel.CHANNEL_3, 1);
        RegistryEntry resolve14 = HashUtils.resolve(collectionHolder214, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve14);
        CollectionHolder2 collectionHolder215 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(NavigationDrawer.class), DialogChannel.CHANNEL_4, 1);
        RegistryEntry resolve15 = HashUtils.resolve(collectionHolder215, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve15);
        CollectionHolder2 collectionHolder216 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(ClockWidget.class), DialogChannel.CHANNEL_5, 1);
        RegistryEntry resolve16 = HashUtils.resolve(collectionHolder216, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve16);
        CollectionHolder2 collectionHolder217 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(SessionService.class), DialogChannel.CHANNEL_6, 1);
        RegistryEntry resolve17 = HashUtils.resolve(collectionHolder217, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve17);
        CollectionHolder2 collectionHolder218 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(TrashHelper.class), DialogChannel.CHANNEL_7, 1);
        RegistryEntry resolve18 = HashUtils.resolve(collectionHolder218, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve18);
        CollectionHolder2 collectionHolder219 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(ItemPair.class), DialogChannel.CHANNEL_8, 1);
        RegistryEntry resolve19 = HashUtils.resolve(collectionHolder219, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve19);
        CollectionHolder2 collectionHolder220 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(Analytics2.class), DialogChannel.CHANNEL_9, 1);
        RegistryEntry resolve20 = HashUtils.resolve(collectionHolder220, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve20);
        CollectionHolder2 collectionHolder221 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(Logger2.class), DialogChannel.CHANNEL_10, 1);
        RegistryEntry resolve21 = HashUtils.resolve(collectionHolder221, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve21);
        CollectionHolder2 collectionHolder222 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(Preloader.class), DialogChannel.CHANNEL_11, 1);
        RegistryEntry resolve22 = HashUtils.resolve(collectionHolder222, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve22);
        CollectionHolder2 collectionHolder223 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(AppSearch.class), DialogChannel.CHANNEL_12, 1);
        RegistryEntry resolve23 = HashUtils.resolve(collectionHolder223, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve23);
        CollectionHolder2 collectionHolder224 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(PageServices.class), DialogChannel.CHANNEL_13, 1);
        RegistryEntry resolve24 = HashUtils.resolve(collectionHolder224, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve24);
        CollectionHolder2 collectionHolder225 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(WrappedValue.class), DialogChannel.CHANNEL_14, 1);
        RegistryEntry resolve25 = HashUtils.resolve(collectionHolder225, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve25);
        CollectionHolder2 collectionHolder226 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(Bridge.class), DialogChannel.CHANNEL_15, 1);
        RegistryEntry resolve26 = HashUtils.resolve(collectionHolder226, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve26);
        CollectionHolder2 collectionHolder227 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(ShortcutHandler.class), DialogChannel.CHANNEL_16, 1);
        RegistryEntry resolve27 = HashUtils.resolve(collectionHolder227, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve27);
        CollectionHolder2 collectionHolder228 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(BackupHelper.class), DialogSlot.SLOT_4, 1);
        RegistryEntry resolve28 = HashUtils.resolve(collectionHolder228, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve28);
        CollectionHolder2 collectionHolder229 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(ResourceCache.class), DialogSlot.SLOT_5, 1);
        RegistryEntry resolve29 = HashUtils.resolve(collectionHolder229, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve29);
        CollectionHolder2 collectionHolder230 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(HelpLinks.class), DialogSlot.SLOT_6, 1);
        RegistryEntry resolve30 = HashUtils.resolve(collectionHolder230, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve30);
        CollectionHolder2 collectionHolder231 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(WidgetCatalog.class), DialogSlot.SLOT_7, 1);
        RegistryEntry resolve31 = HashUtils.resolve(collectionHolder231, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve31);
        CollectionHolder2 collectionHolder232 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(Tutorial.class), DialogSlot.SLOT_8, 1);
        RegistryEntry resolve32 = HashUtils.resolve(collectionHolder232, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve32);
        CollectionHolder2 collectionHolder233 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(ProductInfo.class), DialogSlot.SLOT_9, 1);
        RegistryEntry resolve33 = HashUtils.resolve(collectionHolder233, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve33);
        CollectionHolder2 collectionHolder234 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(ThemeOptions.class), DialogSlot.SLOT_10, 1);
        RegistryEntry resolve34 = HashUtils.resolve(collectionHolder234, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve34);
        CollectionHolder2 collectionHolder235 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(MessageQueue.class), DialogSlot.SLOT_11, 1);
        RegistryEntry resolve35 = HashUtils.resolve(collectionHolder235, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve35);
        CollectionHolder2 collectionHolder236 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(AppLockSettings.class), DialogSlot.SLOT_12, 1);
        RegistryEntry resolve36 = HashUtils.resolve(collectionHolder236, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve36);
        CollectionHolder2 collectionHolder237 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(DockItems.class), DialogSlot.SLOT_13, 1);
        RegistryEntry resolve37 = HashUtils.resolve(collectionHolder237, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve37);
        CollectionHolder2 collectionHolder238 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(ItemOptionsDependencies.class), DialogSlot.SLOT_14, 1);
        RegistryEntry resolve38 = HashUtils.resolve(collectionHolder238, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve38);
        CollectionHolder2 collectionHolder239 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(Accessibility.class), DialogSlot.SLOT_15, 1);
        RegistryEntry resolve39 = HashUtils.resolve(collectionHolder239, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve39);
        CollectionHolder2 collectionHolder240 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(WallpaperPicker.class), DialogSlot.SLOT_16, 1);
        RegistryEntry resolve40 = HashUtils.resolve(collectionHolder240, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve40);
        CollectionHolder2 collectionHolder241 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(SettingsManager.class), DialogSlot.SLOT_17, 1);
        RegistryEntry resolve41 = HashUtils.resolve(collectionHolder241, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve41);
        CollectionHolder2 collectionHolder242 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(Sorting.class), DialogSlot.SLOT_18, 1);
        RegistryEntry resolve42 = HashUtils.resolve(collectionHolder242, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve42);
        CollectionHolder2 collectionHolder243 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(CoroutineLauncher.class), DialogSlot.SLOT_19, 1);
        RegistryEntry resolve43 = HashUtils.resolve(collectionHolder243, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve43);
        CollectionHolder2 collectionHolder244 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(ShortcutLabels.class), DialogSlot.SLOT_20, 1);
        RegistryEntry resolve44 = HashUtils.resolve(collectionHolder244, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve44);
        CollectionHolder2 collectionHolder245 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(InstantFactory.class), DialogSlot.SLOT_21, 1);
        RegistryEntry resolve45 = HashUtils.resolve(collectionHolder245, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve45);
        CollectionHolder2 collectionHolder246 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(ActionPair.class), DialogSlot.SLOT_22, 1);
        RegistryEntry resolve46 = HashUtils.resolve(collectionHolder246, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve46);
        CollectionHolder2 collectionHolder247 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(AnimationSpec.class), DialogSlot.SLOT_23, 1);
        RegistryEntry resolve47 = HashUtils.resolve(collectionHolder247, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve47);
        CollectionHolder2 collectionHolder248 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(ItemLabelState.class), DialogSlot.SLOT_24, 1);
        RegistryEntry resolve48 = HashUtils.resolve(collectionHolder248, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve48);
        CollectionHolder2 collectionHolder249 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(ValueHolder4.class), DialogSlot.SLOT_25, 1);
        RegistryEntry resolve49 = HashUtils.resolve(collectionHolder249, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve49);
        CollectionHolder2 collectionHolder250 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(ItemNavigation.class), DialogSlot.SLOT_26, 1);
        RegistryEntry resolve50 = HashUtils.resolve(collectionHolder250, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve50);
        CollectionHolder2 collectionHolder251 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(Placeholder8.class), DialogSlot.SLOT_27, 1);
        RegistryEntry resolve51 = HashUtils.resolve(collectionHolder251, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve51);
        CollectionHolder2 collectionHolder252 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(SessionSettings.class), DialogSlot.SLOT_28, 1);
        RegistryEntry resolve52 = HashUtils.resolve(collectionHolder252, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve52);
        CollectionHolder2 collectionHolder253 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(PrivacyOptions.class), DialogSlot.SLOT_29, 1);
        RegistryEntry resolve53 = HashUtils.resolve(collectionHolder253, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve53);
        CollectionHolder2 collectionHolder254 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(ResourcePair.class), DialogSlot.SLOT_30, 1);
        RegistryEntry resolve54 = HashUtils.resolve(collectionHolder254, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve54);
        CollectionHolder2 collectionHolder255 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(ComponentBundle.class), ServiceFactory2.FACTORY_0, 1);
        RegistryEntry resolve55 = HashUtils.resolve(collectionHolder255, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve55);
        CollectionHolder2 collectionHolder256 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(ServiceRegistry.class), ServiceFactory2.FACTORY_1, 1);
        RegistryEntry resolve56 = HashUtils.resolve(collectionHolder256, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve56);
        CollectionHolder2 collectionHolder257 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(AppComponents3.class), ServiceFactory2.FACTORY_2, 1);
        RegistryEntry resolve57 = HashUtils.resolve(collectionHolder257, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve57);
        CollectionHolder2 collectionHolder258 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(UrlOpener.class), ServiceFactory2.FACTORY_3, 1);
        RegistryEntry resolve58 = HashUtils.resolve(collectionHolder258, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve58);
        CollectionHolder2 collectionHolder259 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(ItemFactory.class), ServiceFactory2.FACTORY_4, 1);
        RegistryEntry resolve59 = HashUtils.resolve(collectionHolder259, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve59);
        CollectionHolder2 collectionHolder260 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(ActivityHelper.class), ServiceFactory2.FACTORY_6, 1);
        RegistryEntry resolve60 = HashUtils.resolve(collectionHolder260, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve60);
        CollectionHolder2 collectionHolder261 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(ToolbarState.class), ServiceFactory2.FACTORY_7, 1);
        RegistryEntry resolve61 = HashUtils.resolve(collectionHolder261, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve61);
        CollectionHolder2 collectionHolder262 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(SearchBar.class), ServiceFactory2.FACTORY_8, 1);
        RegistryEntry resolve62 = HashUtils.resolve(collectionHolder262, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve62);
        CollectionHolder2 collectionHolder263 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(PaddingParams.class), ServiceFactory2.FACTORY_9, 1);
        RegistryEntry resolve63 = HashUtils.resolve(collectionHolder263, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve63);
        CollectionHolder2 collectionHolder264 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(ItemActions.class), ServiceFactory2.FACTORY_10, 1);
        RegistryEntry resolve64 = HashUtils.resolve(collectionHolder264, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve64);
        CollectionHolder2 collectionHolder265 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(UpdatePrompt.class), ServiceFactory2.FACTORY_11, 1);
        RegistryEntry resolve65 = HashUtils.resolve(collectionHolder265, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve65);
        CollectionHolder2 collectionHolder266 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(AppHelper.class), ServiceFactory2.FACTORY_12, 1);
        RegistryEntry resolve66 = HashUtils.resolve(collectionHolder266, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve66);
        CollectionHolder2 collectionHolder267 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(DeviceInfo.class), ServiceFactory2.FACTORY_13, 1);
        RegistryEntry resolve67 = HashUtils.resolve(collectionHolder267, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve67);
        CollectionHolder2 collectionHolder268 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(StartupDependencies.class), ServiceFactory2.FACTORY_14, 1);
        RegistryEntry resolve68 = HashUtils.resolve(collectionHolder268, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve68);
        CollectionHolder2 collectionHolder269 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(ScreenSaver.class), ServiceFactory2.FACTORY_15, 1);
        RegistryEntry resolve69 = HashUtils.resolve(collectionHolder269, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve69);
        CollectionHolder2 collectionHolder270 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(DndState.class), ServiceFactory2.FACTORY_17, 1);
        RegistryEntry resolve70 = HashUtils.resolve(collectionHolder270, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve70);
        CollectionHolder2 collectionHolder271 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(AppSuggestions.class), ServiceFactory2.FACTORY_18, 1);
        RegistryEntry resolve71 = HashUtils.resolve(collectionHolder271, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve71);
        CollectionHolder2 collectionHolder272 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(ScreenDependencies.class), ServiceFactory2.FACTORY_19, 1);
        RegistryEntry resolve72 = HashUtils.resolve(collectionHolder272, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve72);
        CollectionHolder2 collectionHolder273 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(PreferencesHolder.class), ServiceFactory2.FACTORY_20, 1);
        RegistryEntry resolve73 = HashUtils.resolve(collectionHolder273, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve73);
        CollectionHolder2 collectionHolder274 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(WidgetPicker.class), ServiceFactory2.FACTORY_21, 1);
        RegistryEntry resolve74 = HashUtils.resolve(collectionHolder274, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve74);
        CollectionHolder2 collectionHolder275 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(FolderState.class), ServiceFactory2.FACTORY_22, 1);
        RegistryEntry resolve75 = HashUtils.resolve(collectionHolder275, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve75);
        CollectionHolder2 collectionHolder276 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(ResizeHandle.class), ServiceFactory2.FACTORY_23, 1);
        RegistryEntry resolve76 = HashUtils.resolve(collectionHolder276, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve76);
        CollectionHolder2 collectionHolder277 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(OfflineViewModel.class), ServiceFactory2.FACTORY_24, 1);
        RegistryEntry resolve77 = HashUtils.resolve(collectionHolder277, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve77);
        CollectionHolder2 collectionHolder278 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(SearchHistory.class), ServiceFactory2.FACTORY_25, 1);
        RegistryEntry resolve78 = HashUtils.resolve(collectionHolder278, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve78);
        CollectionHolder2 collectionHolder279 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(BatchingDependencies.class), ServiceFactory2.FACTORY_26, 1);
        RegistryEntry resolve79 = HashUtils.resolve(collectionHolder279, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve79);
        CollectionHolder2 collectionHolder280 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(ThemeCatalog.class), ServiceFactory2.FACTORY_28, 1);
        RegistryEntry resolve80 = HashUtils.resolve(collectionHolder280, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve80);
        CollectionHolder2 collectionHolder281 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(WallpaperInfo.class), ServiceFactory2.FACTORY_29, 1);
        RegistryEntry resolve81 = HashUtils.resolve(collectionHolder281, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve81);
        CollectionHolder2 collectionHolder282 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(ContextDelegate.class), ComponentFactory2.contextBinder, 1);
        RegistryEntry resolve82 = HashUtils.resolve(collectionHolder282, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve82);
        CollectionHolder2 collectionHolder283 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(ThemeController.class), ComponentFactory2.themeBinder, 1);
        RegistryEntry resolve83 = HashUtils.resolve(collectionHolder283, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve83);
        CollectionHolder2 collectionHolder284 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(AppRepositoryBinding.class), ComponentFactory2.helpLinkOpener, 1);
        RegistryEntry resolve84 = HashUtils.resolve(collectionHolder284, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve84);
        CollectionHolder2 collectionHolder285 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(AccountViewModel.class), ComponentFactory2.widgetBinder, 1);
        RegistryEntry resolve85 = HashUtils.resolve(collectionHolder285, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve85);
        CollectionHolder2 collectionHolder286 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(AppListBinding.class), ComponentFactory2.binder4, 1);
        RegistryEntry resolve86 = HashUtils.resolve(collectionHolder286, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve86);
        CollectionHolder2 collectionHolder287 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(AppListController.class), ComponentFactory2.dockBinder, 1);
        RegistryEntry resolve87 = HashUtils.resolve(collectionHolder287, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve87);
        CollectionHolder2 collectionHolder288 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(BillingManager.class), ComponentFactory2.binder6, 1);
        RegistryEntry resolve88 = HashUtils.resolve(collectionHolder288, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve88);
        CollectionHolder2 collectionHolder289 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(BackupController.class), ComponentFactory2.drawerBinder, 1);
        RegistryEntry resolve89 = HashUtils.resolve(collectionHolder289, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve89);
        CollectionHolder2 collectionHolder290 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(HomeController.class), ComponentFactory2.gestureBinder, 1);
        RegistryEntry resolve90 = HashUtils.resolve(collectionHolder290, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve90);
        CollectionHolder2 collectionHolder291 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(ValueBox.class), ComponentFactory2.appListBinder, 1);
        RegistryEntry resolve91 = HashUtils.resolve(collectionHolder291, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve91);
        CollectionHolder2 collectionHolder292 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(AppListStore.class), ComponentFactory2.hiddenAppsBinder, 1);
        RegistryEntry resolve92 = HashUtils.resolve(collectionHolder292, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve92);
        CollectionHolder2 collectionHolder293 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(DefaultLauncherController.class), ComponentFactory2.urlLauncher, 1);
        RegistryEntry resolve93 = HashUtils.resolve(collectionHolder293, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve93);
        CollectionHolder2 collectionHolder294 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(AppComponents4.class), ComponentFactory2.backupBinder, 1);
        RegistryEntry resolve94 = HashUtils.resolve(collectionHolder294, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve94);
        CollectionHolder2 collectionHolder295 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(FeedbackController.class), ComponentFactory2.widgetHostBinder, 1);
        RegistryEntry resolve95 = HashUtils.resolve(collectionHolder295, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve95);
        CollectionHolder2 collectionHolder296 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(SearchIndex.class), ComponentFactory2.notificationBinder, 1);
        RegistryEntry resolve96 = HashUtils.resolve(collectionHolder296, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve96);
        CollectionHolder2 collectionHolder297 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(HistoryController.class), ComponentFactory2.settingsBinder, 1);
        RegistryEntry resolve97 = HashUtils.resolve(collectionHolder297, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve97);
        CollectionHolder2 collectionHolder298 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(HistoryStore.class), ComponentFactory2.wallpaperBinder, 1);
        RegistryEntry resolve98 = HashUtils.resolve(collectionHolder298, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve98);
        CollectionHolder2 collectionHolder299 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(AboutController.class), ComponentFactory2.permissionBinder, 1);
        RegistryEntry resolve99 = HashUtils.resolve(collectionHolder299, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve99);
        // The DialogLayoutStyle factories are used only for this block of eight entries.
        CollectionHolder2 collectionHolder2100 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(ThemeColors.class), DialogLayoutStyle.LAYOUT_1, 1);
        RegistryEntry resolve100 = HashUtils.resolve(collectionHolder2100, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve100);
        CollectionHolder2 collectionHolder2101 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(LauncherScreen.class), DialogLayoutStyle.LAYOUT_2, 1);
        RegistryEntry resolve101 = HashUtils.resolve(collectionHolder2101, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve101);
        CollectionHolder2 collectionHolder2102 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(ValueHolder2.class), DialogLayoutStyle.LAYOUT_3, 1);
        RegistryEntry resolve102 = HashUtils.resolve(collectionHolder2102, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve102);
        CollectionHolder2 collectionHolder2103 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(SearchResults.class), DialogLayoutStyle.LAYOUT_4, 1);
        RegistryEntry resolve103 = HashUtils.resolve(collectionHolder2103, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve103);
        CollectionHolder2 collectionHolder2104 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(DisplayOptions.class), DialogLayoutStyle.LAYOUT_5, 1);
        RegistryEntry resolve104 = HashUtils.resolve(collectionHolder2104, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve104);
        CollectionHolder2 collectionHolder2105 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(LayoutCache.class), DialogLayoutStyle.LAYOUT_6, 1);
        RegistryEntry resolve105 = HashUtils.resolve(collectionHolder2105, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve105);
        CollectionHolder2 collectionHolder2106 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(SettingsPane.class), DialogLayoutStyle.LAYOUT_7, 1);
        RegistryEntry resolve106 = HashUtils.resolve(collectionHolder2106, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve106);
        CollectionHolder2 collectionHolder2107 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(AppGrid.class), DialogLayoutStyle.LAYOUT_8, 1);
        RegistryEntry resolve107 = HashUtils.resolve(collectionHolder2107, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve107);
        CollectionHolder2 collectionHolder2108 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(CellMeasure.class), DialogPanel.PANEL_4, 1);
        RegistryEntry resolve108 = HashUtils.resolve(collectionHolder2108, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve108);
        CollectionHolder2 collectionHolder2109 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(SearchSettingsDeps.class), DialogPanel.PANEL_5, 1);
        RegistryEntry resolve109 = HashUtils.resolve(collectionHolder2109, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve109);
        CollectionHolder2 collectionHolder2110 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(Toolbar.class), DialogPanel.PANEL_6, 1);
        RegistryEntry resolve110 = HashUtils.resolve(collectionHolder2110, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve110);
        CollectionHolder2 collectionHolder2111 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(ValueHolder.class), DialogPanel.PANEL_7, 1);
        RegistryEntry resolve111 = HashUtils.resolve(collectionHolder2111, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve111);
        CollectionHolder2 collectionHolder2112 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(ShortcutBinding.class), DialogPanel.PANEL_8, 1);
        RegistryEntry resolve112 = HashUtils.resolve(collectionHolder2112, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve112);
        CollectionHolder2 collectionHolder2113 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(LearnMoreViewModel.class), DialogPanel.PANEL_9, 1);
        RegistryEntry resolve113 = HashUtils.resolve(collectionHolder2113, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve113);
        CollectionHolder2 collectionHolder2114 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(InviteFlow.class), DialogPanel.PANEL_10, 1);
        RegistryEntry resolve114 = HashUtils.resolve(collectionHolder2114, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve114);
        CollectionHolder2 collectionHolder2115 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(Sharing.class), DialogPanel.PANEL_11, 1);
        RegistryEntry resolve115 = HashUtils.resolve(collectionHolder2115, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve115);
        CollectionHolder2 collectionHolder2116 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(WidgetPreview.class), DialogPanel.PANEL_12, 1);
        RegistryEntry resolve116 = HashUtils.resolve(collectionHolder2116, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve116);
        CollectionHolder2 collectionHolder2117 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(IconCache2.class), DialogPanel.PANEL_13, 1);
        RegistryEntry resolve117 = HashUtils.resolve(collectionHolder2117, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve117);
        CollectionHolder2 collectionHolder2118 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(Cache.class), DialogPanel.PANEL_14, 1);
        RegistryEntry resolve118 = HashUtils.resolve(collectionHolder2118, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve118);
        CollectionHolder2 collectionHolder2119 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(AppComponents2.class), DialogPanel.PANEL_15, 1);
        RegistryEntry resolve119 = HashUtils.resolve(collectionHolder2119, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve119);
        CollectionHolder2 collectionHolder2120 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(ItemConverter.class), DialogPanel.PANEL_16, 1);
        RegistryEntry resolve120 = HashUtils.resolve(collectionHolder2120, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve120);
        CollectionHolder2 collectionHolder2121 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(DimensionSpec.class), DialogPanel.PANEL_17, 1);
        RegistryEntry resolve121 = HashUtils.resolve(collectionHolder2121, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve121);
        CollectionHolder2 collectionHolder2122 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(ConfigBundle.class), DialogPanel.PANEL_18, 1);
        RegistryEntry resolve122 = HashUtils.resolve(collectionHolder2122, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve122);
        CollectionHolder2 collectionHolder2123 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(ForceSignOutViewModel.class), DialogPanel.PANEL_19, 1);
        RegistryEntry resolve123 = HashUtils.resolve(collectionHolder2123, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve123);
        CollectionHolder2 collectionHolder2124 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(ActionProviderSource.class), DialogPanel.PANEL_20, 1);
        RegistryEntry resolve124 = HashUtils.resolve(collectionHolder2124, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve124);
        CollectionHolder2 collectionHolder2125 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(ScreenHelper.class), DialogPanel.PANEL_21, 1);
        RegistryEntry resolve125 = HashUtils.resolve(collectionHolder2125, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve125);
        CollectionHolder2 collectionHolder2126 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(Index.class), DialogPanel.PANEL_22, 1);
        RegistryEntry resolve126 = HashUtils.resolve(collectionHolder2126, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve126);
        CollectionHolder2 collectionHolder2127 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(ComponentsPreview.class), DialogPanel.PANEL_23, 1);
        RegistryEntry resolve127 = HashUtils.resolve(collectionHolder2127, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve127);
        CollectionHolder2 collectionHolder2128 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(Animations.class), DialogPanel.PANEL_24, 1);
        RegistryEntry resolve128 = HashUtils.resolve(collectionHolder2128, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve128);
        CollectionHolder2 collectionHolder2129 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(Notifications.class), DialogPanel.PANEL_25, 1);
        RegistryEntry resolve129 = HashUtils.resolve(collectionHolder2129, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve129);
        CollectionHolder2 collectionHolder2130 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(Clock.class), DialogPanel.PANEL_26, 1);
        RegistryEntry resolve130 = HashUtils.resolve(collectionHolder2130, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve130);
        CollectionHolder2 collectionHolder2131 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(AccessibilityConfig.class), DialogPanel.PANEL_27, 1);
        RegistryEntry resolve131 = HashUtils.resolve(collectionHolder2131, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve131);
        CollectionHolder2 collectionHolder2132 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(PackageFilter.class), DialogPanel.PANEL_28, 1);
        RegistryEntry resolve132 = HashUtils.resolve(collectionHolder2132, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve132);
        CollectionHolder2 collectionHolder2133 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(DrawerStore.class), DialogPanel.PANEL_29, 1);
        RegistryEntry resolve133 = HashUtils.resolve(collectionHolder2133, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve133);
        CollectionHolder2 collectionHolder2134 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(TextScale.class), DialogPanel.PANEL_30, 1);
        RegistryEntry resolve134 = HashUtils.resolve(collectionHolder2134, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve134);
        // The DialogChannel numbering resumes at 17 here, continuing the channels used earlier in
        // this method.
        CollectionHolder2 collectionHolder2135 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(PurchaseViewModel.class), DialogChannel.CHANNEL_17, 1);
        RegistryEntry resolve135 = HashUtils.resolve(collectionHolder2135, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve135);
        CollectionHolder2 collectionHolder2136 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(ErrorStateHolder.class), DialogChannel.CHANNEL_18, 1);
        RegistryEntry resolve136 = HashUtils.resolve(collectionHolder2136, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve136);
        CollectionHolder2 collectionHolder2137 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(ErrorHandler.class), DialogChannel.CHANNEL_19, 1);
        RegistryEntry resolve137 = HashUtils.resolve(collectionHolder2137, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve137);
        CollectionHolder2 collectionHolder2138 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(ProEventHandler.class), DialogChannel.CHANNEL_20, 1);
        RegistryEntry resolve138 = HashUtils.resolve(collectionHolder2138, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve138);
        CollectionHolder2 collectionHolder2139 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(PurchaseFlowViewModel.class), DialogChannel.CHANNEL_21, 1);
        RegistryEntry resolve139 = HashUtils.resolve(collectionHolder2139, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve139);
        CollectionHolder2 collectionHolder2140 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(ProRestoreViewModel.class), DialogChannel.CHANNEL_22, 1);
        RegistryEntry resolve140 = HashUtils.resolve(collectionHolder2140, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve140);
        CollectionHolder2 collectionHolder2141 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(ScreenPreviews.class), DialogChannel.CHANNEL_23, 1);
        RegistryEntry resolve141 = HashUtils.resolve(collectionHolder2141, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve141);
        CollectionHolder2 collectionHolder2142 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(Rules.class), DialogChannel.CHANNEL_24, 1);
        RegistryEntry resolve142 = HashUtils.resolve(collectionHolder2142, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve142);
        CollectionHolder2 collectionHolder2143 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(ItemFactory2.class), DialogChannel.CHANNEL_25, 1);
        RegistryEntry resolve143 = HashUtils.resolve(collectionHolder2143, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve143);
        CollectionHolder2 collectionHolder2144 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(SearchFilter.class), DialogChannel.CHANNEL_26, 1);
        RegistryEntry resolve144 = HashUtils.resolve(collectionHolder2144, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve144);
        CollectionHolder2 collectionHolder2145 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(ViewModelConfig.class), DialogChannel.CHANNEL_27, 1);
        RegistryEntry resolve145 = HashUtils.resolve(collectionHolder2145, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve145);
        CollectionHolder2 collectionHolder2146 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(NetworkService.class), DialogChannel.CHANNEL_28, 1);
        RegistryEntry resolve146 = HashUtils.resolve(collectionHolder2146, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve146);
        CollectionHolder2 collectionHolder2147 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(Permissions.class), DialogChannel.CHANNEL_29, 1);
        RegistryEntry resolve147 = HashUtils.resolve(collectionHolder2147, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve147);
        CollectionHolder2 collectionHolder2148 = new CollectionHolder2(ClassReferences.getOrCreateKotlinClass(TripleHolder.class), DialogChannel.CHANNEL_30, 1);
        RegistryEntry resolve148 = HashUtils.resolve(collectionHolder2148, serializer);
        if (serializer.needsRegistration()) serializer.register(resolve148);
    }
}
