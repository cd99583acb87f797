package app.launcher;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;

import androidx.core.content.ContextCompat;

import dralalio.launcher.R;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

/**
 * The options sheet's row helpers (the Kotlin extension functions on DialogBuilder; their
 * callers name them on CoroutineLauncher / CoroutineBuilders, which extend this class).
 *
 * Masks are Kotlin's $default masks, bit i = value parameter i (after the builder) left at its
 * default. Message rows: (text, b1, b2, b3); the callers pass b1 and b2 (14: text only).
 * Item rows: (key, title, summary, icon, action, p5, checked, b7, p8[, p9]); bit 6 clear means the
 * caller set the checked state, so the row shows a control.
 */
public class SheetRows {

    // ListItem view types (Repository rows use their button layout as type).
    public static final int TYPE_TEXT = 0;
    public static final int TYPE_NOTE = 1;
    public static final int TYPE_HEADER = 2;
    public static final int TYPE_ITEM = 3;
    public static final int TYPE_DIVIDER = 4;
    public static final int TYPE_CONTENT = 5;

    // CompoundItem level: the control the row shows.
    public static final int CONTROL_NONE = 0;
    public static final int CONTROL_SWITCH = 1;
    public static final int CONTROL_SINGLE = 2;
    public static final int CONTROL_MULTIPLE = 3;

    protected SheetRows() {
    }

    // ---- text rows ----

    public static void addTextRow(DialogBuilder sheet, CharSequence text, boolean b1, boolean b2, int type) {
        ArrayList items = sheet.items;
        items.add(new TextItem2(text, b1, b2, false, items.size(), type));
    }

    public static void showMessage(DialogBuilder sheet, CharSequence text, boolean b1, boolean b2, int mask) {
        addTextRow(sheet, text, (mask & 2) == 0 && b1, (mask & 4) == 0 && b2, TYPE_TEXT);
    }

    public static void launch(DialogBuilder sheet, CharSequence text, boolean b1, boolean b2, int mask) {
        showMessage(sheet, text, b1, b2, mask);
    }

    public static void addText(DialogBuilder sheet, CharSequence text, boolean b1, boolean b2, int mask) {
        showMessage(sheet, text, b1, b2, mask);
    }

    public static void addSpanned(DialogBuilder sheet, CharSequence text, boolean b1, boolean b2, int mask) {
        showMessage(sheet, text, b1, b2, mask);
    }

    public static void addMessage(DialogBuilder sheet, CharSequence text, boolean b1, boolean b2, int mask) {
        showMessage(sheet, text, b1, b2, mask);
    }

    public static void addSection(DialogBuilder sheet, CharSequence text, boolean b1, boolean b2, int mask) {
        showMessage(sheet, text, b1, b2, mask);
    }

    public static void setMessage(DialogBuilder sheet, CharSequence text, boolean b1, boolean b2, int mask) {
        showMessage(sheet, text, b1, b2, mask);
    }

    public static void setSubtitle$default(DialogBuilder sheet, CharSequence text, boolean b1, boolean b2, int mask) {
        showMessage(sheet, text, b1, b2, mask);
    }

    public static void addParagraph$default(DialogBuilder sheet, CharSequence text, boolean b1, boolean b2, int mask) {
        showMessage(sheet, text, b1, b2, mask);
    }

    public static void launchWithOptions(DialogBuilder sheet, CharSequence text, boolean b1, boolean b2, int mask) {
        showMessage(sheet, text, b1, b2, mask);
    }

    /** A smaller, secondary paragraph (a note under the rows). */
    public static void addNote(DialogBuilder sheet, CharSequence text, boolean b1, boolean b2, int mask) {
        addTextRow(sheet, text, (mask & 2) == 0 && b1, (mask & 4) == 0 && b2, TYPE_NOTE);
    }

    /** The text paragraph (showMessage) under MenuEvent's name: the home widgets' edit-mode hint. */
    public static void addHeader(DialogBuilder sheet, CharSequence text, boolean b1, boolean b2, int mask) {
        showMessage(sheet, text, b1, b2, mask);
    }

    public static void addHeader(DialogBuilder sheet, CharSequence text) {
        addTextRow(sheet, text, false, false, TYPE_HEADER);
    }

    public static void addSection(DialogBuilder sheet, CharSequence text) {
        addHeader(sheet, text);
    }

    public static void setHeader(DialogBuilder sheet, CharSequence text) {
        addHeader(sheet, text);
    }

    /** The row text followed by the launch mark (as DialogBuilder.addLearnMore): the row opens elsewhere. */
    public static CharSequence formatText(DialogBuilder sheet, CharSequence text) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        Drawable drawable = ContextCompat.getDrawable(sheet.context, R.drawable.ic_unthemed_launch);
        int start = builder.append(' ').length();
        builder.append("?");
        builder.setSpan(new CenteredImageSpan(drawable, 1.2f, true), start, start + 1, 17);
        return builder;
    }

    public static CharSequence styleText(DialogBuilder sheet, CharSequence text) {
        return formatText(sheet, text);
    }

    public static CharSequence describe(DialogBuilder sheet, CharSequence text) {
        return formatText(sheet, text);
    }

    // ---- item rows ----

    /** Adds a CompoundItem; its icon source and action stay in the builder (rowData by position). */
    public static CompoundItem addRow(DialogBuilder sheet, Object key, CharSequence title, CharSequence summary, Object icon, Object action, boolean checked, int control) {
        ArrayList items = sheet.items;
        int order = items.size();
        CompoundItem item = new CompoundItem(title, summary, null, action instanceof ActionFunction ? (ActionFunction) action : null,
                null, order, key, checked, control, null, true, control != CONTROL_NONE, null);
        if (icon instanceof Drawable) {
            item.icon = (Drawable) icon;
        } else if (icon instanceof Integer && (Integer) icon != 0) {
            item.icon = sheet.loadIcon((Integer) icon);
        }
        item.iconSource = icon;
        item.iconDrawable = item.icon;
        item.iconLoaded = item.icon != null || icon == null;
        sheet.rowData.put(order, new Object[]{icon, action});
        items.add(item);
        return item;
    }

    // Short form (key, title, summary, icon, action, checked, b7, mask); bits 5 and 8 always default.
    private static void addShort(DialogBuilder sheet, Object key, CharSequence title, CharSequence summary, Object icon, Object action, boolean checked, int mask, int control) {
        if (control == CONTROL_NONE && (mask & 64) == 0) {
            control = action != null ? CONTROL_SWITCH : CONTROL_SINGLE;
        }
        addRow(sheet, key, title, (mask & 4) != 0 ? null : summary, (mask & 8) != 0 ? null : icon,
                (mask & 16) != 0 ? null : action, (mask & 64) == 0 && checked, control);
    }

    public static void addItem(DialogBuilder sheet, Object key, CharSequence title, CharSequence summary, Object icon, Object action, boolean checked, boolean b7, int mask) {
        addShort(sheet, key, title, summary, icon, action, checked, mask, CONTROL_NONE);
    }

    public static void addAction(DialogBuilder sheet, Object key, CharSequence title, CharSequence summary, Object icon, Object action, boolean checked, boolean b7, int mask) {
        addShort(sheet, key, title, summary, icon, action, checked, mask, CONTROL_NONE);
    }

    public static void addPreference(DialogBuilder sheet, Object key, CharSequence title, CharSequence summary, Object icon, Object action, boolean checked, boolean b7, int mask) {
        addShort(sheet, key, title, summary, icon, action, checked, mask, CONTROL_NONE);
    }

    public static void addFeatureRow(DialogBuilder sheet, Object key, CharSequence title, CharSequence summary, Object icon, Object action, boolean checked, boolean b7, int mask) {
        addShort(sheet, key, title, summary, icon, action, checked, mask, CONTROL_NONE);
    }

    public static void launchDialog(DialogBuilder sheet, Object key, CharSequence title, CharSequence summary, Object icon, Object action, boolean checked, boolean b7, int mask) {
        addShort(sheet, key, title, summary, icon, action, checked, mask, CONTROL_NONE);
    }

    public static void addButton(DialogBuilder sheet, Object key, CharSequence title, CharSequence summary, Object icon, Object action, boolean checked, boolean b7, int mask) {
        addShort(sheet, key, title, summary, icon, action, checked, mask, CONTROL_NONE);
    }

    public static void addToggleItem(DialogBuilder sheet, Object key, CharSequence title, CharSequence summary, Object icon, Object action, boolean checked, boolean b7, int mask) {
        addShort(sheet, key, title, summary, icon, action, checked, mask, CONTROL_SWITCH);
    }

    public static void addSwitch(DialogBuilder sheet, Object key, CharSequence title, CharSequence summary, Object icon, Object action, boolean checked, boolean b7, int mask) {
        addShort(sheet, key, title, summary, icon, action, checked, mask, CONTROL_SWITCH);
    }

    /** A switch row at the sheet's foot (the icon pack picker's icon assistant, added after its rows). */
    public static void addFooterAction(DialogBuilder sheet, Object key, CharSequence title, CharSequence summary, Object icon, Object action, boolean checked, boolean b7, int mask) {
        addShort(sheet, key, title, summary, icon, action, checked, mask, CONTROL_SWITCH);
    }

    // Long form (key, title, summary, icon, action, p5, checked, b7, p8, p9, mask): the choices of an
    // option list (picked by a tap, or by DialogBuilder.updateItemChecked(key) for the current one).
    private static void addLong(DialogBuilder sheet, Object key, CharSequence title, CharSequence summary, Object icon, Object action, boolean checked, int mask, int control) {
        addRow(sheet, key, title, (mask & 4) != 0 ? null : summary, (mask & 8) != 0 ? null : icon,
                (mask & 16) != 0 ? null : action, (mask & 64) == 0 && checked, control);
    }

    public static void addItem(DialogBuilder sheet, Object key, CharSequence title, CharSequence summary, Object icon, Object action, Object p5, boolean checked, boolean b7, Object p8, Object p9, int mask) {
        addLong(sheet, key, title, summary, icon, action, checked, mask, CONTROL_SINGLE);
    }

    public static void addAction(DialogBuilder sheet, Object key, CharSequence title, CharSequence summary, Object icon, Object action, Object p5, boolean checked, boolean b7, Object p8, Object p9, int mask) {
        addLong(sheet, key, title, summary, icon, action, checked, mask, CONTROL_SINGLE);
    }

    public static void addOption(DialogBuilder sheet, Object key, CharSequence title, CharSequence summary, Object icon, Object action, Object p5, boolean checked, boolean b7, Object p8, Object p9, int mask) {
        addLong(sheet, key, title, summary, icon, action, checked, mask, CONTROL_SINGLE);
    }

    public static void addEngine(DialogBuilder sheet, Object key, CharSequence title, CharSequence summary, Object icon, Object action, Object p5, boolean checked, boolean b7, Object p8, Object p9, int mask) {
        addLong(sheet, key, title, summary, icon, action, checked, mask, CONTROL_SINGLE);
    }

    public static void addAppRow(DialogBuilder sheet, Object key, CharSequence title, CharSequence summary, Object icon, Object action, Object p5, boolean checked, boolean b7, Object p8, Object p9, int mask) {
        addLong(sheet, key, title, summary, icon, action, checked, mask, CONTROL_SINGLE);
    }

    /** A survey answer: control 2 = single choice, 3 = multiple choice; the mask counts it as bit 0. */
    public static void addOption(DialogBuilder sheet, int control, Object key, CharSequence title, CharSequence summary, Object icon, Object action, Object p6, boolean checked, boolean b8, boolean b9, Object p10, Object p11, int mask) {
        addRow(sheet, key, title, (mask & 8) != 0 ? null : summary, (mask & 16) != 0 ? null : icon,
                (mask & 32) != 0 ? null : action, (mask & 128) == 0 && checked, control);
    }

    /** (key, title, summary, icon, b, mask): a row of a choose-several list (a check box each). */
    public static void addSetting(DialogBuilder sheet, Object key, CharSequence title, CharSequence summary, Object icon, boolean checked, int mask) {
        addRow(sheet, key, title, (mask & 4) != 0 ? null : summary, (mask & 8) != 0 ? null : icon, null, (mask & 16) == 0 && checked, CONTROL_MULTIPLE);
    }

    public static void launch(DialogBuilder sheet, Object key, CharSequence title, CharSequence summary, Object icon, boolean checked, int mask) {
        addSetting(sheet, key, title, summary, icon, checked, mask);
    }

    public static Drawable createIcon(DialogBuilder sheet, int res) {
        return sheet.loadIcon(res);
    }

    public static Drawable resolveIcon(DialogBuilder sheet, int res) {
        return sheet.loadIcon(res);
    }

    // ---- buttons (text, summary, action): bit 1 = summary, bit 2 = action left default ----

    public static void addButton(DialogBuilder sheet, CharSequence text, Object action, int mask) {
        ArrayList items = sheet.items;
        items.add(new Repository(text, items.size(), R.layout.dialog_sheet_button_positive, (mask & 4) != 0 ? null : action));
    }

    public static void setPositive(DialogBuilder sheet, CharSequence text, Object action, int mask) {
        addButton(sheet, text, action, mask);
    }

    public static void addPrimaryButton(DialogBuilder sheet, CharSequence text, Object action, int mask) {
        addButton(sheet, text, action, mask);
    }

    public static void addPositiveButton(DialogBuilder sheet, CharSequence text, Object action, int mask) {
        addButton(sheet, text, action, mask);
    }

    public static void addLinkButton(DialogBuilder sheet, CharSequence text, Object action, int mask) {
        addButton(sheet, text, action, mask);
    }

    public static void launch(DialogBuilder sheet, CharSequence text, Object action, int mask) {
        addButton(sheet, text, action, mask);
    }

    public static void launchButton(DialogBuilder sheet, CharSequence text, Object action, int mask) {
        addButton(sheet, text, action, mask);
    }

    // ---- selection listener: a (sheet, picked key) function run when a choice row is picked ----

    public static void addFooter(DialogBuilder sheet, Object onSelect) {
        // The renderer runs onChange as a row action, with the view: the listener gets the picked key.
        sheet.onChange = onSelect instanceof Function2
                ? (Function2<Object, Object, Object>) (s, view) -> ((Function2) onSelect).invoke(s, ((DialogBuilder) s).selectedKey)
                : onSelect;
    }

    /** The defaulted form (no listener): the picked rows only update their checked state. */
    public static void addFooter(DialogBuilder sheet) {
        addFooter(sheet, null);
    }

    /**
     * The sheet's closing action (SwitchLambda 0's ActionLambda 0): run with the sheet and 0 when the
     * sheet closes (GUESS: the second value, the way it closed, is not known; 0).
     */
    public static void postAction(DialogBuilder sheet, kotlin.jvm.functions.Function2 action) {
        sheet.dismissListener = (kotlin.jvm.functions.Function1) s -> action.invoke(s, 0);
    }

    // ---- showing ----

    public static void show(DialogBuilder sheet) {
        sheet.show();
    }

    public static void showDialog(DialogBuilder sheet) {
        sheet.show();
    }

    /**
     * The order of a list's notification rows (ActionHeader's compareTo, which its rows' callers
     * name on CoroutineLauncher): by their container keys (NotificationRowKey: the section's first
     * entry, then the row's own, in NotificationEntry's order).
     */
    public static int compare(ActionHeader row, Object other) {
        return row.getContainer().compareTo(((ActionHeader) other).getContainer());
    }

    /**
     * A video preview row (LambdaDispatcher 24, the anycons explanation): plays item on the owner's
     * player, muted in a loop, in a 16:9 view (dialog_sheet_video's container).
     */
    public static void addPreview(DialogBuilder sheet, androidx.media3.common.MediaItem item, androidx.media3.exoplayer.ExoPlayer player) {
        sheet.setContentView(R.layout.dialog_sheet_video, (kotlin.jvm.functions.Function2) (s, view) -> {
            VideoBinding.bindPlayer((android.view.View) view, item, player);
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * The usage breaker's preview video (ActionHandler 0): item muted in a loop on a player of the
     * sheet's own, released when the sheet closes (dialog_sheet_video's container, as the intro
     * dialogs' videos). The controller's alert sender is passed along; what it did for the preview
     * is not in the tree.
     */
    public static void launchVideo(DialogBuilder sheet, androidx.media3.common.MediaItem item, ErrorHandler alerts) {
        sheet.setContentView(R.layout.dialog_sheet_video, (kotlin.jvm.functions.Function2) (s, view) -> {
            VideoBinding.bind((android.view.View) view, item, null, null, null);
            return kotlin.Unit.INSTANCE;
        });
    }
}
