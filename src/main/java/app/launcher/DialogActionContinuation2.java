/*
 * Builds Android dialog and sheet contents and runs small cleanup and completion callbacks, all
 * through one transform entry point. The switchIndex field picks a branch, and each branch casts
 * the incoming argument, receiver and capture to the types that branch expects. Some branches fill
 * a DialogBuilder or SurveySheet with titles, items, spans and buttons. Others detach listeners,
 * cancel animations, jobs or signals, or complete a future once a coroutine ends. One branch
 * reloads custom icon assignments from the database and pushes updated package and shortcut rows
 * to a callback.
 */
package app.launcher;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.CancellationSignal;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import dralalio.launcher.R;
import dralalio.launcher.savesystem.Database;
import dralalio.launcher.scrollbar.ScrollbarHandle;
import dralalio.launcher.theming.BackgroundTintView;
import dralalio.launcher.theming.ColorPalette;
import dralalio.launcher.theming.ThemeController;
import dralalio.launcher.theming.WallpaperColorPalette;
import dralalio.launcher.ui.HomeActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.concurrent.CancellationException;

import np.NPFog;
import kotlin.Unit;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleCoroutineScope;
import kotlinx.coroutines.Job;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

/**
 * A single callable that is reused for many unrelated jobs. Each instance is bound to one branch
 * when it is built, and it keeps the two objects that branch needs, so whoever creates it must
 * pass a receiver and capture of the exact types that branch casts to. Any other type fails with
 * ClassCastException when transform runs.
 */
public final class DialogActionContinuation2 extends LambdaBase implements ValueTransform {
    /**
     * Chooses the branch of transform. Values 0 to 28 have their own cases, and every other value
     * falls through to the rename-field sheet in the default branch.
     */
    public final int switchIndex;
	/**
	 * The main object the selected branch acts on, such as an animator, a handler, a file or a
	 * controller. Its type depends on switchIndex and is only checked by the casts inside
	 * transform.
	 */
	public final Object receiver;
	/**
	 * A second object the branch needs, such as the listener to remove, a list of font files or an
	 * icon pack name. Its type depends on switchIndex in the same way as receiver.
	 */
	public final Object capture;

	public DialogActionContinuation2(Object receiver, int switchIndex, Object capture) {
		super(1);
		this.switchIndex = switchIndex;
		this.receiver = receiver;
		this.capture = capture;
	}

    /**
     * Fills the icon-pack apply sheet: a title, a shortcut preview layout bound through a
     * ClickAction that carries the pack and its preview drawable, and a single okay button. The
     * close callback is cleared.
     */
    private final Object showIconPackApplyDialog(Object o) {
        SurveySheet builder = (SurveySheet) o;
        Context context = builder.context;
        builder.setTitle(context.getText(R.string.icon_pack_apply));
        builder.setContentView(R.layout.dialog_content_shortcut_preview, new ClickAction((IconPack) receiver, 4, (Drawable) capture));
        ActivityLauncher.invokeOnCompletion(builder, context.getText(R.string.button_okay), null, false, false, false, null, 62);
        builder.setOnDialogClosed(null);

        return Unit.INSTANCE;
    }

    /**
     * Builds the full-screen invite dialog. It has three reward rows keyed 0 to 2, a terms notice
     * with a clickable span, a learn-more line with an inline icon and link, an invite button and
     * a footer. The invitee reward uses a configured number of days, and the inviter text depends
     * on the user's pro product type.
     */
    private final Object showInviteDialog(Object o) {
        DialogBuilder sd = (DialogBuilder) o;
        sd.isFullScreen = true;
        Context context = sd.context;
        sd.setTitle(context.getText(R.string.invite_a_friend));
        CoroutineLauncher.addItem(sd, 0,
                context.getText(R.string.invite_dialog_share_launcher_title),
                context.getText(R.string.invite_dialog_share_launcher_description),
                sd.getDrawable(R.drawable.ic_ip_act_share), null, false, false, 432);
        InviteAcceptor controller = (InviteAcceptor) receiver;
        Integer configuredDays = controller.dispatchers.getInt("invite_reward_trial_days");
        // A missing "invite_reward_trial_days" config value falls back to 50 days. The formatted
        // day count is reused both in the invitee row and in the no-pro inviter text.
        int days = configuredDays != null ? configuredDays.intValue() : 50;
        Context appContext = controller.context;
        Object[] os = {UiHelper.formatDays(appContext, days)};
        String rewardText = appContext.getString(NPFog.d(2124030919), os);
        CoroutineLauncher.addItem(sd, 1,
                context.getText(R.string.invite_dialog_invitee_reward_title),
                context.getString(R.string.invite_dialog_invitee_reward_description, rewardText),
                sd.getDrawable(R.drawable.ic_ip_act_ic_fluent_gift), null, false, false, 432);
        ProductType proState = (ProductType) capture;
        int mappedState;
        if (proState == null) {
            mappedState = -1;
        } else {
            mappedState = proState.ordinal() + 1; // when-mapping: PRO_LIFETIME 1, PRO_SUBSCRIPTION 2
        }
        // The inviter text has three outcomes. Mapped state 1 gets a fixed string with no
        // arguments. State 2 gets a string built from the trial-day count, which is read from
        // config again with the same fallback of 50. Any other value, including -1 when capture is
        // null, gets the no-pro description with rewardText.
        String inviterReward;
        if (mappedState != 1) {
            if (mappedState != 2) {
                inviterReward = context.getString(R.string.invite_dialog_inviter_reward_description_no_pro,
                        rewardText);
            } else {
                Integer trialDaysConfig = controller.dispatchers.getInt("invite_reward_trial_days");
                int trialDays;
                if (trialDaysConfig != null) {
                    trialDays = trialDaysConfig;
                } else {
                    trialDays = 50;
                }
                Object[] os1 = {UiHelper.formatDays(appContext, trialDays)};
                inviterReward = context.getString(NPFog.d(2124030900), os1);
            }
        } else {
            inviterReward = context.getString(NPFog.d(2124030899));
        }
        CoroutineLauncher.addItem(sd, 2,
                context.getText(R.string.invite_dialog_inviter_reward_title), inviterReward,
                sd.getDrawable(R.drawable.ic_ip_act_clean_up), null, false, false, 432);
        String termsLabel = context.getString(NPFog.d(2124030917));
        ActionSpan termsSpan = new ActionSpan(new LambdaDispatcher(28, sd));
        String notice = context.getString(R.string.invite_dialog_tos_notice, termsLabel);
        // Case-sensitive search for the first place the terms label appears inside the formatted
        // notice. The click span set just below covers exactly that range, from termsStart to
        // termsStart plus the label length.
        int termsStart = StringsKt.indexOf(notice, termsLabel, 0, false);
        SpannableStringBuilder builder = new SpannableStringBuilder(notice);
        // INCLUSIVE_EXCLUSIVE makes text inserted at the span's start join the span, while text
        // inserted at its end stays outside it. The span's action is the dispatcher built with
        // mode 28 and this dialog.
        builder.setSpan(termsSpan, termsStart, termsLabel.length() + termsStart, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        CoroutineLauncher.addSpanned(sd, builder, true, true, 8);
        // The learn-more line is laid out as prefix, space, a one-character icon slot, a narrow
        // no-break space, then the link text. Span offsets further down are computed from this
        // exact layout.
        SpannableStringBuilder learnMore = new SpannableStringBuilder();
        learnMore.append(context.getString(NPFog.d(2124031352)));
        learnMore.append(" ");
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_unthemed_launch);
        CenteredImageSpan iconSpan = new CenteredImageSpan(drawable, 1.2F, true);
        // Marks where the icon placeholder goes. It is taken after the prefix and space are
        // appended, so it equals the current length of the builder.
        int iconStart = learnMore.length();
        CharSequence learnMoreText = context.getText(R.string.button_learn_more);
        // the "?" is a placeholder that the icon span draws over
        learnMore.append("?").append('\u202f').append(learnMoreText);
        // The link starts two characters after the icon slot, skipping the placeholder and the
        // narrow no-break space. For example, if the prefix and space take 10 characters, the
        // placeholder sits at 10, the space at 11, and the link covers 12 up to 12 plus the length
        // of the learn-more text.
        int linkStart = iconStart + 2;
        learnMore.setSpan(new ActionSpan(new UiCallback(context, 21,
                "https://docs.example/article/168-invite-friends-earn-rewards")), linkStart,
                learnMoreText.length() + linkStart, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // The image span covers only the single placeholder character. CenteredImageSpan is built
        // with a scale of 1.2 and the launch drawable, and draws in that one-character slot.
        learnMore.setSpan(iconSpan, iconStart, iconStart + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        CoroutineLauncher.addSpanned(sd, learnMore, true, true, 8);
        // The invite button runs OpenSettingsAction with the invite controller. addFooter then
        // closes the item list after the button.
        CoroutineLauncher.addButton(sd, context.getText(R.string.button_invite),
                new OpenSettingsAction(controller, null, 7), 2);
        CoroutineLauncher.addFooter(sd);
        return Unit.INSTANCE;
    }

    /**
     * Completion handler that unregisters the captured network callback from the checker's
     * ConnectivityManager. The incoming throwable is ignored.
     */
    private final Object unregisterNetworkCallback2(Object o) {
        Throwable e = (Throwable)o;

		// ConnectivityManager throws IllegalArgumentException when the callback is not registered,
		// for example when it was already unregistered. That case is sent to ErrorReporter instead
		// of propagating out of the handler.
		try {
			((ConnectionChecker) receiver).getConnectivityManager().unregisterNetworkCallback((android.net.ConnectivityManager.NetworkCallback) capture);
		} catch (IllegalArgumentException ex) {
			ErrorReporter.report(ex);
		}

		return Unit.INSTANCE;
    }

    /**
     * Adds one row showing a color. The color int is the row key, the label is the title, the hex
     * string is the summary, and a swatch is drawn by ValueAnimatorHolder. The row's action is
     * built with the hex code. Two calls with the same color would produce two rows with the same
     * key.
     */
    public static final void addColorItem(DialogBuilder sd, int color, String label) {
        // Masking with 0xFFFFFF drops the alpha byte, so only RGB is printed. For example,
        // 0xFF3366CC becomes 0x3366CC and prints as "#3366CC". A negative int with full alpha is
        // handled the same way.
        String hexCode = String.format(Locale.ROOT, "#%06X", 0xFFFFFF & color);

        CoroutineLauncher.addItem(
            sd,
            color, // the color doubles as the item key
            label,
            hexCode,
            new ValueAnimatorHolder(color, null),
            new ActionLambda(9, hexCode),
            false,
            false,
            480
        );
    }

    /**
     * Builds the font chooser and shows it, then attaches the scale row, the checked state, the
     * selection listener and the add-font button. Rows are added in this order: default, pro,
     * system, the current custom font if one is found, each loadable font file, and finally the
     * hint and the scale row. The selection listener receives the key of the font currently in
     * use.
     */
    private final Object showFontChooser(Object o) {
        DialogBuilder sd = (DialogBuilder) o;
        Collection fonts = (Collection) (List) capture;
        FontManagerHolder hr = (FontManagerHolder) receiver;
        Context context = sd.context;
        sd.setTitle(context.getText(R.string.pref_font));
        sd.tag = "fontChooser";
        FontSetBuilder defaultFontKey = new FontSetBuilder(2);
        CharSequence text = context.getText(R.string.font_name_default_v2);
        Object[] os = new Object[]{
        		context.getString(NPFog.d(2124030796)),
				context.getString(NPFog.d(2124030798))
		};
        String string = context.getString(NPFog.d(2124030089), os);
        FontManager fontManager = hr.capture;
        FontManagerHolder.addFontItem(
                sd,
                defaultFontKey,
                text,
                string,
                androidx.core.content.res.ResourcesCompat.getFont(fontManager.context, R.font.work_sans_medium),
                null,
                false,
                208
        );
        // The pro font row passes true where the default row passes false, and it uses the font
        // manager's loaded default typeface as its preview.
        FontSetBuilder proFontKey = new FontSetBuilder(3);
        CharSequence proFontName = context.getText(R.string.font_family_niagara_pro);
        Object[] proFontArgs = new Object[]{context.getString(R.string.font_primary_font), context.getString(NPFog.d(2124030768))};
        FontManagerHolder.addFontItem(
                sd,
                proFontKey,
            proFontName,
            context.getString(NPFog.d(2124030089), proFontArgs),
            fontManager.loadDefaultFont(),
            null,
            true,
            80
        );
        // The key of the font currently in use is captured here, before the list is filtered, and
        // is later passed to updateItemChecked and to the selection listener.
        FontSetBuilder selectedFontKey = new FontSetBuilder(fontManager.getFontType());
        SharedPreferences preferences = fontManager.preferences;
        // The stored custom font file name may be null. In that case no file matches, so no custom
        // row is added.
        String customFontName = preferences.getString("dralalio.launcher.key.CUSTOM_FONT_FILE_NAME", null);
        File fontFile = null;
        // The custom file is only looked up when the active font type is 1, meaning a custom font.
        // The first file whose name equals the stored name wins.
        if (fontManager.getFontType() == 1) {
            for (Object element : fonts) {
                if (Intrinsics.areEqual(((File) element).getName(), customFontName)) {
                    fontFile = (File) element;
                    break;
                }
            }
        }
        // When the custom file is found, it is removed from the list so it is not shown twice,
        // once as the key-1 row and once as a plain file row. The remaining files are then sorted
        // with the FileFilterHolder(14) comparator. When no match is found, the files keep the
        // order they came in.
        if (fontFile != null) {
            ArrayList remainingFonts = new ArrayList<>();

            for (Object element : fonts) {
                if (!Intrinsics.areEqual((File) element, fontFile)) {
                    remainingFonts.add(element);
                }
            }

            fonts = (Collection) CollectionUtils.sortedWith(remainingFonts, new FileFilterHolder(14));
        }

        // The system font row has no summary and no action, and uses Typeface.DEFAULT as its
        // preview.
        FontManagerHolder.addFontItem(
                sd,
                new FontSetBuilder(0),
                context.getText(R.string.font_name_system),
                null,
                Typeface.DEFAULT,
                null,
                false,
                216
        );
        if (fontFile != null) {
            // The summary is built from three strings. The middle one reflects the hybrid-mode
            // preference, which defaults to true, so the enabled state is shown unless the
            // preference was explicitly set to false.
            Object[] summaryArgs = new Object[]{
                    context.getString(NPFog.d(2124030774)),
                    context.getString(
                            preferences.getBoolean("dralalio.launcher.key.CUSTOM_FONT_USE_HYBRID_MODE", true)
                            ? R.string.state_enabled
                            : NPFog.d(2124030994)
                    ),
                    context.getString(NPFog.d(2124029997))
            };
            String summary = context.getString(NPFog.d(2124030083), summaryArgs);
            FontSetBuilder customFontKey = new FontSetBuilder(1);
            String currentFontName = fontManager.getFontTypeName();
            FontManagerHolder.addFontItem(
                    sd,
                    customFontKey,
                    currentFontName,
                    summary,
                    fontManager.fontSet.getFont(false, true).typeface,
                    null,
                    false,
                    80
            );
        }

        // Files whose typeface fails to load (loadTypeface returns null) are skipped without
        // notice. The removal hint is added whenever the list is non-empty, even if no file
        // loaded.
        if (!fonts.isEmpty()) {
            for (File font : (Collection<File>) fonts) {
                Typeface typeface = FontManager.loadTypeface(font);
                if (typeface != null) {
                    FontManagerHolder.addFontItem(sd, new FontFileHolder(font), FontManager.displayName(font.getName()), null, typeface, new FontSelectAction(hr, fontManager, font, 8), false, 24);
                }
            }

            CoroutineLauncher.addSpanned(sd, context.getText(R.string.font_remove_hint), false, false, 14);
        }

        // show() runs before the scale row, the checked key, the listener, the dirty flag and the
        // add button are set, so all of these are applied to a builder that is already shown.
        sd.show();
        GridSize fontScaleKey = GridSize.switchIndex;
        CharSequence scaleTitle = context.getText(R.string.dialog_font_scaling_title);
        float fontScale = fontManager.getMainFontScale();
        // Picks the ScaleOption whose scale is closest to the current main font scale. An empty
        // values array throws NoSuchElementException, so at least one option must exist.
        Iterator m = kotlin.jvm.internal.ArrayIteratorKt.iterator(ScaleOption.values);
        if (!m.hasNext()) {
            throw new NoSuchElementException();
        }
        // pick the scale option closest to the current font scale
        Object selectedScaleOption = m.next();
        if (m.hasNext()) {
            float smallestDifference = Math.abs(((ScaleOption) selectedScaleOption).scale - fontScale);

            do {
                Object candidate = m.next();
                float difference = Math.abs(((ScaleOption) candidate).scale - fontScale);
                // The comparison is strictly greater, so on an equal difference the earlier option
                // is kept. For example, with options 0.8, 1.0 and 1.2 and a current scale of 0.95,
                // the differences are 0.15, 0.05 and 0.25, so 1.0 is chosen.
                if (Float.compare(smallestDifference, difference) > 0) {
                    selectedScaleOption = candidate;
                    smallestDifference = difference;
                }
            } while (m.hasNext());
        }

        // The scale row shows the label of the closest option as its summary and has no action of
        // its own. It is keyed by GridSize.switchIndex.
        CoroutineLauncher.addItem(
            sd,
                fontScaleKey,
                scaleTitle,
                context.getText(((ScaleOption) selectedScaleOption).labelRes),
            sd.getDrawable(R.drawable.ic_ip_act_scale),
            null,
            false,
            false,
            496
        );
        sd.updateItemChecked(selectedFontKey);
        // The listener gets the font manager, the holder and the key that was active when the
        // dialog opened, so it can compare a new pick against the old one. Setting isDirty right
        // after marks the builder as changed.
        sd.listener = new SwitchLambda3(fontManager, hr, selectedFontKey, 4);
        sd.isDirty = true;
        CharSequence addFontText = context.getText(R.string.font_add_custom_font);
        FontAddAction fontAddAction = new FontAddAction(hr, null, 7);
        CoroutineLauncher.addButton(sd, addFontText, fontAddAction, 2);

        return Unit.INSTANCE;
    }

    /**
     * Builds the icon assistant dialog: a feature heading, three feature rows keyed 0, 1 and 2,
     * and a main toggle. The first row's title shows a disabled marker when auto-apply is turned
     * off.
     */
    private final Object showIconAssistant(Object o) {
        DialogBuilder sd = (DialogBuilder) o;
        Context context = sd.context;
        sd.setTitle(context.getText(R.string.icon_assistant));
        CharSequence featureListTitle = context.getText(R.string.icon_assistant_feature_list_title);
        CoroutineLauncher.addSpanned(sd, featureListTitle, false, false, 14);
        sd.isAssistantEnabled = true;
        IconAssistant om = (IconAssistant) receiver;
        SharedPreferences prefs = om.settings.prefs;
        // Auto-apply is treated as on unless the preference was explicitly stored as false.
        boolean booleanValue = prefs.getBoolean("dralalio.launcher.key.ICON_ASSISTANT_AUTO_APPLY_ENABLED", true);
        CharSequence autocorrectTitle;
        if (booleanValue) {
            autocorrectTitle = context.getText(R.string.icon_assistant_feature_autocorrect_title);
        } else {
            // When auto-apply is off, the title is formatted with the concatenation pattern from
            // the autocorrect title and the disabled state string, instead of the plain title.
            autocorrectTitle = TextFormatter.formatSpan(sd.context, R.string.concatenation_dot,
                    R.string.icon_assistant_feature_autocorrect_title, R.string.state_disabled, null, null, 24);
        }

        CharSequence autoApplySummary = context.getText(R.string.icon_assistant_feature_auto_apply_summary);
        Drawable magicIcon = sd.getDrawable(R.drawable.ic_ip_act_magic);
        CoroutineLauncher.addItem(sd, 0, autocorrectTitle, autoApplySummary, magicIcon, null, false, false, 432);
        CharSequence autoRestoreTitle = context.getText(R.string.icon_assistant_feature_auto_restore_title);
        CharSequence autoRestoreSummary = context.getText(R.string.icon_assistant_feature_auto_restore_summary);
        Drawable recentlyInstalledIcon = sd.getDrawable(R.drawable.ic_ip_act_recently_installed);
        CoroutineLauncher.addItem(sd, 1, autoRestoreTitle, autoRestoreSummary, recentlyInstalledIcon, null, false, false, 432);
        CharSequence suggestionsTitle = context.getText(R.string.icon_assistant_feature_suggestions_title);
        CharSequence suggestionsSummary = context.getText(R.string.icon_assistant_feature_suggestions_summary);
        Drawable flashIcon = sd.getDrawable(R.drawable.ic_ip_act_flash);
        CoroutineLauncher.addItem(sd, 2, suggestionsTitle, suggestionsSummary, flashIcon, null, false, false, 432);
        // The toggle starts from the assistant's stored enabled flag. It gets two listeners: one
        // for auto-apply, and one for auto-restore that also receives the IconEditor from capture.
        boolean assistantEnabled = om.settings.isIconAssistantEnabled;
        AutoApplyListener autoApplyListener = new AutoApplyListener(om, null);
        IconEditor itemEventListener = (IconEditor) capture;
        AutoRestoreListener autoRestoreListener = new AutoRestoreListener(om, itemEventListener, null, 2);
        sd.setToggle(om.toggleTitle, om.toggleSummary, assistantEnabled, autoApplyListener, autoRestoreListener);

        return Unit.INSTANCE;
    }

    /**
     * Shows a loading sheet while an icon pack is applied. The receiver is the IconPackMode and
     * the capture is the IconAssistant.
     */
    private final Object showIconPackChanging(Object o) {
        SurveySheet builder = (SurveySheet) o;
        IconPackMode c = IconPackMode.IA_AUTOCORRECT_AND_RESTORE;
        int titleRes;
        // Only IA_AUTOCORRECT_AND_RESTORE gets the "optimizing" title. Every other mode gets
        // "changing".
        if ((IconPackMode)receiver == c) {
            titleRes = R.string.optimizing_icon_pack;
        } else {
            titleRes = R.string.changing_icon_pack;
        }

        builder.setTitle(builder.context.getText(titleRes));
        IconAssistant assistant = (IconAssistant)capture;
        // The pack package is read once, when the sheet is built. The continuation then runs with
        // that value even if the provider changes later.
        String currentIconPack = assistant.iconPackProvider.getIconPackPackage();
        IconPackApplyContinuation iconPackApplyContinuation =
                new IconPackApplyContinuation(currentIconPack, assistant, null);
        // The apply work is started from the sheet's shown callback with both flags true, so it
        // begins only once the sheet is on screen.
        builder.setOnDialogShown(true, true, iconPackApplyContinuation);
        builder.tag = "ICON_PACK";
        DialogButtonSpec buttonSpec =
                new DialogButtonSpec(3, 0, null);
        // The cancel button is configured with DialogButtonSpec(3, 0, null), and showLoading then
        // puts the sheet into its loading state.
        builder.setCancelButton(buttonSpec);
        SurveySheetActions.showLoading(builder);

        return Unit.INSTANCE;
    }

	/**
	 * Runs the branch chosen by switchIndex. The argument's type depends on the branch: a
	 * Throwable or null for completion handlers, a dialog builder or sheet for UI branches, a
	 * View, a palette or an UpdateCallback elsewhere. Every branch returns Unit.INSTANCE. Any
	 * exception, checked or not, leaves through the catch below unchanged.
	 */
	@Override
	public Object transform(Object result) {
        try {
            FloatingActionButton button = null;
            switch (switchIndex) {
                // Completion handler that removes the captured request from the provider's pending
                // set. The throwable, or null on success, is ignored.
                case 0: {
                    Throwable e = (Throwable)result;

                    ActionProvider delivery = ((ActionProvider) receiver);
                    ResultRequest capt = (ResultRequest) capture;
                    delivery.pendingRequests.remove(capt);

                    return Unit.INSTANCE;
                }
                case 1: {
                    Throwable e = (Throwable) result;

                    ((LottieAnimationView) receiver).removeAnimatorListener((AnimatorCallbackListener) capture);

                    return Unit.INSTANCE;
                }
                // The listener is removed before cancel(). ValueAnimator.cancel() notifies its
                // registered listeners of cancel and end, so this order keeps the captured
                // listener from being called by this cancellation.
                case 2: {
                    Throwable e = (Throwable) result;
                    ValueAnimator animator = (ValueAnimator)receiver;
                    animator.removeListener((AnimatorCallbackListener)capture);
                    animator.cancel();

                    return Unit.INSTANCE;

                }
                case 3: {
                    Throwable e = (Throwable) result;
                    androidx.dynamicanimation.animation.DynamicAnimation a = (androidx.dynamicanimation.animation.DynamicAnimation) receiver;
                    // The end listener is removed first for the same reason as above:
                    // DynamicAnimation.cancel() calls end listeners with canceled set to true, and
                    // the captured listener should not receive that call.
                    a.removeEndListener((androidx.dynamicanimation.animation.DynamicAnimation.OnAnimationEndListener) capture);
                    a.cancel();

                    return Unit.INSTANCE;
                }
                // Reloads custom icon assignments and pushes every package and shortcut row to the
                // callback. The receiver is the IconPackRefresh holding mode, database, updaters
                // and a counter, and the capture is the icon pack name. Custom icons are only
                // loaded in the two icon-assistant modes. In ONLY_REFRESH mode rows are still
                // emitted but their custom icon ids are left as they are.
                case 4: {
                    UpdateCallback callback = (UpdateCallback) result;

                    IconPackRefresh refresh = (IconPackRefresh) receiver;
                    IconPackMode initialMode = refresh.mode;
                    IconPackMode c = IconPackMode.IA_AUTOCORRECT_AND_RESTORE;
                    Database database = refresh.database;
                    Map customIcons;

                    // Only IA_AUTOCORRECT_AND_RESTORE and IA_AUTO_RESTORE read the CustomIcon
                    // table. Any other mode uses an empty map, so every lookup below returns null.
                    if (initialMode == c
                            || initialMode == IconPackMode.IA_AUTO_RESTORE) {

                        IconPackDao iconDao = database.getIconDao();
                        String iconPackName = (String) capture;
                        // The query depends on whether the pack name resolves to a known config.
                        // With a config, a wildcard pattern is used. Without one, launcher_ippn
                        // must equal the pack name exactly.
                        IconPackConfig config = IconPackConfig.find(iconPackName);
                        Database iconDb = iconDao.dao;

                        ArrayList rawIcons;
                        if (config != null) {
                            // Builds a LIKE pattern: the "~nld." prefix, the config's serialized
                            // form, then a dot and the % wildcard, which matches any suffix.
                            String searchValue = "~nld." + config.serialized.getSerialized() + ".%";
                            // In SQLite, & binds tighter than ==, so "flags & 1 == 0" keeps rows
                            // whose lowest flag bit is clear. The OR clause also takes rows under
                            // any "~nld." key whose source equals their launcher key. Rows come
                            // out oldest first.
                            String sql = "\n        SELECT * FROM CustomIcon \n        WHERE flags & 1 == 0\n"
                                    + "            AND (\n                    launcher_ippn LIKE (?) \n"
                                    + "                    OR (launcher_ippn LIKE '~nld.%' AND source_ippn = launcher_ippn)\n                )\n"
                                    + "        ORDER BY timestamp ASC\n        ";
                            // The query has one bind slot, filled with the pattern. The query
                            // object is released in the finally block after the cursor is closed.
                            RoomSQLiteQuery iconQuery = RoomSQLiteQuery.acquire(sql, 1);
                            iconQuery.bindString(1, searchValue);

                            // The transaction is begun here and ended in the finally block below
                            // once the rows have been read.
                            iconDb.beginTransaction();

                            Cursor cursor = iconDb.query(iconQuery, null);

                            try {
                                // Column indexes are resolved once per query.
                                // getColumnIndexOrThrow throws IllegalArgumentException if the
                                // table lacks a column, and the finally block still closes the
                                // cursor and ends the transaction.
                                int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                                int resourceNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "icon_resource_name");
                                int packageNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "icon_package_name");
                                int classNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "icon_class_name");
                                int sourceColumn = CursorUtil.getColumnIndexOrThrow(cursor, "source_ippn");
                                int launcherColumn = CursorUtil.getColumnIndexOrThrow(cursor, "launcher_ippn");
                                int flagsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "flags");
                                int timestampColumn = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
                                int itemIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "item_id");
                                int itemTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "item_type");
                                int count = cursor.getCount();
                                rawIcons = new ArrayList<>(count);

                                while (cursor.moveToNext()) {
                                    long id = cursor.getLong(idColumn);
                                    // The three icon columns are nullable and are read as null
                                    // when empty. The source and launcher columns are read without
                                    // a null check.
                                    String resourceName = cursor.isNull(resourceNameColumn) ? null : cursor.getString(resourceNameColumn);
                                    String packageName = cursor.isNull(packageNameColumn) ? null : cursor.getString(packageNameColumn);
                                    String className = cursor.isNull(classNameColumn) ? null : cursor.getString(classNameColumn);
                                    String source = cursor.getString(sourceColumn);
                                    String launcher = cursor.getString(launcherColumn);
                                    int flags = cursor.getInt(flagsColumn);
                                    long timestamp = cursor.getLong(timestampColumn);
                                    int itemId = cursor.getInt(itemIdColumn);
                                    int itemType = cursor.getInt(itemTypeColumn);
                                    InstanceIdentifier key = new InstanceIdentifier(itemId, itemType);
                                    // Each row is keyed by an InstanceIdentifier made of item id
                                    // and item type, which is the same pair used later for
                                    // lookups: type 0 for packages and type 2 for shortcuts.
                                    rawIcons.add(new CustomIconEntry(
                                            id, key, resourceName, packageName, className, source, launcher, flags, timestamp
                                    ));
                                }
                                // The transaction is marked successful only after every row is
                                // read. If anything throws first, endTransaction in finally ends
                                // it without that mark.
                                iconDb.setTransactionSuccessful();
                            } finally {
                                cursor.close();
                                iconQuery.release();
                                iconDb.endTransaction();
                            }
                        } else {
                            // Fallback query when no config matches. It keeps the same flag test
                            // and ordering but requires launcher_ippn to equal the pack name
                            // exactly.
                            String sql = "\n        SELECT * FROM CustomIcon \n        WHERE launcher_ippn = (?) AND flags & 1 == 0\n        ORDER BY timestamp ASC\n        ";
                            RoomSQLiteQuery iconQuery = RoomSQLiteQuery.acquire(sql, 1);
                            iconQuery.bindString(1, iconPackName);
                            iconDb.beginTransaction();
                            Cursor cursor = iconDb.query(iconQuery, null);

                            try {
                                int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                                int resourceNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "icon_resource_name");
                                int packageNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "icon_package_name");
                                int classNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "icon_class_name");
                                int sourceColumn = CursorUtil.getColumnIndexOrThrow(cursor, "source_ippn");
                                int launcherColumn = CursorUtil.getColumnIndexOrThrow(cursor, "launcher_ippn");
                                int flagsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "flags");
                                int timestampColumn = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
                                int itemIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "item_id");
                                int itemTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "item_type");
                                int count = cursor.getCount();
                                rawIcons = new ArrayList<>(count);

                                while (cursor.moveToNext()) {
                                    long id = cursor.getLong(idColumn);
                                    String resourceName = cursor.isNull(resourceNameColumn) ? null : cursor.getString(resourceNameColumn);
                                    String packageName = cursor.isNull(packageNameColumn) ? null : cursor.getString(packageNameColumn);
                                    String className = cursor.isNull(classNameColumn) ? null : cursor.getString(classNameColumn);
                                    String source = cursor.getString(sourceColumn);
                                    String launcher = cursor.getString(launcherColumn);
                                    int flags = cursor.getInt(flagsColumn);
                                    long timestamp = cursor.getLong(timestampColumn);
                                    int itemId = cursor.getInt(itemIdColumn);
                                    int itemType = cursor.getInt(itemTypeColumn);
                                    InstanceIdentifier key = new InstanceIdentifier(itemId, itemType);
                                    rawIcons.add(new CustomIconEntry(
                                            id, key, resourceName, packageName, className, source, launcher, flags, timestamp
                                    ));
                                }
                                iconDb.setTransactionSuccessful();

                            } finally {
                                cursor.close();
                                iconQuery.release();
                                iconDb.endTransaction();
                            }

                        }

                        // index the custom icons by the item they belong to
                        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(rawIcons, 10));
                        // The map is sized from the row count so it does not need to grow while
                        // being filled, with a floor of 16.
                        if (capacity < 16) {
                            capacity = 16;
                        }

                        LinkedHashMap iconsByKey = new LinkedHashMap<>(capacity);
                        Iterator iterator = rawIcons.iterator();

                        while(iterator.hasNext()) {
                            Object entry = iterator.next();
                            // Rows arrive oldest first, so a later row with the same key replaces
                            // an earlier one. For example, two icons for package 7 with timestamps
                            // 100 and 200 leave the timestamp-200 entry in the map.
                            iconsByKey.put(((CustomIconEntry)entry).key, entry);
                        }

                        customIcons = iconsByKey;
                    } else {
                        customIcons = MapsKt.emptyMap();
                    }

                    // All package rows are loaded at once, and the package updater is reset before
                    // any of them is pushed to the callback.
                    PackageEntry[] packages = database.getPackages().getAll();

                    refresh.updater.reset();
                    int packageCount = packages.length;
                    int index = 0;
                    IconPackMode onlyRefresh;
                    IconPackMode mode;

                    // Mode and ONLY_REFRESH are read before the index check on each pass, so both
                    // variables are assigned even when there are no packages. The shortcut loop
                    // below relies on those values.
                    while (true) {
                        onlyRefresh = IconPackMode.ONLY_REFRESH;
                        mode = refresh.mode;
                        if (index >= packageCount) {
                            break;
                        }
                        PackageEntry packageEntry = packages[index];
                        if (mode != onlyRefresh) {
                            int entryId = packageEntry.entryId;
                            // Packages look up their custom icon under type 0. With an empty map,
                            // for example in non-assistant modes, the result is null, which clears
                            // any stored id.
                            CustomIconEntry icon = (CustomIconEntry) customIcons.get(new InstanceIdentifier(entryId, 0));
                            Long iconId = icon != null ? icon.id : null;

                            // The id is written only when it changed. The counter counts only
                            // changes to a non-null id. For example, a change from null to 42 adds
                            // one, and a change from 42 to null clears the id without counting.
                            if (!Intrinsics.areEqual(packageEntry.iconUrl, iconId)) {
                                packageEntry.iconUrl = iconId;
                                if (iconId != null) refresh.count++;
                            }
                        }

                        // Every package entry is handed on with an empty icon byte array, whether
                        // or not its custom icon id changed.
                        packageEntry.iconBytes = new byte[0];
                        callback.onPackageUpdated(packageEntry);
                        index++;
                    }

                    Badges shortcutDao = database.getShortcutDao();
                    // "flags & 2" is true for any non-zero result, so only shortcuts with flag bit
                    // 1 set are loaded. The query has no bind arguments.
                    String shortcutSql = "\n        SELECT * FROM Shortcut\n        WHERE flags & 2\n        ";
                    RoomSQLiteQuery shortcutQuery = RoomSQLiteQuery.acquire(shortcutSql, 0);
                    Database shortcutDb = shortcutDao.database;
                    // Shortcuts are read in their own transaction on the shortcut DAO's database,
                    // following the same begin, read, mark successful and end pattern as the icon
                    // query.
                    shortcutDb.beginTransaction();
                    Cursor cursor = shortcutDb.query(shortcutQuery, null);
                    ArrayList shortcuts;

                    try {
                        int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int packageNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "package_name");
                        int classNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "class_name");
                        int userColumn = CursorUtil.getColumnIndexOrThrow(cursor, "user");
                        int shortcutIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "shortcut_id");
                        int launchIntentsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "launch_intents");
                        int categoriesColumn = CursorUtil.getColumnIndexOrThrow(cursor, "categories");
                        int labelColumn = CursorUtil.getColumnIndexOrThrow(cursor, "label");
                        int originalLabelColumn = CursorUtil.getColumnIndexOrThrow(cursor, "original_label");
                        int normalizedLabelColumn = CursorUtil.getColumnIndexOrThrow(cursor, "normalized_label");
                        int sectionLabelColumn = CursorUtil.getColumnIndexOrThrow(cursor, "section_label");
                        int flagsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "flags");
                        int originalIconColumn = CursorUtil.getColumnIndexOrThrow(cursor, "original_icon");
                        int timeStampColumn = CursorUtil.getColumnIndexOrThrow(cursor, "time_stamp");
                        int typeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                        int fallbackAppIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "fallback_app_id");
                        int appIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "app_id");
                        int usageColumn = CursorUtil.getColumnIndexOrThrow(cursor, "usage");
                        int iconResColumn = CursorUtil.getColumnIndexOrThrow(cursor, "icon_res");
                        int longLabelColumn = CursorUtil.getColumnIndexOrThrow(cursor, "long_label");
                        int rankColumn = CursorUtil.getColumnIndexOrThrow(cursor, "rank");
                        int customIconIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "custom_icon_id");
                        int iconColumn = CursorUtil.getColumnIndexOrThrow(cursor, "icon");
                        int iconNotBadgedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "icon_not_badged");
                        int originalIconColorColumn = CursorUtil.getColumnIndexOrThrow(cursor, "original_icon_color");
                        int iconColorColumn = CursorUtil.getColumnIndexOrThrow(cursor, "icon_color");
                        int count = cursor.getCount();
                        shortcuts = new ArrayList<>(count);

                        while (cursor.moveToNext()) {
                            int id = cursor.getInt(idColumn);
                            String packageName = cursor.getString(packageNameColumn);
                            String className = cursor.isNull(classNameColumn) ? null : cursor.getString(classNameColumn);
                            long user = cursor.getLong(userColumn);
                            String shortcutId = cursor.getString(shortcutIdColumn);
                            String launchIntents = cursor.getString(launchIntentsColumn);
                            String categories = cursor.getString(categoriesColumn);
                            String label = cursor.getString(labelColumn);
                            String originalLabel = cursor.isNull(originalLabelColumn) ? null : cursor.getString(originalLabelColumn);
                            String normalizedLabelText = cursor.getString(normalizedLabelColumn);
                            // The stored normalized label text is turned into an ItemTitle by the
                            // label converter before the entry is built.
                            ItemTitle normalizedLabel = LauncherLabelConverter.fromString(normalizedLabelText);
                            String sectionLabel = cursor.getString(sectionLabelColumn);
                            int flags = cursor.getInt(flagsColumn);
                            byte[] originalIcon;
                            if (cursor.isNull(originalIconColumn)) {
                                originalIcon = null;
                            } else {
                                originalIcon = cursor.getBlob(originalIconColumn);
                            }

                            long timeStamp = cursor.getLong(timeStampColumn);
                            int type = cursor.getInt(typeColumn);
                            int fallbackAppId = cursor.getInt(fallbackAppIdColumn);
                            int appId = cursor.getInt(appIdColumn);
                            int usage = cursor.getInt(usageColumn);
                            String iconRes = cursor.isNull(iconResColumn) ? null : cursor.getString(iconResColumn);
                            String longLabel = cursor.isNull(longLabelColumn) ? null : cursor.getString(longLabelColumn);
                            int rank = cursor.getInt(rankColumn);
                            Long customIconId;
                            if (cursor.isNull(customIconIdColumn)) {
                                customIconId = null;
                            } else {
                                customIconId = cursor.getLong(customIconIdColumn);
                            }

                            ItemEntry shortcut = new ItemEntry(
                                    id,
                                    packageName,
                                    className,
                                    user,
                                    shortcutId,
                                    launchIntents,
                                    categories,
                                    label,
                                    originalLabel,
                                    normalizedLabel,
                                    sectionLabel,
                                    flags,
                                    originalIcon,
                                    timeStamp,
                                    type,
                                    fallbackAppId,
                                    appId,
                                    usage,
                                    iconRes,
                                    longLabel,
                                    rank,
                                    customIconId
                            );
                            // The icon blobs and colors are not constructor arguments, so they are
                            // set on the entry after it is built. Null blob columns stay null.
                            shortcut.icon = cursor.isNull(iconColumn) ? null : cursor.getBlob(iconColumn);
                            shortcut.iconNotBadged =
                                    cursor.isNull(iconNotBadgedColumn) ? null : cursor.getBlob(iconNotBadgedColumn);
                            shortcut.originalIconColor = cursor.getInt(originalIconColorColumn);
                            shortcut.iconColor = cursor.getInt(iconColorColumn);
                            shortcuts.add(shortcut);
                        }
                        shortcutDb.setTransactionSuccessful();
                    } finally {
                        cursor.close();
                        shortcutQuery.release();
                        shortcutDb.endTransaction();
                    }

                    // The shortcut updater is reset separately, after every package has been
                    // emitted and before any shortcut is.
                    refresh.shortcutUpdater.reset();

                    for (ItemEntry shortcut : (ArrayList<ItemEntry>) shortcuts) {
                        // Uses the mode read in the package loop's last pass. Shortcuts look up
                        // their custom icon under type 2 and follow the same change-and-count rule
                        // as packages.
                        if (mode != onlyRefresh) {
                            int shortcutId = shortcut.id;
                            CustomIconEntry icon = (CustomIconEntry) customIcons.get(new InstanceIdentifier(shortcutId, 2));
                            Long newIconId = icon != null ? icon.id : null;
                            Logger3 logger = Logger4.logger;
                            Long oldIconId = shortcut.customIconId;
                            // Logs each shortcut with its old and new custom icon ids at debug
                            // level, before any change is applied.
                            logger.debug(shortcut + ": old=" + oldIconId + " new=" + newIconId);
                            if (!Intrinsics.areEqual(shortcut.customIconId, newIconId)) {
                                shortcut.customIconId = newIconId;
                                if (newIconId != null) refresh.count++;
                            }
                        }
                        // Both icon blobs are replaced by empty arrays before the shortcut is
                        // handed to the callback.
                        shortcut.icon = new byte[0];
                        shortcut.iconNotBadged = new byte[0];
                        callback.onShortcutUpdated(shortcut);
                    }

                    return Unit.INSTANCE;
                }
                case 5: {
                    View view = (View)result;

                    // Rebuilds the notification batch from the host's entries: the batch is
                    // cleared, each entry is re-added with true, the active list is emptied and
                    // the batch is refreshed. The captured controller is destroyed last. The View
                    // argument is not used.
                    BatchHost searchSettings = (BatchHost)receiver;
                    List settings = searchSettings.entries;
                    BatchNotificationManager i = searchSettings.manager;
                    i.clearBatch();

                    for (NotificationEntry item : (List<NotificationEntry>) settings) {
                        i.addToBatch(item, true);
                    }

                    // Active notifications are set to the shared empty list before refreshBatch,
                    // so the refresh sees only the re-added entries.
                    i.activeNotifications = EmptyLists.INSTANCE;
                    i.refreshBatch();
                    ((BatchedNotificationsController)capture).onDestroy();
                    return Unit.INSTANCE;
                }
                case 6: {
                    SurveySheet yq9d = (SurveySheet)result;
                    // The agenda tip sheet cannot be dismissed by the user, so the okay action or
                    // the close callback is how it ends.
                    yq9d.cancelable = false;

                    Context context = yq9d.context;
                    ActivityLauncher.addSpanned(yq9d,
                            StringResolver.resolve(context, R.string.calendar_dialog_title, yq9d,
                            R.string.pref_calendar_agenda_launch_tip_short), false, false, 6);

                    AgendaTipController tracker = (AgendaTipController) receiver;
                    yq9d.setContentView(R.layout.calendar_dialog_content_agenda_preview, new CardBinder(tracker, 0));

                    CharSequence okay = context.getText(R.string.button_okay);
                    SearchStore store = (SearchStore)capture;
                    ActivityLauncher.invokeOnCompletion(
                        yq9d, okay, null, false, false, false, new ClickFlow(tracker, store, null), 14);
                    // The close callback runs FontAddAction in mode 1 with the tracker. The okay
                    // button runs ClickFlow with the tracker and the SearchStore from capture.
                    yq9d.setOnDialogClosed(new FontAddAction(tracker, null, 1));
                    return Unit.INSTANCE;
                }
                case 7: {
                    Throwable e = (Throwable)result;
                    // Deferred -> future completion handler (androidx concurrent-futures Completer, inlined; that jar is not served): the same on a CompletableFuture
                    java.util.concurrent.CompletableFuture c = (java.util.concurrent.CompletableFuture)receiver;
                    // CancellationException is checked first because it is also a non-null
                    // throwable. It cancels the future instead of failing it. On success the
                    // Deferred's value is read with getCompleted, which is valid here because this
                    // handler runs only after the Deferred has finished.
                    if (e instanceof CancellationException) c.cancel(true);
                    else if (e != null) c.completeExceptionally(e);
                    else c.complete(((kotlinx.coroutines.Deferred)capture).getCompleted());
                    return Unit.INSTANCE;
                }
                case 8: {
                    Throwable e = (Throwable)result;

                    // The optional cancellation signal is cancelled first, if present, and then
                    // the captured Job is cancelled with no cause.
                    CancellationSignal signal = (CancellationSignal)receiver;
                    if (signal != null) {
                        signal.cancel();
                    }

                    ((Job)capture).cancel(null);
                    return Unit.INSTANCE;

                }
                case 9: {
                    DialogBuilder sd = (DialogBuilder) result;
                    sd.setTitle("Theme Colors");

                    // Builds a list of the current theme colors. Each color becomes one row
                    // through addColorItem, labeled in plain English.
                    ThemeController d = (ThemeController) ((AccountService) receiver);
                    ColorPalette palette = d.currentPalette();

                    addColorItem(sd, palette.primary, "Theme Primary");
                    addColorItem(sd, palette.onPrimary, "Theme On Primary");

                    BaseActivity2 storage = (BaseActivity2)capture;
                    SharedPreferences prefs = (SharedPreferences)storage.prefsDelegate.getValue();
                    // An override of 0 is treated as "no override" and gets no row. A stored fully
                    // transparent black would therefore also be hidden.
                    int override = prefs.getInt("dralalio.launcher.key.THEME_COLOR_OVERRIDE", 0);
                    if (override != 0) addColorItem(sd, override, "Theme Override");

                    WallpaperColorPalette wp = d.getWallpaperPalette();
                    addColorItem(sd, wp.primary, "WP Primary");

                    Number secondary = wp.secondary;
                    // The wallpaper's secondary and tertiary colors can be null, and a row is
                    // added only when they are present. The primary color always gets a row.
                    if (secondary != null) addColorItem(sd, secondary.intValue(), "WP Secondary");
                    Number tertiary = wp.tertiary;
                    if (tertiary != null) addColorItem(sd, tertiary.intValue(), "WP Tertiary");

                    // The Material You rows are added only when the feature flag is set. They read
                    // the system accent colors, including the accent2 and accent3 shade 500
                    // resources.
                    if (FeatureFlags2.materialYouEnabled) {
                        Context ctx = sd.context;

                        int mostRepresentative = ThemeColorExtensionsKt.tint(ctx, wp);
                        int muted = PaletteReader.getSystemAccent1(ctx);
                        int vibrant = ContextCompat.getColor(ctx, android.R.color.system_accent2_500);
                        int dominant = ContextCompat.getColor(ctx, android.R.color.system_accent3_500);

                        addColorItem(sd, mostRepresentative, "Best Material You Color");
                        addColorItem(sd, muted, "System Accent 1");
                        addColorItem(sd, vibrant, "System Accent 2");
                        addColorItem(sd, dominant, "System Accent 3");
                    }
                    return Unit.INSTANCE;
                }
                case 10: {
                    BaseTitleProcessor m = (BaseTitleProcessor) result;

                    Navigator w = (Navigator) receiver;
                    Job p = w.job;
                    // Launches a new coroutine in the activity's lifecycle scope and stores its
                    // Job in w.job. The previous job is read first and passed into the
                    // continuation, so the new work gets hold of the earlier one.
                    LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope((BaseActivity2)capture);
                    w.job = CoroutineLauncher.launch(
                            scope,
                            null,
                            new PermissionContinuation(p, (Navigator)receiver, (BaseActivity2)capture, m, null),
                            3
                    );
                    return Unit.INSTANCE;
                }
                case 11: {
                    // Completion handler that dismisses the captured state on the navigator with
                    // false and no extra argument. The throwable is ignored.
                    Throwable e = (Throwable)result;
                    BaseTitleProcessor state = (BaseTitleProcessor)capture;
                    ((Navigator)receiver).dismiss(state, false, null);
                    return Unit.INSTANCE;
                }
                case 12: {
                    // Same behavior as case 11: dismisses the captured state on the navigator and
                    // ignores the throwable.
                    Throwable e = (Throwable)result;
                    BaseTitleProcessor holder = (BaseTitleProcessor)capture;
                    ((Navigator)receiver).dismiss(holder, false, null);
                    return Unit.INSTANCE;
                }
                case 13: {
                    // Builds the blacklist confirmation sheet for one app. The title is the app's
                    // title, and a BlacklistContinuation runs when the sheet is shown.
                    SurveySheet yq9d = (SurveySheet)result;
                    AppInfo tz = (AppInfo)receiver;
                    yq9d.setTitle(tz.title);
                    BlacklistContinuation blacklistContinuation = new BlacklistContinuation(tz, null);
                    yq9d.setOnDialogShown(false, true, blacklistContinuation);
                    CharSequence summary = yq9d.context.getText(R.string.app_options_app_list_blacklist_add_summary);
                    ActivityLauncher.addSpanned(yq9d, summary, false, false, 6);
                    CharSequence done = yq9d.context.getText(R.string.app_options_app_list_blacklist_add);
                    OptionsHost appListState = (OptionsHost)capture;
                    // The confirm button runs OpenSettingsAction with the options host and the
                    // app. The close callback is cleared right after.
                    ActivityLauncher.invokeOnCompletion(
                        yq9d, done, null, true, false, false, new OpenSettingsAction(appListState, tz, null, 4), 26
                    );
                    yq9d.setOnDialogClosed(null);

                    return Unit.INSTANCE;
                }
                case 14: {
                    // Detaches the captured editor from the DiskLruCache after an I/O error.
                    IOException e = (IOException)result;
                    okhttp3.internal.cache.DiskLruCache ad = (okhttp3.internal.cache.DiskLruCache) receiver;
                    okhttp3.internal.cache.DiskLruCache.Editor holder = (okhttp3.internal.cache.DiskLruCache.Editor) capture;
                    // The detach runs while holding the cache object's monitor, which is also the
                    // lock that guards the cache's own state.
                    synchronized (ad) {
                        holder.detach$okhttp();
                    }
                    return Unit.INSTANCE;
                }
                case 15: {
                    DialogBuilder sd = (DialogBuilder)result;
                    Context context = sd.context;
                    sd.setTitle(context.getText(R.string.restore_backup));
                    String s = (String) receiver;
                    // The prompt is formatted with the backup name from receiver as a StyledText
                    // argument, and is followed by an explanation of what restoring replaces.
                    CoroutineLauncher.addSpanned(sd,
                            TextFormatter.formatWithStyle(context, R.string.restore_backup_confirmation_prompt, new StyledText(s)),
                            false, false, 14);
                    CoroutineLauncher.addSpanned(sd,
                            context.getText(R.string.backup_restore_dialog_item_override_description), false, false, 14);
                    CharSequence cs = context.getText(R.string.button_confirm);
                    BackupContinuation backup = (BackupContinuation)capture;
                    // The confirm and cancel buttons both go to the captured BackupContinuation,
                    // through ClickAction2 modes 4 and 5.
                    CoroutineLauncher.addButton(sd, cs, new ClickAction2(backup, null, 4), 2);
                    ClickAction2 cancelAction = new ClickAction2(backup, null, 5);
                    sd.setNegativeButton(sd.context.getText(R.string.button_cancel), cancelAction);
                    return Unit.INSTANCE;
                }
                case 16: {
                    SurveySheet yq9d = (SurveySheet)result;
                    String s = (String) receiver;
                    yq9d.setTitle(s);

                    // Tells the user that the backup was made by a newer version and cannot be
                    // restored. The title is the string passed in receiver.
                    CharSequence cs = yq9d.context.getText(R.string.backup_restore_failed_cause_invalid_version);
                    ActivityLauncher.addSpanned(yq9d, cs, false, false, 6);

                    cs = yq9d.context.getText(R.string.update_prompt_positive);
                    BackupRestoreManager brc = (BackupRestoreManager)capture;
                    // The positive button runs OpenSettingsAction in mode 5 with the
                    // BackupRestoreManager.
                    ActivityLauncher.invokeOnCompletion(
                        yq9d, cs, null, false, false, false, new OpenSettingsAction(brc, null, 5), 30
                    );

                    return Unit.INSTANCE;
                }
                case 17: {
                    DialogBuilder sd = (DialogBuilder) result;
                    sd.isFullScreen = true;
                    Context context = sd.context;
                    sd.setTitle(context.getText(R.string.share_backup));
                    sd.iconRes = R.drawable.ic_ip_act_share;
                    sd.showIcon = true;
                    // Rows here are keyed by a fresh Object, so each key is unique and never
                    // equals any other row's key.
                    CoroutineLauncher.addItem(sd, new Object(),
                            context.getText(R.string.backup_share_dialog_keep_it_private_title),
                            context.getText(R.string.backup_share_dialog_keep_it_private_description),
                            sd.getDrawable(R.drawable.ic_ip_act_shield), null, false, false, 432);
                    CoroutineLauncher.addHeader(sd, context.getText(R.string.header_actions));
                    File file = (File)receiver;
                    // FileProvider maps the file under its configured roots (IllegalArgumentException when none holds it).
                    Uri uri = FileProvider.getUriForFile(context, "dralalio.launcher.fileprovider", file);

                    // Builds an ACTION_SEND intent that carries the backup as a binary stream. The
                    // share row hands it to SwitchLambda3 along with the backup and dialog.
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("application/octet-stream");
                    intent.putExtra("android.intent.extra.STREAM", uri);
                    // Lets the receiving app read the content URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                    Object payload = new Object();
                    CharSequence title = context.getText(R.string.share_backup);
                    CharSequence description = context.getText(R.string.share_backup_description);
                    Drawable icon = sd.getDrawable(R.drawable.ic_ip_act_share);
                    BackupContinuation backup = (BackupContinuation)capture;
                    CoroutineLauncher.addItem(sd, payload, title, description, icon,
                            new SwitchLambda3(backup, intent, sd, 2), false, false, 480);
                    // 65536 is PackageManager.MATCH_DEFAULT_ONLY, so only activities that accept
                    // the default category are listed as share targets.
                    Iterable<ResolveInfo> activities = context.getPackageManager().queryIntentActivities(intent, 65536);
                    ArrayList list = new ArrayList<>();

                    // keep only share targets that are known cloud storage apps
                    for (ResolveInfo info : activities) {
                        Intent cloudIntent;
                        // Only targets whose package is in a fixed list of five packages are kept.
                        // Each match gets its own copy of the send intent, pinned to that package
                        // with setPackage.
                        if (!CollectionsKt.listOf(new String[]{"com.google.android.apps.docs",
                                "com.microsoft.skydrive", "me.proton.android.drive", "mega.privacy.android.app",
                                "com.nextcloud.client"}).contains(info.activityInfo.packageName)) {
                            cloudIntent = null;
                        } else {
                            cloudIntent = new Intent(intent);
                            cloudIntent.setPackage(info.activityInfo.packageName);
                        }

                        if (cloudIntent != null) {
                            list.add(cloudIntent);
                        }
                    }

                    // The cloud upload row is shown only when at least one listed package can
                    // handle the send intent. Its action receives every pinned intent.
                    ArrayList cloudIntents = new ArrayList<>(list);
                    if (!cloudIntents.isEmpty()) {
                        CoroutineLauncher.addItem(
                            sd, new Object(),
                            context.getText(R.string.upload_backup),
                            context.getText(R.string.upload_backup_description),
                            sd.getDrawable(R.drawable.ic_ip_cat_cloud_storage),
                            new SwitchLambda3(backup, cloudIntents, sd), false, false, 480
                        );
                    }
                    // Cancel goes to the BackupContinuation through ClickAction2 mode 9.
                    sd.setNegativeButton(context.getText(R.string.button_cancel), new ClickAction2(backup, null, 9));
                    return Unit.INSTANCE;
                }
                case 18: {
                    DialogBuilder sd = (DialogBuilder)result;
                    Context context = sd.context;
                    CharSequence title = context.getText(R.string.pop_up_pro_benefit_title);
                    sd.setTitle(title);
                    // ItemSizeState.apply fills in the body of the pro benefit popup. The only
                    // button added here keeps the free version and runs ProBenefitAction mode 0.
                    ItemSizeState.apply((ItemSizeState) receiver, sd);
                    CharSequence notNow = context.getText(R.string.pop_up_button_use_free_version);
                    ProBenefitHolder holder = (ProBenefitHolder)capture;
                    ProBenefitAction action = new ProBenefitAction(holder, null, 0);
                    CoroutineLauncher.addButton(sd, notNow, action, 2);

                    return Unit.INSTANCE;
                }
                case 19: {
                    return showFontChooser(result);
                }
                case 20: {
                    SurveySheet sd = (SurveySheet)result;
                    // Confirms removal of one custom font file. The title is the file's display
                    // name, and the okay button runs FontAddAction mode 6 with that file.
                    File fontFile = (File)capture;
                    String name = fontFile.getName();
                    String label = FontManager.displayName(name);
                    sd.setTitle(label);
                    Context context = sd.context;
                    ActivityLauncher.addSpanned(sd, context.getText(R.string.font_remove_confirm_message_v2), false, false, 6);
                    CharSequence okay = context.getText(R.string.button_okay);
                    ActivityLauncher.invokeOnCompletion(
                        sd, okay, null, false, false, false, new FontAddAction(fontFile, null, 6), 30
                    );
                    sd.setOnDialogClosed(null);
                    return Unit.INSTANCE;
                }
                case 21: {
                    // Completion handler that removes any pending posts of the captured Runnable
                    // from the Handler. The throwable is ignored.
                    Throwable e = (Throwable)result;
                    ((android.os.Handler) receiver).removeCallbacks((Runnable)capture);
                    return Unit.INSTANCE;
                }
                case 22: {
                    ColorPalette palette = (ColorPalette) result;

                    // A null palette leaves the UI unchanged. Otherwise the tint view background,
                    // the scrollbar handle and the floating button are recolored from the palette.
                    if (palette != null) {
                        HomeActivity activity = (HomeActivity) receiver;
                        BackgroundTintView view = activity.backgroundTintView;
                        view.setBackgroundColor(palette.background);
                        ScrollbarHandle handle = activity.scrollbarHandle;
                        // The handle keeps onPrimary as its text color, and the same value is also
                        // set on its text paint below.
                        int textColor = handle.textColor = palette.onPrimary;
                        boolean supportsTintList = FeatureFlags2.supportsTintList;
                        int primary = palette.primary;
                        // A tint list is used when the flag allows it. Otherwise the background
                        // drawable is multiplied by the primary color through a color filter.
                        if (supportsTintList) {
                            handle.setBackgroundTintList(ColorStateList.valueOf(primary));
                        } else {
                            handle.getBackground().setColorFilter(primary, PorterDuff.Mode.MULTIPLY);
                        }
                        handle.textPaint.setColor(textColor);
                        // Invalidate makes the handle redraw with the new paint color, which does
                        // not trigger a redraw by itself.
                        handle.invalidate();
                        FloatingActionButton fab = activity.fab;
                        if (fab == null) {
                            fab = button;
                        }
                        ViewModelHolder viewModelHolder = (ViewModelHolder)capture;
                        viewModelHolder.applyPalette(fab, palette);
                    }
                    return Unit.INSTANCE;
                }
                case 23: {
                    // Completion handler that removes the captured listener from the requester's
                    // listener collection.
                    Throwable e = (Throwable) result;
                    ((PermissionRequester) receiver).listeners.remove(capture);
                    return Unit.INSTANCE;
                }
                case 24: {
                    return showIconPackApplyDialog(result);
                }
                case 25: {
                    return showIconPackChanging(result);
                }
                case 26: {
                    return showIconAssistant(result);
                }
                case 27: {
                    return unregisterNetworkCallback2(result);
                }
                case 28: {
                    return showInviteDialog(result);
                }
                default: {
                    // Default branch for any switchIndex not handled above: a rename sheet for the
                    // item held by the RenameController, with one text field prefilled from
                    // capture.
                    SurveySheet yq9d = (SurveySheet)result;
                    RenameController yb = (RenameController) receiver;
                    ItemSizeContinuation sizeContinuation = new ItemSizeContinuation(yb, null);
                    // ItemSizeContinuation is started from the shown callback, with both flags
                    // true.
                    yq9d.setOnDialogShown(true, true, sizeContinuation);
                    Object[] titleArgs = new Object[]{((AppInfo) yb.item).title};
                    yq9d.setTitle(yq9d.context.getString(NPFog.d(2124030368), titleArgs));

                    AppInfo item = (AppInfo) yb.item;
                    // plain text input; suggestions are turned off (TYPE_TEXT_FLAG_NO_SUGGESTIONS)
                    // unless the item explicitly allows them
                    int inputType = !(item instanceof ShortcutItem
                            && ((ShortcutItem) item).allowsSuggestions())
                            ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS : InputType.TYPE_CLASS_TEXT;
                    String itemTitle = item.title;
                    String currentValue = (String) capture;

                    // The field starts with the current value from capture. Three action holders
                    // get that same value, and only the middle one also gets the controller.
                    ActivityLauncher.addInputField(
                        yq9d,
                        itemTitle,
                        null,
                        currentValue,
                        0,
                        inputType,
                        false,
                        null,
                        new ItemActionHolder(6, currentValue),
                        new ItemActionHolder2(yb, 0, currentValue),
                        new ItemActionHolder3(2, currentValue),
                        218
                    );

                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the original exception without wrapping it, so callers see the same checked
            // or unchecked type that was thrown inside a branch.
            throw rethrow(thrown);
        }
	}

    /**
     * The generic cast is erased at runtime, so the original throwable is thrown as is even when
     * it is checked. This method never returns normally, and the throw at its call site only ends
     * the method's control flow.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
