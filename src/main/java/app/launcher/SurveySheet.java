package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import androidx.core.content.ContextCompat;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import dralalio.launcher.R;

/**
 * Mutable state a dialog is built from: title, content view, buttons and callbacks.
 */
public final class SurveySheet {

    public final Context context;
    public final HomeLayout screens;
    public final TitleSpanBuilder titleBuilder;

    public boolean confirmed;
    public boolean autoDismiss;
    public boolean dismissed;
    public Object tag;
    // Set with the tag on the weather-location dialog (UiCallback case 20), which is found by its tag.
    public boolean locked;

    public boolean loading;
    public boolean loaded;

    // ── Dialog layout & callbacks ────────────────────────────────────────
    public int contentLayoutId;
    public Function2 contentFactory;

    public boolean cancelable = true;
    public boolean dismissOnTouchOutside;
    public boolean showCloseButton = true;
    public boolean animated = true;
    /** The content view is a large picture (the Sesame integration sheet's); the sheet may scroll. */
    public boolean hasLargeContent;

    public Function2 onDialogShown;
    /** Callback invoked when the dialog is dismissed. */
    public Function3 onDialogClosed;
    /** Runs when the user cancels the dialog (back or a tap outside). */
    public Function3 onCancel;
    public boolean proRequested;

    // ── Text content ────────────────────────────────────────────────────
    public CharSequence title;
    public CharSequence message;
    public CharSequence hint;
    public CharSequence description;
    public boolean messageLinksClickable;
    public boolean messageSelectable;
    /** Icon above the title: a drawable resource id, a Drawable or an IconSpec. */
    public Object icon;
    public boolean iconTinted;
    /** The title carries the Pro badge. */
    public boolean hasIcon;

    // ── Action button (dismiss / primary choice button) ─────────────
    public CharSequence buttonText;
    /** Action on button click. */
    public Function3 buttonAction;
    public CharSequence buttonSummary;
    public int buttonFlags;
    /** Whether tapping the action button also dismisses the dialog. */
    public boolean buttonDismisses = true;
    public Function3 secondButtonAction;
    public CharSequence secondButtonText;

    /**
     * Builds an empty sheet; title, content view, button and callbacks are filled in afterwards,
     * and most setters throw if their slot is already taken.
     */
    public SurveySheet(final TitleSpanBuilder titleBuilder, final Context context,
                final HomeLayout screens) {
        this.titleBuilder = titleBuilder;
        this.context = context;
        this.screens = screens;
    }

    // ── Text content ────────────────────────────────────────────────────

    public final void setLearnMoreText(final CharSequence description, final String value) {
        final SpannableStringBuilder learnMoreText = new SpannableStringBuilder();
        learnMoreText.append(description).append(' ');
        final Context context = this.context;
        final Drawable original = ContextCompat.getDrawable(
                context, R.drawable.ic_unthemed_launch);
        final CenteredImageSpan icon = new CenteredImageSpan(original, 1.2f, true);
        // The description is followed by a space, a "?" that the icon span draws over, a narrow
        // no-break space, then the link text, so the link starts two characters after the icon.
        // Example: description "Abc" gives iconStart 4, the icon on index 4 and the link from
        // index 6.
        final int linkBoundarySize = 2;
        final int iconStart = learnMoreText.length();
        final CharSequence linkText = context.getText(R.string.button_learn_more);
        learnMoreText.append("?").append('\u202f').append(linkText);
        final int linkStart = iconStart + linkBoundarySize;
        final int linkEnd = linkStart + linkText.length();
        // Only the link text is clickable; the icon and the narrow space before it are not.
        learnMoreText.setSpan(new ActionClickSpan(new OpenUrlAction(context, value)), linkStart,
                linkEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        learnMoreText.setSpan(icon, iconStart, iconStart + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        SurveySheetActions.setMessage(this, learnMoreText, true, false, 4);
    }

    // ── Behavior callbacks ──────────────────────────────────────────────

    public final void setOnDialogShown(boolean cancelable, boolean dismissOnTouchOutside,
                                              final Function2 callback) {
        // Only one shown callback may be registered, and the two dismissal flags are set in the
        // same call.
        if (this.onDialogShown != null) throw new IllegalStateException("Check failed.".toString());
        this.onDialogShown = callback;
        this.cancelable = cancelable;
        this.dismissOnTouchOutside = dismissOnTouchOutside;
    }

    // The content view (setContentView) under the name ProPopupAction uses.
    public final void setContent(final int layout, final Function2 viewFactory) {
        setContentView(layout, viewFactory);
    }

    // The content view (setContentView) under the name DialogAction uses.
    public final void setContentLayout(final int layout, final Function2 viewFactory) {
        setContentView(layout, viewFactory);
    }

    // The shown callback with the two dismissal flags (setOnDialogShown) under DialogAction's name.
    public final void setDismissAction(boolean cancelable, boolean dismissOnTouchOutside,
                                       final Function2 callback) {
        setOnDialogShown(cancelable, dismissOnTouchOutside, callback);
    }

    // The action run when the sheet is closed (setOnDialogClosed) under DialogAction's name.
    public final void setOkAction(final Function3 action) {
        setOnDialogClosed(action);
    }

    /**
     * The two dismissal flags alone (DialogAction 5: an information-only sheet). GUESS: the
     * decompiled call only shows a (flag, false) pair set on the sheet.
     */
    public final void setOptionVisible(boolean cancelable, boolean dismissOnTouchOutside) {
        this.cancelable = cancelable;
        this.dismissOnTouchOutside = dismissOnTouchOutside;
    }

    // The closed callback (setOnDialogClosed) under the name ProPopupAction uses.
    public final void setOnDismiss(final Function3 callback) {
        setOnDialogClosed(callback);
    }

    public final void setOnDialogClosed(final Function3 callback) {
        if (this.onDialogClosed != null)
            throw new IllegalStateException("Another onDialogClosed callback was already registered".toString());
        this.onDialogClosed = callback;
    }

    /**
     * Runs action (a suspend one-argument action, given the sheet) once the sheet is closed, however
     * it was closed (DialogActionContinuation case 16: the permission-usage screen finishes).
     */
    public final void runOnDismiss(final Function2 action) {
        setOnDialogClosed((sheet, result, continuation) -> action.invoke(sheet, continuation));
    }

    public final void setOnCancelListener(final Function3 action) {
        this.onCancel = action;
    }

    // ── Content views ───────────────────────────────────────────────────

    public final void setTitle(final CharSequence title) {
        // A null title leaves the slot unset, so a later call is still allowed.
        if (this.title != null)
            throw new IllegalStateException("You already set the title; it cannot be set twice.".toString());
        this.title = title;
    }

    public final void setIcon(final Object icon, final boolean tinted) {
        this.icon = icon;
        this.iconTinted = tinted;
    }

    /** Sets the icon above the title, untinted (null: none). */
    public final void setIcon(final Object icon) {
        setIcon(icon, false);
    }

    /** A ready-made button row (SheetButton); primary gives it the confirmation style. */
    public final void addItem(final SheetButton item, final boolean primary) {
        SurveySheetActions.addButton(this, this.context.getText(item.textRes), null, primary, false,
                false, item.action, 0);
    }

    public final void setContentView(final int layout, final Function2 viewFactory) {
        // Layout id 0 counts as no content view, so passing 0 does not block a second call.
        if (this.contentLayoutId != 0)
            throw new IllegalStateException("Dialog cannot have two content views".toString());
        this.contentLayoutId = layout;
        this.contentFactory = viewFactory;
    }

    public final void showProOffer(final Database2 proScreens, final boolean showMaybe) {
        this.proRequested = true;
        // The fetched option's title and summary label the added button.
        final ProScreenOption proScreen = ((CoroutineOwner) proScreens).getOption(4, false);
        final ViewClickHandler tapOverlay = new ViewClickHandler(proScreen, null, 2);
        SurveySheetActions.addButton(
           this, proScreen.title, proScreen.summary,
           showMaybe, false, false, tapOverlay, 24);
    }

    public final void showConfirmDialog(final boolean isEnabled, final CoroutineFunction2 callback,
                                        final TripleArgFunction destructive) {
        // The two actions share callback and destructive and differ only in the final argument: 0
        // for the primary button, 1 for the secondary one.
        final ToggleChoiceAction enableClick = new ToggleChoiceAction(
           isEnabled, destructive, callback, null, 0);
        // Labels follow the current state: when already enabled the choices read keep enabled and
        // disable; otherwise they read enable and keep disabled.
        final int enableText = isEnabled ? R.string.button_keep_enabled : R.string.button_enable;
        final Context context = this.context;
        SurveySheetActions.addButton(
           this, context.getText(enableText), null, false, false, true, enableClick, 14);
        final ToggleChoiceAction disableClick = new ToggleChoiceAction(
           isEnabled, destructive, callback, null, 1);
        final CharSequence disableText = context.getText(
           isEnabled ? R.string.button_disable : R.string.button_keep_disabled);
        SurveySheetActions.addSecondaryButton(this, disableText, disableClick, 2);
    }

    // The enable/disable button pair (showConfirmDialog) under the name PrivacyOnboardingAction uses.
    public final void setToggle(final boolean isEnabled, final CoroutineFunction2 callback,
                                final TripleArgFunction destructive) {
        showConfirmDialog(isEnabled, callback, destructive);
    }

    // ── Action button API ───────────────────────────────────────────────

    /**
     * Sets the primary action button and its action. [dismissOnClick] controls
     * whether tapping it also dismisses the dialog. Can only be set once.
     */
    public final void setButton(final CharSequence buttonText, final boolean dismissOnClick,
                                    final Function3 action) {
        // Only one primary button per sheet. setCancelButton goes through here too, so it throws
        // after any earlier setButton.
        if (this.buttonText != null) throw new IllegalStateException("Check failed.".toString());
        this.buttonText = buttonText;
        this.buttonAction = action;
        this.buttonDismisses = dismissOnClick;
    }

    public final void showLocationLoading(final TripleArgFunction buttonAction) {
        // This goes through setContentView, so it throws if a content view was already set.
        this.setContentView(R.layout.dialog_content_loading_location,
           new DismissAction(29, buttonAction));
    }

    /** Marks the deep search explanation sheet (LambdaDispatcher 10); nothing else reads it yet. */
    public boolean deepSearch;

    /**
     * The enable / keep-disabled button pair of a setting's explanation sheet (LambdaDispatcher 10)
     * with no callbacks of its own: the buttons only close the sheet (GUESS: second flag unused).
     */
    public final void addToggle(final boolean isEnabled, final boolean unused) {
        this.showConfirmDialog(isEnabled, null, null);
    }

    /** A "Confirm" button that runs action and dismisses the sheet (UiCallback 10). */
    public final void setPositive(final Function3 action) {
        this.setButton(this.context.getText(R.string.button_confirm), true, action);
    }

    public final void setCancelButton(final Function3 buttonAction) {
        this.setButton(this.context.getText(R.string.button_cancel), true, buttonAction);
    }

    /** The sheet's content state (the sign-in wait, AccountScreenAction 18); no renderer reads it yet. */
    public DialogState state;

    public final void setState(final DialogState state) {
        this.state = state;
    }
}
