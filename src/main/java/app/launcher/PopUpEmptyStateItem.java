/*
 * Popup list item with two behaviours selected by kind. Kind 0 shows a plain label and runs its
 * stored ValueTransform on click. Kind 1 shows a styled message built from an AppInfo and, on long
 * click, registers a ParentPopupItem when the app is removable. The fields text, model and payload
 * are typed as Object and cast per kind, so each method must read them according to the kind its
 * constructor set.
 */
package app.launcher;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;

import dralalio.launcher.R;

import np.NPFog;
import kotlin.text.StringsKt;

public final class PopUpEmptyStateItem
    extends MediaItemBase
    implements SuggestionProvider {
    // 0: plain text item with a click action, 1: app item with a styled message and long-click handling
    public final int kind;
    /**
     * Contents depend on kind: for kind 0, text is the label String, model the click action and
     * payload an IntKey; for kind 1, text is the AppInfo, model an IntTripleKey and payload the
     * styled message.
     */
    public final Object text;
    public final Object model;
    public final Object payload;

    @Override
    public final int compareTo(Object other) {
        // Both kinds sort the same way, through CoroutineLauncher.compare.
        switch (kind) {
            case 0: {
                return CoroutineLauncher.compare(this, (MediaItemBase) other);
            }
            default: {
                return CoroutineLauncher.compare(this, (MediaItemBase) other);
            }
        }
    }

    @Override
    public final void bind(ContextViewHolder holder) {
        switch (kind) {
            case 0: {
                // Only a BaseTileHolder is accepted; any other holder throws
                // IllegalArgumentException.
                if (!(holder instanceof BaseTileHolder)) {
                    throw new IllegalArgumentException("Failed requirement.".toString());
                }
                BaseTileHolder baseTileHolder = (BaseTileHolder) holder;
                String string = (String) this.text;
                baseTileHolder.textView.setText(string);
                return;
            }
            default: {
                if (!(holder instanceof BaseTileHolder)) {
                    throw new IllegalArgumentException("Failed requirement.".toString());
                } else {
                    final BaseTileHolder baseTileHolder = (BaseTileHolder) holder;
                    SpannableStringBuilder message = (SpannableStringBuilder) this.payload;
                    baseTileHolder.textView.setText(message);
                    return;
                }
            }
        }
    }

    @Override
    public void onClick(final ClickHost container, ContextViewHolder holder, final View view) {
        switch (kind) {
            case 0: {
                final ValueTransform value = (ValueTransform) this.model;
                value.transform(view);
                return;
            }
            // Kind 1 items ignore plain clicks.
            default: {
                return;
            }
        }
    }

    @Override
    public boolean onLongClick(final PopupHost host, ContextViewHolder context, final View view) {
        switch (kind) {
            case 1: {
                final AppInfo appInfo = (AppInfo) this.text;
                // Non-removable apps still return true, so the long click is consumed without
                // opening anything.
                if (appInfo.isRemovable()) {
                    ScopeRegistry.register(host, new ParentPopupItem(appInfo, appInfo));
                }
                return true;
            }
            default: {
                return super.onLongClick(host, context, view);
            }
        }
    }

    public PopUpEmptyStateItem(AppInfo appInfo, Context context, ItemActions actions) {
        super(50, 412316860418L);
        kind = 1;
        ViewType.Companion.getClass();
        text = appInfo;
        model = new IntTripleKey(4, 0, 6, 0);
        SpannableStringBuilder message = new SpannableStringBuilder();
        // The extra first line and its newline appear only for shortcut items when actions, cast
        // to ResolverBase, report enabled.
        if (appInfo instanceof AppShortcutItem && ((ResolverBase) actions).isEnabled()) {
            message.append(context.getString(NPFog.d(2124030696)));
            message.append('\n');
        }
        if (appInfo.isRemovable()) {
            Object[] formatArgs = new Object[1];
            formatArgs[0] = appInfo.title;
            String appTitle = context.getString(NPFog.d(2124030699), formatArgs);
            message.append(context.getString(R.string.pop_up_empty_state, appTitle));
            // The search is case-sensitive and starts at index 0, so the first occurrence of the
            // title anywhere in the message, including the optional first line, gets italicized;
            // with a title of length 5 found at index 10, the span covers 10 to 15.
            int start = StringsKt.indexOf(message, appTitle, 0, false);
            // A result of -1 means the title text is absent, and then no span is set.
            if (start != -1) {
                message.setSpan(new StyleSpan(Typeface.ITALIC), start, appTitle.length() + start, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        } else {
            message.append(context.getString(NPFog.d(2124030697)));
        }
        Object result = message;
        this.payload = result;
    }

    /**
     * Kind 0 returns the IntKey from payload; kind 1 returns the IntTripleKey from model.
     */
    @Override
    public final ComparableValue getSuggestions() {
        switch (kind) {
            case 0: {
                return (IntKey) this.payload;
            }
            default: {
                return (IntTripleKey) this.model;
            }
        }
    }

    /**
     * Builds a kind 0 item whose label comes from a string resource and whose click action is
     * onClick.
     */
    public PopUpEmptyStateItem(Context context, final DialogActionContinuation2 onClick) {
        super(63);
        kind = 0;
        String getString = context.getString(NPFog.d(2124030648));
        ViewType.Companion.getClass();
        text = getString;
        model = onClick;
        payload = new IntKey(2);
    }
}
