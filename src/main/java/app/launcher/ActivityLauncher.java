package app.launcher;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.icu.util.ULocale;
import android.os.Bundle;
import android.os.LocaleList;
import android.view.View;

import dralalio.launcher.util.exception.ActivityLaunchFailedException;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.jvm.functions.Function3;

/**
 * Activity starters (from a tapped view, with a reveal animation), locale helpers, and the
 * dialog-builder DSL on a SurveySheet under the names its callers use (see SurveySheetActions).
 */
public final class ActivityLauncher extends SurveySheetActions {

    private ActivityLauncher() {
    }

    // ── Activity starters ───────────────────────────────────────────────

    /** Starts intent; the activity opens from view's bounds when a view is given. */
    public static void launch(Context context, Intent intent, View view) {
        IntentStarter.launch(context, intent, view);
    }

    public static void startActivity(Context context, Intent intent, View view) {
        launch(context, intent, view);
    }

    public static void startOrThrow(Context context, Intent intent, View view) {
        launch(context, intent, view);
    }

    public static void launchChooser(Context context, Intent chooser, View view) {
        launch(context, chooser, view);
    }

    public static void resolveKind(Context context, Intent intent, View view) {
        launch(context, intent, view);
    }

    /**
     * Sends a notification's PendingIntent (fillIn may be null), opening from view's bounds as
     * launch does; returns false when the intent was cancelled.
     */
    public static boolean sendPendingIntent(Context context, View view, PendingIntent pendingIntent, Intent fillIn) {
        Bundle options = null;
        if (view != null && view.getWidth() > 0 && view.getHeight() > 0) {
            options = ActivityOptions.makeClipRevealAnimation(view, 0, 0, view.getWidth(),
                    view.getHeight()).toBundle();
        }
        try {
            pendingIntent.send(context, 0, fillIn, null, null, null, options);
            return true;
        } catch (PendingIntent.CanceledException e) {
            return false;
        }
    }

    /** Like launch, but a failed launch is dropped; returns whether the activity started. */
    public static boolean startSafely(Context context, Intent intent, View view) {
        try {
            launch(context, intent, view);
            return true;
        } catch (ActivityLaunchFailedException e) {
            return false;
        }
    }

    // ── Locales ─────────────────────────────────────────────────────────

    public static ArrayList toLocaleList(LocaleList locales) {
        ArrayList list = new ArrayList(locales.size());
        for (int i = 0; i < locales.size(); i++) {
            list.add(locales.get(i));
        }
        return list;
    }

    /** The ISO 15924 script of locale, with likely subtags filled in ("ru" gives "Cyrl"). */
    public static String getScript(Locale locale) {
        String script = locale.getScript();
        if (!script.isEmpty()) {
            return script;
        }
        return ULocale.addLikelySubtags(ULocale.forLocale(locale)).getScript();
    }

    // ── Dialog DSL: message ─────────────────────────────────────────────

    public static void showMessage(SurveySheet s, CharSequence text, boolean links, boolean selectable, int mask) {
        setMessage(s, text, links, selectable, mask);
    }

    public static void showMessage$default(SurveySheet s, CharSequence text, boolean links, boolean selectable, int mask) {
        setMessage(s, text, links, selectable, mask);
    }

    public static void applyTitle$default(SurveySheet s, CharSequence text, boolean links, boolean selectable, int mask) {
        setMessage(s, text, links, selectable, mask);
    }

    public static void setBody(SurveySheet s, CharSequence text, boolean links, boolean selectable, int mask) {
        setMessage(s, text, links, selectable, mask);
    }

    public static void showDialog(SurveySheet s, CharSequence text, boolean links, boolean selectable, int mask) {
        setMessage(s, text, links, selectable, mask);
    }

    public static void launchMessage(SurveySheet s, CharSequence text, boolean links, boolean selectable, int mask) {
        setMessage(s, text, links, selectable, mask);
    }

    public static void addText(SurveySheet s, CharSequence text, boolean links, boolean selectable, int mask) {
        setMessage(s, text, links, selectable, mask);
    }

    public static void showText(SurveySheet s, CharSequence text, boolean links, boolean selectable, int mask) {
        setMessage(s, text, links, selectable, mask);
    }

    public static void addSpanned(SurveySheet s, CharSequence text, boolean links, boolean selectable, int mask) {
        setMessage(s, text, links, selectable, mask);
    }

    // ── Dialog DSL: buttons ─────────────────────────────────────────────

    public static void applyButton$default(SurveySheet s, CharSequence text, CharSequence summary,
            boolean f1, boolean f2, boolean f3, Function3 action, int mask) {
        addButton(s, text, summary, f1, f2, f3, action, mask);
    }

    public static void showAlertDialog$default(SurveySheet s, CharSequence text, CharSequence summary,
            boolean f1, boolean f2, boolean f3, Function3 action, int mask) {
        addButton(s, text, summary, f1, f2, f3, action, mask);
    }

    /** WidgetInstallAction's name for the same button (the arcade result dialog's button). */
    public static void showDialog$default(SurveySheet s, CharSequence text, CharSequence summary,
            boolean f1, boolean f2, boolean f3, Function3 action, int mask) {
        addButton(s, text, summary, f1, f2, f3, action, mask);
    }

    /**
     * An app link on a sheet (ThemeTaskLambda 21, the secret test command): the address as a
     * clickable, selectable message, and, when given, onClick as the sheet's okay action. The
     * other arguments (icon, title, its resources, extras) take their defaults here.
     */
    public static void showAppLink$default(SurveySheet s, Object icon, CharSequence title, String url,
            int iconRes, int colorRes, boolean flag, Object extra1, Object extra2, Function3 onClick,
            Object extra3, int mask) {
        if (title != null) {
            s.setTitle(title);
        }
        android.text.SpannableString link = new android.text.SpannableString(url);
        link.setSpan(new android.text.style.URLSpan(url), 0, url.length(), 0);
        SurveySheetActions.setMessage(s, link, true, true, 0);
        if (onClick != null) {
            s.setOkAction(onClick);
        }
    }

    public static void showWithActions$default(SurveySheet s, CharSequence text, CharSequence summary,
            boolean f1, boolean f2, boolean f3, Function3 action, int mask) {
        addButton(s, text, summary, f1, f2, f3, action, mask);
    }

    public static void showDialog(SurveySheet s, CharSequence text, CharSequence summary,
            boolean f1, boolean f2, boolean f3, Function3 action, int mask) {
        addButton(s, text, summary, f1, f2, f3, action, mask);
    }

    public static void setButton(SurveySheet s, CharSequence text, CharSequence summary,
            boolean f1, boolean f2, boolean f3, Function3 action, int mask) {
        addButton(s, text, summary, f1, f2, f3, action, mask);
    }

    public static void launchAction(SurveySheet s, CharSequence text, CharSequence summary,
            boolean f1, boolean f2, boolean f3, Function3 action, int mask) {
        addButton(s, text, summary, f1, f2, f3, action, mask);
    }

    public static void addPrimaryButton(SurveySheet s, CharSequence text, CharSequence summary,
            boolean f1, boolean f2, boolean f3, Function3 action, int mask) {
        addButton(s, text, summary, f1, f2, f3, action, mask);
    }

    public static void invokeOnCompletion(SurveySheet s, CharSequence text, CharSequence summary,
            boolean f1, boolean f2, boolean f3, Function3 action, int mask) {
        addButton(s, text, summary, f1, f2, f3, action, mask);
    }

    public static void addDismissButton(SurveySheet s, CharSequence text, Function3 action, int mask) {
        addSecondaryButton(s, text, action, mask);
    }

    public static void addNegativeButton(SurveySheet s, CharSequence text, Function3 action, int mask) {
        addSecondaryButton(s, text, action, mask);
    }

    public static void addLinkButton(SurveySheet s, CharSequence text, Function3 action, int mask) {
        addSecondaryButton(s, text, action, mask);
    }

    public static void showButton(SurveySheet s, CharSequence text, Function3 action, int mask) {
        addSecondaryButton(s, text, action, mask);
    }

    public static void setNegative(SurveySheet s, CharSequence text, Function3 action, int mask) {
        addSecondaryButton(s, text, action, mask);
    }

    public static void addMessage(SurveySheet s, CharSequence text, boolean links, boolean selectable, int mask) {
        setMessage(s, text, links, selectable, mask);
    }

    public static void launch$default(SurveySheet s, CharSequence text, boolean links, boolean selectable, int mask) {
        setMessage(s, text, links, selectable, mask);
    }

    public static void setContent(SurveySheet s, CharSequence text, boolean links, boolean selectable, int mask) {
        setMessage(s, text, links, selectable, mask);
    }

    public static void setDescription(SurveySheet s, CharSequence text, boolean links, boolean selectable, int mask) {
        setMessage(s, text, links, selectable, mask);
    }

    public static void showMessageDialog$default(SurveySheet s, CharSequence text, boolean links, boolean selectable, int mask) {
        setMessage(s, text, links, selectable, mask);
    }

    /**
     * A Pro-gated on/off choice on a message sheet (DialogAction 1): with Pro (the account state's
     * settings enabled, as DialogBuilder.setToggle reads it) an enable / keep-enabled button and a
     * disable / keep-disabled button, each running onChoice (sheet, chosen state); without Pro the
     * enable button opens the purchase screen instead. flag and extra take their defaults (mask 24).
     */
    public static void showToggle$default(SurveySheet s, AccountState stake, AccountInfo component,
            boolean isEnabled, boolean flag, Object extra, Function3 onChoice, int mask) {
        Context context = s.context;
        boolean pro = ((SettingsProvider) stake).getSettings().enabled;
        Function3 enable = pro
                ? (sheet, view, cont) -> onChoice.invoke(sheet, Boolean.TRUE, cont)
                : (sheet, view, cont) -> {
                    dralalio.launcher.purchase.ui.PurchaseProActivity.Companion.start(context, context);
                    return kotlin.Unit.INSTANCE;
                };
        SurveySheetActions.addButton(s, context.getText(isEnabled ? dralalio.launcher.R.string.button_keep_enabled
                : dralalio.launcher.R.string.button_enable), null, false, false, true, enable, 14);
        SurveySheetActions.addSecondaryButton(s, context.getText(isEnabled ? dralalio.launcher.R.string.button_disable
                : dralalio.launcher.R.string.button_keep_disabled), (sheet, view, cont) -> onChoice.invoke(sheet, Boolean.FALSE, cont), 2);
    }

    public static void addButton$default(SurveySheet s, CharSequence text, CharSequence summary,
            boolean f1, boolean f2, boolean f3, Function3 action, int mask) {
        addButton(s, text, summary, f1, f2, f3, action, mask);
    }

    public static void addPositiveButton(SurveySheet s, CharSequence text, CharSequence summary,
            boolean f1, boolean f2, boolean f3, Function3 action, int mask) {
        addButton(s, text, summary, f1, f2, f3, action, mask);
    }

    public static void addPositiveButton$default(SurveySheet s, CharSequence text, CharSequence summary,
            boolean f1, boolean f2, boolean f3, Function3 action, int mask) {
        addButton(s, text, summary, f1, f2, f3, action, mask);
    }

    public static void setPositiveButton(SurveySheet s, CharSequence text, CharSequence summary,
            boolean f1, boolean f2, boolean f3, Function3 action, int mask) {
        addButton(s, text, summary, f1, f2, f3, action, mask);
    }

    public static void setFooter(SurveySheet s, CharSequence text, CharSequence summary,
            boolean f1, boolean f2, boolean f3, Function3 action, int mask) {
        addButton(s, text, summary, f1, f2, f3, action, mask);
    }

    public static void addNegativeButton$default(SurveySheet s, CharSequence text, Function3 action, int mask) {
        addSecondaryButton(s, text, action, mask);
    }

    public static void setNegativeButton(SurveySheet s, CharSequence text, Function3 action, int mask) {
        addSecondaryButton(s, text, action, mask);
    }

    public static void setIcon$default(SurveySheet s, int iconRes, boolean tinted, int mask) {
        setIcon(s, iconRes, tinted, mask);
    }

    /**
     * A one-line text input row (UiCallback 20, the fixed weather location): the sheet's content is
     * the text input layout bound by FocusedTextField; rule sets the field's autofill hints,
     * onFieldReady gets (holder, layout, edit text) on the keyboard's done action. text / trailing are unused slots
     * of the call (GUESS); mask is the Kotlin defaults mask.
     */
    public static void addEntry(SurveySheet s, CharSequence text, CharSequence hint, CharSequence helper, int iconRes,
            int inputType, boolean restoreKeyboardState, Object unused1, QuadFunction trailing,
            ActionFunction onFieldReady, TripleArgFunction rule, int mask) {
        ActionFunction onCreated = rule == null ? null : (holder, layout, field) -> rule.invoke(holder, layout, field);
        int layout = dralalio.launcher.R.layout.dialog_content_text_input;
        s.setContentView(layout, new FocusedTextField(inputType, onCreated,
                iconRes, trailing, onFieldReady, hint, helper, null, null, restoreKeyboardState));
    }

    /**
     * The rename sheet's text input (DialogActionContinuation2's default case): the field shows
     * text (the current value) under label (the layout's hint); onTextChanged gets (holder, text,
     * layout, field) as the text changes, onDone (holder, layout, field) on the keyboard's done
     * action, onCreated (holder, layout, field) before setup. mask is the Kotlin defaults mask.
     */
    public static void addInputField(SurveySheet s, CharSequence label, CharSequence defaultHint, CharSequence text,
            int iconRes, int inputType, boolean singleLine, CharSequence helpMessage, QuadFunction onTextChanged,
            ActionFunction onDone, ActionFunction onCreated, int mask) {
        int layout = dralalio.launcher.R.layout.dialog_content_text_input;
        s.setContentView(layout, new FocusedTextField(inputType, onCreated,
                iconRes, onTextChanged, onDone, text, label, defaultHint, helpMessage, singleLine));
    }
}
