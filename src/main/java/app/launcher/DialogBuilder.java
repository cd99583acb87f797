package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;

import androidx.core.content.ContextCompat;
import dralalio.launcher.R;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Collects sheet entries in insertion order. Each entry is created with the list size at that
 * moment, so its stored index equals its position.
 */
public final class DialogBuilder extends ActionContext {

    public final SheetHost host;
    public final Context context;
    public final HomeLayout theme;
    public final ArrayList items;
    public int nextId;
    public int count;

    public boolean cancelable;
    public boolean enabled;
    public boolean canceledOnTouch;
    public boolean dismissable;
    public boolean changed;
    public String helpUrl;
    public CharSequence title;
    public SheetItemCallback callback;
    public ClickListener behavior;
    public Object tag;

    // Sheet look (SheetRenderer): title icon, expanded at once, closing when an option is picked.
    public int iconRes;
    public boolean showIcon;
    public boolean scrollable;
    // Cleared by a multiple-choice survey sheet (UiCallback case 17) until an answer is picked.
    public boolean submitEnabled = true;
    public boolean compact = true;
    public boolean collapsed = true;
    public boolean isFullScreen;
    // The sheet spans the whole window width instead of the bottom sheet's capped width on large
    // screens (the backup and wellbeing sheets, OnboardingStepHandler).
    public boolean wide;
    public boolean closeOnSelect = true;
    public Object onChange;
    public Object dismissListener;
    public Object selectedKey;
    // Set by the font chooser, which adds rows after show() (the scale row and the add button).
    public boolean isDirty;
    // The icon assistant sheet (DialogActionContinuation2 case 26).
    public boolean isAssistantEnabled;
    // Icon source and action of each CompoundItem row, by position (SheetRows.addRow).
    public final java.util.HashMap rowData = new java.util.HashMap();
    /** The sheet closes with a done button rather than by its rows (the privacy sheets set it). */
    public boolean done;
    /** The sheet's header icon is shown highlighted (the wellbeing initiative's sheet). */
    public boolean highlighted;
    /** Set by the usage breaker's sheet (ActionHandler 0) before its preview video; nothing reads it yet. */
    public boolean active;
    /**
     * Told of the choice of a choice sheet (DialogAction's units sheet): a (sheet, List of the
     * checked rows' keys) function, run by the renderer after each choice.
     */
    public Object listener;
    /** Cleared by the units sheet (DialogAction); what it hides is not in the sources (the renderer does not read it). */
    public boolean showOptions = true;
    /** The icon pack picker's panel over its rows (IconPackDialogFunction 0: ActionPanel, the shape row). */
    public Object actionPanel;
    /** The section headers placed among the rows (SectionItem, at its position): the rows' own list. */
    public ArrayList sections;
    /** Cleared by the shape picker (IconPackDialogFunction 1); the renderer draws no dividers between rows. */
    public boolean showDividers = true;

    /**
     * Checks the single-choice row whose key is key, unchecking the others (the units sheet
     * checks the current unit: its rows' keys are Boolean.TRUE for metric and FALSE).
     */
    public final void setAllowMultiple(Object key) {
        for (int i = 0; i < items.size(); i++) {
            Object row = items.get(i);
            if (row instanceof CompoundItem && ((CompoundItem) row).level == SheetRows.CONTROL_SINGLE
                    && ((CompoundItem) row).checked != java.util.Objects.equals(((CompoundItem) row).id, key)) {
                items.set(i, ((CompoundItem) row).copy());
            }
        }
        selectedKey = key;
    }

    public DialogBuilder(SheetHost host, Context context, HomeLayout theme) {
        super(context);
        this.host = host;
        this.context = context;
        this.theme = theme;
        items = new ArrayList();
        sections = items;
        // Cancelable and canceledOnTouch start true; every other flag starts false.
        cancelable = true;
        canceledOnTouch = true;
    }

    public final void setTitle(CharSequence title) {
        // The title can be set only once. A second non-null set throws even if the text is the
        // same, while a null title leaves it settable again.
        if (this.title != null) {
            throw new IllegalArgumentException("Title already set".toString());
        }
        this.title = title;
    }

    public final void addLearnMore(CharSequence label, String url) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(label);
        builder.append(' ');
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_unthemed_launch);
        CenteredImageSpan span = new CenteredImageSpan(drawable, 1.2f, true);
        int start = builder.length();
        CharSequence text = context.getText(R.string.button_learn_more);
        // The link starts two characters after start, skipping the "?" covered by the image span
        // and the narrow no-break space (char 8239). For label "Info": the builder holds "Info "
        // (length 5), the icon covers 5..6 and the link begins at 7.
        int linkStart = start + 2;
        builder.append("?").append((char) 8239).append(text);
        int linkEnd = linkStart + text.length();
        builder.setSpan(new ActionSpan(new OpenUrlAction(context, url)), linkStart, linkEnd, 17);
        builder.setSpan(span, start, start + 1, 17);
        CoroutineLauncher.launch(this, builder, false, true, 10);
    }

    public final void addItem(int resId, SheetItemCallback callback) {
        ArrayList list = items;
        list.add(new SettingsMarker(resId, callback, list.size()));
    }

    public final void addItem(CharSequence text, CharSequence subtitle, Object action) {
        CharSequence combined = SubtitleFormatter.appendSmallSubtitle(text, subtitle);
        ArrayList list = items;
        list.add(new Repository(combined, list.size(), R.layout.dialog_sheet_button_positive, action));
    }

    public final void addNegativeItem(CharSequence label, ActionFunction action) {
        ArrayList list = items;
        list.add(new Repository(label, list.size(), R.layout.dialog_sheet_button_negative, action));
    }

    public final void addSwitchItem(AccountInfo component, boolean isChecked) {
        changed = true;
        ProScreenOption option = ((CoroutineOwner) component).createScreenOption(4, isChecked);
        ViewClickHandler handler = new ViewClickHandler(option, null, 1);
        addItem(option.title, option.summary, handler);
    }

    public final void addDivider() {
        ArrayList list = items;
        list.add(new DividerItem(list.size()));
    }

    /**
     * Replaces each unchecked CompoundItem whose id equals tag with its copy() at the same index.
     * Checked and non-compound items stay as they are.
     */
    public final void updateItemChecked(Object tag) {
        ArrayList list = items;
        int index = 0;
        for (Object item : list) {
            int current = index;
            index = index + 1;
            // The index goes negative only if it wraps past Integer.MAX_VALUE entries.
            if (current < 0) {
                ListUtils.throwOverflow();
                throw null;
            }
            ListItem listItem = (ListItem) item;
            if (listItem instanceof CompoundItem) {
                CompoundItem compound = (CompoundItem) listItem;
                if (Intrinsics.areEqual(compound.id, tag) && !compound.checked) {
                    list.set(current, compound.copy());
                }
            }
        }
    }

    /** Checks the row whose key is key (a row of a choose-several list: the calendar filter). */
    public final void addOption(Object key) {
        updateItemChecked(key);
    }

    public final DialogIcon createItem(int type) {
        // Post-increment, so ids start at 0 and the first call returns id 0.
        int newId = nextId++;
        return new DialogIcon(type, newId);
    }

    public final void addEnableOrDisable(AccountState stake, AccountInfo component, boolean isEnabled, SheetItemCallback onSuccess, ActionFunction onError) {
        changed = true;
        SettingsProvider provider = (SettingsProvider) stake;
        // Enabled settings get the two toggle buttons. Otherwise a switch row and a single
        // negative button are added.
        if (provider.getSettings().enabled) {
            addToggleButtons(isEnabled, onSuccess, onError);
        } else {
            addSwitchItem(component, false);
            ToggleCommand cmd1 = new ToggleCommand(isEnabled, onError, onSuccess, null, 2);
            int labelRes = isEnabled ? R.string.button_disable : R.string.button_keep_disabled;
            CharSequence label = context.getText(labelRes);
            addNegativeItem(label, cmd1);
        }
    }

    public final void addToggleButtons(boolean isEnabled, SheetItemCallback onSuccess, ActionFunction onError) {
        // Both commands share isEnabled and the callbacks and differ only in the last argument (0
        // versus 1).
        ToggleCommand cmd1 = new ToggleCommand(isEnabled, onError, onSuccess, null, 0);
        int enableRes = isEnabled ? R.string.button_keep_enabled : R.string.button_enable;
        CharSequence enableLabel = context.getText(enableRes);
        CoroutineLauncher.launchButton(this, enableLabel, cmd1, 2);

        ToggleCommand cmd2 = new ToggleCommand(isEnabled, onError, onSuccess, null, 1);
        int disableRes = isEnabled ? R.string.button_disable : R.string.button_keep_disabled;
        CharSequence disableLabel = context.getText(disableRes);
        addNegativeItem(disableLabel, cmd2);
    }

    // The enable/disable button pair (addToggleButtons) under the name PreferenceScreenInitializer uses.
    public final void setCallbacks(boolean isEnabled, SheetItemCallback onEnable, ActionFunction onDisable) {
        addToggleButtons(isEnabled, onEnable, onDisable);
    }

    // The Pro-gated enable/disable pair (addEnableOrDisable) under the name its callers use.
    public final void setToggle(AccountState stake, AccountInfo component, boolean isEnabled, SheetItemCallback onEnable, ActionFunction onDisable) {
        addEnableOrDisable(stake, component, isEnabled, onEnable, onDisable);
    }

    public final Drawable loadIcon(int res) {
        return ContextCompat.getDrawable(context, res);
    }

    public final Drawable getDrawable(int res) {
        return loadIcon(res);
    }

    public final Drawable getIcon(int res) {
        return loadIcon(res);
    }

    public final Drawable createIcon(int res) {
        return loadIcon(res);
    }

    public final Drawable dialogIcon(int res) {
        return loadIcon(res);
    }

    public final Drawable loadDrawable(int res) {
        return loadIcon(res);
    }

    public final Drawable iconFor(int res) {
        return loadIcon(res);
    }

    public final void setContentView(int layoutRes, Object binder) {
        ArrayList list = items;
        list.add(new SettingsMarker(layoutRes, binder, list.size()));
    }

    public final void addHeader(CharSequence text) {
        SheetRows.addHeader(this, text);
    }

    // The positive row "Enable" / "Keep enabled" (as addToggleButtons labels it) of a feature dialog.
    public final void setPrimaryButton(boolean isEnabled, CharSequence subtitle, Object action) {
        addItem(context.getText(isEnabled ? R.string.button_keep_enabled : R.string.button_enable), subtitle, action);
    }

    public final void setNegativeButton(CharSequence label, Object action) {
        ArrayList list = items;
        list.add(new Repository(label, list.size(), R.layout.dialog_sheet_button_negative, action));
    }

    public final void setNegative(CharSequence label, Object action) {
        setNegativeButton(label, action);
    }

    public final void setSecondary(CharSequence label, Object action) {
        setNegativeButton(label, action);
    }

    // The secondary button (a "Learn more" link) under the name PrivacyOnboardingAction uses.
    public final void setAction(CharSequence label, Object action) {
        setNegativeButton(label, action);
    }

    // The enable/disable button pair (addToggleButtons) under the name PrivacyOnboardingAction uses.
    public final void setToggle(boolean isEnabled, SheetItemCallback onEnable, ActionFunction onDisable) {
        addToggleButtons(isEnabled, onEnable, onDisable);
    }

    public final void setOnDismissListener(Object listener) {
        dismissListener = listener;
    }

    public final DialogBuilder build() {
        return this;
    }

    public final void show() {
        (host != null ? host : SheetRenderer.INSTANCE).showSheet(this);
    }

    /**
     * The Pro-gated enable/disable pair (addEnableOrDisable) under the name the usage breaker's
     * sheet uses (ActionHandler 0: the account state, the Pro upsell manager, whether the breaker
     * runs, no enable callback, the disable action).
     */
    public final void bind(AccountState stake, AccountInfo component, boolean isEnabled, SheetItemCallback onEnable, ActionFunction onDisable) {
        addEnableOrDisable(stake, component, isEnabled, onEnable, onDisable);
    }
}
