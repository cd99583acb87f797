/*
 * Coroutine body that builds the rows of a shortcuts list from its host's state: a header padded
 * by the favorites setting, an add-shortcut text row, then each shortcut group followed by its
 * items. invoke builds a fresh instance bound to the given continuation and returns the new
 * ItemList as the coroutine result.
 */
package app.launcher;

import dralalio.launcher.R;

import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class ShortcutsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ShortcutsHost host;

    public ShortcutsLoader(final ShortcutsHost host, final Continuation continuation) {
        super(2, continuation);
        this.host = host;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final CoroutineScope scope = (CoroutineScope) o;
        return ((ShortcutsLoader) create(scope, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        ResultUtils.throwOnFailure(o);
        final ItemList list = new ItemList();
        list.add(new HeaderItem(((LauncherSettings) this.host.settings).favoritesPadding));
        list.add(new TextItem(this.host.context, R.string.pref_add_shortcut, R.string.pref_add_shortcut_description, null, null, 56));
        for (final ShortcutGroup shortcutGroup : (List<ShortcutGroup>) this.host.shortcutItems) {
            list.add(shortcutGroup);
            final AppDetailsTarget appDetailsTarget = this.host.appDetailsTarget;
            // A group whose type is not supported for the app-details target still appears as a
            // row, but none of its items are added.
            if (ShortcutSupport.isSupported(shortcutGroup.type, appDetailsTarget)) {
                final Iterator<AppInfo> iterator = ((List<AppInfo>) shortcutGroup.items).iterator();
                while (iterator.hasNext()) {
                    // Each item takes its group's flags and a click handler that points at the
                    // host's preview-click method, so clicks on the row go back to the host.
                    list.add(new ShortcutItem(iterator.next(), shortcutGroup.flags, new FunctionReferenceAdapter(1, this.host, ShortcutsHost.class, "onClickShortcutPreviewHsi", "onClickShortcutPreviewHsi(Lbitpit/launcher/shortcut/ShortcutPreviewHsi;)V", 0, 15)));
                }
            }
        }
        return list;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new ShortcutsLoader(this.host, continuation);
    }
}
