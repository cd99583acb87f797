/*
 * Routes clicks from many different views through one listener. The type chosen at construction
 * picks a case in onClick, which casts primary and secondary to the objects that case expects and
 * acts on them. A wrong pairing of type and objects fails with ClassCastException when the click
 * happens, not at construction. Several cases hand longer work to coroutines launched in a
 * screen's, dialog's or lifecycle's scope instead of doing it inside the click.
 */
package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import android.app.Activity;
import dralalio.launcher.util.exception.PvException;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;

/**
 * Shared click listener; {@code type} selects which action runs with the two bound objects.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final int type;
    public final Object primary;
    public final Object secondary;

    /**
     * Argument order is primary, type, secondary, which differs from the field order.
     */
    public ClickDispatcher(Object obj, int i, Object obj2) {
        this.type = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    @Override
    public final void onClick(View view) {
        Object second = this.secondary;
        Object first = this.primary;
        switch (this.type) {
            // Looks up the AccessInfoProvider in the activity's Koin scope and, as the default
            // implementation, shows its info in the bound TextView.
            case 0:
                {
                    ((DefaultAccessInfoProvider) (AccessInfoProvider) AndroidKoinScopeExtKt.getKoinScope((Activity) first)
                            .get(Reflection.getOrCreateKotlinClass(AccessInfoProvider.class), null, null))
                            .showIn((TextView) second);
                    return;
                }
            case 1:
                {
                    // The context comes from the view holder's item view, not from the clicked
                    // view.
                    Context context = ((androidx.recyclerview.widget.RecyclerView.ViewHolder) second).itemView.getContext();
                    ((TitledItem) first).handleClick(context, view);
                    return;
                }
            case 2:
                {
                    // Records the analytics consent only once, then continues when the model is ready.
                    ChangeFlag guard = (ChangeFlag) first;
                    // The flag is set before any other work, so a second click on the same guard
                    // does nothing.
                    if (!guard.flag) {
                        guard.flag = true;
                        FirstStartDialog screen = (FirstStartDialog) second;
                        SessionStarter model = (SessionStarter) screen.argument;
                        model.accepted = true;
                        LauncherUtils.putBoolean(model.preferences,
                                "dralalio.launcher.key.ANALYTICS", true);
                        ((FirebaseAnalyticsController) model.analytics).setAnalyticsEnabled(true);
                        // If loading already reports true, the screen proceeds at once; otherwise
                        // a coroutine in the screen's scope waits until it is ready.
                        if (Equality.areEqual(model.loadingState.getValue(), Boolean.TRUE)) {
                            screen.onTermsAccepted();
                        } else {
                            ProceedWhenReadyBlock block = new ProceedWhenReadyBlock(screen, null);
                            CoroutineBuilders.launch(screen.scope, null, block, 3);
                        }
                    }
                    return;
                }
            case 3:
                {
                    SpanConfigSource adapter = (SpanConfigSource) first;
                    ContextViewHolder holder = (ContextViewHolder) second;
                    LaunchCallback item = adapter.itemFor(holder);
                    // When the adapter has no item for this holder, the click is ignored.
                    if (item != null) {
                        item.onItemClick(adapter.columns(), holder, view);
                    }
                    return;
                }
            case 4:
                {
                    EditText text = (EditText) first;
                    text.setText((String) second);
                    // Selecting the whole inserted text lets the next keystroke replace it.
                    text.selectAll();
                    return;
                }
            case 5:
                {
                    String link = ((CategoryItem) second).key;
                    // A missing key fails the click with IllegalArgumentException instead of
                    // opening the browser.
                    if (link == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    BrowserLauncher.open(((CategoryAdapter) first).host, link);
                    return;
                }
            case 6:
                {
                    SwitchRow row = (SwitchRow) second;
                    boolean checked = !row.checked;
                    Drawable icon = row.icon;
                    int tint = row.tint;
                    int id = row.id;
                    String title = row.title;
                    String summary = row.summary;
                    Drawable badge = row.badge;
                    Drawable trailingIcon = row.trailingIcon;
                    // The row itself is not changed: a copy with checked inverted goes to the
                    // listener, so a row with checked true yields one with checked false and every
                    // other field equal.
                    SwitchRow toggled = new SwitchRow(id, title, summary, icon, checked, tint, badge, trailingIcon);
                    ((RowViewHolder) first).listener.onChanged(toggled);
                    return;
                }
            case 7:
                {
                    ToggleRow row = (ToggleRow) second;
                    // Same toggle as case 6, with the copy built by withChecked.
                    ToggleRow toggled = row.withChecked(!row.checked);
                    ((RowViewHolder) first).listener.onChanged(toggled);
                    return;
                }
            case 8:
                {
                    PageNode stack = (PageStack) first;
                    PageNode previous = stack.previous();
                    // When a previous node exists, the selection becomes that node's own previous
                    // node; refresh runs in either case.
                    if (previous != null) {
                        stack.selected = previous.previous();
                    }
                    ((RefreshTarget) second).refresh();
                    return;
                }
            // Passes the entry's value to the owner's callback select.
            case 9:
                {
                    ((EntryBinder) first).owner.callback.select(((EntryBinder.Entry) second).value);
                    return;
                }
            case 10:
                {
                    ContextViewHolder holder = (ContextViewHolder) first;
                    int position = holder.getBindingAdapterPosition();
                    // -1 is the RecyclerView no-position value returned when the holder is no
                    // longer bound, so the click is dropped rather than used as an index into the
                    // item list.
                    if (position != -1) {
                        SpanConfigSource adapter = (SpanConfigSource) second;
                        ((LaunchCallback) adapter.items.get(position)).onItemClick(adapter.columns(), holder, view);
                    }
                    return;
                }
            case 11:
                {
                    DialogResult answer = DialogResult.POSITIVE;
                    ConfirmDialog dialog = (ConfirmDialog) first;
                    // The answer is stored before the coroutine starts, so ConfirmBlock already
                    // sees POSITIVE.
                    dialog.answer = answer;
                    ConfirmRequest request = (ConfirmRequest) second;
                    ConfirmBlock block = new ConfirmBlock(dialog, view, request, null);
                    CoroutineBuilders.launch(dialog.scope, null, block, 3);
                    return;
                }
            // Every type not listed above, including negative ones, lands here and is treated as
            // an error-panel click.
            default:
                {
                    ErrorPanel panel = (ErrorPanel) first;
                    // Using the owner's lifecycle scope ties the launched work to that lifecycle,
                    // so it is cancelled when the lifecycle is destroyed.
                    androidx.lifecycle.LifecycleCoroutineScope scope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(panel.owner);
                    PvException exception = (PvException) second;
                    CoroutineBuilders.launch(scope, null, new ErrorClickBlock(panel, view, exception, null), 3);
                    return;
                }
        }
    }
}
